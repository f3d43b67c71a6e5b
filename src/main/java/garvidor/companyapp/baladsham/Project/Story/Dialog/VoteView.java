/*
 * Callbacks that VotePresenter uses to report a vote outcome and to switch the wait state on and
 * off; Dialog_Vote implements them.
 */
package garvidor.companyapp.baladsham.Project.Story.Dialog;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;

public interface VoteView {
    void Responce(Ser_Status_Change ser_status_change);
    void onFailure(String message);
    void onServerFailure(Ser_Status_Change ser_status_change);
    void removeWait();
    void showWait();
}

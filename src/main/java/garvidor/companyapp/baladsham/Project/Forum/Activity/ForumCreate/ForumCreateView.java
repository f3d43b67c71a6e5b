/*
 * Callbacks that ForumCreatePresenter drives. The first five report message, answer and forum
 * requests; the five ending in _logout report logout. Each set has its own wait state and result
 * type.
 */
package garvidor.companyapp.baladsham.Project.Forum.Activity.ForumCreate;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message_Store;

public interface ForumCreateView {

    void onFailure(String appErrorMessage);
    void onServerFailure(Ser_Message_Store s);
    void showWait();
    void removeWait();
    void Response(Ser_Message_Store s);

    void onFailure_logout(String appErrorMessage);
    void onServerFailure_logout(Ser_Status_Change s);
    void showWait_logout();
    void removeWait_logout();
    void Responce_logout(Ser_Status_Change status_change);
}

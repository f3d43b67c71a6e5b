/*
 * Callbacks that SettingPushPresenter calls on the main thread, in three groups of five: wait on,
 * wait off, transport failure, server failure and success, one group each for the list load
 * (Data), the save (Done) and logout.
 */
package garvidor.companyapp.baladsham.Project.Setting_Push.Activity;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Setting_Push.model.Ser_Change_Push;
import garvidor.companyapp.baladsham.Project.Setting_Push.model.Ser_Push;

public interface SettingPushView {
    //Retrofit_data_list
    void showWaitData();

    void removeWaitData();

    void onFailureData(String message);

    /**
     * Receives the raw reply body, which is null for non-2xx replies.
     */
    void onServerFailureData(Ser_Push status);

    void Response(Ser_Push push);
    //Retrofit_done
    void showWaitDone();

    void removeWaitDone();

    void onFailureDone(String message);

    void onServerFailureDone(Ser_Change_Push status);

    void Submit(Ser_Change_Push push);

    //Retrofit_logout
    void showWait_logout();

    void removeWait_logout();

    void onFailure_logout(String message);

    void onServerFailure_logout(Ser_Status_Change status);

    void Responce_logout(Ser_Status_Change status);
}

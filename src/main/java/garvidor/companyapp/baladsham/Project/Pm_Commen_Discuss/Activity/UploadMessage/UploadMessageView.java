/*
 * Screen callbacks used by UploadMessagePresenter. Message, logout and upload each have a wait
 * pair, a success callback, a server-failure callback with the response body, and a failure
 * callback with the error message, plus progress and finish callbacks for the upload.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.UploadMessage;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Upload_File;

public interface UploadMessageView {

    void onFailure(String message);

    void onServerFailure(Ser_Message_Store body);

    void Create_Message(Ser_Message_Store body);

    void showWait();

    void removeWait();

    void showWait_logout();

    void removeWait_logout();

    void onFailure_logout(String message);

    void onServerFailure_logout(Ser_Status_Change body);

    void Responce_logout(Ser_Status_Change body);

    void showWait_percent(int percentage);

    /**
     * Called when the progress body reports it has finished; the upload's server reply arrives
     * separately through Upload_Message or the failure callbacks.
     */
    void onFinish();

    void showWait_upload();

    void removeWait_upload();

    void onFailure_upload(String message);

    void onServerFailure_upload(Ser_Upload_File body);

    void Upload_Message(Ser_Upload_File body);
}

/*
 * Callbacks that UploadMessagePresenter drives for three requests: creating a comment, uploading a
 * file and logging out. Each request has its own show and remove wait pair, a success method, a
 * server-failure method that receives the parsed body, and a failure method that receives the
 * error message. showWait_percent and onFinish report upload progress.
 */
package garvidor.companyapp.baladsham.Project.Comment_Balasham.Activity_Add_Comment;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Comment_Balasham.model.Obj_file_uuid;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message_Store;

public interface UploadMessageView  {
    void Create_Message(Ser_Message_Store Response_body);

    void onServerFailure(Ser_Message_Store Response_body);

    void onFailure(String appErrorMessage);

    void showWait();

    void removeWait();

    void Upload_Message(Obj_file_uuid Response_body);

    void onServerFailure_upload(Obj_file_uuid Response_body);

    void onFailure_upload(String appErrorMessage);

    void showWait_upload();

    void showWait_logout();

    void showWait_percent(int percent);
    void removeWait_logout();

    void onServerFailure_logout(Ser_Status_Change Response_body);

    void onFailure_logout(String appErrorMessage);

    void Responce_logout(Ser_Status_Change Response_body);
    void removeWait_upload();

    void onFinish();
}

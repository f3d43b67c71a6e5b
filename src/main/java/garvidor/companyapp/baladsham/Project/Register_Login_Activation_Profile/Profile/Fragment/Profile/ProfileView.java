/*
 * Declares the callbacks ProfilePresenter uses to report to the profile screen, in four groups:
 * show, delete, upload and logout. Each group has a success method that takes the parsed body, an
 * onFailure method that takes an error message when no response arrived, an onServerFailure method
 * that takes the body of an unexpected status, and a showWait and removeWait pair around the
 * request. The upload group also receives progress percentages.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;

public interface ProfileView {

    void GetProfile_show(Ser_User_Show model);
    void onFailure_show(String appErrorMessage);
    void onServerFailure_show(Ser_User_Show body);
    void showWait_show();
    void removeWait_show();

    void GetProfile_delete(Ser_Delete_Image body);
    void onFailure_delete(String appErrorMessage);
    void onServerFailure_delete(Ser_Delete_Image body);
    void showWait_delete();
    void removeWait_delete();

    void GetProfile_upload(Ser_User_Upload_Image body);
    void onFailure_upload(String appErrorMessage);
    void onServerFailure_upload(Ser_User_Upload_Image body);
    void showWait_upload();
    void removeWait_upload();
    void showWait_percent(int percent);


    void Responce_logout(Ser_Status_Change body);
    void onFailure_logout(String appErrorMessage);
    void onServerFailure_logout(Ser_Status_Change body);
    void showWait_logout();
    void removeWait_logout();


}

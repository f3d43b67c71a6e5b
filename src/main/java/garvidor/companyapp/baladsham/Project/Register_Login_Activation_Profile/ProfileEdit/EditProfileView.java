/*
 * Callback contract for a profile-edit screen, split into two parallel sets: user update results
 * as Ser_User_Update and logout results as Ser_Status_Change, each with show-wait, remove-wait,
 * success, app-error and server-error callbacks.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.ProfileEdit;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_User_Update;

public interface EditProfileView {
    void showWait();

    void removeWait();

    void Response(Ser_User_Update response);

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_User_Update response);

    void showWait_logout();

    void removeWait_logout();

    void Responce_logout(Ser_Status_Change response);

    void onFailure_logout(String appErrorMessage);

    void onServerFailure_logout(Ser_Status_Change response);
}

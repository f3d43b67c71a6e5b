package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Activation;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;

/**
 * Callbacks of ActivationPresenter, on the main thread.
 */
public interface ActivationView {
    void showWait();

    void removeWait();

    /**
     * HTTP 200; the status of the body tells whether the code was accepted.
     */
    void Response(Ser_User_Check_Code body);

    /**
     * HTTP 203 or 4xx: the code was refused.
     */
    void onWrongCode(Ser_User_Check_Code body);

    void onServerFailure(Ser_User_Check_Code body);

    void onFailure(String appErrorMessage);

    /**
     * A new code was asked for (HTTP 200 or 201).
     */
    void Response_resend(Ser_Status_Change body);

    void onFailure_resend(String appErrorMessage);
}

package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;

/**
 * Callbacks of LoginPresenter, on the main thread.
 */
public interface LoginView {
    void showWait();

    void removeWait();

    /**
     * The server stored a sign-in code for the number (HTTP 200 or 201).
     */
    void Response(Ser_Status_Change body);

    void onServerFailure(Ser_Status_Change body);

    void onFailure(String appErrorMessage);
}

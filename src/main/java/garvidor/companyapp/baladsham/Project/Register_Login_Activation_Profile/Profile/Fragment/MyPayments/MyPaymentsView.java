package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import garvidor.companyapp.baladsham.Project.Wallet_Payment.Model.Ser_History_Wallet;

/**
 * Callbacks of MyPaymentsPresenter, on the main thread; a 401 reaches none of them.
 */
public interface MyPaymentsView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_History_Wallet body);

    void Response(Ser_History_Wallet body);
}

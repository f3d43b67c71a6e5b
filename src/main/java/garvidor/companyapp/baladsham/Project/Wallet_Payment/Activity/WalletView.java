/*
 * Callbacks WalletPresenter drives for three flows: charge, wallet history list and logout. Each
 * flow has a show-wait and a remove-wait callback, a success callback, a server-failure callback
 * for a non-success HTTP status, and a failure callback that takes an error message.
 */
package garvidor.companyapp.baladsham.Project.Wallet_Payment.Activity;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.baladsham.Project.Wallet_Payment.Model.Ser_History_Wallet;

public interface WalletView {

    void showWait();

    void removeWait();

    void onFailure(String message);

    void onServerFailure(Ser_Submit_Payment response);

    void Response(Ser_Submit_Payment body);


    void RessponseListHistoryWallet(Ser_History_Wallet body);
    void showwaitList();
    void RemoveWaitList();
    void OnFailureList(String message);
    void OnServerFailureList(Ser_History_Wallet body);


    void showWait_logout();
    void removeWait_logout();
    void onFailure_logout(String message);
    void onServerFailure_logout(Ser_Status_Change body);
    void Responce_logout(Ser_Status_Change body);
}

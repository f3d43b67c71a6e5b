/*
 * Callbacks the presenter uses to drive the vote screen: the wait indicator on and off, then a
 * success, server-error or request-failure result.
 */
package garvidor.companyapp.baladsham.Project.SingleProduct.Dialog;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;

public interface VoteProductView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);
    void onServerFailure(Ser_Status_Change obj);

    void Responce(Ser_Status_Change obj);
}

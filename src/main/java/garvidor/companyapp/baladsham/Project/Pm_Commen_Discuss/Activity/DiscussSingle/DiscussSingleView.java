/*
 * Callbacks that DiscussSinglePresenter drives from the main thread. They come in two groups of
 * five, one for loading the discussion and one for logout, and each group has a wait pair, a
 * network-error callback, a server-failure callback and a success callback.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.DiscussSingle;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;

public interface  DiscussSingleView {
    void showWait();
    void removeWait();
    void onFailure(String appErrorMessage);
    void onServerFailure(Ser_Message_Deatil_Disscuss report);
    void Response(Ser_Message_Deatil_Disscuss Ser_report);

    /**
     * The logout callbacks mirror the load callbacks, so both requests can show separate wait
     * states.
     */
    void showWait_logout();
    void removeWait_logout();
    void onFailure_logout(String appErrorMessage);
    void onServerFailure_logout(Ser_Status_Change report);
    void Responce_logout(Ser_Status_Change Ser_Code);
}

/*
 * Lists the callbacks Dialog_SendPhonePresenter makes for its three requests: check, add and
 * logout. Each request has a show and remove wait pair around it, an onFailure for transport
 * errors that carries the exception message, an onServerFailure for unexpected reply codes, and a
 * success callback that receives the parsed body.
 */
package garvidor.companyapp.baladsham.Project.Introduce.Dialog;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Introduce.Model.Ser_Introduce_Add;
import garvidor.companyapp.baladsham.Project.Introduce.Model.Ser_Introduce_Check;

public interface Dialog_SendPhoneView {
    void removeWait_add();
    void removeWait_check();
    void removeWait_logout();

    void showWait_add();
    void showWait_check();
    void showWait_logout();

    void onFailure_add(String appErrorMessage);
    void onFailure_check(String appErrorMessage);
    void onFailure_logout(String appErrorMessage);

    /**
     * The success callback for logout, called on HTTP 201.
     */
    void Responce_logout(Ser_Status_Change body);
    void onServerFailure_add(Ser_Introduce_Add body);
    void onServerFailure_check(Ser_Introduce_Check body);
    void onServerFailure_logout(Ser_Status_Change body);

    void submit_introduce_add(Ser_Introduce_Add body);
    void submit_introduce_check(Ser_Introduce_Check body);

}

/*
 * Callbacks the presenter drives. The first group covers loading, failure and success for the list
 * request. The second group covers the same steps for the logout request.
 */
package garvidor.companyapp.baladsham.Project.Introduce.Activity;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Introduce.Model.Ser_Introduce_List;

public interface ListIntroduceView {
    void showWait();
    void removeWait();
    void onFailure(String appErrorMessage);
    void onServerFailure(Ser_Introduce_List body);

    void Get_Introduce_list(Ser_Introduce_List response);



    void showWait_logout();
    void removeWait_logout();
    void onFailure_logout(String appErrorMessage);
    void Responce_logout(Ser_Status_Change ser_status_change);
    void onServerFailure_logout(Ser_Status_Change body);

}

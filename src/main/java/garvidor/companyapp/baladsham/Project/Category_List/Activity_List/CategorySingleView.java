/*
 * Callbacks through which the presenter reports to the screen, in two parallel sets for the list
 * load and logout, each with show and remove wait, success, a server failure carrying the body,
 * and a transport failure carrying a message.
 */
package garvidor.companyapp.baladsham.Project.Category_List.Activity_List;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products_Single;
import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;

public interface CategorySingleView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Get_List_Files(Ser_Products_Single Items);

    void onServerFailure(Ser_Products_Single body);

    void showWait_logout();

    void removeWait_logout();

    void onFailure_logout(String appErrorMessage);

    void Responce_logout(Ser_Status_Change body);

    void onServerFailure_logout(Ser_Status_Change body);
}

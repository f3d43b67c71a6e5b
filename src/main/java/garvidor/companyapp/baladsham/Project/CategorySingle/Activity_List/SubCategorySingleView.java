/*
 * Callbacks the presenter drives: a wait pair, a success and two failure paths for the file
 * listing, and a matching set for logout.
 */
package garvidor.companyapp.baladsham.Project.CategorySingle.Activity_List;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products_Single;
import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;

public interface SubCategorySingleView {

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    /**
     * Receives the body for statuses other than 200 and 401, which may be null.
     */
    void onServerFailure(Ser_Products_Single errorbody);

    void Get_List_Files(Ser_Products_Single body);

    void showWait_logout();

    void removeWait_logout();

    void onFailure_logout(String appErrorMessage);

    void onServerFailure_logout(Ser_Status_Change errorbody);

    void Responce_logout(Ser_Status_Change body);
}

/*
 * Callbacks that CategoryPresenter makes on the main thread, in one group for the category list
 * and a matching group for logout. Within each request, removeWait is called before the response
 * or failure callback.
 */
package garvidor.companyapp.baladsham.Project.Category.Activity;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Forum.Model.Ser_Category;

public interface CategoryView {
    void showWaitcategory();

    void removeWaitcategory();

    void Responsecategory(Ser_Category files);

    void onFailurecategory(String appErrorMessage);

    void onServerFailurecategory( Ser_Category  msg);

    void Responce_logout(Ser_Status_Change logout);

    void showWait_logout();

    void removeWait_logout();

    void onFailure_logout(String appErrorMessage);

    void onServerFailure_logout(Ser_Status_Change logout);
}

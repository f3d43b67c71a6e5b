/*
 * Callbacks that Act_CoursePresenter drives, in four groups (list, logout, favorite, favorite
 * class); each group has its own show and remove wait, failure message, success body and
 * server-failure body.
 */
package garvidor.companyapp.baladsham.Project.Course.Activity;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products_Single;
import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_Favorite_Store;

public interface Act_CourseView {
    /**
     * The presenter calls removeWait before the outcome callback of the same group.
     */
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Get_List(Ser_Products_Single body);

    void onServerFailure(Ser_Products_Single body);

    /**
     * The logout group gets its success body only for HTTP 201.
     */
    void showWait_logout();

    void removeWait_logout();

    void onFailure_logout(String appErrorMessage);

    void Responce_logout(Ser_Status_Change body);

    void onServerFailure_logout(Ser_Status_Change body);

    void showWaitFav();

    void removeWaitFav();

    void onFailureFav(String appErrorMessage);

    void Favorite_Store(Ser_Favorite_Store body);

    void onServerFailureFav(Ser_Favorite_Store body);
    /**
     * Used only by set_favotite_class, separately from the Fav callbacks.
     */
    void showWaitFavclass();

    void removeWaitFavclass();

    void onFailureFavclass(String appErrorMessage);

    void Favorite_Storeclass(Ser_Favorite_Store body);

    void onServerFailureFavclass(Ser_Favorite_Store body);
}

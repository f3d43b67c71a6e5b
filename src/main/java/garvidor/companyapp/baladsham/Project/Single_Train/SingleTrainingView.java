/*
 * Callbacks that SingleTrainingPresenter uses to report to the screen, in three groups of five
 * (page load, favorite and logout). Each group has show wait, remove wait, a transport failure, a
 * success and a server failure that carries the response body.
 */
package garvidor.companyapp.baladsham.Project.Single_Train;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products_Single;
import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_Favorite_Store;

public interface SingleTrainingView {
    void showWait();

    void removeWait();

    /**
     * appErrorMessage can be null, because it comes from Throwable.getMessage().
     */
    void onFailure(String appErrorMessage);

    void Response(Ser_Products_Single ser_products);

    void onServerFailure(Ser_Products_Single ser_products);



    void showWaitFav();

    void removeWaitFav();

    void onFailureFav(String appErrorMessage);

    void Favorite_Store(Ser_Favorite_Store ser_status_change);

    void onServerFailureFav(Ser_Favorite_Store ser_favorite_store);



    void showWait_logout();

    void removeWait_logout();

    void onFailure_logout(String appErrorMessage);

    void Responce_logout(Ser_Status_Change ser_status_change);

    void onServerFailure_logout(Ser_Status_Change ser_status_change);
}

/*
 * Callbacks for the single product screen, in four groups that match ShopProductSinglePresenter's
 * requests: product load (unsuffixed), favorite (Fav), basket add (Add) and alert (_alert). Each
 * group has a show and remove wait pair, a transport error message, a success result and a server
 * failure that carries a body which may be null.
 */
package garvidor.companyapp.baladsham.Project.SingleProduct.Activity;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.SingleProduct.Model.Ser_Single_Shop_Product_Single;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_Favorite_Store;

public interface ShopProductSingleView
{
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_Single_Shop_Product_Single model);

    void onServerFailure(Ser_Single_Shop_Product_Single model);




    /**
     * Separate wait pairs let each request's indicator end independently.
     */
    void showWaitFav();

    void removeWaitFav();

    void onFailureFav(String appErrorMessage);

    void SetFavorite(Ser_Favorite_Store model);

    void onServerFailureFav(Ser_Favorite_Store model);





    void showWaitAdd();

    void removeWaitAdd();

    void onFailureAdd(String appErrorMessage);

    void SetAdd_basket(Ser_Status_Change model);

    void onServerFailureAdd(Ser_Status_Change model);




    void showWait_alert();

    void removeWait_alert();

    void onFailure_alert(String appErrorMessage);

    void Response_alert(Ser_Status_Change model);

    void onServerFailure_alert(Ser_Status_Change model);

}

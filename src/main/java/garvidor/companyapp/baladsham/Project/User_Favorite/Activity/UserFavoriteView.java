/*
 * Callbacks that a favorites screen implements for UserFavoritePresenter: the wait-state toggles,
 * the raw tab reply, and the built page list.
 */
package garvidor.companyapp.baladsham.Project.User_Favorite.Activity;

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products;
import garvidor.companyapp.baladsham.Project.User_Favorite.Model.UserFavoriteViewPagerModel;

public interface UserFavoriteView {
    void showWait();

    void removeWait();

    void Response(Ser_Products ser_products);

    void OnCreateFrags(List<UserFavoriteViewPagerModel> list);

}

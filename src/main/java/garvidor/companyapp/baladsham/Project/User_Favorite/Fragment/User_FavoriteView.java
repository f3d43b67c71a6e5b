/*
 * Callbacks through which the presenter reports a favourites request's progress and outcome to the
 * screen.
 */
package garvidor.companyapp.baladsham.Project.User_Favorite.Fragment;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products;

public interface User_FavoriteView {
    void onFailure(String message);
    void onServerFailure(Ser_Products body);

    void Response(Ser_Products serProducts);

    void showWait();
    void removeWait();


}

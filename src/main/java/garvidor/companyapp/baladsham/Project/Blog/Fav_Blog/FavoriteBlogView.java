/*
 * Callbacks for a screen that shows the user's favorite blogs. One group reports the loading
 * state, the result and the failures of the favorites list, and a second group does the same for a
 * logout request. A failure arrives either as an error message or as a server response object.
 */
package garvidor.companyapp.baladsham.Project.Blog.Fav_Blog;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Blog.Model.Ser_FavBlog;

public interface FavoriteBlogView {

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Get_favorite_list(Ser_FavBlog favoriteblogs);

    void onServerFailure(Ser_FavBlog favoriteblogs);

    void Responce_logout(Ser_Status_Change logout);

    void showWait_logout();

    void removeWait_logout();

    void onFailure_logout(String appErrorMessage);

    void onServerFailure_logout(Ser_Status_Change logout);


}

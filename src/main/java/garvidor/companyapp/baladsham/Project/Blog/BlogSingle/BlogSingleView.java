/*
 * Callbacks that BlogSinglePresenter drives: one wait, result and failure set for loading the
 * post, and a parallel _fav set for the bookmark request, so the two indicators run independently.
 */
package garvidor.companyapp.baladsham.Project.Blog.BlogSingle;

import garvidor.companyapp.baladsham.Project.Blog.Model.Ser_Single_blog;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_Favorite_Store;

/**
 * Callbacks from BlogSinglePresenter, delivered on the main thread.
 */
public interface BlogSingleView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_Single_blog ser_single_blog);

    void onServerFailure(Ser_Single_blog ser_single_blog);

    void showWait_fav();

    void removeWait_fav();

    void Response_fav(Ser_Favorite_Store ser_favorite_store);

    void onFailure_fav(String appErrorMessage);
}

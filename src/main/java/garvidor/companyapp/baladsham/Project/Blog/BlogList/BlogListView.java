package garvidor.companyapp.baladsham.Project.Blog.BlogList;

import garvidor.companyapp.baladsham.Project.Blog.Model.Ser_blog;

/**
 * Callbacks from BlogListPresenter, delivered on the main thread.
 */
public interface BlogListView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_blog ser_blog);

    void onServerFailure(Ser_blog ser_blog);
}

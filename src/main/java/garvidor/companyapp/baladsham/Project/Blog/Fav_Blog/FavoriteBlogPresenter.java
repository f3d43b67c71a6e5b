/*
 * Runs the two Retrofit calls of the favourites screen, subscribed on the io scheduler, with
 * answers delivered on the main thread through FavoriteBlogView. The first fetches one page of
 * bookmarked blog posts, and the second is the logout request that a 401 leads to. Each call shows
 * its own wait indicator first and removes it in onNext or onError. Both subscriptions join one
 * CompositeDisposable that onDestroy disposes, and after that any new call on this presenter is
 * disposed as soon as it subscribes.
 */
package garvidor.companyapp.baladsham.Project.Blog.Fav_Blog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Blog.Model.Ser_FavBlog;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * Loads the user's bookmarked blog posts (v1/action/bookmark/list/blog). A 401 goes to
 * UnauthorizedView, whose logout goes through Logout (201 on success).
 */
public class FavoriteBlogPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public FavoriteBlogView favoriteBlogView;
    public UnauthorizedView unauthorizedView;
    public CompositeDisposable disposable;

    public FavoriteBlogPresenter(RetrofitApiInterface retrofitApiInterface, FavoriteBlogView favoriteBlogView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.favoriteBlogView = favoriteBlogView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * page is passed through unchanged, and the caller keeps count of the pages.
     */
    public void get_favorite_list(String api_token, String uuid, int page) {
        favoriteBlogView.showWait();
        retrofitApiInterface.get_favBlog(api_token, uuid, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_FavBlog>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_FavBlog> response) {
                        favoriteBlogView.removeWait();
                        // 200 goes to the list and 401 to UnauthorizedView; any other status
                        // reaches onServerFailure with a body that Retrofit leaves null outside
                        // 200 to 299.
                        if (response.code() == 200)
                            favoriteBlogView.Get_favorite_list(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            favoriteBlogView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        favoriteBlogView.removeWait();
                        favoriteBlogView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes uuid before api_token, the reverse of get_favorite_list, and passes all five values to
     * retrofitApiInterface.logout in that order.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac_address, int device_os) {
        favoriteBlogView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac_address, device_os)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        favoriteBlogView.removeWait_logout();
                        // A 200 here counts as a server failure. There is no 401 branch, so an
                        // expired session on the logout call cannot lead back into SetLogOut.
                        if (response.code() == 201)
                            favoriteBlogView.Responce_logout(response.body());
                        else
                            favoriteBlogView.onServerFailure_logout(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        favoriteBlogView.removeWait_logout();
                        // A transport failure still reports to the view, with a message that may
                        // be null.
                        favoriteBlogView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // This also cancels a pending logout, and in that case none of the view's logout callbacks
        // run.
        disposable.dispose();
    }
}

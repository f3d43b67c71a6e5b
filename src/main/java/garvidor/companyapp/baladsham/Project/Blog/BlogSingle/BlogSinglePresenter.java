/*
 * Fetches a single blog post and sends a bookmark request for it, each as a one-shot Retrofit call
 * subscribed on the io scheduler with results delivered to BlogSingleView on the Android main
 * thread. Both methods follow one pattern: show a wait indicator, subscribe, hide the indicator on
 * the answer, then route by HTTP status, with 200 going to the success callback, 401 to
 * UnauthorizedView.SetLogOut and anything else to a failure callback. All subscriptions go into
 * one CompositeDisposable that onDestroy disposes. RxJava disposes anything added to it after that
 * at once, so the presenter cannot be reused after onDestroy.
 */
package garvidor.companyapp.baladsham.Project.Blog.BlogSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Blog.Model.Ser_Single_blog;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * Loads one blog post (v1/product/single) and toggles its bookmark (v1/action/bookmark/store).
 */
public class BlogSinglePresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public BlogSingleView blogSingleView;
    public UnauthorizedView unauthorizedView;
    /**
     * Collects the subscriptions of both calls so that one dispose cancels them together.
     */
    public CompositeDisposable disposable;

    public BlogSinglePresenter(RetrofitApiInterface retrofitApiInterface, BlogSingleView blogSingleView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.blogSingleView = blogSingleView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void getsingle(String api_token, String uuid, String product_uuid) {
        // The indicator goes up before the request starts, and removeWait runs in onNext or
        // onError, whichever one ends the call.
        blogSingleView.showWait();
        retrofitApiInterface.getsingle(api_token, uuid, product_uuid, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Single_blog>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Single_blog> response) {
                        blogSingleView.removeWait();
                        // Retrofit's body() is null for statuses outside 200 to 299, so
                        // onServerFailure may receive null.
                        if (response.code() == 200)
                            blogSingleView.Response(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            blogSingleView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        blogSingleView.removeWait();
                        // Network or parsing errors arrive here instead of in onNext, and
                        // getMessage() may be null.
                        blogSingleView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void set_favorite(String api_token, String uuid, String product_uuid) {
        // Uses the separate _fav indicator so the post's own loader is left alone while the
        // bookmark request runs.
        blogSingleView.showWait_fav();
        retrofitApiInterface.favorite_store(api_token, uuid, product_uuid, 1, "", 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Store> response) {
                        blogSingleView.removeWait_fav();
                        if (response.code() == 200)
                            blogSingleView.Response_fav(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            blogSingleView.onFailure_fav(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        blogSingleView.removeWait_fav();
                        blogSingleView.onFailure_fav(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // Call this from the owner's teardown so that no callback reaches a destroyed view.
        disposable.dispose();
    }
}

/*
 * Runs the blog list request for a BlogListView and reports back through its callbacks. showWait
 * comes first, then removeWait followed by exactly one of Response, onServerFailure or onFailure.
 * Each subscription is held in a CompositeDisposable, which onDestroy disposes to cancel whatever
 * is still running.
 */
package garvidor.companyapp.baladsham.Project.Blog.BlogList;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Blog.Model.Ser_blog;

/**
 * Loads one page of blog posts (v1/product/list/blog, no user identity).
 */
public class BlogListPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public BlogListView blogListView;
    public CompositeDisposable disposable;

    public BlogListPresenter(RetrofitApiInterface retrofitApiInterface, BlogListView blogListView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.blogListView = blogListView;
        disposable = new CompositeDisposable();
    }

    public void GetList(int page, int device_os) {
        blogListView.showWait();
        // subscribeOn applies wherever it sits in the chain, so the call runs on the io scheduler,
        // while observeOn sends every callback below to the main thread.
        retrofitApiInterface.GetList(page, device_os)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_blog>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel the call. Once the composite is disposed,
                        // any later subscription is disposed as soon as it is added.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_blog> response) {
                        blogListView.removeWait();
                        // Only 200 counts as success. For a non-2xx code Retrofit's body() is
                        // null, so onServerFailure then gets null, while another 2xx code passes
                        // its parsed body there.
                        if (response.code() == 200)
                            blogListView.Response(response.body());
                        else
                            blogListView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        blogListView.removeWait();
                        blogListView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        disposable.dispose();
    }
}

/*
 * Fetches one page of tutorial videos on the io scheduler and reports to LearningAppView on the
 * main thread. It calls showWait before the request and removeWait before any result or error
 * callback. Each request's subscription is added to one CompositeDisposable, and onDestroy
 * disposes of it.
 */
package garvidor.companyapp.baladsham.Project.Learning_Application.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

/**
 * Loads one page of the app tutorial videos (v1/product/list/education).
 */
public class LearningAppPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public LearningAppView learningAppView;
    /**
     * After dispose, anything added later is disposed at once, so the presenter cannot be reused
     * after onDestroy.
     */
    public CompositeDisposable disposable;

    public LearningAppPresenter(RetrofitApiInterface retrofitApiInterface, LearningAppView learningAppView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.learningAppView = learningAppView;
        disposable = new CompositeDisposable();
    }

    public void get_education_list(int page, int device_os) {
        learningAppView.showWait();
        retrofitApiInterface.get_education_list(page, device_os)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> response) {
                        learningAppView.removeWait();
                        // Only status 200 counts as success; any other status, 201 included, goes
                        // to onServerFailure. Retrofit leaves body() null for non-2xx replies, so
                        // a 404 passes null there.
                        if (response.code() == 200)
                            learningAppView.Response(response.body());
                        else
                            learningAppView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        learningAppView.removeWait();
                        // getMessage can return null.
                        learningAppView.onFailure(e.getMessage());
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

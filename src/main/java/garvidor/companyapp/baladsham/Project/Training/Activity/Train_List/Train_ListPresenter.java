/*
 * Loads one page of trainings over Retrofit with RxJava and reports back through TrainListView and
 * UnauthorizedView. Get_mytrains_list shows the wait state, runs the call on the IO scheduler and
 * delivers results on the main thread. Each response goes to exactly one handler, chosen by status
 * code. Subscriptions are collected in one CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.baladsham.Project.Training.Activity.Train_List;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Train_ListPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public TrainListView trainListView;
    public UnauthorizedView unauthorizedView;


    public CompositeDisposable disposable;

    public Train_ListPresenter(RetrofitApiInterface retrofitApiInterface, TrainListView trainListView,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.trainListView = trainListView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }


    public void Get_mytrains_list(String token, String lang, int page) {
        // Runs synchronously before the request, so showWait sees the caller's current page.
        trainListView.showWait();
        // The work runs on Schedulers.io and the callbacks on the main thread, so the handlers can
        // touch views directly.
        retrofitApiInterface.get_mytraining_list(token, lang, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so that onDestroy can cancel a request still in flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> value) {

                        trainListView.removeWait();
                        // 200 delivers the body and 401 logs out. Any other code, 201 included,
                        // goes to onServerFailure; for error statuses Retrofit's body() is null.
                        if (value.code() == 200) {
                            trainListView.Response(value.body());
                        }  else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else
                            trainListView.onServerFailure(value.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        trainListView.removeWait();
                        // Network and parsing errors end here, after removeWait has already run.
                        trainListView.onFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void onDestroy() {
        // After dispose, the CompositeDisposable also disposes anything added later, so any later
        // request is cancelled as soon as it subscribes.
        disposable.dispose();
    }
}

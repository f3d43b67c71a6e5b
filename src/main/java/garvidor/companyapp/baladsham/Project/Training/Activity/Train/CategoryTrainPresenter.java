/*
 * Requests a list from get_mytraining_list with a token, a type string and a page size, and
 * reports the outcome to a Category_TrainView. HTTP 401 replies go to the UnauthorizedView
 * instead. The request runs on the io scheduler and callbacks run on the main thread, where
 * removeWait always comes before the outcome call so the view can then show an error panel.
 * Subscriptions collect in one CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.baladsham.Project.Training.Activity.Train;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class CategoryTrainPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public Category_TrainView category_trainView;
    public CompositeDisposable disposable;
    public UnauthorizedView unauthorizedView;

    public CategoryTrainPresenter(RetrofitApiInterface retrofitApiInterface, Category_TrainView category_trainView
            , UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.category_trainView = category_trainView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * showWait runs synchronously before the request starts. Because it changes view visibility,
     * this method must be called on the main thread.
     */
    public void  Get_mytrains_list(String token, String type, int perpage) {
        category_trainView.showWait();
        retrofitApiInterface.get_mytraining_list(token, type,perpage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the Disposable lets onDestroy stop callbacks still pending for
                        // a closed screen.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> response) {
                        category_trainView.removeWait();
                        // Only an exact 200 is treated as success. Other non-401 codes reach
                        // onServerFailure, with a null body for non-2xx replies.
                        if (response.code() == 200) {
                            category_trainView.Response(response.body());
                        } else if (response.code()==401){
                            unauthorizedView.SetLogOut();
                        }else
                            category_trainView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Covers network and parsing failures. The message from getMessage() may
                        // be null and is passed on unchanged.
                        category_trainView.removeWait();
                        category_trainView.onFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * After this, later requests are disposed as soon as they subscribe, so the presenter should
     * not be reused.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}

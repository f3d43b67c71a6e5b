/*
 * Loads one page of training items for a user id through the Retrofit interface and reports the
 * result to a MyTrainsView. HTTP 401 replies go to an UnauthorizedView instead. Get_mytrains_list
 * shows the wait state, runs the request on the io scheduler and delivers callbacks on the Android
 * main thread, where every branch clears the wait state first. Each subscription is held in one
 * CompositeDisposable, which onDestroy disposes, so onDestroy should be called when the owning
 * screen goes away.
 */
package garvidor.companyapp.baladsham.Project.Training.Activity.MyTrians;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class MyTrainsPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public MyTrainsView myTrainsView;
    /**
     * Holds every subscription this presenter makes. Once dispose() has run, anything added later
     * is disposed at once, so the presenter can't be reused after onDestroy.
     */
    public CompositeDisposable disposable;
    public UnauthorizedView unauthorizedView;

    public MyTrainsPresenter(RetrofitApiInterface retrofitApiInterface, MyTrainsView myTrainsView
            , UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.myTrainsView = myTrainsView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * perpage goes straight to the API as the page size. No page number is sent from here.
     */
    public void  Get_mytrains_list(String token, String user_id, int perpage) {
        myTrainsView.showWait();
        retrofitApiInterface.get_mytraining_list(token, user_id,perpage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets onDestroy cancel a request still in
                        // flight, so its callbacks never reach a destroyed view.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> response) {
                        myTrainsView.removeWait();
                        // Only an exact 200 counts as success. Any other code except 401 goes to
                        // onServerFailure, and for non-2xx replies Retrofit's body() is null.
                        if (response.code() == 200) {
                            myTrainsView.Response(response.body());
                        } else if (response.code()==401){
                            unauthorizedView.SetLogOut();
                        }else
                            myTrainsView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing failures arrive here rather than in onNext. The wait
                        // state is cleared before the message is passed on.
                        myTrainsView.removeWait();
                        myTrainsView.onFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Cancels pending requests. Later calls still run showWait, but their subscriptions are
     * disposed as soon as they are added.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}

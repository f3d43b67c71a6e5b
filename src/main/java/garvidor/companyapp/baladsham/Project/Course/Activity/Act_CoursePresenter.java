/*
 * Runs the course screen's network calls (file list, logout and two favorite updates) and reports
 * each result to an Act_CourseView. Every method shows its own wait indicator, runs a Retrofit
 * call on an IO thread, handles the reply on the main thread, hides the same indicator, then
 * passes the body to the matching success or server-failure callback. A 401 from any of the calls
 * goes to UnauthorizedView.SetLogOut instead of the screen. All subscriptions share one
 * CompositeDisposable; after onDestroy disposes it, pending replies no longer reach the view, and
 * RxJava disposes any new subscription added to it at once.
 */
package garvidor.companyapp.baladsham.Project.Course.Activity;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products_Single;
import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Act_CoursePresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public Act_CourseView act_courseView;
    /**
     * Receives SetLogOut whenever a call returns HTTP 401.
     */
    public UnauthorizedView unauthorizedView;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public CompositeDisposable disposable;

    public Act_CoursePresenter(RetrofitApiInterface retrofitApiInterface, Act_CourseView act_courseView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.act_courseView = act_courseView;
        this.unauthorizedView = unauthorizedView;
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }

    /**
     * Forwards its arguments unchanged to get_files; page and perpage select one page of results.
     */
    public void Get_List(String lan, String token, String id, int page, int perpage, int categoryid) {
        act_courseView.showWait();
        retrofitApiInterface.get_files(lan, token, id, page, perpage, categoryid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Products_Single>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Products_Single> value) {
                act_courseView.removeWait();
                // 200 delivers the list, 401 triggers logout, and any other code goes to
                // onServerFailure with body(), which Retrofit leaves null for non-2xx replies.
                if (value.code() == 200) {
                    act_courseView.Get_List(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    act_courseView.onServerFailure(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                // onError handles transport and parsing errors only; HTTP error statuses arrive
                // through onNext.
                act_courseView.removeWait();
                act_courseView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {


            }
        });
    }

    /**
     * Uses its own wait and result callbacks so a logout's indicator does not clash with the
     * list's indicator.
     */
    public void Logout(String device_id, String type, String lan, String token, int userid) {
        act_courseView.showWait_logout();
        retrofitApiInterface.logout(device_id, type, lan, token, userid).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                act_courseView.removeWait_logout();
                // Logout succeeds only on 201; a 200 reply is handed to onServerFailure_logout.
                if (value.code() == 201) {
                    act_courseView.Responce_logout(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    act_courseView.onServerFailure_logout(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                act_courseView.removeWait_logout();
                act_courseView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {


            }
        });
    }

    /**
     * Should run when the screen is torn down; it cancels requests still in flight and stops their
     * callbacks from touching a dead view.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Sends an empty string as the fifth argument and the caller's favorite_status as the last.
     */
    public void set_favotite(String device_id, String type, String lan, int userid, int favorite_status) {
        act_courseView.showWaitFav();
        retrofitApiInterface.favorite_store(device_id, type, lan, userid, "", favorite_status).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Favorite_Store>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Favorite_Store> value) {
                act_courseView.removeWaitFav();
                if (value.code() == 200) {
                    act_courseView.Favorite_Store(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    act_courseView.onServerFailureFav(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                act_courseView.removeWaitFav();
                act_courseView.onFailureFav(e.getMessage());
            }

            @Override
            public void onComplete() {


            }
        });
    }

    public void set_favotite_class(String device_id, String type, String lan, int userid) {
        act_courseView.showWaitFavclass();
        // Calls the same endpoint as set_favotite with the status fixed at 0, but reports through
        // the class callbacks; for example, set_favotite(d, t, l, u, 0) sends identical arguments
        // but its results go to the Fav callbacks.
        retrofitApiInterface.favorite_store(device_id, type, lan, userid, "", 0).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Favorite_Store>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Favorite_Store> value) {
                act_courseView.removeWaitFavclass();
                if (value.code() == 200) {
                    act_courseView.Favorite_Storeclass(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    act_courseView.onServerFailureFavclass(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                act_courseView.removeWaitFavclass();
                act_courseView.onFailureFavclass(e.getMessage());
            }

            @Override
            public void onComplete() {


            }
        });
    }
}

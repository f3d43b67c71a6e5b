/*
 * Runs two network calls for the single-discussion screen: one loads a page of the discussion's
 * messages and the other logs the user out. Each call shows a wait state on the view, subscribes
 * on the io scheduler and delivers its result on the Android main thread. The result is then
 * routed by HTTP status code to success, forced logout through UnauthorizedView, or a
 * server-failure callback. All subscriptions are collected in one CompositeDisposable, which
 * onDestroy disposes.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.DiscussSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class DiscussSinglePresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public DiscussSingleView discussSingleView;
    public UnauthorizedView unauthorizedView;
    /**
     * Holds every running request, so that onDestroy can cancel them all at once.
     */
    public CompositeDisposable disposable;

    public DiscussSinglePresenter(RetrofitApiInterface retrofitApiInterface,  DiscussSingleView discussSingleView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.discussSingleView = discussSingleView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Page_ID and Row_Count are passed through unchanged to select a page of messages. Only status
     * 200 counts as success, so a 201 here goes to onServerFailure.
     */
    public void GetSingleData(String token ,  final String UserID , String DisscussID , int Page_ID , int Row_Count){
        discussSingleView.showWait();
        retrofitApiInterface.getSingledisscuss( token , UserID,DisscussID,Page_ID,Row_Count)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message_Deatil_Disscuss>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message_Deatil_Disscuss> value) {
                // The wait state is removed before the status is checked, so it is cleared on
                // every outcome, including a 401.
                discussSingleView.removeWait();
                if (value.code() == 200) {
                    discussSingleView.Response(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    // For a non-2xx status, Retrofit's body() is null, so onServerFailure can
                    // receive null.
                    discussSingleView.onServerFailure(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                discussSingleView.removeWait();
                // The view receives only the message text, which can be null for some exceptions.
                discussSingleView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }
    /**
     * Unlike GetSingleData, the success status here is 201, so a 200 reply is reported through
     * onServerFailure_logout. A 401 still triggers the shared forced logout.
     */
    public void Logout(String Token , String ID , String Last_Fcm_ID, String platfrom , int versin_code) {
        discussSingleView.showWait_logout();
        retrofitApiInterface.logout(Token , ID , Last_Fcm_ID,platfrom,versin_code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                discussSingleView.removeWait_logout();
                if (value.code() == 201) {
                    discussSingleView.Responce_logout(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    discussSingleView.onServerFailure_logout(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                discussSingleView.removeWait_logout();
                discussSingleView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }
    /**
     * After dispose, the CompositeDisposable disposes any request added to it at once, so this
     * presenter must not be reused once this has been called.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}

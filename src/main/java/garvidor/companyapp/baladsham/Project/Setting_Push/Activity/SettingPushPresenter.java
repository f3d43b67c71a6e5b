/*
 * Runs the three requests of the notification-settings screen (load list, save edits, logout) with
 * Retrofit and RxJava and reports to SettingPushView. Each method first shows its wait state, then
 * subscribes with the request on the io scheduler and results on the Android main thread. onNext
 * and onError hide the wait state before anything else. onNext then routes by HTTP code: the
 * success code goes to the data callback, 401 to UnauthorizedView.SetLogOut, and any other code to
 * a server-failure callback. All subscriptions share one CompositeDisposable, which onDestroy
 * disposes.
 */
package garvidor.companyapp.baladsham.Project.Setting_Push.Activity;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Setting_Push.model.Ser_Change_Push;
import garvidor.companyapp.baladsham.Project.Setting_Push.model.Ser_Push;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class SettingPushPresenter {

    public RetrofitApiInterface retrofitApiInterface;
    public SettingPushView settingPushView;
    /**
     * Holds every request's Disposable. Once it has been disposed, anything added later is
     * disposed at once.
     */
    public CompositeDisposable disposable;
    public ClsSharedPreference sharedPreference;
    public UnauthorizedView unauthorizedView;
    public Context contInst;
    /**
     * The activity passes itself as view, context and unauthorized handler. The context only
     * builds the ClsSharedPreference.
     */
    public SettingPushPresenter(RetrofitApiInterface retrofitApiInterface, SettingPushView settingPushView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.settingPushView = settingPushView;
        this.unauthorizedView = unauthorizedView;
        sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }

    /**
     * Pairs with showWaitData: every outcome, success or failure, calls removeWaitData before its
     * own callback.
     */
    public void get_push_list(String apiToken, String uuid,int is_test) {
        settingPushView.showWaitData();
        // subscribeOn sets where the request runs wherever it appears in the chain, and observeOn
        // moves onNext and onError to the main thread so the view callbacks can touch the UI.
        retrofitApiInterface.Send_Push(apiToken, uuid,is_test)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Push>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Push> response) {
                        settingPushView.removeWaitData();
                        // Only 200 counts as success, so, for example, a 201 goes to
                        // onServerFailureData. For non-2xx codes Retrofit's body() is null, so the
                        // failure callback may receive null.
                        if (response.code() == 200) {
                            settingPushView.Response(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            settingPushView.onServerFailureData(response.body());
                        }
                    }

                    // Network and parsing errors arrive here instead of in onNext.
                    @Override
                    public void onError(Throwable e) {
                        settingPushView.removeWaitData();
                        settingPushView.onFailureData(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * data is the JSON array text built in the activity's tv_submit. The routing matches the list
     * request but uses the Done callbacks.
     */
    public void get_push_edit(String apiToken, String uuid, String data,int is_test) {
        settingPushView.showWaitDone();
        retrofitApiInterface.edit_Push(apiToken, uuid, data,is_test)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Change_Push>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Change_Push> response) {
                        settingPushView.removeWaitDone();
                        if (response.code() == 200) {
                            settingPushView.Submit(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            settingPushView.onServerFailureDone(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        settingPushView.removeWaitDone();
                        settingPushView.onFailureDone(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * The device id and MAC address come from the activity and travel with the tokens so the
     * server can end this session.
     */
    public void Logout(String uuid, String apiToken, String deviceId, String macAddress,int is_test){
        settingPushView.showWait_logout();
        retrofitApiInterface.logout(uuid, apiToken, deviceId,macAddress,is_test)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        settingPushView.removeWait_logout();
                        // Logout treats 201 as success, unlike the 200 the other two requests
                        // expect.
                        if (response.code() == 201) {
                            settingPushView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            // A 401 here calls SetLogOut again, and because the activity is
                            // already finishing it then only clears the session.
                            unauthorizedView.SetLogOut();
                        } else {
                            settingPushView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        settingPushView.removeWait_logout();
                        settingPushView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * Disposes every subscription, so no callback reaches the view for a request still in flight.
     */
    public void onDestroy(){
        disposable.dispose();
    }
}

/*
 * Drives the main screen's network work. Each public method starts one Retrofit call through
 * RetrofitApiInterface, runs it on the RxJava io scheduler, delivers the result on the Android
 * main thread and reports the outcome to the MainView it was given. Calls that show progress pair
 * a showWait variant before the request with the matching removeWait variant in both onNext and
 * onError, so whichever of them runs clears the indicator. Every subscription is registered in the
 * shared CompositeDisposable, and onDestroy disposes it; after that, RxJava disposes any newly
 * added subscription at once, so calls made later deliver nothing.
 */
package garvidor.companyapp.baladsham.Project.Main.Activity;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Carets;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_First_Page;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Sliders;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Stories;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class MainPresenter {
    /**
     * Holds every in-flight subscription from this presenter so onDestroy can cancel them
     * together; it is created once in the constructor and never replaced.
     */
    public CompositeDisposable disposable;
    public RetrofitApiInterface retrofitApiInterface;
    public UnauthorizedView unauthorizedView;
    public MainView mainView;

    /**
     * Only stores the collaborators. No request is made until a public method is called, and the
     * view must be ready to receive callbacks from then on.
     */
    public MainPresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView, MainView mainView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.unauthorizedView = unauthorizedView;
        this.mainView = mainView;
        disposable=new CompositeDisposable();
    }

    /**
     * Logs the device out on the server. Only HTTP 201 counts as success and goes to
     * Responce_logout. A 401 and every other code both go to onServerFailure_logout, so a 200 here
     * is treated as a failure. Transport errors reach onFailure_logout with the exception message.
     */
    public void Logout(String api_key, String device_id, String device_os, String appversion, int company_id) {
        mainView.showWait_logout();
        // subscribeOn decides where the request runs regardless of its place in the chain. The
        // call therefore executes on the io scheduler, while observeOn moves every callback below
        // onto the main thread, where touching the view is allowed.
        retrofitApiInterface.logout(api_key, device_id, device_os, appversion, company_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here, before any result arrives, lets onDestroy cancel the
                        // request even while it is still running.
                        disposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The wait indicator is cleared first so it does not stay on screen after
                        // a failure.
                        mainView.removeWait_logout();
                        mainView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        mainView.removeWait_logout();
                        if (response.code() == 201) {
                            mainView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            mainView.onServerFailure_logout(response.body());}
                        else {
                            mainView.onServerFailure_logout( response.body());
                        }


                    }


                });

    }

    /**
     * Registers the device's push token with the server without showing progress. The response and
     * any error are received, but no view callback is made for either outcome.
     */
    public void Send_PushToken(String user_api_token, String conected_devices_push_token, String device_id, String device_os, int company_id) {
        retrofitApiInterface.Send_PushToken(user_api_token, conected_devices_push_token, device_id, device_os, company_id)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> response) {

                    }
                });

    }


    /**
     * Loads the home page data for the given device, language, location and level. A 200 delivers
     * the body to Responce, 401 calls blockUser, 409 calls blockDevice, and any other code goes to
     * onServerFailure; transport errors reach onFailure.
     */
    public void getDataHome_baladsham(String apikey, String deviceid, String deviceos, String appversion, int companyid, String lang, String country_code, String city_code, int level) {
        // showWait and removeWait are also used by getSortConfigs. When both requests are in
        // flight, the first one to finish hides the indicator while the other is still loading.
        mainView.showWait();
        try {
            retrofitApiInterface.getDataHome(apikey, deviceid, deviceos, appversion,companyid,lang,country_code,city_code,level)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_First_Page>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait();
                            mainView.onFailure(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(Response<Ser_First_Page> response) {
                            mainView.removeWait();
                            // Exactly one view callback runs per response. For example, a 409
                            // calls blockDevice and nothing else, with the wait indicator already
                            // removed above.
                            if (response.code() == 200) {
                                mainView.Responce(response.body());
                            } else if (response.code() == 401){
                                mainView.blockUser();
                            } else if (response.code() == 409){
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure(response.body());
                            }


                        }


                    });
        }catch (NumberFormatException nfe){Log.i("numberformat","");}
    }
    /**
     * Fetches the slider content with its own wait indicator and failure callbacks. It maps 401
     * and 409 to the same blockUser and blockDevice calls as the home request, so any of these
     * requests can block the user or device.
     */
    public void getSliders() {
        mainView.showWait_slider();
        try {
            retrofitApiInterface.Get_Slider()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Sliders>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait_slider();
                            mainView.onFailure_slider(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(Response<Ser_Sliders> response) {
                            mainView.removeWait_slider();
                            if (response.code() == 200) {
                                mainView.Responce_slider(response.body());
                            } else if (response.code() == 401){
                                mainView.blockUser();
                            } else if (response.code() == 409){
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_slider(response.body());
                            }


                        }


                    });
        }catch (NumberFormatException nfe){Log.i("numberformat","");}
    }

    /**
     * Fetches the sort configuration. Apart from the shared showWait indicator, it follows the
     * same code mapping as getDataHome_baladsham, with results going to the SortConfigs callbacks.
     */
    public void getSortConfigs() {
        mainView.showWait();
        try {
            retrofitApiInterface.getSort_Config()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_SortConfigs>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mainView.removeWait();
                            mainView.onFailure_SortConfigs(e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(Response<Ser_SortConfigs> response) {
                            mainView.removeWait();
                            if (response.code() == 200) {
                                mainView.Responce_SortConfigs(response.body());
                            } else if (response.code() == 401){
                                mainView.blockUser();
                            } else if (response.code() == 409){
                                mainView.blockDevice();
                            } else {
                                mainView.onServerFailure_SortConfigs(response.body());
                            }


                        }


                    });
        }catch (NumberFormatException nfe){Log.i("numberformat","");}
    }

    /**
     * Disposes every subscription registered so far, which stops pending callbacks from reaching a
     * view that is being destroyed. The composite stays disposed, so this presenter should not be
     * reused afterwards.
     */
    public void onDestroy() {
        disposable.dispose();
    }

    /**
     * Home story row (v1/firstpage/slide/story). Only a 200 answer is shown; otherwise the row
     * stays hidden.
     */
    public void getStories() {
        retrofitApiInterface.Get_Stories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Stories>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Response<Ser_Stories> response) {
                        if (response.code() == 200)
                            mainView.Responce_stories(response.body());
                    }
                });
    }

    /**
     * Home tag strip (v1/firstpage/tag/tag), shown like the story row.
     */
    public void getHashTags() {
        retrofitApiInterface.Get_HashTags()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Carets>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Response<Ser_Carets> response) {
                        if (response.code() == 200)
                            mainView.Responce_carets(response.body());
                    }
                });
    }
}

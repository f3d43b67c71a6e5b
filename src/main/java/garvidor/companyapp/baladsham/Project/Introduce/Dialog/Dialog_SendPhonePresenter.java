/*
 * Sends the check, add and logout requests through RetrofitApiInterface and turns each HTTP reply
 * into one callback on Dialog_SendPhoneView, or into SetLogOut on UnauthorizedView when the server
 * answers 401. Each method shows its wait state first, runs the call on the io scheduler and
 * delivers results on the Android main thread, so every callback can touch views. All
 * subscriptions are collected in one CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.baladsham.Project.Introduce.Dialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Introduce.Model.Ser_Introduce_Add;
import garvidor.companyapp.baladsham.Project.Introduce.Model.Ser_Introduce_Check;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Dialog_SendPhonePresenter {

    public RetrofitApiInterface retrofitApiInterface;
    public Dialog_SendPhoneView dialog_sendPhoneView;
    public UnauthorizedView unauthorizedView;
    /**
     * Once this composite is disposed, RxJava disposes any later addition at once, so requests
     * started after onDestroy deliver nothing.
     */
    public CompositeDisposable disposable;

    public Dialog_SendPhonePresenter(RetrofitApiInterface retrofitApiInterface, Dialog_SendPhoneView dialog_sendPhoneView,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.dialog_sendPhoneView = dialog_sendPhoneView;
        this.unauthorizedView=unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Takes uuid before api_token, while the other two methods take api_token first; each caller
     * must follow the order of the method it calls.
     */
    public  void Logout(String uuid, String api_token, String unique_id, String wifi_mac_adr, int status) {
        dialog_sendPhoneView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, unique_id, wifi_mac_adr, status).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Adding the subscription lets onDestroy cancel a reply that is still in flight.
                disposable.add(d);

            }

            @Override
            public void onNext(Response<Ser_Status_Change> Response) {
                // The wait state is cleared before branching, so every reply code ends it.
                dialog_sendPhoneView.removeWait_logout();

                // Logout counts only 201 as success; a 200 goes to onServerFailure_logout.
                if (Response.code() == 201) {
                    dialog_sendPhoneView.Responce_logout(Response.body());
                } else if (Response.code() == 401) {
                    // A 401 goes to the unauthorized handler and skips the view's own result
                    // callbacks.
                    unauthorizedView.SetLogOut();
                } else {
                    // For a non-2xx code, Retrofit's body() returns null, so failure callbacks can
                    // receive null.
                    dialog_sendPhoneView.onServerFailure_logout(Response.body());
                }
            }

            // Reached on transport failures such as no connection or a timeout, where no HTTP code
            // exists; the view gets the exception message.
            @Override
            public void onError(Throwable e) {
                dialog_sendPhoneView.removeWait_logout();
                dialog_sendPhoneView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Add counts only 200 as success.
     */
    public void  Submit_Introduce_Add(String api_token, String uuid, String country_code, String mobile, String product_uuid,int status) {
        dialog_sendPhoneView.showWait_add();
        retrofitApiInterface.introduce_add(api_token, uuid, country_code, mobile,product_uuid,status).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Introduce_Add>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);

            }

            @Override
            public void onNext(Response<Ser_Introduce_Add> response) {
                dialog_sendPhoneView.removeWait_add();

                if (response.code() == 200) {
                    dialog_sendPhoneView.submit_introduce_add(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    dialog_sendPhoneView.onServerFailure_add(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                dialog_sendPhoneView.removeWait_add();
                dialog_sendPhoneView.onFailure_add(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Check counts only 200 as success; its body tells whether the number belongs to a user.
     */
    public void  Submit_Introduce_Check(String api_token, String uuid, String country_code, String mobile,int status) {
        dialog_sendPhoneView.showWait_check();
        retrofitApiInterface.introduce_check(api_token, uuid, country_code, mobile,status).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Introduce_Check>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);

            }

            @Override
            public void onNext(Response<Ser_Introduce_Check> response) {
                dialog_sendPhoneView.removeWait_check();

                if (response.code() == 200) {
                    dialog_sendPhoneView.submit_introduce_check(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    dialog_sendPhoneView.onServerFailure_check(response.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                dialog_sendPhoneView.removeWait_check();
                dialog_sendPhoneView.onFailure_check(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void onDestroy() {
        // Cancels all pending requests so that no callback reaches a destroyed view.
        disposable.dispose();
    }



}

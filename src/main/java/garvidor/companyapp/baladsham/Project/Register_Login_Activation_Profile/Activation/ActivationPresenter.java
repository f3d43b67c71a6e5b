/*
 * Runs the two network calls of the activation screen on an IO thread and reports each result to
 * ActivationView on the main thread. check_code wraps its request in showWait and removeWait and
 * sorts the HTTP status into three outcomes: accepted reply, wrong code or server failure. resend
 * asks the number endpoint again and reports only success or failure. Every subscription goes into
 * one CompositeDisposable, so onDestroy cancels whatever is still running.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Activation;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;

/**
 * Checks the sign-in code (v1/user/verification) and asks for a new one (v1/user/store).
 */
public class ActivationPresenter {
    public ActivationView activationView;
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds every live request; after onDestroy disposes it, any subscription added later is
     * disposed at once, so this presenter cannot be reused.
     */
    public CompositeDisposable compositeDisposable;

    public ActivationPresenter(ActivationView activationView, RetrofitApiInterface retrofitApiInterface) {
        this.activationView = activationView;
        this.retrofitApiInterface = retrofitApiInterface;
        compositeDisposable = new CompositeDisposable();
    }

    public void check_code(String mobile, String country_code, String code, String device_id, String name, int os,
                           String push_token, int version, String mac_address) {
        // The spinner goes up before the request; both onNext and onError take it down.
        activationView.showWait();
        // The trailing 0 is passed to the endpoint unchanged, whatever the caller sends.
        retrofitApiInterface.check_code(mobile, country_code, code, device_id, name, os, push_token, version, mac_address, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Check_Code>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so onDestroy can cancel the request while it is in flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Check_Code> response) {
                        activationView.removeWait();
                        // Only 200 reaches Response; 203 and any code from 400 to 499 (for example
                        // 404) mean a wrong code; all other codes, such as 201 or 500, count as
                        // server failure.
                        if (response.code() == 200)
                            activationView.Response(response.body());
                        else if (response.code() == 203 || (response.code() >= 400 && response.code() < 500))
                            activationView.onWrongCode(response.body());
                        else
                            activationView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError covers failures with no HTTP reply at all, such as a lost
                        // connection, so the spinner must be cleared here too.
                        activationView.removeWait();
                        activationView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void resend(String mobile, String country_code, String device_id) {
        retrofitApiInterface.store_number(mobile, country_code, device_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        // Accepts both 200 and 201; any other code is reported as its number in
                        // text, for example "500".
                        if (response.code() == 200 || response.code() == 201)
                            activationView.Response_resend(response.body());
                        else
                            activationView.onFailure_resend(String.valueOf(response.code()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both the error message and the status text above go to the same
                        // callback, which cannot tell them apart.
                        activationView.onFailure_resend(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // Cancels the pending requests, so none of their callbacks run after the view is gone.
        compositeDisposable.dispose();
    }
}

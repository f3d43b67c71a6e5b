/*
 * Sends a mobile number, country code and device id to the server and reports the outcome to a
 * LoginView. store_number shows the wait state, runs the call on an IO thread and handles its
 * single reply on the main thread. There the wait state is removed before Response,
 * onServerFailure or onFailure is called.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;

/**
 * Sends the phone number (v1/user/store) so that the server makes a sign-in code for it. 200 and
 * 201 are success; any other code is a server failure.
 */
public class LoginPresenter {
    public LoginView loginView;
    public RetrofitApiInterface retrofitApiInterface;
    public CompositeDisposable compositeDisposable;

    public LoginPresenter(LoginView loginView, RetrofitApiInterface retrofitApiInterface) {
        this.loginView = loginView;
        this.retrofitApiInterface = retrofitApiInterface;
        compositeDisposable = new CompositeDisposable();
    }

    public void store_number(String mobile, String countryCode, String device_id) {
        loginView.showWait();
        // observeOn puts the callbacks on the main thread and subscribeOn runs the call on an IO
        // thread; subscribeOn acts upstream wherever it sits.
        retrofitApiInterface.store_number(mobile, countryCode, device_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        loginView.removeWait();
                        // 201 counts as success as well as 200. For codes outside 2xx Retrofit's
                        // body() is null, so onServerFailure can receive null.
                        if (response.code() == 200 || response.code() == 201)
                            loginView.Response(response.body());
                        else
                            loginView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        loginView.removeWait();
                        // Reached for network or parsing errors, not HTTP error codes;
                        // getMessage() may be null.
                        loginView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // dispose(), unlike clear(), closes the container: a store_number call after this has its
        // subscription disposed at once and reaches no callback.
        compositeDisposable.dispose();
    }
}

/*
 * Presenter that sends the registration update through Retrofit on the io scheduler, delivers the
 * result on the main thread, and maps it onto RegisterView callbacks. Each subscription is
 * collected in a CompositeDisposable so onDestroy can cancel a request still pending.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Register;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_User_Update;

public class RegisterPresenter {
    public RegisterView registerView;
    public RetrofitApiInterface retrofitApiInterface;
    public CompositeDisposable compositeDisposable;

    public RegisterPresenter(RegisterView editProfileView, RetrofitApiInterface retrofitApiInterface) {
        this.registerView = editProfileView;
        this.retrofitApiInterface = retrofitApiInterface;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * After dispose, the composite also disposes anything added later, so a request started after
     * this call is cancelled at subscribe.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }

    public void Update(String api_token, String uuid, String name, String family, String reagent_code, int gendor, int type) {
        // The wait indicator is shown before the request; each path through onNext and onError
        // removes it again.
        registerView.ShowWaitRegister();

        // agent_uuid is sent empty on registration
        retrofitApiInterface.update(api_token, uuid, name, family, reagent_code, gendor, "", type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> response) {
                        registerView.RemoveWaitRegister();
                        // Only 200 counts as success and 203 as a rejected reagent code; any other
                        // status, including other 2xx codes, goes to the server-failure callback.
                        // For non-2xx codes Retrofit's body() is null, so those callbacks receive
                        // null.
                        if (response.code() == 200) {
                            registerView.Register(response.body());
                        } else if (response.code() == 203) {
                            registerView.OnFailureReagentCode(response.body());
                        }
                        else {
                            registerView.OnServerFailureRegister(response.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        //  App Error
                        registerView.RemoveWaitRegister();
                        // Because the stream emits Response objects, HTTP error statuses arrive in
                        // onNext; this path covers failures such as no connection or a body that
                        // cannot be parsed.
                        registerView.OnFailureRegister(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

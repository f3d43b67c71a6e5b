/*
 * Sends the profile edit and logout requests for an edit-profile screen and routes each reply to
 * the view callbacks. Each request runs on the io scheduler, and its results are delivered on the
 * Android main thread. Every subscription is added to one CompositeDisposable, so onDestroy can
 * cancel all pending calls. The HTTP status code picks the callback, and a 401 from either request
 * goes to the UnauthorizedView.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.ProfileEdit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

@SuppressWarnings("ALL")
public class EditProfilePresenter {

    public RetrofitApiInterface retrofitApiInterface;
    public EditProfileView editProfileView;
    public CompositeDisposable disposable;
    public UnauthorizedView unauthorizedView;

    public EditProfilePresenter(RetrofitApiInterface retrofitApiInterface, EditProfileView editProfileView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.editProfileView = editProfileView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void onDestroy()
    {
        // After dispose, the composite also disposes anything added to it later, so this presenter
        // can no longer start requests that deliver results.
        disposable.dispose();
    }

    public void edit(String Api_Token, String UUID, String Name, String Family, int Gender, int Sex) {
        // showWait runs on the caller's thread before subscribing; removeWait comes later from
        // onNext or onError.
        editProfileView.showWait();
        retrofitApiInterface.edit(Api_Token, UUID, Name, Family, Gender, Sex)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Update>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Update> value) {
                        editProfileView.removeWait();
                        // A 200 passes the body to Response, and a 203 sends the HTTP reason
                        // message to onFailure. A 401 goes to SetLogOut. Any other code goes to
                        // onServerFailure, and Retrofit leaves the body null for non-2xx replies.
                        if (value.code() == 200)
                            editProfileView.Response(value.body());
                        else if (value.code() == 203)
                            editProfileView.onFailure(value.message());
                        else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else
                            editProfileView.onServerFailure(value.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        editProfileView.removeWait();
                        editProfileView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void Logout(String UUID, String Api_Token, String androidId, String macAddr, int isFake) {
        // Only 201 counts as a successful logout here; a 200 reply goes to onServerFailure_logout.
        editProfileView.showWait_logout();
        retrofitApiInterface.logout(UUID, Api_Token, androidId, macAddr, isFake).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        editProfileView.removeWait_logout();
                        if (value.code() == 201) {
                            editProfileView.Responce_logout(value.body());
                        } else if (value.code() == 401) {
                            // In Dialog_EditProfile this 401 re-enters SetLogOut, which by then
                            // only clears the stored user.
                            unauthorizedView.SetLogOut();
                        } else {
                            editProfileView.onServerFailure_logout(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        editProfileView.removeWait_logout();
                        editProfileView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

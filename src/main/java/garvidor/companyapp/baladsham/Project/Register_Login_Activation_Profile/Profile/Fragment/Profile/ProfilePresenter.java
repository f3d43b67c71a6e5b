/*
 * Runs the profile screen's four server calls (load profile, delete image, upload image and
 * logout) and reports each outcome to a ProfileView. Each call shows that operation's wait state,
 * runs the request on the io scheduler and delivers the Response on the Android main thread. There
 * the wait state is removed and the status code picks the view callback, except that a 401 goes to
 * UnauthorizedView instead. Every subscription joins one CompositeDisposable, which onDestroy
 * clears, and during an upload the presenter also relays progress percentages to the view.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ProgressRequestBody;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class ProfilePresenter implements ProgressRequestBody.UploadCallbacks {

    public ProfileView profileView;
    public RetrofitApiInterface retrofitApiInterface;
    public UnauthorizedView unauthorizedView;
    /**
     * All four calls share this container: each subscription is added in onSubscribe so that
     * onDestroy can cancel any request still running.
     */
    public CompositeDisposable disposable;


    public ProfilePresenter(RetrofitApiInterface retrofitApiInterface, ProfileView profileView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.profileView = profileView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void GetProfile(String _Token, String device_id, int languageID) {
        profileView.showWait_show();
        // subscribeOn puts the request on an io thread whatever its place in the chain, and
        // observeOn moves onNext and onError to the main thread so the view can be updated there.
        retrofitApiInterface.show(_Token, device_id, languageID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Show>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Show> value) {
                        // The wait state is removed before branching, so it is hidden for every
                        // response code. Only 200 counts as success here; for example, a 404
                        // reaches onServerFailure_show with the response body, and a 401 only
                        // triggers SetLogOut, with no further view call.
                        profileView.removeWait_show();
                        if (value.code() == 200) {
                            profileView.GetProfile_show(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();

                        } else {
                            profileView.onServerFailure_show(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError covers failures that produce no HTTP response, such as a lost
                        // connection, and passes on only the exception's message.
                        profileView.removeWait_show();
                        profileView.onFailure_show(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Deletes the image with the given imageID and reports through the _delete callbacks, using
     * the same 200, 401 and other split as GetProfile.
     */
    public void Delete_Photo(String _Token, String _DeviceId, int imageID) {
        profileView.showWait_delete();
        retrofitApiInterface.Delete_Image(_Token, _DeviceId, imageID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Delete_Image>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Delete_Image> value) {
                        profileView.removeWait_delete();
                        if (value.code() == 200) {
                            profileView.GetProfile_delete(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            profileView.onServerFailure_delete(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        profileView.removeWait_delete();
                        profileView.onFailure_delete(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void uploadFilePhoto(String _Token, String _DeviceId, File selectedImagePath, int imageID) {
        // Wrapping the file in ProgressRequestBody with this as its callback is what routes upload
        // progress to onProgressUpdate.
        ProgressRequestBody fileRequestBody = new ProgressRequestBody(selectedImagePath, this);
        //add file to requestbody
        RequestBody RB_deviceId = RequestBody.create(MediaType.parse("multipart/form-data"), _DeviceId);
        RequestBody RB_Token = RequestBody.create(MediaType.parse("multipart/form-data"), _Token);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", selectedImagePath.getName(), fileRequestBody);

        profileView.showWait_upload();
        retrofitApiInterface.upload_Image(RB_Token, RB_deviceId, body, imageID)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_User_Upload_Image>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_User_Upload_Image> value) {
                        profileView.removeWait_upload();
                        if (value.code() == 200) {
                            profileView.GetProfile_upload(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            profileView.onServerFailure_upload(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        profileView.removeWait_upload();
                        profileView.onFailure_upload(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * Logout treats 201, not 200, as success and hands the body to Responce_logout; any other code
     * except 401 reaches onServerFailure_logout.
     */
    public void Logout(String device_id, String _token, String user, String email, int language) {
        profileView.showWait_logout();
        retrofitApiInterface.logout(device_id, _token, user, email, language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        profileView.removeWait_logout();
                        if (value.code() == 201) {
                            profileView.Responce_logout(value.body());

                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            profileView.onServerFailure_logout(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        profileView.removeWait_logout();
                        profileView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onProgressUpdate(int percentage) {
        profileView.showWait_percent(percentage);

    }

    /**
     * These body callbacks do nothing; the upload's outcome reaches the view only through the
     * Observer in uploadFilePhoto.
     */
    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {

    }

    public void onDestroy() {
        // clear disposes every pending subscription but leaves the container usable, so calls made
        // after onDestroy still run. Callbacks of the cleared requests no longer reach the view.
        disposable.clear();
    }

}

/*
 * Sends three kinds of request for the add-comment screen and reports each outcome to an
 * UploadMessageView: creating a comment, uploading one file with progress, and logging out. Every
 * request runs on RxJava's io scheduler and delivers its result on the Android main thread. There
 * the presenter removes the wait state it showed before sending, then picks a view callback by
 * HTTP status. All subscriptions go into one CompositeDisposable, and onDestroy must be called
 * when the screen goes away so that late responses are dropped. A 401 on any request goes to
 * UnauthorizedView.SetLogOut instead of the view.
 */
package garvidor.companyapp.baladsham.Project.Comment_Balasham.Activity_Add_Comment;

import android.content.Context;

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
import garvidor.companyapp.baladsham.Project.Comment_Balasham.model.Obj_file_uuid;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class UploadMessagePresenter implements ProgressRequestBody.UploadCallbacks {

    public RetrofitApiInterface retrofitApiInterface;
    public UploadMessageView uploadMessageView;
    /**
     * Shared by all three requests; each subscription is added in onSubscribe so onDestroy can
     * cancel whatever is still in flight.
     */
    public CompositeDisposable disposable;
    public Context context;
    public UnauthorizedView unauthorizedView;

    public UploadMessagePresenter(RetrofitApiInterface retrofitApiInterface, UploadMessageView uploadMessageView, Context context, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.uploadMessageView = uploadMessageView;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
        this.context = context;

    }

    /**
     * Shows the general wait state, then passes the comment fields unchanged to Submit_Comment;
     * only a 201 status counts as success.
     */
    public void Create_Message(String authToken, String file_path, String owner_uuid, String title, String description, String parent_uuid, String type, String context_x, int activityId, int context_type, String message_type, int hidden) {


        uploadMessageView.showWait();

        // subscribeOn moves the network call to the io scheduler and observeOn brings onNext and
        // onError back to the main thread, so the view callbacks can touch widgets.
        retrofitApiInterface.Submit_Comment(authToken, file_path, owner_uuid, title, description, parent_uuid, type, context_x, activityId, context_type, message_type, hidden).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(final Response<Ser_Message_Store> response_body) {
                        // The wait state is removed before branching, so it is cleared on success,
                        // on a 401 and on a server failure alike; onComplete does nothing.
                        uploadMessageView.removeWait();
                        if (response_body.code() == 201) {


                            uploadMessageView.Create_Message(response_body.body());


                        } else if (response_body.code() == 401) {

                            unauthorizedView.SetLogOut();


                        } else {


                            // Any code other than 201 or 401 lands here, including other 2xx
                            // codes; for non-2xx codes Retrofit's body() is null, so the view may
                            // receive null.
                            uploadMessageView.onServerFailure(response_body.body());


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadMessageView.removeWait();


                        // onError covers failures with no HTTP response, such as a network error;
                        // the view gets only the throwable's message, which can be null.
                        uploadMessageView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void onDestroy() {


        // clear() disposes every pending request but leaves the container usable, so new requests
        // can still be started and tracked afterwards.
        disposable.clear();
    }


    /**
     * Called by ProgressRequestBody while the file body is written out; the percentage goes
     * straight to the view.
     */
    @Override
    public void onProgressUpdate(int percentage) {
        uploadMessageView.showWait_percent(percentage);
    }

    @Override
    public void onError() {

    }

    /**
     * Forwarded to the view whenever ProgressRequestBody calls onFinish.
     */
    @Override
    public void onFinish() {

        uploadMessageView.onFinish();
    }

    public void uploadFile(String Authorization, String device_id, File file, String user_role, int platform) {
        // Passing this as the callback ties the upload's progress events to onProgressUpdate and
        // onFinish above.
        ProgressRequestBody fileBody = new ProgressRequestBody(file, this);
        // The token and device id travel as text parts of the multipart body, while user_role and
        // platform are handed to upload as separate arguments.
        RequestBody Authorization_r = RequestBody.create(MediaType.parse("multipart/form-data"), Authorization);
        RequestBody device_id_r = RequestBody.create(MediaType.parse("multipart/form-data"), device_id);
        // The file part is named "file" and carries the file's own name as its filename.
        MultipartBody.Part vFile = MultipartBody.Part.createFormData("file", file.getName(), fileBody);
        uploadMessageView.showWait_upload();

        retrofitApiInterface.upload(Authorization_r, device_id_r, vFile, user_role, platform).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Obj_file_uuid>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(final Response<Obj_file_uuid> response_body) {
                        uploadMessageView.removeWait_upload();
                        // Unlike the other two requests, the upload treats 200, not 201, as
                        // success.
                        if (response_body.code() == 200) {


                            uploadMessageView.Upload_Message(response_body.body());


                        } else if (response_body.code() == 401) {

                            unauthorizedView.SetLogOut();


                        } else {


                            uploadMessageView.onServerFailure_upload(response_body.body());


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadMessageView.removeWait_upload();


                        uploadMessageView.onFailure_upload(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    /**
     * Uses its own wait pair, showWait_logout and removeWait_logout, so the comment and upload
     * indicators are left alone; success is 201.
     */
    public void Logout(String Authorization, String apiKey, String app_version, String platform, final int user_uuid) {
        uploadMessageView.showWait_logout();
        retrofitApiInterface.logout(Authorization, apiKey, app_version, platform, user_uuid).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(final Response<Ser_Status_Change> response_body) {
                        uploadMessageView.removeWait_logout();
                        if (response_body.code() == 201) {


                            uploadMessageView.Responce_logout(response_body.body());


                        } else if (response_body.code() == 401) {
                            // A 401 here also goes to SetLogOut, not to Responce_logout, so the
                            // view hears nothing of it.
                            unauthorizedView.SetLogOut();


                        } else {


                            uploadMessageView.onServerFailure_logout(response_body.body());


                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadMessageView.removeWait_logout();


                        uploadMessageView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}

/*
 * Runs the network work of the upload-message screen: it stores a message record, uploads a media
 * file with progress reporting, and logs the user out. Each request is an RxJava call on the
 * Retrofit interface, run on the io scheduler and observed on the main thread. Its Disposable goes
 * into one shared CompositeDisposable, which onDestroy clears. Every call shows a wait state
 * before sending and removes it when a response or error arrives. It then routes by HTTP status:
 * the expected success code goes to a result callback, 401 to the screen's logout handler, and
 * anything else to a server-failure callback.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.UploadMessage;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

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
import garvidor.companyapp.baladsham.Component.FileUtils;
import garvidor.companyapp.baladsham.Component.ProgressRequestBody;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class UploadMessagePresenter implements ProgressRequestBody.UploadCallbacks {

    /**
     * Holds the subscriptions of all three requests, so one clear in onDestroy cancels whichever
     * are still running.
     */
    public CompositeDisposable disposable;

    public RetrofitApiInterface retrofitApiInterface;
    public UploadMessageView uploadMessageView;
    /**
     * Used by uploadFile to resolve video Uris into files.
     */
    public Context context;
    /**
     * Taken from the context in the constructor instead of being passed in, and called only on 401
     * responses.
     */
    public UnauthorizedView unauthorizedView;

    public UploadMessagePresenter(RetrofitApiInterface retrofitApiInterface, UploadMessageView uploadMessageView, Context context) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.uploadMessageView = uploadMessageView;
        // The screen that builds this presenter is also its UnauthorizedView.
        unauthorizedView = context instanceof UnauthorizedView ? (UnauthorizedView) context : null;
        this.disposable = new CompositeDisposable();
        this.context = context;
    }

    /**
     * Sends all the message fields as one Submit_Discuss request. Only HTTP 201 counts as success,
     * so a 200 reply, for example, goes to onServerFailure with its parsed body.
     */
    public void Create_Message(final String token, String userId, String discussId, final String message, String description, final String file_name
            , final String file_type, final String file_size, final int status, final int sender_type, final String created_at, final int is_used_by_answer) {
        uploadMessageView.showWait();
        retrofitApiInterface.Submit_Discuss(token, userId, discussId, message, description, file_name, file_type, file_size, status, sender_type, created_at,
                is_used_by_answer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable here lets onDestroy cancel the request before
                        // its callbacks reach the view.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> response) {
                        uploadMessageView.removeWait();
                        if (response.code() == 201) {
                            uploadMessageView.Create_Message(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // For status codes outside 2xx, Retrofit leaves body() null, so this
                            // callback receives null in those cases.
                            uploadMessageView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        uploadMessageView.removeWait();
                        // Transport failures and exceptions land here instead of in onNext, and
                        // only the throwable's message is passed on.
                        uploadMessageView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // clear disposes the current requests but leaves the container usable, so requests started
        // later are still tracked.
        disposable.clear();
    }

    /**
     * Wraps the chosen file in a progress-reporting body with this presenter as its listener. It
     * adds the token and user id as form parts and posts them with the discuss id. Unlike the
     * other two calls, success here is HTTP 200.
     */
    public void uploadFile(String token, String userId, Uri fileUri, String type, String discussId) {
        File originalFile = null;
        // The type string decides how the Uri becomes a File: "video" resolves it through
        // FileUtils with the context, and "voice" reads the Uri's string form as a path.
        if (type.equals("video")) {
            originalFile = FileUtils.getFile(context, fileUri);
        } else if (type.equals("voice")) {
            originalFile = new File(String.valueOf(fileUri));
        }
        ProgressRequestBody fileBody = new ProgressRequestBody(originalFile, this);


        RequestBody tokenRq = RequestBody.create(MediaType.parse("multipart/form-data"), token);
        RequestBody userIdRq = RequestBody.create(MediaType.parse("multipart/form-data"), userId);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", originalFile.getName(), fileBody);


        uploadMessageView.showWait_upload();
        retrofitApiInterface.upload_File(tokenRq, userIdRq, filePart, discussId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Upload_File>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Upload_File> response) {
                        uploadMessageView.removeWait_upload();
                        // Logs each upload status code at error level under the tag "respo".
                        Log.e("respo", "" + response.code());
                        if (response.code() == 200) {
                            uploadMessageView.Upload_Message(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            uploadMessageView.onServerFailure_upload(response.body());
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
     * Follows the same wait, status and failure routing as Create_Message, with 201 as success and
     * the logout-specific view callbacks.
     */
    public void Logout(final String token, String userId, String fcm, String currentVersionCode, int dtype) {
        uploadMessageView.showWait_logout();
        retrofitApiInterface.logout(token, userId, fcm, currentVersionCode, dtype)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> resposneModelResponse) {
                        uploadMessageView.removeWait_logout();
                        if (resposneModelResponse.code() == 201) {
                            uploadMessageView.Responce_logout(resposneModelResponse.body());
                        } else if (resposneModelResponse.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            uploadMessageView.onServerFailure_logout(resposneModelResponse.body());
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

    @Override
    public void onProgressUpdate(int percentage) {
        uploadMessageView.showWait_percent(percentage);
    }

    @Override
    public void onError() {
    }

    @Override
    public void onFinish() {
        uploadMessageView.onFinish();
    }
}

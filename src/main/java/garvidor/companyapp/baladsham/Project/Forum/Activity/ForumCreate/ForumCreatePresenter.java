/*
 * Sends forum requests to the server through the Retrofit interface and reports each outcome to a
 * ForumCreateView. Each public method follows the same path. It shows the view's wait state, then
 * subscribes to the API call so that the request runs on the io scheduler and the result comes
 * back on the Android main thread. It then hides the wait state and picks a callback by HTTP
 * status: 201 is success, 401 goes to the UnauthorizedView's SetLogOut, any other status goes to
 * the server-failure callback, and a transport error goes to the failure callback with its
 * message. Every subscription is added to the shared CompositeDisposable.
 */
package garvidor.companyapp.baladsham.Project.Forum.Activity.ForumCreate;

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
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class ForumCreatePresenter {
    public ForumCreateView forumCreateView;
    /**
     * Collects the subscription of every request this presenter starts, so they can be disposed as
     * one set.
     */
    public CompositeDisposable disposable;
    public RetrofitApiInterface retrofitApiInterface;
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public UnauthorizedView unauthorizedView;

    public ForumCreatePresenter(RetrofitApiInterface retrofitApiInterface
            , ForumCreateView forumCreateView,
                              Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.forumCreateView = forumCreateView;
        this.unauthorizedView = unauthorizedView;
        sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }

    /**
     * Logs the user out with the given token and device details. It reports through the view's
     * _logout callbacks, so the UI can keep logout apart from the message requests, which use the
     * other set.
     */
    public void Logout(String token, String os, String osVersion, String modelName, int type) {
        forumCreateView.showWait_logout();
        retrofitApiInterface.logout(token, os, osVersion, modelName, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering each subscription here is what lets the whole set be
                        // disposed together.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        // The wait state is removed before branching, so it is hidden on every
                        // status, 401 included.
                        forumCreateView.removeWait_logout();

                        // Only 201 counts as success. Another 2xx code such as 200 falls to
                        // onServerFailure_logout with its parsed body.
                        if (value.code() == 201) {
                            forumCreateView.Responce_logout(value.body());
                        } else if (value.code() == 401) {
                            // Unauthrized
                            unauthorizedView.SetLogOut();
                        } else {
                            // For non-2xx codes Retrofit's body() is null, so the view receives
                            // null here in that case.
                            forumCreateView.onServerFailure_logout(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached for network or parsing errors, where there is no HTTP status.
                        // The view gets only the exception message, which may be null.
                        forumCreateView.removeWait_logout();
                        forumCreateView.onFailure_logout(e.getMessage());
                    }

                    // Retrofit's Observable emits one Response and then completes, so nothing is
                    // left to do here.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Submits a discussion message, passing all twelve arguments unchanged and in order to
     * Submit_Discuss. Its results go to the view's general callbacks, which Answer_Message and
     * Create_Message_Forum also use, so the view has to track which of these requests it started.
     */
    public void Create_Message(String h, String authToken, String id, String mes
            , String s, String d, String f, String category_id, int type
            , int req_type, String str, int str_id) {
        forumCreateView.showWait();
        retrofitApiInterface.Submit_Discuss(h, authToken, id, mes
                , s, d, f, category_id, type
                , req_type, str, str_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> value) {
                        forumCreateView.removeWait();

                        // Same status rule as Logout: 201 goes to Response, 401 to SetLogOut, and
                        // anything else to onServerFailure, with a null body for non-2xx codes.
                        if (value.code() == 201) {
                            forumCreateView.Response(value.body());
                        } else if (value.code() == 401) {
                            // Unauthrized
                            unauthorizedView.SetLogOut();
                        } else {
                            forumCreateView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The wait state must be removed here as well, because onNext is not
                        // called when the request fails.
                        forumCreateView.removeWait();
                        forumCreateView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Submits an answer through SubmitAnswer, passing the eight arguments in order. The result is
     * reported through the same callbacks as Create_Message.
     */
    public void Answer_Message(String h, String authToken, String id, String mes
            , String s, String src, int fid, int type) {
        forumCreateView.showWait();
        retrofitApiInterface.SubmitAnswer(h, authToken, id, mes
                , s, src, fid, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> value) {
                        forumCreateView.removeWait();

                        if (value.code() == 201) {
                            forumCreateView.Response(value.body());
                        } else if (value.code() == 401) {
                            // Unauthrized
                            unauthorizedView.SetLogOut();
                        } else {
                            forumCreateView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        forumCreateView.removeWait();
                        forumCreateView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Creates a forum post through SubmitForum with the nine arguments in order. Wait state,
     * status handling and errors follow Create_Message exactly.
     */
    public void Create_Message_Forum(String h, String authToken, String title, String mes
            , String s, int fid, int type, String category_id, int forum_id) {
        forumCreateView.showWait();
        retrofitApiInterface.SubmitForum(h, authToken, title, mes
                , s, fid, type, category_id, forum_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message_Store> value) {
                        forumCreateView.removeWait();

                        if (value.code() == 201) {
                            forumCreateView.Response(value.body());
                        } else if (value.code() == 401) {
                            // Unauthrized
                            unauthorizedView.SetLogOut();
                        } else {
                            forumCreateView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        forumCreateView.removeWait();
                        forumCreateView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}

/*
 * Sends comment-list, logout and vote requests through RetrofitApiInterface and reports each
 * outcome to a Comments_View. Every call follows one path. It shows that request's wait indicator
 * and runs the request on the io scheduler. It then delivers the response on the main thread,
 * hides the indicator and branches on the HTTP code, with 401 going to UnauthorizedView.SetLogOut.
 * All subscriptions share one CompositeDisposable, and onDestroy disposes it. After that, any new
 * request is disposed as soon as it subscribes, so the presenter cannot be reused.
 */
package garvidor.companyapp.baladsham.Project.Comment_Balasham.Activity;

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
import garvidor.companyapp.baladsham.Project.Comment_Balasham.model.Ser_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Comments_Presenter {
    public
    Comments_View comments_View; //this variable refer to Comments_View
    public Context contInst;
    public CompositeDisposable disposable;


    public Comments_Presenter(RetrofitApiInterface retrofitApiInterface, Comments_View SignUp_View, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.comments_View = SignUp_View;
        this.unauthorizedView = unauthorizedView;
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        // The CompositeDisposable is created once per presenter, so every request made through
        // this instance is cancelled together by onDestroy.
        disposable = new CompositeDisposable();
    }



    //this variable for sending requests with retrofit
    public RetrofitApiInterface retrofitApiInterface;

    //this variable for unauthorized view
    public UnauthorizedView unauthorizedView;

    public ClsSharedPreference sharedPreference;

    //this method for get comments list
    public void Get_comments_list(String token, String user_id, String lang, String tag, String title, int category_icon, int doc_icon, String type, int retrofitPage, int retrofitMax) {
        // showWait is paired with removeWait in both onNext and onError, so the list indicator is
        // hidden whether the server answered or the request failed.
        comments_View.showWait();
        // subscribeOn(Schedulers.io()) runs the network call off the main thread whatever its
        // place in the chain. observeOn makes the Observer callbacks run on the main thread, where
        // views can be touched.
        retrofitApiInterface.get_questions(token, user_id, lang, tag, title, category_icon, doc_icon, type,retrofitPage,retrofitMax)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets onDestroy cancel a request still in
                        // flight, so no callback reaches a destroyed view.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> value) {
                        comments_View.removeWait();
                        // Only status 200 counts as success here; a 204 or 500 response goes to
                        // onServerFailures. Retrofit's body() is null for codes outside 200–299,
                        // so the view receives null in that branch.
                        if (value.code() == 200) {
                            comments_View.Get_List_Comment(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            comments_View.onServerFailures(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        comments_View.removeWait();
                        // onError covers failures with no HTTP response, such as a lost
                        // connection, and passes only the exception message, which can be null.
                        comments_View.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    public void Logout(String token, String user_id, String lang, String device, int status) {
        comments_View.showWait_logout();
        retrofitApiInterface.logout(token, user_id, lang, device, status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> value) {
                        comments_View.removeWait_logout();
                        // Logout succeeds only on 201, unlike the other two requests; a 200 reply
                        // falls into onServerFailure_logout together with its non-null body.
                        if (value.code() == 201) {
                            comments_View.Responce_logout(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {

                            comments_View.onServerFailure_logout(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        comments_View.removeWait_logout();
                        comments_View.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    public void onDestroy() {
        // dispose cancels every request still running and also disposes any Disposable added
        // afterwards, so this must be the last call on the presenter.
        disposable.dispose();
    }
    /**
     * Follows the same flow as Get_comments_list, using the Like wait indicator, with success on
     * 200; vote, type and id are passed through unchanged.
     */
    public void submit_vote(String token, String user_id, int vote, String lang, int type, int id) {
        comments_View.showWaitLike();
        retrofitApiInterface.submit_vote(token, user_id, vote, lang, type, id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> value) {
                        comments_View.removeWaitLike();
                        if (value.code() == 200) {
                            comments_View.submit_vote(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            comments_View.onServerFailureLike(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        comments_View.removeWaitLike();
                        comments_View.onFailureLike(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}

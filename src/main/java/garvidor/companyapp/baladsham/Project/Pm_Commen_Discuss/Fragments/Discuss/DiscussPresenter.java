/*
 * Runs the discussion screen's network requests through Retrofit and RxJava and reports each
 * outcome to a DiscussView. Every public method first calls a show-wait method on the view. It
 * then runs the request on the io scheduler, delivers results on the Android main thread, and adds
 * the subscription to one shared CompositeDisposable. On a response it removes the wait and routes
 * by HTTP code: the expected success code goes to the success callback, 401 goes to
 * UnauthorizedView.SetLogOut, and anything else goes to the server-failure callback. A thrown
 * error goes to the failure callback with its message.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Fragments.Discuss;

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
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class DiscussPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public DiscussView discussView;
    /**
     * Holds the subscription of every request started here, so disposing it cancels all of them at
     * once.
     */
    public CompositeDisposable disposable;
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public UnauthorizedView unauthorizedView;

    public DiscussPresenter(RetrofitApiInterface retrofitApiInterface, DiscussView discussView, Context contInst , UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.discussView = discussView;
        this.unauthorizedView = unauthorizedView;
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        this.disposable = new CompositeDisposable();

    }

    public void Get_Discuss( String token,
                            String user_id,
                            String lang,
                            String scope,
                            String order,
                            int page,
                            int per_page,
                            String search,
                            int type,
                            int direction) {
        // showWait runs synchronously on the calling thread before the request starts, so callers
        // must be on the main thread if the view touches widgets there.
        discussView.showWait();
        // subscribeOn(io) moves the HTTP call off the main thread wherever it sits in the chain,
        // and observeOn(mainThread) puts the Observer methods below on the main thread so they can
        // update views.
        retrofitApiInterface.get_question(
                token,
                user_id,
                lang,
                scope,
                order,
                page,
                per_page,
                search,
                type,
                direction
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to the shared composite is what makes this
                        // request cancellable later; without it the call and the Observer's hold
                        // on discussView last until the response arrives.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> value) {

                        // The wait is removed before branching, so it goes away for every HTTP
                        // code, including 401, where no other DiscussView callback runs.
                        discussView.removeWait();
                        // Only exactly 200 counts as success; for example a 201 or 204 lands in
                        // the server-failure branch.
                        if (value.code() == 200) {
                            discussView.Response(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Retrofit leaves body() null for any non-2xx code, so onServerFailure
                            // usually receives null here; only a 2xx other than 200 arrives with a
                            // parsed body.
                            discussView.onServerFailure(value.body());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // HTTP error codes never reach onError because the stream emits whole
                        // Response objects; only transport failures such as a timeout, or a body
                        // conversion error, land here, and getMessage() may be null.
                        discussView.removeWait();
                        discussView.onFailure(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void Get_Search_list( String token,
                                String user_id,
                                String lang,
                                String search,
                                int sorttype) {
        // Search has its own wait and result callbacks, so a search and a list load can run at the
        // same time with separate indicators.
        discussView.showWaitserch();
        retrofitApiInterface.get_discuss_search(
                token,
                user_id,
                lang,
                search,
                sorttype
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> value) {

                        // Same routing as Get_Discuss, with results going to the search callbacks.
                        discussView.removeWaitserch();
                        if (value.code() == 200) {
                            discussView.Responseserch(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussView.onServerFailureserch(value.body());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWaitserch();
                        discussView.onFailureserch(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads one page of the user's own questions about a product (v1/message/discuss/user). The
     * results use the list callbacks of Get_Discuss.
     */
    public void Get_MyDiscuss(String uuid, String api_token, String product_uuid, int page) {
        discussView.showWait();
        // Because this reuses showWait, removeWait and Response, the view cannot tell whether a
        // list result came from Get_Discuss or from this call.
        retrofitApiInterface.get_myquestion(uuid, api_token, product_uuid, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Message>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Message> value) {
                        discussView.removeWait();
                        if (value.code() == 200) {
                            discussView.Response(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWait();
                        discussView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void Logout(String token, String user_id, String lang, String device_id, int type) {

        // Logout reports through its own callbacks, so its indicator does not interfere with a
        // list load.
        discussView.showWait_logout();
        retrofitApiInterface.logout(
                token,
                user_id,
                lang,
                device_id,
                type
        ).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                discussView.removeWait_logout();
                // Logout treats 201 as success, unlike the other four methods, which require 200;
                // a 200 from this endpoint goes to onServerFailure_logout.
                if (value.code() == 201) {
                    discussView.Responce_logout(value.body());
                } else if (value.code() == 401) {
                    // A 401 here goes to SetLogOut rather than to any of the logout callbacks.
                    unauthorizedView.SetLogOut();
                } else {
                    discussView.onServerFailure_logout(value.body());
                }
            }


            @Override
            public void onError(Throwable e) {
                discussView.removeWait_logout();
                discussView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Sends the same submit_vote request as the method below, with the same argument order; only
     * the view callbacks differ, so whether a like or a dislike is sent depends entirely on the
     * type and sort values the caller passes.
     */
    public void submit_dislike( String token,
                                String user_id,
                                int question_id,
                                String lang,
                                int type,
                                int sort) {
        discussView.showWait_dislike();
        retrofitApiInterface.submit_vote(
                token,
                user_id,
                question_id,
                lang,
                type,
                sort
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> value) {

                        discussView.removeWait_dislike();
                        if (value.code() == 200) {
                            // The parsed Ser_Vote goes to the dislike success callback; this
                            // method and that callback share a name but belong to different types.
                            discussView.submit_dislike(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussView.onServerFailure_dislike(value.body());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWait_dislike();
                        discussView.onFailure_dislike(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Mirrors submit_dislike but reports through the Like callbacks, so a like and a dislike in
     * flight at once keep separate indicators and results.
     */
    public void submit_vote( String token,
                                String user_id,
                                int question_id,
                                String lang,
                                int type,
                                int sort) {
        discussView.showWaitLike();
        retrofitApiInterface.submit_vote(
                token,
                user_id,
                question_id,
                lang,
                type,
                sort
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Vote>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Vote> value) {

                        discussView.removeWaitLike();
                        // The same 200, 401 and other-code routing as the list and dislike
                        // requests applies here.
                        if (value.code() == 200) {
                            discussView.submit_vote(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            discussView.onServerFailureLike(value.body());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        discussView.removeWaitLike();
                        discussView.onFailureLike(e.getMessage());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}

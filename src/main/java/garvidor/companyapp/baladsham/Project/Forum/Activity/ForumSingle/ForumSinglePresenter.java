/*
 * Sends the single-question load, the like and dislike votes and the logout through the Retrofit
 * interface, and forwards each outcome to ForumSingleView, or to UnauthorizedView on status 401.
 * Every request follows the same path. It shows that action's wait indicator, runs the call on the
 * io scheduler and delivers on the Android main thread. It then hides the indicator and branches
 * on the HTTP status. All subscriptions share one CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.baladsham.Project.Forum.Activity.ForumSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * Runs the forum question, vote and logout requests and routes the results to the view. Reads and
 * votes succeed on 200, logout on 201; a 401 signs the user out.
 */
public class ForumSinglePresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public ForumSingleView forumSingleView;
    public UnauthorizedView unauthorizedView;
    /**
     * Holds every live request so onDestroy can cancel them together. RxJava disposes at once
     * anything added after the container is disposed, so a request started after onDestroy is
     * dropped.
     */
    public CompositeDisposable disposable;

    public ForumSinglePresenter(RetrofitApiInterface retrofitApiInterface, ForumSingleView forumSingleView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.forumSingleView = forumSingleView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * Loads one question and its answers for the given page; the result goes to Responce_forum.
     */
    public void GetSingleData(String api_token, String uuid, String messageTitle_uuid, int page, int device_os) {
        forumSingleView.showWait();
        retrofitApiInterface.getSingleData(api_token, uuid, messageTitle_uuid, page, device_os)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message_Detail>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering here lets onDestroy cancel the request while it is still in flight.
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message_Detail> value) {
                // The wait indicator is removed before branching, so it goes away on every status,
                // 401 included.
                forumSingleView.removeWait();
                if (value.code() == 200) {
                    forumSingleView.Responce_forum(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    // Any other status lands here; for a status outside 2xx Retrofit leaves body()
                    // null, so the view gets null.
                    forumSingleView.onServerFailure(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                forumSingleView.removeWait();
                forumSingleView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Like and dislike send the same submit_vote request with the caller's value. They differ only
     * in which wait indicator and view callbacks they use, so each button keeps its own spinner.
     */
    public void submit_like(String api_token, String uuid, int value_type, String value_uuid, int value, int device_os) {
        forumSingleView.showWait_like();
        retrofitApiInterface.submit_vote(api_token, uuid, value_type, value_uuid, value, device_os)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Vote>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Vote> value) {
                forumSingleView.removeWait_like();
                if (value.code() == 200) {
                    forumSingleView.submit_like(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    forumSingleView.onServerFailure_like(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                forumSingleView.removeWait_like();
                forumSingleView.onFailure_like(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the same request as submit_like and reports it through the dislike callbacks.
     */
    public void submit_dislike(String api_token, String uuid, int value_type, String value_uuid, int value, int device_os) {
        forumSingleView.showWait_dislike();
        retrofitApiInterface.submit_vote(api_token, uuid, value_type, value_uuid, value, device_os)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Vote>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Vote> value) {
                forumSingleView.removeWait_dislike();
                if (value.code() == 200) {
                    forumSingleView.submit_dislike(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    forumSingleView.onServerFailure_dislike(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                forumSingleView.removeWait_dislike();
                forumSingleView.onFailure_dislike(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Ends the session for this device on the server; its own wait pair keeps it apart from the
     * question and vote indicators.
     */
    public void Logout(String uuid, String api_token, String device_id, String mac, int type) {
        forumSingleView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token, device_id, mac, type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                forumSingleView.removeWait_logout();
                if (value.code() == 201) {
                    forumSingleView.Responce_logout(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    forumSingleView.onServerFailure_logout(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                forumSingleView.removeWait_logout();
                forumSingleView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Call from the owning screen's teardown so that no callback reaches a destroyed view.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}

/*
 * Runs three network calls for the comments screen (fetching a page of comments, logging out, and
 * submitting a vote) and reports each outcome to a CommentsView, sending 401 replies to an
 * UnauthorizedView instead. Every call follows the same pattern. The view's wait callback fires,
 * the Retrofit observable runs on the io scheduler, and the reply is delivered on the Android main
 * thread, where the wait is removed before the status code is examined. Each subscription goes
 * into one CompositeDisposable, so onDestroy cancels every call still in flight. Only the comments
 * fetch also records success or failure in shared preferences.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Fragments.Comment;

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

public class CommentsPresenter {

    public RetrofitApiInterface retrofitApiInterface;
    public CommentsView commentsView;
    public UnauthorizedView unauthorizedView;
    /**
     * Collects every subscription made by the three calls. Once onDestroy has disposed it, RxJava
     * disposes any later addition at once, so calls started afterwards deliver no callbacks.
     */
    public CompositeDisposable disposable;
    public ClsSharedPreference sharedPreference;
    public Context contInst;

    public CommentsPresenter(RetrofitApiInterface retrofitInterface, CommentsView commentsView, Context context
    , UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitInterface;
        this.commentsView = commentsView;
        this.unauthorizedView = unauthorizedView;
        // Built from the same context as the view; here it is used only to record whether the last
        // comments fetch succeeded.
        this.sharedPreference = new ClsSharedPreference(context);
        this.disposable = new CompositeDisposable();
        this.contInst = context;
    }

    /** Start : get comments list*/
    public void Get_comments_list(final String uuid_user, final String api_token,final String product_uuid,final String search, final String from, int type,
                           int order, String query, int page, int row_count) {
        // The wait is shown before subscribing and removed as the first step of both onNext and
        // onError, so each call gives the view one show/remove pair.
        commentsView.showWait();
        retrofitApiInterface.get_question(uuid_user, api_token,product_uuid, search, from, type, order,
                query, page,row_count)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message> value) {
                commentsView.removeWait();
                // Only 200 counts as success. For codes outside 200-299, Retrofit's body() is
                // null, so onServerFailure may receive null. The comments status flag is true only
                // after a 200 and false on every other outcome, errors included.
                if (value.code() == 200) {
                    commentsView.Get_List_Comments(value.body());
                    sharedPreference.SetStatusComments(true);
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                    sharedPreference.SetStatusComments(false);
                } else {
                    commentsView.onServerFailure(value.body());
                    sharedPreference.SetStatusComments(false);
                }

            }

            @Override
            public void onError(Throwable e) {
                commentsView.removeWait();
                // onError covers failures with no HTTP reply at all, such as a lost connection or
                // an unparseable body; only the throwable's message reaches the view.
                commentsView.onFailure(e.getMessage());
                sharedPreference.SetStatusComments(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /** End : get comments list*/

    /** Start : Logout */
    public void Logout(String uuid_user, String api_token, String device_id, String
            mac_adrress,int status_login_logout) {
        commentsView.showWait_logout();
        retrofitApiInterface.logout(uuid_user, api_token, device_id, mac_adrress, status_login_logout)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                commentsView.removeWait_logout();
                // Logout treats 201, not 200, as success; any other code, 200 included, goes to
                // onServerFailure_logout.
                if (value.code() == 201) {
                    commentsView.Responce_logout(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    commentsView.onServerFailure_logout(value.body());
                }

            }

            @Override
            public void onError(Throwable e) {
                commentsView.removeWait_logout();
                commentsView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });

    }
    /** End : Logout */

    public void onDestroy() {
        // Cancels every pending call so that no callback reaches a view that is being torn down.
        disposable.dispose();
    }

    /**
     * submit vote
     */
    public void submit_vote(String api_token, String uuid_user, int status, String item_uuid, int type_vote, int vote_showstatus) {
        commentsView.showWaitLike();
        retrofitApiInterface.submit_vote(api_token, uuid_user, status, item_uuid, type_vote, vote_showstatus)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Vote>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Vote> value) {
                commentsView.removeWaitLike();
                // A vote succeeds on 200, and 401 is handed to the unauthorized handler, as in the
                // comments fetch.
                if (value.code() == 200) {
                    commentsView.submit_vote(value.body());
                } else if (value.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    commentsView.onServerFailureLike(value.body());
                }

            }

            @Override
            public void onError(Throwable e) {
                commentsView.removeWaitLike();
                commentsView.onFailureLike(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * submit vote
     */
}

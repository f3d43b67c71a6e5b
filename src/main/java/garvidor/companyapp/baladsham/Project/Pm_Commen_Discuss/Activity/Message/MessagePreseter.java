/*
 * Runs the message-list and logout requests on behalf of a view. Each call first signals a wait
 * state, then subscribes to the Retrofit observable on the io scheduler and receives results on
 * the Android main thread, mapping the HTTP status to one view callback. Every subscription is
 * collected in one CompositeDisposable, and onDestroy disposes all those started so far.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.Message;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class MessagePreseter {

    RetrofitApiInterface retrofitApiInterface;
    MessageView messageView;
    UnauthorizedView unauthorizedView;
    private CompositeDisposable disposable;

    public MessagePreseter(RetrofitApiInterface retrofitApiInterface, MessageView messageView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.messageView = messageView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void GetList(String key, String api_key, String from_deadline, String to_deadline, String search, int employee, int category, String status, int page, int project_status) {
        // Called before subscribing, so the view picks its loading style from its own page
        // counter.
        messageView.showWait();
        // subscribeOn runs the request on the io pool wherever it sits in the chain, and observeOn
        // delivers every callback below on the main thread, where the view may touch widgets.
        retrofitApiInterface.get_question(key, api_key, from_deadline, to_deadline, search, employee, category, status, page, project_status).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message> value) {
                // The wait state ends before dispatch for every status, so the handler's own
                // visibility changes take effect last.
                messageView.removeWait();
                final int code = value.code();
                if (code == 200) {
                    messageView.Response(value.body());
                } else if (code == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    // Any other status, such as 500, goes to onServerFailure with the response
                    // body.
                    messageView.onServerFailure(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                messageView.removeWait();
                messageView.onFailure(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });

    }

    public void Logout(String uuid_user, String token, String device_id, String mac_address, int current_app_id) {
        messageView.showWait_logout();
        retrofitApiInterface.logout(uuid_user, token, device_id, mac_address, current_app_id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> value) {
                messageView.removeWait_logout();
                final int code = value.code();
                // Logout counts as successful only on 201, unlike the list request's 200.
                if (code == 201) {
                    messageView.Responce_logout(value.body());
                } else if (code == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    messageView.onServerFailure_logout(value.body());
                }
            }

            @Override
            public void onError(Throwable e) {
                messageView.removeWait_logout();
                messageView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void onDestroy() {
        // Cancels pending requests so their results no longer reach the view.
        disposable.dispose();
    }
}

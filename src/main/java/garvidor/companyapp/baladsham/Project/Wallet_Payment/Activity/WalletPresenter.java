/*
 * Sends three authenticated wallet requests through RetrofitApiInterface: a charge, one page of
 * wallet history, and a logout. Each method first shows its own wait indicator on WalletView. It
 * then runs the call on RxJava's io scheduler and handles the reply on the Android main thread.
 * The HTTP status decides the route: the success code goes to the view's success callback, 401
 * goes to UnauthorizedView.SetLogOut, and any other code goes to the server-failure callback.
 * Thrown errors go to the matching onFailure callback. Every subscription is kept in one shared
 * CompositeDisposable that onDestroy disposes.
 */
package garvidor.companyapp.baladsham.Project.Wallet_Payment.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class WalletPresenter {
    public WalletView walletView;
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Shared by all three requests. Once onDestroy has disposed it, RxJava disposes anything added
     * later right away, so a presenter is not reusable after onDestroy.
     */
    public CompositeDisposable disposable;
    public UnauthorizedView unauthorizedView;

    public WalletPresenter(RetrofitApiInterface retrofitApiInterface, WalletView walletView,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface=retrofitApiInterface;
        this.walletView=walletView;
        this.unauthorizedView=unauthorizedView;
        this.disposable=new CompositeDisposable();
    }

    /**
     * Forwards the arguments to submit_payment_online in the order shown. Only status 200 counts
     * as success here.
     */
    public void Charge(String api_token,String price,String invitation,String referral_code,int type,String token,String callback,int type_){
        walletView.showWait();
        // subscribeOn moves the network call to the io scheduler wherever it sits in the chain.
        // observeOn delivers every callback on the main thread, so the WalletView calls below can
        // touch widgets directly.
        retrofitApiInterface.submit_payment_online(api_token, price,invitation,referral_code,type,token,callback,"",type_)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroy cancel a request still in
                        // flight, so no callback reaches a destroyed view.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Submit_Payment> response) {
                        // Example: a 401 reply calls SetLogOut and skips both view result
                        // callbacks, yet removeWait below still runs.
                        if (response.code() == 200)
                            walletView.Response(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else {
                            walletView.onServerFailure(response.body());
                        }
                        // Runs after every HTTP reply whatever its status, so the wait indicator
                        // is cleared on success, 401 and server failure alike.
                        walletView.removeWait();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The indicator is removed before the failure is reported.
                        walletView.removeWait();
                        walletView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * Cancels every request still tracked, across charge, history and logout.
     */
    public void onDestroy(){
        disposable.dispose();
    }

    /**
     * The page number is passed through unchanged. This method uses the list-specific wait and
     * result callbacks, so its indicator is independent of the charge indicator.
     */
    public void GetListHistoryWallet(String authorization,String user_id,int page) {
        walletView.showwaitList();
        retrofitApiInterface.history_wallet(authorization,user_id,page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_History_Wallet>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_History_Wallet> response) {
                        if (response.code() == 200)
                            walletView.RessponseListHistoryWallet(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else {
                            walletView.OnServerFailureList(response.body());
                        }
                        walletView.RemoveWaitList();
                    }

                    @Override
                    public void onError(Throwable e) {
                        walletView.RemoveWaitList();
                        walletView.OnFailureList(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Unlike the other two methods, this one treats 201 rather than 200 as success. It removes the
     * logout wait indicator before looking at the status.
     */
    public void Logout(String authorization, String push_id,
                       String device_id, String version_code, int alias) {
        walletView.showWait_logout();
        retrofitApiInterface.logout(authorization, push_id,
                device_id, version_code, alias)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        walletView.removeWait_logout();
                        // A 200 here does not count as success and falls through to
                        // onServerFailure_logout.
                        if (response.code() == 201)
                            walletView.Responce_logout(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else {
                            walletView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        walletView.removeWait_logout();
                        walletView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}

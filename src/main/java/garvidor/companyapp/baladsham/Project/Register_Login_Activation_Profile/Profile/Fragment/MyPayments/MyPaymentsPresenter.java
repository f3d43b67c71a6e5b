/*
 * Fetches one page of payments for a token, uuid and page number and hands the parsed reply to the
 * fragment. Get_List shows the wait state, runs the call on an IO thread and handles its single
 * reply on the main thread. It removes the wait state every time before choosing a callback.
 * Subscriptions gather in one CompositeDisposable that onDestroy empties.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * Reads one page of the user's payments (v1/payment/myPayments): 200 is the page, 401 logs out,
 * any other code is a server failure.
 */
public class MyPaymentsPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public MyPaymentsView myPaymentsView;
    /**
     * Separate from myPaymentsView, so the 401 path can end the session without going through the
     * list callbacks; the fragment passes itself for both.
     */
    public UnauthorizedView unauthorizedView;
    public CompositeDisposable disposable;

    public MyPaymentsPresenter(RetrofitApiInterface retrofitApiInterface, MyPaymentsView myPaymentsView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.myPaymentsView = myPaymentsView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_List(String api_token, String uuid, int page) {
        myPaymentsView.showWait();
        retrofitApiInterface.getmyPayments(api_token, uuid, page, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_History_Wallet>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_History_Wallet> response) {
                        myPaymentsView.removeWait();
                        // Non-2xx bodies are null in Retrofit, so onServerFailure can get null;
                        // the fragment does not read it.
                        if (response.code() == 200)
                            myPaymentsView.Response(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            myPaymentsView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached for network and parsing errors rather than for HTTP status
                        // codes.
                        myPaymentsView.removeWait();
                        myPaymentsView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // clear(), unlike dispose(), keeps the container usable, so Get_List works again after
        // this call.
        disposable.clear();
    }
}

/*
 * Sends three payment-related requests and routes their results to a PaymentView, or to
 * UnauthorizedView on 401. applyDiscountCode has its own observer, while payOnline and payWallet
 * build different requests and share pay for everything after that. Each call shows its wait
 * state, runs on the io scheduler, delivers on the main thread, stores its Disposable in the
 * single CompositeDisposable and clears the wait state before routing the answer. onDestroy
 * disposes that composite, and from then on any new subscription is disposed as soon as it is
 * added.
 */
package garvidor.companyapp.baladsham.Project.Training.Dialog.Payment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * Discount code (v1/discount/apply), online payment (v1/payment/prepare) and payment from the
 * wallet (v1/wallet/buy). 200 is the answer, 401 logs out, anything else is a server failure. What
 * was bought is decided by the server alone.
 */
public class PaymentPresenter {

    /**
     * Payment type sent to v1/payment/prepare for a product, as the wallet history lists it.
     */
    public static final int TYPE_ONLINE_PAYMENT = 3;

    /**
     * Supplied by the caller; apart from these references the presenter keeps only the disposable.
     */
    public RetrofitApiInterface retrofitApiInterface;
    public PaymentView paymentView;
    public UnauthorizedView unauthorizedView;
    public CompositeDisposable disposable;

    public PaymentPresenter(RetrofitApiInterface retrofitApiInterface, PaymentView paymentView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.paymentView = paymentView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void applyDiscountCode(String api_token, String uuid, String product_uuid, String code) {
        paymentView.showWait_discount();
        retrofitApiInterface.applyDiscountCode(api_token, uuid, product_uuid, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_applyDiscountCode>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding here lets onDestroy cancel a request still in flight, so no
                        // callback reaches a destroyed view.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_applyDiscountCode> response) {
                        // The wait state is cleared before routing, so the button comes back even
                        // on a 401 or a failure answer.
                        paymentView.removeWait_discount();
                        // For codes outside 200 to 299 Retrofit's body() is null, so
                        // onServerFailure_discount receives null there.
                        if (response.code() == 200)
                            paymentView.Response_discount(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            paymentView.onServerFailure_discount(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        paymentView.removeWait_discount();
                        // Reached on transport or parsing failures; the message may be null.
                        paymentView.onFailure_discount(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void payOnline(String api_token, String uuid, String product_uuid, String price, String code) {
        // code is passed on as the caller stored it, empty when no discount was accepted; price
        // goes through as the string received.
        pay(retrofitApiInterface.submit_payment_online(api_token, uuid, product_uuid, "", TYPE_ONLINE_PAYMENT, price, code, "", 0));
    }

    public void payWallet(String api_token, String uuid, String product_uuid, String code) {
        pay(retrofitApiInterface.submit_payment_wallet(api_token, uuid, product_uuid, code));
    }

    /**
     * Both payment kinds go through here, so they share the same wait callbacks and the same
     * Response_payment, which each view reads in its own way.
     */
    private void pay(Observable<Response<Ser_Submit_Payment>> request) {
        paymentView.showWait_payment();
        request.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Submit_Payment>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Submit_Payment> response) {
                        paymentView.removeWait_payment();
                        if (response.code() == 200)
                            paymentView.Response_payment(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            paymentView.onServerFailure_payment(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        paymentView.removeWait_payment();
                        paymentView.onFailure_payment(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        disposable.dispose();
    }
}

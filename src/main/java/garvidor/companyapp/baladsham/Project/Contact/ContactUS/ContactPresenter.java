/*
 * Fetches the about-us data for the contact screen and reports the outcome to a ContactView.
 * getAboutUs shows a wait state, runs the Retrofit call on an IO thread and handles the reply on
 * the Android main thread, where it removes the wait state and passes the body to Response or
 * onServerFailure. A network or conversion error goes to onFailure with the exception's message.
 */
package garvidor.companyapp.baladsham.Project.Contact.ContactUS;

import android.content.Context;
import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_AboutUs;

public class ContactPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public ContactView contactView;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    /**
     * Collects the subscription of each request started by getAboutUs.
     */
    public CompositeDisposable disposable;

    public ContactPresenter(RetrofitApiInterface retrofitApiInterface, ContactView contactView, Context contInst) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.contactView = contactView;
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }

    public void getAboutUs() {
        contactView.showWait();
        try {
            // subscribeOn puts the request on the IO scheduler, and observeOn moves the callbacks
            // to the main thread so the view can update its widgets.
            retrofitApiInterface.Get_AboutUS().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_AboutUs>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable.add(d);
                }

                @Override
                public void onNext(Response<Ser_AboutUs> value) {
                    contactView.removeWait();
                    // Only status 200 counts as success; any other code, such as 201 or 404, goes
                    // to onServerFailure, and for non-2xx codes Retrofit's body() is null.
                    if (value.code() == 200) {
                        contactView.Response(value.body());
                    } else {
                        contactView.onServerFailure(value.body());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // onError covers transport and parsing errors, not HTTP error statuses, which
                    // arrive through onNext.
                    contactView.removeWait();
                    contactView.onFailure(e.getMessage());
                }

                @Override
                public void onComplete() {


                }
            });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }
}

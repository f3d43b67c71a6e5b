/*
 * Sends a product vote through RetrofitApiInterface and reports the outcome to a VoteProductView,
 * or to an UnauthorizedView on a 401. Every subscription is added to one CompositeDisposable, so
 * onDestroy cancels any call in flight and stops further callbacks. productVote calls showWait
 * before the request starts, so it should be called on the main thread when the view touches
 * widgets.
 */
package garvidor.companyapp.baladsham.Project.SingleProduct.Dialog;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class VoteProductpresenter  {
    public RetrofitApiInterface retrofitApiInterface;
    public VoteProductView voteProductView;
    public UnauthorizedView unauthorizedView;



    public CompositeDisposable disposable;

    public VoteProductpresenter(RetrofitApiInterface retrofitApiInterface, UnauthorizedView unauthorizedView, VoteProductView voteProductView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.voteProductView = voteProductView;
        this.unauthorizedView=unauthorizedView;
        this.disposable = new CompositeDisposable();
    }

    public void onDestroy() {
        // Once disposed, a CompositeDisposable also disposes anything added to it later, so a
        // productVote started after onDestroy is cancelled as soon as it subscribes.
        disposable.dispose();
    }

    public void productVote(String uuid, String api_token,String content,String Product_uuid,float point) {
        voteProductView.showWait();

        try {
            // The request runs on the io scheduler and results arrive on the main thread; the
            // trailing 0 is passed to the API as is.
            retrofitApiInterface.productVote(uuid, api_token,content,Product_uuid,point,0)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Status_Change>>() {
                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Status_Change> stringResponse) {
                            voteProductView.removeWait();
                            // A 200 goes to Responce with the parsed body, a 401 to logout, and
                            // any other code to onServerFailure. For a non-2xx code such as 500,
                            // Retrofit's body() is null, so onServerFailure gets null; a 201 also
                            // lands there, with its body.
                            if (stringResponse.code() == 200) {
                                voteProductView.Responce(stringResponse.body());
                            } else if (stringResponse.code() == 401) {
                                unauthorizedView.SetLogOut();
                            } else {
                                voteProductView.onServerFailure(stringResponse.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // onError covers transport failures and conversion errors; the wait
                            // indicator is removed first so the spinner does not stay up.
                            voteProductView.removeWait();
                            voteProductView.onFailure(e.getMessage());
                        }
                    });
        } catch (NumberFormatException e) {
            Log.i("numberformat", "");
        }
    }

}

/*
 * Sends one vote request through the Retrofit API and routes the result back to the view. SetVote
 * shows the wait state, runs the call on the IO scheduler and delivers the result on the Android
 * main thread. There it first hides the wait state and then picks a callback by HTTP code: 200
 * goes to Responce, 401 goes to SetLogOut on the UnauthorizedView, and any other code goes to
 * onServerFailure with the body. A thrown error goes to onFailure. Each subscription is added to a
 * CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.baladsham.Project.Story.Dialog;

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

public class VotePresenter {
    private RetrofitApiInterface retrofitApiInterface;
    private UnauthorizedView unauthorizedView;
    private VoteView voteView;
    private CompositeDisposable disposable;

    public  VotePresenter(RetrofitApiInterface retrofit,UnauthorizedView unauthorizedView,VoteView voteView){
        this.retrofitApiInterface = retrofit;
        this.unauthorizedView = unauthorizedView;
        this.voteView = voteView;
        this.disposable = new CompositeDisposable();
    }
    /**
     * All arguments are passed through to productVote unchanged.
     */
    void SetVote(String uuId,String token,String productUuid,String description,int vote,int is_test){
        // This runs on the caller's thread before subscribing, so the caller must be on the main
        // thread because showWait touches views.
        voteView.showWait();
        try {
            // subscribeOn places the request on the IO scheduler wherever it appears in the chain,
            // and observeOn moves the result to the main thread.
            retrofitApiInterface.productVote(uuId,token,productUuid,description,vote,is_test)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Status_Change>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Status_Change> response) {
                            // The wait state is cleared before branching, so every outcome,
                            // including a 401, restores the submit button.
                            voteView.removeWait();
                            if (response.code() == 200) {

                                voteView.Responce(response.body());

                            } else if (response.code() == 401) {
                                unauthorizedView.SetLogOut();
                            } else {
                                // Any other status, such as 404 or 500, ends here.
                                voteView.onServerFailure(response.body());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network and conversion errors arrive here instead of onNext, and
                            // only the exception message is forwarded.
                            voteView.removeWait();
                            voteView.onFailure(e.getMessage());
                        }

                        @Override
                        public void onComplete() {}
                    });
        }catch (NumberFormatException exx){
            Log.i("numberformat","");
        }

    }
    public void onDestroy(){
        // This cancels any request still in flight; after it, a disposed CompositeDisposable also
        // disposes any later subscription as soon as it is added.
        disposable.dispose();
    }
}

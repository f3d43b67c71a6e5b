/*
 * Runs one page of a hashtag search against the channel forum endpoint and reports the outcome to
 * the views given at construction. SearchHashtag first shows the waiting state. It then sends the
 * request on the io scheduler and gets its callbacks on the main thread. Either callback clears
 * the waiting state. A reply is then routed by HTTP status: 200 goes to the channel view, 401 to
 * the logout handler, and any other code to onServerFailure. A transport error goes to onFailure.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagChannel;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagView;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class HashtagChannelPresenter {

    RetrofitApiInterface retrofitApiInterface;
    HashtagView hashtagView;
    HashtagView.channel ChannelView;
    /**
     * Holds the subscription of each request that SearchHashtag starts.
     */
    CompositeDisposable disposable;
    UnauthorizedView unauthorizedView;


    public HashtagChannelPresenter(RetrofitApiInterface retrofitApiInterface,HashtagView hashtagView, HashtagView.channel ChannelView,UnauthorizedView unauthorizedView){
        this.retrofitApiInterface = retrofitApiInterface;
        this.hashtagView = hashtagView;
        this.ChannelView = ChannelView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    /**
     * page and id_book_category are forwarded to the endpoint unchanged; the caller decides which
     * page comes next.
     */
    public void SearchHashtag(final String uuid, final String api_token, final String hachtag, final int id_book_category, final int page){

        hashtagView.showWait();

        // subscribeOn places the network call on the io scheduler wherever it sits in the chain.
        // observeOn moves the callbacks below to the main thread, so they can touch views
        // directly.
        retrofitApiInterface.hashtagChannelForumSearch(uuid,api_token,hachtag,id_book_category, page).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Message>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Message> response) {
                hashtagView.removeWait();

                // A non-success reply still arrives through onNext, because the observable emits
                // the whole Response; only the code tells success from failure. Example: a 401
                // triggers logout and shows no error toast.
                if (response.code() == 200) {
                    ChannelView.Response(response.body());
                } else if (response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    hashtagView.onServerFailure(response.message());
                }
            }

            @Override
            public void onError(Throwable e) {
                hashtagView.removeWait();
                hashtagView.onFailure(e.getMessage());
            }


            @Override
            public void onComplete() {

            }
        });

    }


}

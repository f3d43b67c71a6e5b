/*
 * Fetches one page of hashtag file-search results and reports to the view interfaces given at
 * construction. SearchHashtag shows the waiting state and sends the request on the io scheduler.
 * Its callbacks run on the main thread and clear the waiting state first. A 200 reply passes its
 * Ser_Products body to the file view, a 401 triggers logout, and any other code goes to
 * onServerFailure. A thrown error goes to onFailure.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagFile;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagView;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class HashtagFilePresenter {

    RetrofitApiInterface retrofitApiInterface;
    HashtagView hashtagView;
    HashtagView.file FileView;
    /**
     * Gathers the subscription of each started request.
     */
    CompositeDisposable disposable;
    UnauthorizedView unauthorizedView;


    public HashtagFilePresenter(RetrofitApiInterface retrofitApiInterface,HashtagView hashtagView, HashtagView.file FileView,UnauthorizedView unauthorizedView){
        this.retrofitApiInterface = retrofitApiInterface;
        this.hashtagView = hashtagView;
        this.unauthorizedView = unauthorizedView;
        this.FileView = FileView;
        disposable = new CompositeDisposable();
    }

    /**
     * page and id_book_category are forwarded unchanged. The fragment tracks paging and sends a
     * category value of 2.
     */
    public void SearchHashtag(final String uuid, final String api_token, final String hachtag, final int id_book_category, final int page){

        hashtagView.showWait();

        // The request runs on the io scheduler regardless of where subscribeOn sits in the chain,
        // and the callbacks below run on the main thread, where the fragment's views can be
        // changed.
        retrofitApiInterface.hashtagFileSearch(uuid,api_token,hachtag,id_book_category, page).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Products>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Products> response) {
                hashtagView.removeWait();

                // Error statuses arrive here rather than in onError, because the whole Response is
                // emitted. Example: a 500 goes to onServerFailure with the response's status
                // message, which the fragment does not display.
                if (response.code() == 200) {
                    FileView.Response(response.body());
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

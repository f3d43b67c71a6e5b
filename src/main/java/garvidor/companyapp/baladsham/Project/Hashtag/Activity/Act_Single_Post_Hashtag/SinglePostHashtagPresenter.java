/*
 * Loads one hashtag post for a SinglePostHashtagView. GetSinglePost calls showWait, runs the
 * Retrofit call on the io scheduler and delivers on the main thread. It then calls removeWait and
 * routes by HTTP status: 200 to Response, 401 to the UnauthorizedView, any other code to
 * onServerFailure, and transport errors to onFailure. Subscriptions collect in a
 * CompositeDisposable that onDestroy disposes.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Activity.Act_Single_Post_Hashtag;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Hashtag.Model.Ser_Single_Post_Channel;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class SinglePostHashtagPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public SinglePostHashtagView postHashtagView;
    public CompositeDisposable disposable;
    public UnauthorizedView unauthorizedView;

    public SinglePostHashtagPresenter(RetrofitApiInterface retrofitApiInterface, SinglePostHashtagView postHashtagView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.postHashtagView = postHashtagView;
        this.unauthorizedView = unauthorizedView;
        // One composite holds every request, so disposing it once cancels all requests still in
        // flight.
        disposable = new CompositeDisposable();
    }

    public void GetSinglePost(String api_token, String uuid, String message_uuid) {
        postHashtagView.showWait();
        retrofitApiInterface.get_single_post_channel(api_token, uuid, message_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Single_Post_Channel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Single_Post_Channel> ser_single_post) {
                        postHashtagView.removeWait();
                        // Retrofit's body() is null for codes outside 200 to 299, so
                        // onServerFailure gets null for a 500, while a 201 reaches it with a
                        // parsed body.
                        if (ser_single_post.code() == 200) {
                            postHashtagView.Response(ser_single_post.body());
                        } else if (ser_single_post.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            postHashtagView.onServerFailure(ser_single_post.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        postHashtagView.removeWait();
                        postHashtagView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Once disposed, the composite also disposes any later subscription at once, so requests made
     * after this never deliver.
     */
    public void onDestroy() {
        disposable.dispose();
    }
}

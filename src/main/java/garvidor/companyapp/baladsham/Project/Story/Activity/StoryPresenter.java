/*
 * Fetches the story list on each getStories call and reports it to a StoryView: showWait first,
 * then, unless disposed before an answer, removeWait followed by one of Response, onServerFailure
 * or onFailure. Every subscription goes into one CompositeDisposable so that onDestroy can cancel
 * whatever is still in flight.
 */
package garvidor.companyapp.baladsham.Project.Story.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Stories;

/**
 * Loads the home stories (v1/firstpage/slide/story).
 */
public class StoryPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public StoryView storyView;
    public CompositeDisposable disposable;

    public StoryPresenter(RetrofitApiInterface retrofitApiInterface, StoryView storyView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.storyView = storyView;
        disposable = new CompositeDisposable();
    }

    public void getStories() {
        storyView.showWait();
        // The request runs on the io scheduler and results arrive on the main thread; where
        // subscribeOn sits in the chain does not change that.
        retrofitApiInterface.Get_Stories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Stories>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Stories> response) {
                        storyView.removeWait();
                        // Only 200 counts as success; every other code, 401 included, goes to
                        // onServerFailure, and for codes outside 200 to 299 Retrofit's body() is
                        // null there.
                        if (response.code() == 200)
                            storyView.Response(response.body());
                        else
                            storyView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        storyView.removeWait();
                        // e.getMessage() may be null, for example for an exception built without a
                        // message.
                        storyView.onFailure(e.getMessage());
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

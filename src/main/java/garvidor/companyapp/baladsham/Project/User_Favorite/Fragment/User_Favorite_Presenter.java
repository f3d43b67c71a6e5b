/*
 * Loads the favourites list through Retrofit and RxJava and reports to the view. Get_List shows
 * the wait state, runs the request on the io scheduler and delivers results on the main thread. It
 * then dispatches by HTTP code: 200 goes to Response, 401 to SetLogOut, and anything else to
 * onServerFailure. A thrown error hides the wait state and goes to onFailure. Every subscription
 * is collected in one CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.baladsham.Project.User_Favorite.Fragment;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class User_Favorite_Presenter {
    public RetrofitApiInterface retrofitApiInterface;
    public User_FavoriteView user_favoriteView;
    public UnauthorizedView unauthorizedView;
    public ClsSharedPreference sharedPreference;
    public CompositeDisposable disposable;
    public Context contInst;
    public User_Favorite_Presenter(RetrofitApiInterface retrofitApiInterface, User_FavoriteView user_favoriteView, Context context, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.user_favoriteView = user_favoriteView;
        this.unauthorizedView=unauthorizedView;
        this.sharedPreference=new ClsSharedPreference(context);
        this.contInst=context;
        disposable = new CompositeDisposable();

    }

    public void onDestroy() {
        // Once disposed, a CompositeDisposable disposes anything added later straight away, so a
        // Get_List call after this is cancelled at subscription.
        disposable.dispose();

    }


    public void Get_List(String token, String uuid, String f_uuid) {
        user_favoriteView.showWait();
        // subscribeOn puts the network call on the io scheduler wherever it appears in the chain.
        // observeOn delivers the callbacks, which touch views, on the main thread.
        retrofitApiInterface.get_favorite(token,uuid,f_uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can cancel a request still in flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> value) {
                        // Wait panels are hidden before dispatching, so Response or logout starts
                        // from the normal list state.
                        user_favoriteView.removeWait();
                        if (value.code() == 200) {
                            user_favoriteView.Response(value.body());
                        } else if (value.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // For codes outside 200–299, Retrofit's body() is null, so
                            // onServerFailure receives null in those cases.
                            user_favoriteView.onServerFailure(value.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        user_favoriteView.removeWait();
                        // The throwable's message may be null, and the fragment's onFailure shows
                        // a fixed string anyway.
                        user_favoriteView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

/*
 * Runs the list and logout requests on the IO scheduler and delivers results on the main thread,
 * turning HTTP status codes into view callbacks. For the list, 200 means success. For logout, 201
 * means success. A 401 from either goes to unauthorizedView.SetLogOut, and any other code goes to
 * the matching server-failure callback. Thrown errors go to onFailure. Every subscription joins
 * one CompositeDisposable, and onDestroy disposes all pending callbacks at once.
 */
package garvidor.companyapp.baladsham.Project.Introduce.Activity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Introduce.Model.Ser_Introduce_List;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class ListIntroducePresenter {
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Holds the activity through both interfaces. The list callbacks and logout callbacks use
     * actFavoriteView, and only the 401 path uses unauthorizedView.
     */
    public ListIntroduceView actFavoriteView;
    public CompositeDisposable disposable;
    public UnauthorizedView unauthorizedView;


    public ListIntroducePresenter(RetrofitApiInterface retrofitApiInterface, ListIntroduceView actFavoriteView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.actFavoriteView = actFavoriteView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_Introduce_list(String api_token, String uuid, String productUuid, int refresh) {
        // Called before subscribing, so the loading overlay is up before any result can arrive.
        actFavoriteView.showWait();
        retrofitApiInterface.list_introduce(api_token, uuid, productUuid, refresh)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Introduce_List>>() {
                    @Override
                    public void onSubscribe(Disposable d1) {
                        // Keeps the subscription so onDestroy can cancel it. Once disposed, no
                        // callback reaches the view.
                        disposable.add(d1);
                    }

                    @Override
                    public void onNext(Response<Ser_Introduce_List> Response) {
                        // The overlay is removed before the code is checked, so it clears on the
                        // 401 path too.
                        actFavoriteView.removeWait();
                        if (Response.code() == 200) {
                            actFavoriteView.Get_Introduce_list(Response.body());
                        } else if (Response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Retrofit's body() is null for codes outside 200–299, so
                            // onServerFailure usually receives null here.
                            actFavoriteView.onServerFailure(Response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        actFavoriteView.removeWait();
                        actFavoriteView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    public void Logout(String uuid, String api_token,String deviceId, String mac, int time) {
        actFavoriteView.showWait_logout();

        // subscribeOn applies wherever it sits in the chain, so the network call runs on IO even
        // though it comes after observeOn.
        retrofitApiInterface.logout(uuid, api_token, deviceId, mac,  time).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<Response<Ser_Status_Change>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable.add(d);
            }

            @Override
            public void onNext(Response<Ser_Status_Change> Response) {
                actFavoriteView.removeWait_logout();
                // Only 201 counts as success. A 200 from the logout endpoint would fall through to
                // onServerFailure_logout.
                if (Response.code() == 201) {
                    actFavoriteView.Responce_logout(Response.body());
                } else if (Response.code() == 401) {
                    unauthorizedView.SetLogOut();
                } else {
                    actFavoriteView.onServerFailure_logout(Response.body());
                }
            }
            @Override
            public void onError(Throwable e) {
                actFavoriteView.removeWait_logout();
                actFavoriteView.onFailure_logout(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
    public void onDestroy() {
        // Disposed rather than cleared, so this presenter can start no new requests afterwards.
        disposable.dispose();
    }
}

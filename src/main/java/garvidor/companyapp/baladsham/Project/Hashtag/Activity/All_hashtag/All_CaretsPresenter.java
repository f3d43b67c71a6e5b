/*
 * Fetches one page of carets and reports the outcome to the view. Get_List calls showWait right
 * away, subscribes to the request on the io scheduler and delivers results on the main thread.
 * Each subscription is added to a CompositeDisposable. onDestroy disposes it, which drops pending
 * results, and any subscription added after that is disposed as soon as it is added.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Activity.All_hashtag;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Carets;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class All_CaretsPresenter {
    public All_CaretsView all_caretsView;
    public RetrofitApiInterface retrofitApiInterface;
    public CompositeDisposable disposable;
    public UnauthorizedView unauthorizedView;

    public All_CaretsPresenter(RetrofitApiInterface retrofitApiInterface, All_CaretsView all_caretsView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_caretsView = all_caretsView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }


    public void Get_List(String Authorization, String UUID, int page) {
        // showWait runs before the request, so the activity's current_paging already holds the
        // page being fetched.
        all_caretsView.showWait();
        retrofitApiInterface.get_carets_list(Authorization,UUID,page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Carets>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Carets> response) {

                        // The loading views are cleared for every response, before the status code
                        // is checked.
                        all_caretsView.removeWait();
                        // A 200 goes to Response, a 401 triggers logout, and any other code goes
                        // to onServerFailure with the body as received.
                        if (response.code() == 200)
                            all_caretsView.Response(response.body());
                        else {
                            if (response.code() == 401) {
                                unauthorizedView.SetLogOut();
                            } else {
                                all_caretsView.onServerFailure(response.body());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and parsing errors end up here and pass only the exception
                        // message on.
                        all_caretsView.removeWait();
                        all_caretsView.onFailure(e.getMessage());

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

/*
 * Loads one page of the shop list from the server and reports the outcome to an All_ShopView, or
 * to the UnauthorizedView on a 401. Get_List shows the wait state, runs the request on an IO
 * thread and delivers callbacks on the main thread. Every subscription goes into one
 * CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.baladsham.Project.Shop;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_AllTrainsProducts_Model;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class All_ShopPresenter
{
    public RetrofitApiInterface retrofitApiInterface;
    public All_ShopView allShopView;
    public UnauthorizedView unauthorizedView;
    public CompositeDisposable disposable;

    public All_ShopPresenter(RetrofitApiInterface retrofitApiInterface, All_ShopView allShopView, UnauthorizedView unauthorizedView)
    {
        this.retrofitApiInterface = retrofitApiInterface;
        this.allShopView = allShopView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }

    public void Get_List(String token,String category, String q, final int page)
    {
        allShopView.showWait();


        retrofitApiInterface.get_shop_list(token,category, q,page)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<Response<Ser_AllTrainsProducts_Model>>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_AllTrainsProducts_Model> response)
                    {
                        // The wait state is hidden before branching, so it ends for every status
                        // code, including 401.
                        allShopView.removeWait();


                        // For codes other than 2xx, Retrofit's body() is null, so onServerFailure
                        // may receive null.
                        if (response.code() == 200)
                            allShopView.Response(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            allShopView.onServerFailure(response.body());
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        allShopView.removeWait();


                        allShopView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }




    public void onDestroy()
    {
        // Cancels pending requests so no callback reaches a destroyed view. A disposed
        // CompositeDisposable also disposes anything added afterwards, so later Get_List calls
        // never report back.
        disposable.dispose();
    }

}

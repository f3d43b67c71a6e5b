/*
 * Drives the single shop product screen through four independent server requests: loading the
 * product, toggling its favorite state, adding it to the basket and setting an alert. Each method
 * first calls its own show-wait callback and runs the Retrofit call on an IO thread. On the main
 * thread it then calls the matching remove-wait callback and routes the result by status code; a
 * 401 from any request goes to UnauthorizedView instead. All subscriptions share one
 * CompositeDisposable, so the requests may overlap and onDestroy cancels every one still pending.
 */
package garvidor.companyapp.baladsham.Project.SingleProduct.Activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.SingleProduct.Model.Ser_Single_Shop_Product_Single;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class ShopProductSinglePresenter
{
    public RetrofitApiInterface retrofitApiInterface;
    /**
     * Despite its name, this holds the single-product view, which receives the callbacks from all
     * four requests.
     */
    public ShopProductSingleView allShopView;
    public UnauthorizedView unauthorizedView;
    /**
     * Shared by all four requests; after onDestroy disposes it, any new subscription is disposed
     * when added and never reports back.
     */
    public CompositeDisposable disposable;

    public ShopProductSinglePresenter(RetrofitApiInterface retrofitApiInterface, ShopProductSingleView allShopView, UnauthorizedView unauthorizedView)
    {
        this.retrofitApiInterface = retrofitApiInterface;
        this.allShopView = allShopView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }


    public void set_favotite(String token,String shopuuid, String train_product_uuid, int favorite)
    {
        allShopView.showWaitFav();


        // The third argument is always an empty string and the last is always 0; only the token,
        // shop, product and favorite flag vary between calls.
        retrofitApiInterface.favorite_store(token,shopuuid,"",favorite,train_product_uuid,0)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<Response<Ser_Favorite_Store>>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        // Registered as soon as the subscription starts, so onDestroy can cancel
                        // even a request that is still in flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Store> response)
                    {
                        allShopView.removeWaitFav();


                        // Success here is 200; any other non-401 code goes to onServerFailureFav,
                        // whose Retrofit body is null for non-2xx codes.
                        if (response.code() == 200)
                            allShopView.SetFavorite(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            allShopView.onServerFailureFav(response.body());
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // The wait state is cleared on transport errors too, so the favorite
                        // indicator does not stay on after a failure.
                        allShopView.removeWaitFav();


                        allShopView.onFailureFav(e.getMessage());
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }




    /**
     * count and colors are sent as strings exactly as given; nothing here validates them.
     */
    public void add_basket(String token,String shopuuid,String shopProductuuid, String count,String colors)
    {
        allShopView.showWaitAdd();


        retrofitApiInterface.add_basket(token,shopuuid,shopProductuuid,count,colors)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<Response<Ser_Status_Change>>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response)
                    {
                        allShopView.removeWaitAdd();


                        // Unlike the favorite and product requests, adding to the basket counts as
                        // success only on 201, so a 200 reply goes to onServerFailureAdd.
                        if (response.code() == 201)
                            allShopView.SetAdd_basket(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            allShopView.onServerFailureAdd(response.body());
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        allShopView.removeWaitAdd();


                        allShopView.onFailureAdd(e.getMessage());
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }




    /**
     * Reports through the _alert callback group, whose wait pair is separate, so finishing an
     * alert request does not hide the product loading indicator.
     */
    public void set_alert(String token,String uuid, String type)
    {
        allShopView.showWait_alert();


        retrofitApiInterface.set_alert(token,uuid,type)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<Response<Ser_Status_Change>>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response)
                    {
                        allShopView.removeWait_alert();


                        // As in add_basket, only 201 counts as success.
                        if (response.code() == 201)
                            allShopView.Response_alert(response.body());
                        else if (response.code() == 401)
                            unauthorizedView.SetLogOut();
                        else
                            allShopView.onServerFailure_alert(response.body());
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        allShopView.removeWait_alert();


                        allShopView.onFailure_alert(e.getMessage());
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }


    /**
     * Loads the product details and reports through the unsuffixed callback group.
     */
    public void get_Shop_Product_single(String token,String shopuuid, String productuuid)
    {
        allShopView.showWait();


        retrofitApiInterface.shopProduct_single(token,shopuuid, productuuid)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<Response<Ser_Single_Shop_Product_Single>>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Single_Shop_Product_Single> response)
                    {
                        allShopView.removeWait();


                        // Here 200 is success, matching Get_List in the shop list presenter.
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


                        // getMessage() can be null for some throwables, so onFailure may receive
                        // null.
                        allShopView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete()
                    {

                    }
                });
    }



    /**
     * Must be called when the screen is torn down; afterwards none of the four methods delivers
     * callbacks.
     */
    public void onDestroy()
    {
        disposable.dispose();
    }

}

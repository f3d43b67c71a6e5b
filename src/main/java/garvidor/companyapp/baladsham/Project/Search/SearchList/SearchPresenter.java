/*
 * Sends the search and logout requests through RetrofitApiInterface and reports each outcome to a
 * SearchView. Each call shows its wait indicator first, runs the request on the I/O scheduler and
 * handles the reply on the Android main thread, where the indicator is removed before any branch
 * is taken. A 401 reply in either call goes to UnauthorizedView.SetLogOut instead of to the view,
 * and transport errors go to the view's failure method with the exception message. Every
 * subscription is added to compositeDisposable.
 */
package garvidor.companyapp.baladsham.Project.Search.SearchList;

import android.content.Context;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Search.model.Ser_Search;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class SearchPresenter  {

    public RetrofitApiInterface retrofitApiInterface;
    public SearchView searchView;
    public CompositeDisposable compositeDisposable;
    public Context context;
    public UnauthorizedView unauthorizedView;


    public SearchPresenter(RetrofitApiInterface retrofitApiInterface,SearchView searchView, Context context, UnauthorizedView unauthorizedView) {
        this.searchView = searchView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.context=context;
        this.unauthorizedView=unauthorizedView;

        compositeDisposable=new CompositeDisposable();
    }
    public void GetSearchList(String token , String Search ,String uuid,int type_id,int row_count,int state) {


        searchView.ShowWait();


                retrofitApiInterface.get_search(token,Search,uuid,type_id,row_count,state)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<Response<Ser_Search>>() {
                    @Override
                    public void onError(Throwable e) {
                        searchView.RemoveWait();
                        // e.getMessage() can be null, for example for exceptions constructed
                        // without a message.
                        searchView.OnFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<Ser_Search> ser_orders_confirm) {
                        // RemoveWait runs for every status code, so the indicator is already gone
                        // when a 401 triggers SetLogOut.
                        searchView.RemoveWait();

                        // Only status 200 counts as success here; for example, a 201 reply goes to
                        // OnServerFailur even though it carries a parsed body.
                        if (ser_orders_confirm.code() == 200) {

                            searchView.Response(ser_orders_confirm.body());

                        } else if (ser_orders_confirm.code() == 401) {

                            unauthorizedView.SetLogOut();


                        } else {

                            // For non-2xx codes Retrofit's body() is null, so in those cases the
                            // view receives null rather than a parsed Ser_Search.
                            searchView.OnServerFailur(ser_orders_confirm.body());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping each Disposable in compositeDisposable lets a single dispose
                        // call cancel every request still in flight.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public void Logout(String token, String user_id, String p_uuid, String device_id, int state) {

        searchView.showWait_logout();

        retrofitApiInterface.logout(token,user_id,p_uuid,device_id,state)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onError(Throwable e) {

                        searchView.removeWait_logout();
                        searchView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> ser_orders_confirm) {

                        searchView.removeWait_logout();

                        // Logout counts only 201 as success, unlike search's 200; a 200 reply here
                        // goes to onServerFailure_logout.
                        if (ser_orders_confirm.code() == 201) {



                            searchView.Responce_logout(ser_orders_confirm.body());

                        } else if (ser_orders_confirm.code() == 401) {

                            //  Unauthorized
                            unauthorizedView.SetLogOut();



                        } else {

                            searchView.onServerFailure_logout(ser_orders_confirm.body());
                        }


                    }

                    @Override
                    public void onSubscribe(Disposable d) {


                    compositeDisposable.add(d);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}

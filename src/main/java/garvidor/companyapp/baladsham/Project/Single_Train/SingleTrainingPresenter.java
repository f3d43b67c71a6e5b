/*
 * Runs three network calls for the single-training screen (loading a product, storing a favorite
 * and logging out) and reports each outcome to a SingleTrainingView. Each method shows its own
 * wait indicator and subscribes to the Retrofit observable on the io scheduler, with results
 * delivered on the Android main thread. Every subscription is added to one shared
 * CompositeDisposable. Responses are sorted by HTTP status into a success callback, a 401 that
 * goes to UnauthorizedView.SetLogOut, or a server-failure callback, while a transport error goes
 * to the matching failure method.
 */
package garvidor.companyapp.baladsham.Project.Single_Train;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products_Single;
import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class SingleTrainingPresenter {
    public SingleTrainingView courseInformationView;
    public UnauthorizedView unauthorizedView;
    /**
     * Shared by all three calls; once it is disposed in onDestroy, it disposes any subscription
     * added later right away, so requests made after that never deliver results.
     */
    public CompositeDisposable disposable;
    public RetrofitApiInterface retrofitApiInterface;
    public ClsSharedPreference sharedPreference;
    public Context contInst;

    public SingleTrainingPresenter(RetrofitApiInterface retrofitApiInterface, SingleTrainingView courseInformationView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.courseInformationView = courseInformationView;
        this.unauthorizedView=unauthorizedView;
        sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();

    }

    public void onDestroy() {
        // Cancels every request still in flight, so no view callback runs after this point; the
        // composite cannot be reused afterwards.
        disposable.dispose();
    }


    public void get_list_course(String token, String user_key, String lang,int product_id,int current_page,int total_per_page ) {

        // The wait indicator is shown before the request and hidden by removeWait on both the
        // response path and the error path, so every outcome clears it.
        courseInformationView.showWait();

        // subscribeOn takes effect wherever it sits in the chain, so the request runs on the io
        // pool, while observeOn moves onNext and onError to the main thread, where the view can be
        // touched.
        retrofitApiInterface.get_course(token, user_key, lang,product_id,current_page,total_per_page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Response<Ser_Products_Single> ser_products) {

                        courseInformationView.removeWait();

                        // Example: a 200 passes the parsed body to Response, and a 401 signs the
                        // user out. A 404 or 500 goes to onServerFailure, where Retrofit's body()
                        // is null for non-2xx codes.
                        if (ser_products.code() == 200) {
                            courseInformationView.Response(ser_products.body());
                        } else if(ser_products.code()==401){
                            unauthorizedView.SetLogOut();
                        }else {
                            courseInformationView.onServerFailure(ser_products.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        courseInformationView.removeWait();
                        // e.getMessage() can be null, for example for an exception created without
                        // a message, so the view may receive null.
                        courseInformationView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }


    public void set_favotite(String token, String user_key, String lang,int post_id,int product_type) {

        courseInformationView.showWaitFav();

        // The fifth argument is always an empty string; only post_id and product_type vary between
        // calls.
        retrofitApiInterface.favorite_store(token, user_key, lang,post_id,"",product_type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Store>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Response<Ser_Favorite_Store> servicecat) {

                        // Uses the separate Fav indicator, so a favorite request does not clear
                        // the page's main wait state.
                        courseInformationView.removeWaitFav();

                        if (servicecat.code() == 200) {
                            courseInformationView.Favorite_Store(servicecat.body());
                        } else if(servicecat.code()==401){
                            unauthorizedView.SetLogOut();
                        }else {
                            courseInformationView.onServerFailureFav(servicecat.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        courseInformationView.removeWaitFav();
                        courseInformationView.onFailureFav(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }


    public void Logout(String token, String user_key, String lang,String device_number,int user_id) {

        courseInformationView.showWait_logout();

        retrofitApiInterface.logout( token,  user_key,  lang, device_number, user_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Response<Ser_Status_Change> servicecat) {

                        courseInformationView.removeWait_logout();

                        // Logout counts only 201 as success, unlike the other two calls; a 200
                        // here goes to onServerFailure_logout.
                        if (servicecat.code() == 201) {
                            courseInformationView.Responce_logout(servicecat.body());
                        } else if(servicecat.code()==401){
                            unauthorizedView.SetLogOut();
                        }else {
                            courseInformationView.onServerFailure_logout(servicecat.body());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        courseInformationView.removeWait_logout();
                        courseInformationView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}

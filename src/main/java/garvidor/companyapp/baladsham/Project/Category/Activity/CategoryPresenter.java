/*
 * Runs the category list and logout requests through RetrofitApiInterface with RxJava and reports
 * each outcome to a CategoryView, sending 401 answers to an UnauthorizedView. Each call shows the
 * wait state, subscribes on the IO scheduler and observes on the Android main thread so view
 * callbacks can touch widgets. It then clears the wait state before branching on the HTTP code.
 * Every subscription is kept in one CompositeDisposable, and onDestroy disposes it to cancel
 * requests still running.
 */
package garvidor.companyapp.baladsham.Project.Category.Activity;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Forum.Model.Ser_Category;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class CategoryPresenter {
    public CategoryView all_trainView;
    public ClsSharedPreference sharedPreference;
    public Context contInst;
    public CompositeDisposable disposable;
    public RetrofitApiInterface retrofitApiInterface;
    public UnauthorizedView unauthorizedView;

    /**
     * The Context is used only here, to build the ClsSharedPreference. Act_Category passes itself
     * as the view, the context and the unauthorized view.
     */
    public CategoryPresenter(RetrofitApiInterface retrofitApiInterface, CategoryView all_trainView, Context contInst,UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_trainView = all_trainView;
        this.unauthorizedView=unauthorizedView;
        sharedPreference=new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }

    /**
     * current_page and per_page are passed unchanged to category_list.
     */
    public void Get_Listcategory(int current_page, int per_page) {
        all_trainView.showWaitcategory();
        retrofitApiInterface.category_list(current_page,per_page).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription lets onDestroy cancel this request.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Category> response) {
                        // removeWait runs before the branch, so the loader is hidden whatever the
                        // code is.
                        all_trainView.removeWaitcategory();
                        if (response.code() == 200) {
                            all_trainView.Responsecategory(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            // Any code other than 200 or 401 lands here. Retrofit's body() is null
                            // for non-2xx responses, so in that case the view receives null.
                            all_trainView.onServerFailurecategory(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_trainView.removeWaitcategory();
                        all_trainView.onFailurecategory(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void Logout(String uuid, String api_token,String UUID,String MAC_Adress,int device_type) {
        all_trainView.showWait_logout();
        retrofitApiInterface.logout(uuid, api_token,UUID,MAC_Adress,device_type).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        all_trainView.removeWait_logout();
                        // Logout counts as successful only on 201, unlike the list call, which
                        // expects 200.
                        if (response.code() == 201) {
                            all_trainView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            // A 401 here goes back to SetLogOut, where in Act_Category the
                            // logout_sent flag makes it restart without sending another request.
                            unauthorizedView.SetLogOut();
                        } else {
                            all_trainView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_trainView.removeWait_logout();
                        all_trainView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Disposing cancels pending requests, and any subscription added afterwards is disposed
     * immediately, so the presenter cannot be reused after this call.
     */
    public void onDestroy() {
        disposable.dispose();
    }

}

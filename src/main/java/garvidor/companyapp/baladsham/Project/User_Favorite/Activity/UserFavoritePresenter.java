/*
 * Loads the favorite tabs and turns them into pager pages for a UserFavoriteView. Get_TabsFav
 * shows the wait state and fetches the tab list off the main thread. Back on the main thread, it
 * routes a 200 reply to the view's Response, a 401 to logout, and other codes or errors to the
 * failure handlers. The view then passes the tabs to OnCreateOrders, which builds one page model
 * and one fragment per tab and delivers the list to OnCreateFrags. Both subscriptions join one
 * CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.baladsham.Project.User_Favorite.Activity;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Ser_Products;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.baladsham.Project.User_Favorite.Model.UserFavoriteViewPagerModel;
import garvidor.companyapp.baladsham.Srtuctures.DefaultStaticMethodsView;

@SuppressWarnings("ALL")

public class UserFavoritePresenter {
    /**
     * Once disposed, a CompositeDisposable disposes anything added later straight away, so after
     * onDestroy this presenter cannot load again.
     */
    public CompositeDisposable compositeDisposable;

    public UserFavoriteView userFavoriteView;

    public RetrofitApiInterface retrofitApiInterface;

    /**
     * Holds the last fragment made by pagerModelList and keeps that value across calls.
     */
    public Frg_User_Favorite frg_user_favorite;
    public DefaultStaticMethodsView defaultStaticMethodsView;
    public Activity context;

    public UserFavoritePresenter(RetrofitApiInterface retrofitApiInterface, UserFavoriteView MyOrderView,
                                 DefaultStaticMethodsView defaultStaticMethodsView,
                                 Activity context) {
        userFavoriteView = MyOrderView;
        this.retrofitApiInterface = retrofitApiInterface;
        this.defaultStaticMethodsView = defaultStaticMethodsView;
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    public void Get_TabsFav() {
        userFavoriteView.showWait();
        // subscribeOn puts the request on the io scheduler and observeOn brings replies to the
        // main thread, so the view callbacks below run on the main thread.
        retrofitApiInterface.get_tablayout_favotire()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products> response) {
                        userFavoriteView.removeWait();
                        // Non-200 replies still arrive in onNext as a Response, so status codes
                        // are sorted here; only transport failures reach onError.
                        if (response.code() == 200) {
                            userFavoriteView.Response(response.body());
                        } else if (response.code() == 401) {
                            defaultStaticMethodsView.SetLogOut(context);
                        } else {
                            defaultStaticMethodsView.onServerFailure(context);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        userFavoriteView.removeWait();
                        defaultStaticMethodsView.onFailure(context);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void OnCreateOrders(final List<Obj_Data> obj_tab_fav) {
        // pagerModelList runs right away, on the caller's thread, as the argument to just. The
        // chain only delivers the finished list to OnCreateFrags on the main thread.
        Observable.just(pagerModelList(obj_tab_fav))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<UserFavoriteViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<UserFavoriteViewPagerModel> resultOrder_cats) {
                        userFavoriteView.OnCreateFrags(resultOrder_cats);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        compositeDisposable.dispose();
    }

    /**
     * Maps each tab entry to a page model: the entry's description becomes the tab title, its
     * title becomes the type, and the model also gets its uuid and a new Frg_User_Favorite. For
     * example, two tabs give two models and two fragments, and only the second fragment receives
     * the full list through getList.
     */
    private List<UserFavoriteViewPagerModel> pagerModelList(List<Obj_Data> obj_tabs_fav) {

        List<UserFavoriteViewPagerModel> userFavoriteViewPagerModels = new ArrayList<>();
        for (Obj_Data obj_data : obj_tabs_fav) {
            UserFavoriteViewPagerModel model = new UserFavoriteViewPagerModel();
            model.setTitle(obj_data.getDescription());
            model.setType(obj_data.getTitle());
            model.setF_uuid(obj_data.getUuid());
            frg_user_favorite = new Frg_User_Favorite();
            model.setFragment(frg_user_favorite);
            userFavoriteViewPagerModels.add(model);
        }
        // no fragment exists when the server returns no tabs
        if (frg_user_favorite != null) {
            frg_user_favorite.getList(userFavoriteViewPagerModels);
        }
        return userFavoriteViewPagerModels;
    }

}

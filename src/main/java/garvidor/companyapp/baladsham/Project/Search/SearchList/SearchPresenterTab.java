/*
 * Builds the four search tabs, each pairing a title from string resources with a new fragment, and
 * hands the list to a SearchTabView on the Android main thread. OnCreateOrders wraps the list in
 * an Observable whose single item reaches OnCreateFrags through the main-thread scheduler, so the
 * list arrives after the call returns. The subscription is held in compositeDisposable, which
 * onDestroy disposes.
 */
package garvidor.companyapp.baladsham.Project.Search.SearchList;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.Project.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.baladsham.Project.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.baladsham.Project.Search.Fragment.Frg_File;
import garvidor.companyapp.baladsham.Project.Search.Fragment.Frg_Product;
import garvidor.companyapp.baladsham.Project.Search.Fragment.Frg_Train;
import garvidor.companyapp.baladsham.R;

public class SearchPresenterTab {

    public SearchTabView searchView;
    public CompositeDisposable compositeDisposable;
    public Context context;
    public Frg_Train frg_train;
    public Frg_File frg_file;
    public Frg_Fasl frg_fasl;

    public SearchPresenterTab(SearchTabView searchView, Context context) {
        this.searchView = searchView;
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * The list order fixes the tab indices Act_Search switches on: 0 file, 1 fasl, 2 train, 3 product. The
     * fragments are also kept in fields.
     */
    private List<ForumViewPagerModel> forumViewPagerModels() {

        // Frg_Product is the only fragment not kept in a field; the other three are reachable
        // through frg_file, frg_fasl and frg_train.
        List<ForumViewPagerModel> arr_models = new ArrayList<>();
        ForumViewPagerModel new_order=new ForumViewPagerModel();
        new_order.setTitle(context.getResources().getString(R.string.Search_file));
        frg_file=new Frg_File();
        new_order.setFragment(frg_file);
        arr_models.add(new_order);
        ForumViewPagerModel processing=new ForumViewPagerModel();
        processing.setTitle(context.getResources().getString(R.string.Search_fasl));
        frg_fasl=new Frg_Fasl();
        processing.setFragment(frg_fasl);
        arr_models.add(processing);
        ForumViewPagerModel end=new ForumViewPagerModel();
        end.setTitle(context.getResources().getString(R.string.Search_train));
        frg_train=new Frg_Train();
        end.setFragment(frg_train);
        arr_models.add(end);
        ForumViewPagerModel product=new ForumViewPagerModel();
        product.setTitle(context.getResources().getString(R.string.Search_product));
        product.setFragment(new Frg_Product());
        arr_models.add(product);
        return arr_models;
    }

    public void OnCreateOrders() {

        // Observable.just evaluates forumViewPagerModels() right away on the calling thread, so
        // the fragments and titles are built before subscribeOn(Schedulers.io()) takes effect.
        // Only the emission and the hop to the main thread are scheduled.
        Observable.just(forumViewPagerModels())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<List<ForumViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<ForumViewPagerModel> arr_orders_models) {

                        // Runs on the main thread, which Act_Search.OnCreateFrags needs because it
                        // sets the pager adapter and touches views.
                        searchView.OnCreateFrags(arr_orders_models);
                    }

                    // Errors are ignored here; in that case OnCreateFrags is never called.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Disposing cancels a delivery still queued for the main thread. After that, the
     * CompositeDisposable disposes anything later added to it at once.
     */
    public void onDestroy() {
        compositeDisposable.dispose();
    }

}

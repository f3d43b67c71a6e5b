/*
 * Builds the three forum pages and hands them to a ForumView. forumViewPagerModels creates one
 * titled model per fragment, in the order third, second, first, and keeps each fragment in a
 * field. OnCreateOrders wraps that list in an Observable and delivers it to the view on the main
 * thread. Subscriptions are held in a CompositeDisposable that onDestroy disposes.
 */
package garvidor.companyapp.baladsham.Project.Forum.Activity.ForumList;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.Project.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.baladsham.Project.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.baladsham.Project.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.baladsham.Project.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.baladsham.R;

public class ForumPresenter {
    public ForumView actForumView;
    public CompositeDisposable compositeDisposable;
    public Context context;
    public Frg_Forum_First frg_forum_first;
    public Frg_Forum_Second frg_forum_second;
    public Frg_Forum_Third frg_forum_third;

    public ForumPresenter(ForumView actForumView, Context context) {
        this.actForumView = actForumView;
        this.context = context;
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * Positions 0, 1 and 2 hold Frg_Forum_Third, Frg_Forum_Second and Frg_Forum_First. Act_Forum
     * casts pages by these positions, so its page handling depends on this order.
     */
    private List<ForumViewPagerModel> forumViewPagerModels() {
        List<ForumViewPagerModel> models = new ArrayList<>();
        ForumViewPagerModel forumViewPagerModel = new ForumViewPagerModel();
        forumViewPagerModel.setTitle(context.getResources().getString(R.string.forum_page_three));
        // The field keeps the same instance that goes into the model.
        frg_forum_third = new Frg_Forum_Third();
        forumViewPagerModel.setFragment(frg_forum_third);
        models.add(forumViewPagerModel);

        ForumViewPagerModel forumViewPagerModel2 = new ForumViewPagerModel();
        forumViewPagerModel2.setTitle(context.getResources().getString(R.string.forum_page_two));
        frg_forum_second = new Frg_Forum_Second();
        forumViewPagerModel2.setFragment(frg_forum_second);
        models.add(forumViewPagerModel2);

        ForumViewPagerModel forumViewPagerModel3 = new ForumViewPagerModel();
        forumViewPagerModel3.setTitle(context.getResources().getString(R.string.forum_page_one));
        frg_forum_first = new Frg_Forum_First();
        forumViewPagerModel3.setFragment(frg_forum_first);
        models.add(forumViewPagerModel3);
        return models;
    }

    public void OnCreateOrders() {
        // Observable.just takes a value that is already built, so the fragments are created right
        // here on the calling thread. subscribeOn(io) does not move that work.
        Observable<List<ForumViewPagerModel>> Observable = io.reactivex.Observable.just(forumViewPagerModels());
        Observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ForumViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(List<ForumViewPagerModel> value) {
                        // Runs on the main thread, which OnCreateFrags needs because it touches
                        // views.
                        actForumView.OnCreateFrags(value);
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
        // Disposing also cancels a delivery that is still waiting for the main thread.
        compositeDisposable.dispose();
    }
}

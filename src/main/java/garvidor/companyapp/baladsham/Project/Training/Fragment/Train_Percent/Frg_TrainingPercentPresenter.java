package garvidor.companyapp.baladsham.Project.Training.Fragment.Train_Percent;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.baladsham.Project.Training.Fragment.Train.Frg_TrainingPresenter;
import garvidor.companyapp.baladsham.Project.Training.Fragment.Type_Trains.Frg_Training_Type;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * Frg_TrainingPresenter plus the tab pages of the percent screen.
 */
public class Frg_TrainingPercentPresenter extends Frg_TrainingPresenter {
    public Frg_TrainingPercentView frg_trainingPercentView;

    public Frg_TrainingPercentPresenter(RetrofitApiInterface retrofitApiInterface, Frg_TrainingPercentView frg_trainingPercentView, Context contInst, UnauthorizedView unauthorizedView) {
        super(retrofitApiInterface, frg_trainingPercentView, contInst, unauthorizedView);
        this.frg_trainingPercentView = frg_trainingPercentView;
    }

    /**
     * Page order fixes the learning state each page lists (Frg_Training_Percent.onPageSelected):
     * page 0 finished (1), page 1 in progress (0), page 2 all (2). Each page is given its state
     * here, so a page loads its list as soon as its view is created.
     */
    private List<ForumViewPagerModel> trainingTypePages(int continuous, String product_uuid) {
        int[] titles = {R.string.training_type_complete, R.string.training_type_learning, R.string.training_type_all};
        int[] types = {1, 0, 2};
        List<ForumViewPagerModel> models = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            ForumViewPagerModel model = new ForumViewPagerModel();
            model.setTitle(contInst.getResources().getString(titles[i]));
            Frg_Training_Type fragment = new Frg_Training_Type();
            fragment.set_type(types[i], continuous, product_uuid);
            model.setFragment(fragment);
            models.add(model);
        }
        return models;
    }

    /**
     * price is not needed to build the pages: each page reads the prices of its own courses.
     */
    public void OnCreateOrders(int continuous, String product_uuid, String price) {
        Observable.just(trainingTypePages(continuous, product_uuid))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<ForumViewPagerModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(List<ForumViewPagerModel> value) {
                        frg_trainingPercentView.OnCreateFrags(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}

package garvidor.companyapp.baladsham.Project.Training.Fragment.Train;

import android.content.Context;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Single_Train.SingleTrainingPresenter;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * The training page's presenter: get_list_course (v1/product/single with learning_status) and
 * set_favotite (v1/action/bookmark/store) of SingleTrainingPresenter, reporting to a
 * Frg_TrainingView.
 */
public class Frg_TrainingPresenter extends SingleTrainingPresenter {

    public Frg_TrainingPresenter(RetrofitApiInterface retrofitApiInterface, Frg_TrainingView frg_trainingView, Context contInst, UnauthorizedView unauthorizedView) {
        super(retrofitApiInterface, frg_trainingView, contInst, unauthorizedView);
    }
}

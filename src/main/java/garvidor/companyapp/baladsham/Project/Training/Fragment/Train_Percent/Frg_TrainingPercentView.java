package garvidor.companyapp.baladsham.Project.Training.Fragment.Train_Percent;

import java.util.List;

import garvidor.companyapp.baladsham.Project.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.baladsham.Project.Training.Fragment.Train.Frg_TrainingView;

/**
 * Frg_TrainingView plus the tab pages (one Frg_Training_Type per learning state) built by
 * Frg_TrainingPercentPresenter.OnCreateOrders.
 */
public interface Frg_TrainingPercentView extends Frg_TrainingView {

    void OnCreateFrags(List<ForumViewPagerModel> list);
}

package garvidor.companyapp.baladsham.Project.Training.Fragment.Train;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Single_Train.SingleTrainingView;

/**
 * The training page's view: the course-list and favourite callbacks of SingleTrainingView. The
 * fragment never sends the logout request (a 401 goes to UnauthorizedView.SetLogOut), so the
 * logout callbacks do nothing here.
 */
public interface Frg_TrainingView extends SingleTrainingView {

    @Override
    default void showWait_logout() {
    }

    @Override
    default void removeWait_logout() {
    }

    @Override
    default void onFailure_logout(String appErrorMessage) {
    }

    @Override
    default void Responce_logout(Ser_Status_Change ser_status_change) {
    }

    @Override
    default void onServerFailure_logout(Ser_Status_Change ser_status_change) {
    }
}

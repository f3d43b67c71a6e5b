/*
 * Declares the callbacks DiscussPresenter uses to report to the discussion screen, in five groups:
 * list, search, logout, dislike and like. Each group has a show-wait and a remove-wait call, a
 * success body, a server-failure body and a failure message. The presenter calls them on the main
 * thread and always removes the wait before any outcome callback.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Fragments.Discuss;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Vote;

public interface DiscussView {

    void showWait();

    void removeWait();

    /**
     * The message comes from Throwable.getMessage() and may be null.
     */
    void onFailure(String appErrorMessage);

    void Response(Ser_Message body);

    /**
     * Receives whatever body Retrofit parsed, which is null for any non-2xx code, so
     * implementations must accept null.
     */
    void onServerFailure(Ser_Message body);

    void showWaitserch();

    void removeWaitserch();

    void onFailureserch(String appErrorMessage);

    void Responseserch(Ser_Message body);

    void onServerFailureserch(Ser_Message body);

    void showWait_logout();

    void removeWait_logout();

    void onFailure_logout(String appErrorMessage);

    void Responce_logout(Ser_Status_Change body);

    void onServerFailure_logout(Ser_Status_Change body);

    void showWait_dislike();
    void removeWait_dislike();
    void onFailure_dislike(String appErrorMessage);
    void submit_dislike(Ser_Vote body);
    void onServerFailure_dislike(Ser_Vote body);

    void showWaitLike();
    void removeWaitLike();
    void onFailureLike(String appErrorMessage);
    void submit_vote(Ser_Vote body);
    void onServerFailureLike(Ser_Vote body);
}

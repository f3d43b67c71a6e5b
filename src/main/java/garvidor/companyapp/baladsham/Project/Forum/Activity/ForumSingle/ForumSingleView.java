/*
 * Receives every result ForumSinglePresenter produces, with one group of callbacks per request.
 */
package garvidor.companyapp.baladsham.Project.Forum.Activity.ForumSingle;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Vote;

/**
 * Callbacks of ForumSinglePresenter, run on the main thread. Loading, like, dislike and logout
 * each have their own wait pair and failure callbacks.
 */
public interface ForumSingleView {
    void showWait();

    void removeWait();

    /**
     * Gets the Throwable message of a transport or parsing failure, which may be null.
     */
    void onFailure(String appErrorMessage);

    /**
     * Called for statuses other than 200 and 401; the body may be null.
     */
    void onServerFailure(Ser_Message_Detail response);

    void Responce_forum(Ser_Message_Detail data);

    void showWait_like();

    void removeWait_like();

    /**
     * Gets the server's vote answer after a like succeeds.
     */
    void submit_like(Ser_Vote data);

    void onFailure_like(String appErrorMessage);

    void onServerFailure_like(Ser_Vote response);

    void showWait_dislike();

    void removeWait_dislike();

    void submit_dislike(Ser_Vote data);

    void onFailure_dislike(String appErrorMessage);

    void onServerFailure_dislike(Ser_Vote response);

    void showWait_logout();

    void removeWait_logout();

    void onFailure_logout(String appErrorMessage);

    void onServerFailure_logout(Ser_Status_Change response);

    /**
     * Called only on status 201.
     */
    void Responce_logout(Ser_Status_Change data);
}

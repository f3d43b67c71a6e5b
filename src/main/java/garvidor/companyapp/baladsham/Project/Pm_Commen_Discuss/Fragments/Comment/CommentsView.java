/*
 * Callbacks a CommentsPresenter uses to drive the comments screen, in three groups: comment list,
 * logout and vote. Each group has a show-wait, a remove-wait, a network-failure method taking a
 * message, a server-failure method taking the response body, and a success method. The presenter
 * calls remove-wait before any of the others on each reply.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Fragments.Comment;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Vote;

public interface CommentsView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    /**
     * get comments list
     */
    void onServerFailure(Ser_Message ser);
    void Get_List_Comments(Ser_Message ser);
    /**
     * get comments list
     */

    /**
     * logout
     */
    void showWait_logout();

    void removeWait_logout();

    void onFailure_logout(String appErrorMessage);

    void onServerFailure_logout(Ser_Status_Change ser);

    void Responce_logout(Ser_Status_Change ser);
    /** logout */

    /**
     * like comments
     */
    void showWaitLike();

    void removeWaitLike();

    void onFailureLike(String appErrorMessage);

    void onServerFailureLike(Ser_Vote ser);

    void submit_vote(Ser_Vote ser);
    /** like comments */
}

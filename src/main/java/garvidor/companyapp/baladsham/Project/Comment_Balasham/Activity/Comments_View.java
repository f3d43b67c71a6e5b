/*
 * Callbacks a screen implements so Comments_Presenter can drive it. They come in three sets, for
 * the comment list, logout and voting, each with show and remove wait, success, server failure and
 * network failure methods.
 */
package garvidor.companyapp.baladsham.Project.Comment_Balasham.Activity;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Comment_Balasham.model.Ser_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Vote;

public interface Comments_View {
    void Get_List_Comment(Ser_Message ser_messageTotal);

    void showWait();

    void onFailure(String str);

    /**
     * Receives null when the status is outside 200–299, since it is passed Retrofit's body().
     */
    void onServerFailures(Ser_Message ser_messageTotal);
    void removeWait();

    void showWait_logout();

    void onFailure_logout(String str);

    void onServerFailure_logout(Ser_Status_Change status_change);
    void removeWait_logout();
    void Responce_logout(Ser_Status_Change status_change);
    void showWaitLike();

    void onFailureLike(String str);

    void onServerFailureLike(Ser_Vote ser_vote);

    void removeWaitLike();
    void submit_vote(Ser_Vote ser_vote);
}

/*
 * Callbacks the presenter drives for a single hashtag post: the wait toggles around each request,
 * then Response, onFailure or onServerFailure according to the outcome.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Activity.Act_Single_Post_Hashtag;

import garvidor.companyapp.baladsham.Project.Hashtag.Model.Ser_Single_Post_Channel;

public interface SinglePostHashtagView {
    void Response(Ser_Single_Post_Channel response);

    void onFailure(String message);

    void onServerFailure(Ser_Single_Post_Channel response);

    void showWait();

    void removeWait();
}

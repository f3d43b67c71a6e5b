package garvidor.companyapp.baladsham.Project.Hashtag.Fragment;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message;

/**
 * Callbacks of the hashtag search presenters, run on the main thread. onServerFailure gets the
 * HTTP status message. The result comes to channel (channel posts and forum topics, as messages)
 * or to file (files, as products).
 */
public interface HashtagView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(String message);

    interface channel {
        void Response(Ser_Message response);
    }

    interface file {
        void Response(Ser_Products response);
    }
}

package garvidor.companyapp.baladsham.Project.Story.Activity;

import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Stories;

/**
 * Callbacks from StoryPresenter, delivered on the main thread.
 */
public interface StoryView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_Stories ser_stories);

    void onServerFailure(Ser_Stories ser_stories);
}

package garvidor.companyapp.baladsham.Project.Contact.ContactUS;

import garvidor.companyapp.baladsham.Project.Main.Model.Ser_AboutUs;

/**
 * Callbacks from ContactPresenter, always invoked on the main thread.
 */
public interface ContactView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_AboutUs body);

    /**
     * The body is null when the status is not 2xx.
     */
    void onServerFailure(Ser_AboutUs body);
}

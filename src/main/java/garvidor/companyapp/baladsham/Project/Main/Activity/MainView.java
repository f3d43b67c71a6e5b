/*
 * Callbacks through which MainPresenter reports results, all invoked on the Android main thread.
 * They are grouped per request into wait show/remove methods, a success method taking the parsed
 * body, onServerFailure for unexpected HTTP codes and onFailure for a transport error message;
 * stories and carets only have the success method.
 */
package garvidor.companyapp.baladsham.Project.Main.Activity;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Carets;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_First_Page;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Sliders;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_SortConfigs;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Stories;

public interface MainView {

    void showWait_logout();

    void removeWait_logout();

    void onFailure_logout(String appErrorMessage);

    void Responce_logout(Ser_Status_Change Response);
    void onServerFailure_logout(Ser_Status_Change Response);

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Responce(Ser_First_Page Response);

    void onServerFailure(Ser_First_Page Response);

    /**
     * Called for HTTP 401 from the home, slider and sort configuration requests; blockDevice is
     * the matching call for 409.
     */
    void blockUser();

    void blockDevice();

    void showWait_slider();

    void removeWait_slider();

    void onFailure_slider(String appErrorMessage);

    void Responce_slider(Ser_Sliders Response);

    void onServerFailure_slider(Ser_Sliders Response);

    void onFailure_SortConfigs(String appErrorMessage);

    void Responce_SortConfigs(Ser_SortConfigs Response);

    void onServerFailure_SortConfigs(Ser_SortConfigs Response);

    void Responce_stories(Ser_Stories Response);

    void Responce_carets(Ser_Carets Response);
}

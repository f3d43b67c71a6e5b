/*
 * Callbacks a carets list screen implements for loading state, results and failures, called by
 * All_CaretsPresenter.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Activity.All_hashtag;

import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Carets;

public interface All_CaretsView {
    void removeWait();
    void showWait();
    void onFailure(String appErrorMessage);
    void Response(Ser_Carets body);
    void onServerFailure(Ser_Carets body);
}

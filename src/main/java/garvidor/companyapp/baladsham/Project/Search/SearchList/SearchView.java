/*
 * Callbacks that SearchPresenter reports to. There is one set for search and one for logout, each
 * with a pair of wait show/hide calls plus success, server-failure and transport-failure results.
 */
package garvidor.companyapp.baladsham.Project.Search.SearchList;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Search.model.Ser_Search;

public interface SearchView {



    void ShowWait();

    void RemoveWait();


    void showWait_logout();

    void removeWait_logout();



    void OnFailure(String msg);


    /**
     * Receives the body of any search reply whose status is neither 200 nor 401.
     */
    void OnServerFailur(Ser_Search body);

    void Response(Ser_Search body);

    void onFailure_logout(String t);

    void onServerFailure_logout(Ser_Status_Change body);


    void Responce_logout(Ser_Status_Change body);



}

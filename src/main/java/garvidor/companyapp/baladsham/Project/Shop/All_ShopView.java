/*
 * Main-thread callbacks from All_ShopPresenter: wait on and off, then a result, a server failure
 * or an error message.
 */
package garvidor.companyapp.baladsham.Project.Shop;

import garvidor.companyapp.baladsham.Project.Training.Model.Ser_AllTrainsProducts_Model;

public interface All_ShopView
{
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void Response(Ser_AllTrainsProducts_Model model);

    void onServerFailure(Ser_AllTrainsProducts_Model model);

}

/*
 * Callbacks through which Train_ListPresenter drives the screen: showWait, removeWait, then one
 * outcome per request.
 */
package garvidor.companyapp.baladsham.Project.Training.Activity.Train_List;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products;

public interface TrainListView {

    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);


    void Response(Ser_Products response);

    void onServerFailure(Ser_Products response);

}

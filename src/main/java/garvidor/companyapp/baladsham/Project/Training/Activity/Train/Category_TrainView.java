/*
 * Callbacks a category-training screen implements: show or clear the wait state, receive a parsed
 * page, or report network or server failure.
 */
package garvidor.companyapp.baladsham.Project.Training.Activity.Train;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products;

public interface Category_TrainView {
    void Response(Ser_Products ser_products);
    void onFailure(String msg);
    void onServerFailure(Ser_Products ser_products);

    void showWait();
    void removeWait();

}

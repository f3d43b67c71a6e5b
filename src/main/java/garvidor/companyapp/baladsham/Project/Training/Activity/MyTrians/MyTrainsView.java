/*
 * Callbacks a training-list screen implements so the presenter can show loading, deliver a parsed
 * page, or report network and server failures.
 */
package garvidor.companyapp.baladsham.Project.Training.Activity.MyTrians;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products;

public interface MyTrainsView {
    void Response(Ser_Products ser_products);
    void onFailure(String msg);
    void onServerFailure(Ser_Products ser_products);

    void showWait();
    void removeWait();

}

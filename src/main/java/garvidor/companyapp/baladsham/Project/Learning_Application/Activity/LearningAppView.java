package garvidor.companyapp.baladsham.Project.Learning_Application.Activity;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products;

/**
 * Callbacks from LearningAppPresenter, delivered on the main thread.
 */
public interface LearningAppView {
    void Response(Ser_Products ser_products);

    void onFailure(String msg);

    void onServerFailure(Ser_Products ser_products);

    void showWait();

    void removeWait();
}

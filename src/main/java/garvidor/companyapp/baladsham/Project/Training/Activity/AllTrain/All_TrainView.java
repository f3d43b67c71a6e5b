/*
 * Callbacks that All_TrainPresenter uses to report results. The first five cover the file list and
 * the rest cover the category list, each group with its own wait and failure hooks so the two
 * loads report independently.
 */
package garvidor.companyapp.baladsham.Project.Training.Activity.AllTrain;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products_Single;
import garvidor.companyapp.baladsham.Project.Forum.Model.Ser_Category;

public interface  All_TrainView {
    void Get_List_Files(Ser_Products_Single m);
    void onFailure(String message);
    void onServerFailure(Ser_Products_Single data);
    void removeWait();
    void showWait();


    void Responsecategory( Ser_Category ser_category);

    void onFailurecategory(String message);

    void onServerFailurecategory(Ser_Category data);

    void removeWaitcategory();

    void showWaitcategory();
}

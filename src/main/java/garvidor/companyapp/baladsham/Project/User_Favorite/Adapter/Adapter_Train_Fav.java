package garvidor.companyapp.baladsham.Project.User_Favorite.Adapter;

import android.content.Context;

import garvidor.companyapp.baladsham.Project.Single_Train.Act_Single_Train;

/**
 * Rows of the user's bookmarked trainings: Adapter_Course_Fav's rows, a tap opens the training.
 */
public class Adapter_Train_Fav extends Adapter_Course_Fav {

    public Adapter_Train_Fav(Context continst) {
        super(continst);
    }

    @Override
    public Class<?> target() {
        return Act_Single_Train.class;
    }
}

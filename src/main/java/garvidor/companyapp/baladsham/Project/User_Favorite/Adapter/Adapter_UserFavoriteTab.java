package garvidor.companyapp.baladsham.Project.User_Favorite.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import garvidor.companyapp.baladsham.Project.User_Favorite.Model.UserFavoriteViewPagerModel;

/**
 * Pager adapter over the favourites tabs. getItem returns the model's own fragment instance, so a
 * caller that casts it and calls into it reaches the page the pager shows.
 */
public class Adapter_UserFavoriteTab extends FragmentPagerAdapter {

    public List<UserFavoriteViewPagerModel> list;

    public Adapter_UserFavoriteTab(FragmentManager fm, List<UserFavoriteViewPagerModel> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position).getTitle();
    }
}

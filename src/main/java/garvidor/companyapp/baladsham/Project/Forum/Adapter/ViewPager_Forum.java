/*
 * Adapts the models list to FragmentPagerAdapter. The list is held by reference, not copied, so
 * adding or removing models changes the count the pager sees.
 */
package garvidor.companyapp.baladsham.Project.Forum.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import garvidor.companyapp.baladsham.Project.Forum.Model.ForumViewPagerModel;

/**
 * Pager over ForumViewPagerModel pages: each model gives the page's fragment and tab title, in
 * list order.
 */
public class ViewPager_Forum extends FragmentPagerAdapter {
    public List<ForumViewPagerModel> models;

    public ViewPager_Forum(FragmentManager fm, List<ForumViewPagerModel> models) {
        super(fm);
        this.models = models;
    }

    @Override
    public Fragment getItem(int i) {
        return models.get(i).getFragment();
    }

    @Override
    public int getCount() {
        // Read live from the shared list; an empty list yields a pager with no pages.
        return models.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return models.get(position).getTitle();
    }
}

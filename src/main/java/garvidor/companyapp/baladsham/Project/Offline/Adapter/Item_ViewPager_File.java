/*
 * Feeds a ViewPager with fragments and tab titles kept in two lists that share indexes, so index i
 * of each list describes the same page. The page count and each page come from the fragment list,
 * and each title comes from the titles list at the same index.
 */
package garvidor.companyapp.baladsham.Project.Offline.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter holding the fragments and titles of the offline file tabs.
 */
public class Item_ViewPager_File extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();

    public Item_ViewPager_File(FragmentManager fm) {
        super(fm);
    }

    /**
     * Adding the fragment and its title together keeps both lists aligned by index.
     */
    public void addFragmentWithTitle(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
    /**
     * Adds a page without a title entry.
     */
    public void addFragments(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

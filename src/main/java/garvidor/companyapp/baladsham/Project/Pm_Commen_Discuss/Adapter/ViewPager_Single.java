/*
 * Pages through a list of fragments in the order they were added, with the list size as the page
 * count.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPager_Single  extends FragmentPagerAdapter {
    public List<Fragment> fragments = new ArrayList<>();
    public ViewPager_Single(FragmentManager fm) {
        super(fm);
    }


    /**
     * Appends one page. After the adapter is attached, notifyDataSetChanged must follow for the
     * pager to see it.
     */
    public void addFragments(Fragment fragments) {
        this.fragments.add(fragments);
    }


    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

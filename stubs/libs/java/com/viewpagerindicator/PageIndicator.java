/*
 * Stand-in for com.viewpagerindicator.PageIndicator (ViewPagerIndicator by JakeWharton; the served
 * 2.4.1 is built on the old support library). The same interface on the androidx ViewPager.
 */
package com.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();
}

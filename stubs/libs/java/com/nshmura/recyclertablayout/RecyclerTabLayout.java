/*
 * Stand-in for com.nshmura.recyclertablayout.RecyclerTabLayout (RecyclerTabLayout by nshmura, a
 * JCenter library no registry here serves): a horizontal RecyclerView of tabs bound to a ViewPager.
 * Selecting a pager page selects its tab (the adapter's indicator position, redrawn and scrolled
 * into view, with a line under it); the tab adapters select the page when a tab is clicked.
 */
package com.nshmura.recyclertablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public class RecyclerTabLayout extends RecyclerView {

    protected Adapter<?> mAdapter;
    protected ViewPager mViewPager;
    protected final Paint mIndicatorPaint = new Paint();
    protected int mIndicatorHeight;

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selectTab(position);
        }
    };

    public RecyclerTabLayout(Context context) {
        this(context, null);
    }

    public RecyclerTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Here attrs and defStyle only reach RecyclerView. The library's indicator attributes are not
     * read, so the indicator is always 2dp high and orange (0xFFFF8F00). In the library, layout
     * attributes can set both.
     */
    public RecyclerTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        mIndicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
        mIndicatorPaint.setColor(0xFFFF8F00);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public void setUpWithAdapter(Adapter<?> adapter) {
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(mPageChangeListener);
        mAdapter = adapter;
        mViewPager = adapter.getViewPager();
        mViewPager.addOnPageChangeListener(mPageChangeListener);
        setAdapter(adapter);
        selectTab(mViewPager.getCurrentItem());
    }

    protected void selectTab(int position) {
        if (mAdapter == null) return;
        mAdapter.setCurrentIndicatorPosition(position);
        mAdapter.notifyDataSetChanged();
        if (position >= 0 && position < mAdapter.getItemCount()) scrollToPosition(position);
        invalidate();
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        if (mAdapter == null) return;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (getChildAdapterPosition(child) == mAdapter.getCurrentIndicatorPosition()) {
                c.drawRect(child.getLeft(), getHeight() - mIndicatorHeight, child.getRight(), getHeight(), mIndicatorPaint);
            }
        }
    }

    public abstract static class Adapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

        protected ViewPager mViewPager;
        protected int mIndicatorPosition;

        public Adapter(ViewPager viewPager) {
            mViewPager = viewPager;
        }

        public ViewPager getViewPager() {
            return mViewPager;
        }

        public void setCurrentIndicatorPosition(int indicatorPosition) {
            mIndicatorPosition = indicatorPosition;
        }

        public int getCurrentIndicatorPosition() {
            return mIndicatorPosition;
        }
    }
}

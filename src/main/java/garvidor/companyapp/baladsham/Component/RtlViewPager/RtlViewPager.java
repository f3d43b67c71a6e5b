/*
 * Shows a caller's adapter in reverse page order while the layout is right to left, and converts
 * positions wherever callers touch them. The adapter is wrapped in ReversingAdapter, which maps
 * each ViewPager index i to delegate page count-1-i. getCurrentItem and setCurrentItem pass
 * through reverse(), and each page-change listener is wrapped so its callbacks arrive in delegate
 * positions. When onRtlPropertiesChanged sees the direction flip, it rebuilds the pages through
 * the adapter and moves back to the same logical page. The wrapper follows the delegate's data
 * changes from construction, stops on detach or replacement, and resumes on attach.
 */
package garvidor.companyapp.baladsham.Component.RtlViewPager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * A ViewPager that, in a right-to-left layout, shows its first page at the right and pages to the
 * left. The adapter, the current item and the page change callbacks keep the adapter's own
 * positions, so callers see the same positions in both directions.
 */
public class RtlViewPager extends ViewPager {

    /**
     * Maps each caller's listener to the wrapper actually registered with ViewPager, so
     * removeOnPageChangeListener can find and remove that wrapper.
     */
    private final Map<OnPageChangeListener, ReversingOnPageChangeListener> reverseListeners = new HashMap<>();
    /**
     * The wrapper for the single listener set through setOnPageChangeListener; each call replaces
     * it.
     */
    private ReversingOnPageChangeListener legacyListener;
    private boolean rtl;
    /**
     * Set while a change of direction moves the same page to its mirrored index, which is no page
     * selection for the callers.
     */
    private boolean keepingPage;

    public RtlViewPager(Context context) {
        super(context);
    }

    public RtlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        boolean newRtl = layoutDirection == View.LAYOUT_DIRECTION_RTL;
        if (newRtl != rtl) {
            PagerAdapter adapter = super.getAdapter();
            // The position is read before rtl changes, so it is the logical page under the old
            // direction. setCurrentItem then reverses it under the new one. With 5 pages and page
            // 1 showing, switching to RTL moves ViewPager to index 3.
            int position = adapter != null ? getCurrentItem() : 0;
            rtl = newRtl;
            if (adapter != null) {
                // While this is set, getItemPosition remaps or rebuilds every page, and the
                // onPageSelected caused by the move is not passed to callers.
                keepingPage = true;
                // Makes ViewPager ask getItemPosition for every live page, so each one moves to
                // its mirrored index.
                adapter.notifyDataSetChanged();
                setCurrentItem(position, false);
                keepingPage = false;
            }
        }
    }

    private boolean isRtl() {
        return rtl;
    }

    private int reverse(int position) {
        PagerAdapter adapter = super.getAdapter();
        if (adapter == null || !isRtl())
            return position;
        // The mirror is its own inverse, so this both converts and converts back. With 5 pages,
        // 0↔4, 1↔3 and 2 stays 2.
        return adapter.getCount() - position - 1;
    }

    @Override
    public void setAdapter(@Nullable PagerAdapter adapter) {
        PagerAdapter old = super.getAdapter();
        // Stops the replaced wrapper from listening to its delegate, so it no longer refreshes
        // this pager.
        if (old instanceof ReversingAdapter)
            ((ReversingAdapter) old).observe(false);
        if (adapter != null)
            adapter = new ReversingAdapter(adapter);
        super.setAdapter(adapter);
        // Logical page 0 is the last ViewPager index in RTL, so the first page appears at the
        // right.
        setCurrentItem(0, false);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        PagerAdapter adapter = super.getAdapter();
        // observe(true) returns true only when the wrapper was not observing. The refresh then
        // catches any delegate changes made while detached.
        if (adapter instanceof ReversingAdapter && ((ReversingAdapter) adapter).observe(true))
            adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PagerAdapter adapter = super.getAdapter();
        if (adapter instanceof ReversingAdapter)
            ((ReversingAdapter) adapter).observe(false);
    }

    /**
     * The adapter the caller set (not the reversing wrapper).
     */
    @Nullable
    @Override
    public PagerAdapter getAdapter() {
        PagerAdapter adapter = super.getAdapter();
        return adapter instanceof ReversingAdapter ? ((ReversingAdapter) adapter).getDelegate() : adapter;
    }

    @Override
    public int getCurrentItem() {
        return reverse(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(reverse(item));
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(reverse(item), smoothScroll);
    }

    @Override
    public void addOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingOnPageChangeListener reversing = new ReversingOnPageChangeListener(listener);
        reverseListeners.put(listener, reversing);
        super.addOnPageChangeListener(reversing);
    }

    @Override
    public void removeOnPageChangeListener(@NonNull OnPageChangeListener listener) {
        ReversingOnPageChangeListener reversing = reverseListeners.remove(listener);
        if (reversing != null)
            super.removeOnPageChangeListener(reversing);
    }

    @Override
    public void clearOnPageChangeListeners() {
        super.clearOnPageChangeListeners();
        reverseListeners.clear();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        // The deprecated single listener gets the same position conversion as added listeners.
        legacyListener = listener != null ? new ReversingOnPageChangeListener(listener) : null;
        super.setOnPageChangeListener(legacyListener);
    }

    /**
     * Passes the page callbacks on in the adapter's positions.
     */
    private class ReversingOnPageChangeListener implements OnPageChangeListener {

        private final OnPageChangeListener listener;

        ReversingOnPageChangeListener(OnPageChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // In RTL, the page ViewPager reports is the left one of the two visible pages. The
            // loop walks right, page by page, until it reaches the page covering the view's right
            // edge. It then mirrors that index and gives the leftover pixels, negated, as the
            // offset. Example: width 1000, full-width pages, 5 pages, index 1 with 300 px. Then
            // remainingWidth is 300, the loop moves to index 2 with -700 left, and callers get
            // page 2 with 700 px and offset 0.7.
            int width = getWidth();
            PagerAdapter adapter = RtlViewPager.super.getAdapter();
            if (isRtl() && adapter != null) {
                int count = adapter.getCount();
                float pageWidth = adapter.getPageWidth(position);
                int remainingWidth = (int) (width * (1 - pageWidth)) + positionOffsetPixels;
                while (position < count && remainingWidth > 0) {
                    position += 1;
                    remainingWidth -= (int) (width * adapter.getPageWidth(position));
                }
                position = count - position - 1;
                positionOffsetPixels = -remainingWidth;
                // Before layout the width is 0, and the offset is forced to 0 to avoid dividing by
                // zero.
                positionOffset = width == 0 ? 0 : positionOffsetPixels / (width * pageWidth);
            }
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            // A move caused by a direction change is the same page, so callers are not told of a
            // selection.
            if (!keepingPage)
                listener.onPageSelected(reverse(position));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            listener.onPageScrollStateChanged(state);
        }
    }

    /**
     * Shows the pages of the caller's adapter in reverse order while the layout is right to left.
     */
    private class ReversingAdapter extends PagerAdapter {

        private final PagerAdapter delegate;

        /**
         * ViewPager registers its observer on this wrapper, not on the delegate. Forwarding each
         * delegate change through the wrapper's own notify is what refreshes the pager.
         */
        private final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                ReversingAdapter.super.notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                ReversingAdapter.super.notifyDataSetChanged();
            }
        };
        private boolean observing;

        ReversingAdapter(PagerAdapter delegate) {
            this.delegate = delegate;
            observe(true);
        }

        /**
         * Does nothing and returns false when already in the requested state, so repeated attach
         * or detach calls cannot register the observer twice.
         */
        boolean observe(boolean on) {
            if (on == observing)
                return false;
            observing = on;
            if (on)
                delegate.registerDataSetObserver(observer);
            else
                delegate.unregisterDataSetObserver(observer);
            return true;
        }

        PagerAdapter getDelegate() {
            return delegate;
        }

        private int map(int position) {
            return isRtl() ? delegate.getCount() - position - 1 : position;
        }

        @Override
        public int getCount() {
            return delegate.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return delegate.isViewFromObject(view, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return delegate.instantiateItem(container, map(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.destroyItem(container, map(position), object);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            delegate.setPrimaryItem(container, map(position), object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            delegate.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            delegate.finishUpdate(container);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int position = delegate.getItemPosition(object);
            // POSITION_UNCHANGED and POSITION_NONE are both negative, so either becomes
            // POSITION_NONE and that page is destroyed and rebuilt. A known index is mirrored:
            // with 4 pages, 0 becomes 3. During keepingPage this also runs in LTR, where map
            // leaves known indexes as they are.
            if (isRtl() || keepingPage) {
                // The pages move when the direction changes: unknown positions are rebuilt.
                position = position >= 0 ? map(position) : POSITION_NONE;
            }
            return position;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return delegate.getPageTitle(map(position));
        }

        @Override
        public float getPageWidth(int position) {
            return delegate.getPageWidth(map(position));
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            return delegate.saveState();
        }

        @Override
        public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
            delegate.restoreState(state, loader);
        }
    }
}

/*
 * Stand-in for com.melnykov.fab.FloatingActionButton (FloatingActionButton by makovkastar). The
 * served 1.3.0 is bound to the old support RecyclerView; this one works with the androidx one: a
 * round image button that slides out of view while the attached list scrolls down and back in
 * while it scrolls up.
 */
package com.melnykov.fab;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

public class FloatingActionButton extends ImageButton {

    private static final int ANIMATION_MS = 200;

    private boolean visible = true;
    private final int scrollThreshold;

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scrollThreshold = (int) (4 * getResources().getDisplayMetrics().density);
        // Fixed colours: the library's fab_colorNormal and fab_colorPressed attributes are not
        // read from attrs here, and no shadow is drawn.
        int normal = 0xFFFF8F00;
        int pressed = 0xFFE65100;
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, oval(pressed));
        background.addState(new int[]{}, oval(normal));
        setBackground(background);
        setScaleType(ScaleType.CENTER);
    }

    private static ShapeDrawable oval(int color) {
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(color);
        return drawable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always the normal 56dp size; the library's mini type is not offered.
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (dy > scrollThreshold) hide();
                else if (dy < -scrollThreshold) show();
            }
        });
    }

    /**
     * Private here, whereas the library's show() and hide() are public.
     */
    private void show() {
        toggle(true);
    }

    private void hide() {
        toggle(false);
    }

    private void toggle(boolean show) {
        if (visible == show) return;
        visible = show;
        int margin = getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? ((ViewGroup.MarginLayoutParams) getLayoutParams()).bottomMargin : 0;
        int offset = show ? 0 : getHeight() + margin;
        animate().translationY(offset).setDuration(ANIMATION_MS).start();
        setClickable(show);
    }
}

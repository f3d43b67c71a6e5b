/*
 * Collapses and expands a TextView by animating its pixel height. The line limit read at
 * construction is the collapsed state. expand measures the text at that limit and again with no
 * limit, then animates between the two heights. collapse animates back to the stored collapsed
 * height and restores the limit only when it ends. The animating flag, set at the start and
 * cleared in each end listener, keeps expand and collapse from overlapping.
 */
package garvidor.companyapp.baladsham.Component;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView for the (HTML) descriptions of the app that shows only its first android:maxLines
 * lines until it is expanded; expand and collapse animate the height. isExpanded() changes when the
 * animation ends, and expand/collapse calls during an animation are ignored.
 */
public class RichText extends AppCompatTextView {

    public interface OnExpandListener {
        void onExpand(RichText view);

        void onCollapse(RichText view);
    }

    private OnExpandListener onExpandListener;
    private TimeInterpolator expandInterpolator = new AccelerateDecelerateInterpolator();
    private TimeInterpolator collapseInterpolator = new AccelerateDecelerateInterpolator();
    private long animationDuration = 750L;
    /**
     * The number of lines shown while collapsed.
     */
    private final int collapsedMaxLines;
    /**
     * True from an animation's start to its end listener; while it is set, expand and collapse
     * return false.
     */
    private boolean animating;
    private boolean expanded;
    /**
     * Measured at the start of expand and reused by collapse as its target height.
     */
    private int collapsedHeight;

    public RichText(Context context) {
        this(context, null);
    }

    public RichText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RichText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // getMaxLines returns -1 when no line limit is set, and then expand and collapse always
        // return false.
        collapsedMaxLines = getMaxLines();
    }

    /**
     * Shows the text, read as HTML (plain text shows as it is).
     */
    public void setRichText(String text) {
        if (text == null)
            text = "";
        // From API 24 the flag form is used; FROM_HTML_MODE_COMPACT separates block elements with
        // single line breaks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            setText(Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT));
        else
            setText(Html.fromHtml(text));
    }

    public boolean toggle() {
        // Returns whether an animation started, which is false while one is running.
        return expanded ? collapse() : expand();
    }

    public boolean expand() {
        if (expanded || animating || collapsedMaxLines < 0)
            return false;
        // The listener runs before the animation, so isExpanded() is still false inside onExpand.
        if (onExpandListener != null)
            onExpandListener.onExpand(this);

        // Both passes measure at the current width with unbounded height: first under the
        // collapsed limit, then after lifting it, which gives the full text height. Swapping the
        // order would measure the full height twice.
        measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        collapsedHeight = getMeasuredHeight();
        animating = true;

        setMaxLines(Integer.MAX_VALUE);
        measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int expandedHeight = getMeasuredHeight();

        ValueAnimator animator = ValueAnimator.ofInt(collapsedHeight, expandedHeight);
        // setHeight pins the TextView's minimum and maximum height to each animated value, so the
        // text is clipped to that height every frame.
        animator.addUpdateListener(animation -> setHeight((int) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the pixel height that setHeight left behind and returns to WRAP_CONTENT,
                // so later text or width changes still resize the view.
                setMaxHeight(Integer.MAX_VALUE);
                setMinHeight(0);
                ViewGroup.LayoutParams params = getLayoutParams();
                if (params != null) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setLayoutParams(params);
                }
                expanded = true;
                animating = false;
            }
        });
        animator.setInterpolator(expandInterpolator);
        animator.setDuration(animationDuration).start();
        return true;
    }

    public boolean collapse() {
        if (!expanded || animating || collapsedMaxLines < 0)
            return false;
        if (onExpandListener != null)
            onExpandListener.onCollapse(this);

        // Starts from the last measured height, which is the expanded height after layout.
        int expandedHeight = getMeasuredHeight();
        animating = true;

        ValueAnimator animator = ValueAnimator.ofInt(expandedHeight, collapsedHeight);
        animator.addUpdateListener(animation -> setHeight((int) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                expanded = false;
                animating = false;
                setMinHeight(0);
                // The line limit comes back only at the end, so the text is not cut to the short
                // form while the height shrinks. setMaxLines also replaces the pixel maximum that
                // setHeight set.
                setMaxLines(collapsedMaxLines);
                ViewGroup.LayoutParams params = getLayoutParams();
                if (params != null) {
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setLayoutParams(params);
                }
            }
        });
        animator.setInterpolator(collapseInterpolator);
        animator.setDuration(animationDuration).start();
        return true;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }

    /**
     * Sets both directions at once; the two setters below change one each.
     */
    public void setInterpolator(TimeInterpolator interpolator) {
        this.expandInterpolator = interpolator;
        this.collapseInterpolator = interpolator;
    }

    public void setExpandInterpolator(TimeInterpolator expandInterpolator) {
        this.expandInterpolator = expandInterpolator;
    }

    public void setCollapseInterpolator(TimeInterpolator collapseInterpolator) {
        this.collapseInterpolator = collapseInterpolator;
    }
}

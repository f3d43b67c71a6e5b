/*
 * Draws three bars whose heights rise and fall, driven by a looping 900 ms animator. The animator
 * runs only while the view is attached and shown. updateAnimation creates it at most once, and
 * stopAnimation cancels and drops it. Each animation tick stores its value in fraction and
 * redraws, and onDraw turns that value into bar heights.
 */
package garvidor.companyapp.baladsham.Component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import garvidor.companyapp.baladsham.R;

/**
 * The "now playing" mark of the playlist row: three bars that rise and fall while the view is
 * shown.
 */
public class Indicator extends View {

    private static final int BAR_COUNT = 3;
    /**
     * Offsets each bar by about a third of a cycle, so the bars move out of step.
     */
    private static final float[] PHASES = {0f, 0.33f, 0.66f};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    /**
     * Latest animated value, from 0 to 1, read by onDraw.
     */
    private float fraction;

    public Indicator(Context context) {
        this(context, null);
    }

    public Indicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Indicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(ContextCompat.getColor(context, R.color.core_indicator_bar));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 16dp square; resolveSize lets the parent's exact or at-most limits
        // override it.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here keeps the animator from invalidating a view that is no longer in a
        // window.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // isShown also checks ancestors, so hiding this view or a parent stops the animation and
        // showing it again restarts it.
        updateAnimation();
    }

    private void updateAnimation() {
        if (isAttachedToWindow() && isShown()) {
            // The null check keeps repeated attach and visibility calls from starting a second
            // animator.
            if (animator == null) {
                animator = ValueAnimator.ofFloat(0f, 1f);
                animator.setDuration(900);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(animation -> {
                    fraction = (float) animation.getAnimatedValue();
                    invalidate();
                });
                animator.start();
            }
        } else {
            stopAnimation();
        }
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            // Clearing the field lets the next updateAnimation build a fresh animator.
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Three bars with bar-wide gaps take five slots; a 40px width gives 8px bars at 0, 16 and
        // 32.
        float barWidth = width / (BAR_COUNT * 2 - 1);
        for (int i = 0; i < BAR_COUNT; i++) {
            // For example, at fraction 0.5 the third bar has phase 0.16, so its level is 0.3 + 0.7
            // × 0.32 = 0.524; a bar is full height at phase 0.5.
            float phase = (fraction + PHASES[i]) % 1f;
            // up and down: 0.3 .. 1 of the height
            float level = 0.3f + 0.7f * (phase < 0.5f ? phase * 2f : (1f - phase) * 2f);
            float left = getPaddingLeft() + i * 2 * barWidth;
            float bottom = getPaddingTop() + height;
            // Bars are anchored at the bottom padding edge and grow upward.
            canvas.drawRect(left, bottom - height * level, left + barWidth, bottom, paint);
        }
    }
}

package garvidor.companyapp.baladsham.Component;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import garvidor.companyapp.baladsham.R;

/**
 * The upload progress of Act_UploadMessage: a rounded bar that fills with the percentage, with the
 * percentage written in its middle. performAnimation() opens the bar at 0 %, updateProgress(int)
 * moves it, onFail() colours it as failed.
 */
public class GADownloadingView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int progress;
    private boolean failed;
    /**
     * 0..1: how far the bar has opened (performAnimation).
     */
    private float reveal = 1f;
    private ValueAnimator revealAnimator;

    public GADownloadingView(Context context) {
        this(context, null);
    }

    public GADownloadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GADownloadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.core_progress_track));
        barPaint.setColor(ContextCompat.getColor(context, R.color.core_progress_bar));
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * Starts a new upload: the bar opens and shows 0 %.
     */
    public void performAnimation() {
        failed = false;
        progress = 0;
        barPaint.setColor(ContextCompat.getColor(getContext(), R.color.core_progress_bar));
        if (revealAnimator != null)
            revealAnimator.cancel();
        revealAnimator = ValueAnimator.ofFloat(0f, 1f);
        revealAnimator.setDuration(400);
        revealAnimator.addUpdateListener(animation -> {
            reveal = (float) animation.getAnimatedValue();
            invalidate();
        });
        revealAnimator.start();
    }

    public void updateProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void onFail() {
        failed = true;
        barPaint.setColor(ContextCompat.getColor(getContext(), R.color.core_progress_fail));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public boolean isFailed() {
        return failed;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(minHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (revealAnimator != null)
            revealAnimator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = (getWidth() - getPaddingLeft() - getPaddingRight()) * reveal;
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2f;
        float radius = height / 2f;
        rect.set(left, getPaddingTop(), left + width, getPaddingTop() + height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);

        float filled = failed ? width : width * progress / 100f;
        rect.set(left, getPaddingTop(), left + filled, getPaddingTop() + height);
        canvas.drawRoundRect(rect, radius, radius, barPaint);

        String text = failed ? "!" : progress + "%";
        float y = getPaddingTop() + height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, getWidth() / 2f, y, textPaint);
    }
}

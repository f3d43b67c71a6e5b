/*
 * Stand-in for rm.com.audiowave.AudioWaveView (AudioWave by alxrm, a JitPack library no registry
 * here serves): draws the given samples as vertical bars, the played part (progress, a percentage)
 * in the wave colour and the rest faded; dragging on it reports the progress to the
 * OnProgressListener.
 */
package rm.com.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class AudioWaveView extends View {

    private byte[] scaledData = new byte[0];
    private float progress;
    private OnProgressListener onProgressListener;
    private final Paint playedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint restPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Layout attributes such as the wave colour are ignored here, unlike the library, which reads
     * them. Both paints are fixed orange, and the unplayed part is drawn at alpha 0x55.
     */
    public AudioWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int color = 0xFFFF8F00;
        playedPaint.setColor(color);
        restPaint.setColor(color);
        restPaint.setAlpha(0x55);
    }

    public void setScaledData(byte[] data) {
        scaledData = data == null ? new byte[0] : data.clone();
        invalidate();
    }

    public void setProgress(float progress) {
        setProgress(progress, false);
    }

    public void setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
    }

    private void setProgress(float value, boolean byUser) {
        if (Float.isNaN(value)) value = 0;
        progress = Math.max(0, Math.min(100, value));
        invalidate();
        if (onProgressListener != null) onProgressListener.onProgressChanged(progress, byUser);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = scaledData.length;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (n == 0 || width <= 0 || height <= 0) return;
        float step = width / n;
        float bar = Math.max(1, step * 0.6f);
        float middle = getPaddingTop() + height / 2f;
        float played = getPaddingLeft() + width * progress / 100f;
        for (int i = 0; i < n; i++) {
            float left = getPaddingLeft() + i * step;
            float half = Math.max(1, Math.abs((int) scaledData[i]) / 128f * height / 2f);
            canvas.drawRect(left, middle - half, left + bar, middle + half, left < played ? playedPaint : restPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (!isEnabled() || width <= 0) return false;
        float value = (event.getX() - getPaddingLeft()) * 100f / width;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (onProgressListener != null) onProgressListener.onStartTracking(progress);
                setProgress(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setProgress(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setProgress(value, true);
                if (onProgressListener != null) onProgressListener.onStopTracking(progress);
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}

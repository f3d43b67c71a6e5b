/*
 * Lets the picture of a PlayerView be pinch-zoomed. Every touch goes to a ScaleGestureDetector,
 * whose scale factor multiplies the current zoom. setZoom clamps the result to the range 1 to 3
 * and writes it to the video surface view's scaleX and scaleY. Touches that belong to a pinch are
 * consumed; the rest reach PlayerView's own handling.
 */
package garvidor.companyapp.baladsham.Component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * The video player view of Act_VideoPlayer: ExoPlayer's PlayerView whose picture can be zoomed
 * with two fingers (1x to 3x). A single tap still shows or hides the controller.
 */
public class ZoomableExoPlayerView extends PlayerView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 3f;

    private final ScaleGestureDetector scaleDetector;
    private float scale = MIN_SCALE;

    public ZoomableExoPlayerView(Context context) {
        this(context, null);
    }

    public ZoomableExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomableExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The factor is relative to the previous event, so multiplying builds up the zoom:
                // 1.5 and then 1.4 gives 2.1.
                setZoom(scale * detector.getScaleFactor());
                return true;
            }
        });
    }

    public float getZoom() {
        return scale;
    }

    public void setZoom(float zoom) {
        // Out-of-range values are clipped, so 0.8 becomes 1 and 3.6 becomes 3. When there is no
        // surface view, only the stored value changes.
        scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, zoom));
        View surface = getVideoSurfaceView();
        if (surface != null) {
            surface.setScaleX(scale);
            surface.setScaleY(scale);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // A pinch or any multi-finger touch returns without calling super, so it does not toggle
        // the controller.
        if (scaleDetector.isInProgress() || event.getPointerCount() > 1)
            return true;
        return super.onTouchEvent(event);
    }
}

/*
 * Binds Act_VideoPlayer's views by id. It finds the rotate button and wires a debounced click to
 * screen_rotate, then assigns videoplay and tvWait; a missing or wrongly typed view throws. unbind
 * clears these references and the click listener, and a second call throws because the target is
 * already null.
 */
package garvidor.companyapp.baladsham.Project;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.Component.ZoomableExoPlayerView;
import garvidor.companyapp.baladsham.R;

public class Act_VideoPlayer_ViewBinding implements Unbinder {
  private Act_VideoPlayer target;

  private View ivScreenRotateView;

  @UiThread
  public Act_VideoPlayer_ViewBinding(Act_VideoPlayer target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_VideoPlayer_ViewBinding(final Act_VideoPlayer target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_screen_rotate, "field 'iv_screen_rotate' and method 'screen_rotate'");
    // Only checks the view's type; the activity has no field for this button.
    Utils.castView(view, R.id.iv_screen_rotate, "field 'iv_screen_rotate'", ImageView.class);
    ivScreenRotateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.screen_rotate();
      }
    });
    target.videoplay = Utils.findRequiredViewAsType(source, R.id.exo_player_view, "field 'videoplay'", ZoomableExoPlayerView.class);
    target.tvWait = Utils.findRequiredViewAsType(source, R.id.tvWait, "field 'tvWait'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_VideoPlayer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any further unbind call fail fast.
    this.target = null;

    target.videoplay = null;
    target.tvWait = null;

    ivScreenRotateView.setOnClickListener(null);
    ivScreenRotateView = null;
  }
}

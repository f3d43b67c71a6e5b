/*
 * Connects the iv_close view of a Dialog_play_filecanal to its iv_close method and removes that
 * link again on unbind. The one-argument constructor searches the whole window decor view, and the
 * listener is debounced against rapid repeat taps.
 */
package garvidor.companyapp.baladsham.Project.PlayFileCanal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Dialog_play_filecanal_ViewBinding implements Unbinder {
  public Dialog_play_filecanal target;

  public View ivCloseView;

  @UiThread
  public Dialog_play_filecanal_ViewBinding(Dialog_play_filecanal target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_play_filecanal_ViewBinding(final Dialog_play_filecanal target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_play_filecanal target = this.target;
    // Unbind may run only once; it then detaches the listener so the view no longer holds a
    // reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}

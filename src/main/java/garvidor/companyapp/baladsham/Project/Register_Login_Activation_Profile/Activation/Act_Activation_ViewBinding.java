/*
 * Connects Act_Activation's fields and click handlers to the views of its layout, the same wiring
 * the @BindView and @OnClick annotations describe. The constructor looks up each required view by
 * id and fails at once if one is absent. It then sets the widget fields and attaches a click
 * listener to each of tv_submit, tv_resend and tv_edit_number. unbind reverses this by clearing
 * the fields, the listeners and its own reference to the activity.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Activation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.baladsham.R;

public class Act_Activation_ViewBinding implements Unbinder {
  public Act_Activation target;

  public View viewTvSubmit;

  public View viewTvResend;

  public View viewTvEditNumber;

  @UiThread
  public Act_Activation_ViewBinding(Act_Activation target) {
    // Uses the window's decor view as the root, so the lookups search the whole layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Activation_ViewBinding(final Act_Activation target, View source) {
    this.target = target;

    View view;
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // One lookup serves both the tv_submit field and its click handler, so the same view is cast
    // and listened to.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    // DebouncingOnClickListener ignores a second click until the main thread has handled the
    // first, which stops a double tap from sending two verification requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    // tv_resend and tv_edit_number have handlers but no fields, so only their views are kept, for
    // unbind to clear later.
    view = Utils.findRequiredView(source, R.id.tv_resend, "method 'tv_resend'");
    viewTvResend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_resend();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_number, "method 'tv_edit_number'");
    viewTvEditNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_edit_number();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Activation target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mobile = null;
    target.et_code = null;
    target.tv_submit = null;
    target.pb_submit = null;

    // Removes each listener, so the views no longer call back into the activity.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvResend.setOnClickListener(null);
    viewTvResend = null;
    viewTvEditNumber.setOnClickListener(null);
    viewTvEditNumber = null;
  }
}

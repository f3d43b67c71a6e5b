/*
 * Connects Act_Login's fields and click handlers to the views of its layout. The constructor finds
 * each required view by id, failing at once if one is missing, and assigns the spinner, both text
 * fields, the submit button and the progress view. It attaches listeners to submit and back, and
 * unbind clears the fields, the listeners and its reference to the activity.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.baladsham.R;

public class Act_Login_ViewBinding implements Unbinder {
  public Act_Login target;

  public View viewTvSubmit;

  public View viewIvBack;

  @UiThread
  public Act_Login_ViewBinding(Act_Login target) {
    // Searches from the window's decor view, which holds the layout set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Login_ViewBinding(final Act_Login target, View source) {
    this.target = target;

    View view;
    target.spinner = Utils.findRequiredViewAsType(source, R.id.countrySelector, "field 'spinner'", Spinner.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobileNum, "field 'edtMobile'", EditText.class);
    // The same view becomes the tv_submit field and gets the submit listener, so both refer to one
    // widget.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    // The debouncing listener ignores a repeat tap until the first is handled, so one quick double
    // tap does not send the number twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    // iv_back has only a click handler, so its view is kept for unbind and is not assigned to any
    // field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Login target = this.target;
    // Throws when called twice, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinner = null;
    target.edtCode = null;
    target.edtMobile = null;
    target.tv_submit = null;
    target.pb_submit = null;

    // Removing the listeners stops the views from calling into an activity that is being
    // destroyed.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

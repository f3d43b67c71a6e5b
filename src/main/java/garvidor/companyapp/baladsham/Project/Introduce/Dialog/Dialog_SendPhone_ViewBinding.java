/*
 * Wires the phone-entry dialog's views into its fields and routes four clicks to its methods. The
 * constructor looks up each id under the given root, and unbind undoes that work. Every lookup is
 * required, so a missing id or a view of the wrong type throws at construction, and the message
 * quotes the field or method name. Clicks go through ButterKnife's DebouncingOnClickListener,
 * which ignores a repeat click that arrives before the first one has been handled. unbind may run
 * only once per binding.
 */
package garvidor.companyapp.baladsham.Project.Introduce.Dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.baladsham.R;

public class Dialog_SendPhone_ViewBinding implements Unbinder {
  /**
   * The bound dialog. unbind sets it to null, and that null is how a second unbind is detected.
   */
  public Dialog_SendPhone target;

  /**
   * Views that carry a listener are kept only so unbind can detach them.
   */
  public View viewTvSubmit;

  public View viewTvCancle;

  public View viewTvadd;

  public View viewTvAllTryconnection;

  @UiThread
  public Dialog_SendPhone_ViewBinding(Dialog_SendPhone target) {
    // Looks up views under the window's decor view, so the dialog's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_SendPhone_ViewBinding(final Dialog_SendPhone target, View source) {
    this.target = target;

    View view;
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    // One lookup serves both the tv_submit field and its click handler. castView checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit(p0);
      }
    });
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    // edtPhone is bound to R.id.edtMobileNum, and spinner below is bound to R.id.countrySelector.
    // Field and id names differ here, so renaming either side means changing this line too.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtMobileNum, "field 'edtPhone'", EditText.class);
    target.rl_main = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.llInformation = Utils.findRequiredViewAsType(source, R.id.llInformation, "field 'llInformation'", LinearLayout.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.countrySelector, "field 'spinner'", Spinner.class);
    // tvCancle has a click handler but no field, so only the view reference is kept.
    view = Utils.findRequiredView(source, R.id.tvCancle, "method 'tvCancle'");
    viewTvCancle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvCancle();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvadd, "method 'tvadd'");
    viewTvadd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvadd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_SendPhone target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so any later unbind fails the check above.
    this.target = null;

    target.AVLoading = null;
    target.tv_submit = null;
    target.edtCode = null;
    target.edtPhone = null;
    target.rl_main = null;
    target.tvName = null;
    target.tvPhone = null;
    target.rlNoWifi = null;
    target.llInformation = null;
    target.spinner = null;

    // Removing the listeners drops their references to target, so these views no longer keep the
    // dialog reachable.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvCancle.setOnClickListener(null);
    viewTvCancle = null;
    viewTvadd.setOnClickListener(null);
    viewTvadd = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
  }
}

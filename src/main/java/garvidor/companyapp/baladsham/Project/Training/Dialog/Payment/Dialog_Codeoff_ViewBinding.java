/*
 * Connects the payment dialog's nine views to a Dialog_Codeoff and sends four clicks to its
 * methods, as a ButterKnife Unbinder. The constructor writes each found view into the target and
 * keeps the four clicked views here. unbind, which may run only once, nulls the target's fields
 * and removes the listeners.
 */
package garvidor.companyapp.baladsham.Project.Training.Dialog.Payment;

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

public class Dialog_Codeoff_ViewBinding implements Unbinder {
  public Dialog_Codeoff target;

  public View viewTvApply;

  public View viewTvSubmit;

  public View viewIvBack;

  public View viewTvCancel;

  @UiThread
  public Dialog_Codeoff_ViewBinding(Dialog_Codeoff target) {
    // Uses the window's decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Dialog_Codeoff_ViewBinding(final Dialog_Codeoff target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_price_new = Utils.findRequiredViewAsType(source, R.id.tv_price_new, "field 'tv_price_new'", TextView.class);
    target.tv_wallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tv_wallet'", TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // Fetched once as a plain View for the listener and cast separately for the field; a missing
    // id or a wrong type throws IllegalStateException quoting the description.
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tv_apply' and method 'tv_apply'");
    target.tv_apply = Utils.castView(view, R.id.tv_apply, "field 'tv_apply'", TextView.class);
    viewTvApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_apply();
      }
    });
    target.pb_apply = Utils.findRequiredViewAsType(source, R.id.pb_apply, "field 'pb_apply'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Called on the target's runtime class, so when the target is a Dialog_Codeoffe_wallet its
        // own tv_submit runs and pays from the wallet.
        target.tv_submit();
      }
    });
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    // The back arrow and cancel both call back(); each gets its own listener and field so that
    // unbind can clear them one by one.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'back'");
    viewTvCancel = view;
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
    Dialog_Codeoff target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before anything else, so a second call stops at the check above with a clear message.
    this.target = null;

    target.tv_title = null;
    target.tv_price = null;
    target.tv_price_new = null;
    target.tv_wallet = null;
    target.et_code = null;
    target.tv_apply = null;
    target.pb_apply = null;
    target.tv_submit = null;
    target.pb_submit = null;

    // Each listener holds target, which would otherwise stay reachable from these views.
    viewTvApply.setOnClickListener(null);
    viewTvApply = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}

/*
 * Binds Act_WalletCharge to its layout. The constructor finds each required view under the root
 * (the window's decor view by default) and assigns it to the activity's fields. It also wires
 * debounced click listeners to tv_submit, tvAll_tryconnection and back. unbind undoes all of this
 * exactly once.
 */
package garvidor.companyapp.baladsham.Project.Wallet_Payment.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.baladsham.R;

public class Act_WalletCharge_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, which is how a second unbind call is
   * detected.
   */
  public Act_WalletCharge target;

  /**
   * The click views are kept so that unbind can remove their listeners.
   */
  public View viewTvSubmit;

  public View viewTvAllTryconnection;

  public View viewTvRetry;

  public View viewIvBack;

  @UiThread
  public Act_WalletCharge_ViewBinding(Act_WalletCharge target) {
    // Uses the decor view of the window as the root, so binding must happen after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_WalletCharge_ViewBinding(final Act_WalletCharge target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and the message names the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_wallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tv_wallet'", TextView.class);
    target.tv_limit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    // tv_submit is both a field and a click target, so the view is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap runs tv_submit only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.pb_submit = Utils.findRequiredViewAsType(source, R.id.pb_submit, "field 'pb_submit'", AVLoadingIndicatorView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // tvRetry calls the same activity method as tvAll_tryconnection.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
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
    Act_WalletCharge target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_wallet = null;
    target.tv_limit = null;
    target.et_price = null;
    target.tv_submit = null;
    target.pb_submit = null;
    target.rvList = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.tvNoitem = null;
    target.pv_loadingbt = null;

    // The listeners are removed so that the views stop holding references to the activity.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

/*
 * Binds an Act_SubCategorySingle activity's views to its fields, wires click handlers, and
 * releases both on unbind. The constructor looks up each required view under the given root, casts
 * it to the expected widget type and stores it on the target. It also keeps the five clickable
 * views on this object so unbind can detach their listeners. unbind clears the target's fields and
 * those listeners and may run only once per binding. The one-argument constructor searches from
 * the window's decor view, so the activity's layout must already be set.
 */
package garvidor.companyapp.baladsham.Project.CategorySingle.Activity_List;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.R;

public class Act_SubCategorySingle_ViewBinding implements Unbinder {
  /**
   * The bound activity, set to null by unbind, which is how a second unbind is detected.
   */
  public Act_SubCategorySingle target;

  /**
   * These five views are kept here because three of them (iv_back, tvAll_tryconnection, tvRetry)
   * have no field on the target, yet unbind still needs them to remove their listeners.
   */
  public View rlPaymentView;
  public View tvAddView;
  public View ivBackView;
  public View tvAllTryconnectionView;
  public View tvRetryView;

  @UiThread
  public Act_SubCategorySingle_ViewBinding(Act_SubCategorySingle target) {
    // The decor view spans the whole window, so every id below is searched across the activity's
    // full view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_SubCategorySingle_ViewBinding(final Act_SubCategorySingle target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent under source or the view is not of
    // the given class; the quoted string only names the field in that error.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'sv_main'", NestedScrollView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.iv_category_top = Utils.findRequiredViewAsType(source, R.id.iv_category_top, "field 'iv_category_top'", ImageView.class);
    target.iv_shadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'iv_shadow'", ImageView.class);
    target.tv_price_category = Utils.findRequiredViewAsType(source, R.id.tv_price_category, "field 'tv_price_category'", TextView.class);
    target.tv_category_name = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tv_category_name'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    // For a view that is both stored and clickable, it is found once untyped, cast for the field,
    // and reused for the listener, so the field and the handler refer to the same view.
    view = Utils.findRequiredView(source, R.id.rl_payment, "field 'rl_payment' and method 'rl_payment'");
    target.rl_payment = Utils.castView(view, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
    rlPaymentView = view;
    // The debouncing listener drops taps that arrive before clicks are re-enabled on the main
    // thread, so a quick double tap calls rl_payment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_payment();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'tv_add'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add();
      }
    });
    // iv_back only gets a click handler; nothing on the target stores it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // tvRetry and tvAll_tryconnection both route to the same tvAll_tryconnection handler.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_SubCategorySingle target = this.target;
    // A second unbind on the same binding throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later or re-entrant unbind fail at the check
    // above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views; only fields assigned in the
    // constructor are cleared.
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.cl_main = null;
    target.iv_category_top = null;
    target.iv_shadow = null;
    target.tv_price_category = null;
    target.tv_category_name = null;
    target.rl_payment = null;
    target.rvList = null;
    target.tvNoitem = null;
    target.tvbutton_toggle = null;
    target.button_toggle = null;
    target.ll_desc = null;
    target.rt_desc = null;
    target.tv_add = null;

    // Each anonymous listener captures the target, so removing it breaks the link from the view
    // back to the activity.
    rlPaymentView.setOnClickListener(null);
    rlPaymentView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}

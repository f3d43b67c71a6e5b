/*
 * Binds the views of an Act_Category_Single screen to its fields and sends taps on four views to
 * its methods, then undoes all of this in unbind. The constructor resolves each id against the
 * source view, which is the activity's decor view when only the activity is given. Butter Knife's
 * required lookups throw if a view is missing or has the wrong type. The four clickable views are
 * kept in fields so that unbind can detach their listeners. unbind may run once only, because a
 * second call finds target already null and throws.
 */
package garvidor.companyapp.baladsham.Project.Category_List.Activity_List;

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

public class Act_Category_Single_ViewBinding implements Unbinder {
  public Act_Category_Single target;

  /**
   * Kept so unbind can remove the rl_payment click listener.
   */
  public View view7f0903d0;

  /**
   * Kept so unbind can remove the iv_back click listener.
   */
  public View view7f090214;

  /**
   * Kept so unbind can remove the tvAll_tryconnection click listener.
   */
  public View view7f0904c3;

  /**
   * Kept so unbind can remove the tvRetry click listener.
   */
  public View view7f0904f2;

  @UiThread
  public Act_Category_Single_ViewBinding(Act_Category_Single target) {
    // The decor view is the window's root, so ids anywhere in the activity layout are found; the
    // content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Category_Single_ViewBinding(final Act_Category_Single target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // string names the field in that error message.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    // Looked up only to verify the view exists; not kept on the target.
    Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'sv_main'", NestedScrollView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.iv_category_top = Utils.findRequiredViewAsType(source, R.id.iv_category_top, "field 'iv_category_top'", ImageView.class);
    target.iv_shadow = Utils.findRequiredViewAsType(source, R.id.iv_shadow, "field 'iv_shadow'", ImageView.class);
    target.tv_price_category = Utils.findRequiredViewAsType(source, R.id.tv_price_category, "field 'tv_price_category'", TextView.class);
    target.tv_category_name = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tv_category_name'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    // rl_payment is both a field and a click target, so the view is fetched once, cast for the
    // field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.rl_payment, "field 'rl_payment' and method 'rl_payment'");
    target.rl_payment = Utils.castView(view, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
    view7f0903d0 = view;
    // Butter Knife's debouncing listener ignores repeat taps that land before it resets, so a
    // double tap does not call rl_payment twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_payment();
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    // The field names here and on the next line differ from their layout ids, so the id and the
    // field must be renamed together.
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    view7f090214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0904c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // tvRetry calls the same handler as tvAll_tryconnection, so both retry controls behave
    // identically.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0904f2 = view;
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
    // Read into a local before this.target is cleared so the fields can still be nulled through
    // it.
    Act_Category_Single target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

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

    // The listeners capture target, so detaching them and dropping the views keeps the binding
    // from holding the activity after teardown.
    view7f0903d0.setOnClickListener(null);
    view7f0903d0 = null;
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
    view7f0904c3.setOnClickListener(null);
    view7f0904c3 = null;
    view7f0904f2.setOnClickListener(null);
    view7f0904f2 = null;
  }
}

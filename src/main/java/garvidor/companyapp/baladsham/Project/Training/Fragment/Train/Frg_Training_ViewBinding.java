/*
 * Fills twenty-one view fields of a Frg_Training from a root view and connects five clickable
 * views to four of its methods; unbind, which may run only once, undoes both. Only the constructor
 * that takes an explicit root exists, so the caller must supply the view that holds these ids.
 * Several fields are bound to ids with other names, and two views share one handler, so renaming
 * either side in the layout or in the target means checking the pairs below.
 */
package garvidor.companyapp.baladsham.Project.Training.Fragment.Train;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.R;

/**
 * Binds the views and click handlers of frg_train to Frg_Training. Every lookup is required, so the
 * layout must contain all of these ids with these view types.
 */
public class Frg_Training_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here is how a repeated unbind is detected.
   */
  public Frg_Training target;

  /**
   * These five keep the clicked views so that unbind can remove their listeners after the target's
   * own fields are cleared.
   */
  public View ivFavView;

  public View rlRetryView;

  public View ivReminderView;

  public View rlAddView;

  public View tvAllTryconnectionView;

  @UiThread
  public Frg_Training_ViewBinding(final Frg_Training target, View source) {
    this.target = target;

    View view;
    // Field names differ from the ids here: button_toggle comes from llbutton_toggle and
    // tvbutton_toggle from tvexpandview.
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    // iv_fav is needed both as a field and as a click source, so it is looked up once as a View
    // and cast separately; a missing id or a wrong type throws IllegalStateException naming the
    // quoted field.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_fav' and method 'iv_fav'");
    target.iv_fav = Utils.castView(view, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    ivFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_fav();
      }
    });
    target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", LinearLayout.class);
    // The list field is filled from the id rvList, not from an id named after the field.
    target.rv_list_course = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_list_course'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    // The retry layout and the tvAll_tryconnection view both call clicktvAll_tryconnection, so a
    // tap on either runs the same handler.
    view = Utils.findRequiredView(source, R.id.rlRetry, "field 'rlRetry' and method 'clicktvAll_tryconnection'");
    target.rlRetry = Utils.castView(view, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    rlRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    // tvNotItem comes from the id tvNoitem, which differs in case and spelling.
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    view = Utils.findRequiredView(source, R.id.iv_reminder, "field 'iv_reminder' and method 'iv_reminder'");
    target.iv_reminder = Utils.castView(view, R.id.iv_reminder, "field 'iv_reminder'", ImageView.class);
    ivReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_reminder();
      }
    });
    // A click on the rl_add layout goes to tv_add, a method named differently from the view.
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rl_add' and method 'tv_add'");
    target.rl_add = Utils.castView(view, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    rlAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add();
      }
    });
    target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_user_access_count = Utils.findRequiredViewAsType(source, R.id.tv_user_access_count, "field 'tv_user_access_count'", TextView.class);
    target.rl_payment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    // Bound only for its click, so the target has no field for this view.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Training target = this.target;
    // A second call throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the target's fields lets the views be released while the target object itself lives
    // on.
    target.button_toggle = null;
    target.tvbutton_toggle = null;
    target.iv_fav = null;
    target.pb_fav = null;
    target.rlLoading = null;
    target.llMain = null;
    target.rv_list_course = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;
    target.ll_desc = null;
    target.rt_desc = null;
    target.iv_reminder = null;
    target.rl_add = null;
    target.rl_fav = null;
    target.tv_title = null;
    target.tv_user_access_count = null;
    target.rl_payment = null;
    target.tv_price = null;
    target.tv_payment = null;

    // Each listener closes over target, so removing it breaks the reference from the view back to
    // the target.
    ivFavView.setOnClickListener(null);
    ivFavView = null;
    rlRetryView.setOnClickListener(null);
    rlRetryView = null;
    ivReminderView.setOnClickListener(null);
    ivReminderView = null;
    rlAddView.setOnClickListener(null);
    rlAddView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
  }
}

/*
 * Looks up each view of the percent training screen in the inflated layout and stores it in the
 * matching field of Frg_Training_Percent. It also wires five clickable views to that fragment's
 * handler methods. The constructor does all of this at once, so it must run after the layout is
 * inflated and before the fragment reads any of these fields. unbind empties every field and
 * detaches the five listeners. The target reference it clears also serves as the marker that the
 * binding is still live.
 */
package garvidor.companyapp.baladsham.Project.Training.Fragment.Train_Percent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.wang.avi.AVLoadingIndicatorView;
import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.baladsham.R;

/**
 * Binds the views and click handlers of frg_train_percent to Frg_Training_Percent. Every lookup is
 * required, so the layout must contain all of these ids with these view types.
 */
public class Frg_Training_Percent_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null and uses that null to refuse a second unbind.
   */
  public Frg_Training_Percent target;

  /**
   * The five view fields keep the clickable views the constructor found, because unbind has to
   * reach them again to remove their listeners. The two retry views and tv_add have no field on
   * the fragment, so these are the only references to them.
   */
  public View ivFavView;

  public View ivReminderView;

  public View tvTryconnectionView;

  public View tvAllTryconnectionView;

  public View tvAddView;

  @UiThread
  public Frg_Training_Percent_ViewBinding(final Frg_Training_Percent target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field text, when the id is
    // absent or the view has another type. A layout change therefore fails here at bind time
    // instead of as a later null.
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout_frg_train_percent, "field 'tabLayout'", RecyclerTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_frg_train_percent, "field 'viewPager'", RtlViewPager.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    // iv_fav is both a field and a click target, so the view is fetched once untyped, cast for the
    // field, and kept in ivFavView for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_fav' and method 'iv_fav'");
    target.iv_fav = Utils.castView(view, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    ivFavView = view;
    // DebouncingOnClickListener lets one click through and drops the ones that follow right behind
    // it, so a fast double tap runs iv_fav only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_fav();
      }
    });
    // Same pattern as iv_fav: the reminder icon is a field and a click target at once.
    view = Utils.findRequiredView(source, R.id.iv_reminder, "field 'iv_reminder' and method 'iv_reminder'");
    target.iv_reminder = Utils.castView(view, R.id.iv_reminder, "field 'iv_reminder'", ImageView.class);
    ivReminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_reminder();
      }
    });
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.rl_payment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
    target.rl_fav = Utils.findRequiredViewAsType(source, R.id.rl_fav, "field 'rl_fav'", RelativeLayout.class);
    target.rl_add = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rl_add'", RelativeLayout.class);
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
    target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_user_access_count = Utils.findRequiredViewAsType(source, R.id.tv_user_access_count, "field 'tv_user_access_count'", TextView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", NestedScrollView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    // Both retry buttons, tv_tryconnection and tvAll_tryconnection, call the same
    // clicktvAll_tryconnection, so either retry panel leads to the one reload path.
    view = Utils.findRequiredView(source, R.id.tv_tryconnection, "method 'clicktvAll_tryconnection'");
    tvTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
    tvAllTryconnectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicktvAll_tryconnection();
      }
    });
    // tv_add is bound only for its click; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'tv_add'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Training_Percent target = this.target;
    // A second unbind, or one after the binding was cleared, fails here instead of writing to a
    // fragment whose views are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if a step below throws, the binding is
    // already marked as released.
    this.target = null;

    // Nulling each view field drops the fragment's references to its view tree, so a fragment that
    // outlives its views does not keep them in memory.
    target.button_toggle = null;
    target.ll_desc = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvbutton_toggle = null;
    target.iv_fav = null;
    target.iv_reminder = null;
    target.tv_price = null;
    target.rl_payment = null;
    target.rl_fav = null;
    target.rl_add = null;
    target.rt_desc = null;
    target.pb_fav = null;
    target.tv_payment = null;
    target.tv_title = null;
    target.tv_user_access_count = null;
    target.rlMain = null;
    target.rlRetry = null;
    target.rlNoWifi = null;
    target.rlLoading = null;

    // Each anonymous listener holds the fragment, so listeners are removed before the references
    // are dropped. A view that outlived the binding would otherwise still call into the fragment.
    ivFavView.setOnClickListener(null);
    ivFavView = null;
    ivReminderView.setOnClickListener(null);
    ivReminderView = null;
    tvTryconnectionView.setOnClickListener(null);
    tvTryconnectionView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}

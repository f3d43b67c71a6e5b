/*
 * Binds the views of an Act_Single_Train screen to its fields and attaches click handlers, then
 * undoes both in unbind. The constructor finds each view by resource id inside a source view,
 * casts it to the field's type and assigns it to the target. Clickable views are also kept in this
 * object's View fields so unbind can remove their listeners. The binding must be created after the
 * activity's layout is in place, and unbind may run only once; after it, the target's view fields
 * are null.
 */
package garvidor.companyapp.baladsham.Project.Single_Train;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.R;

public class Act_Single_Train_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  public Act_Single_Train target;

  /**
   * Each of these View fields holds a clickable view only so unbind can remove its listener; three
   * of them (back, try-connection and retry) have no matching field on the target.
   */
  public View ivFavoriteView;

  public View tvAddView;

  public View rlDisscusView;

  public View rlPaymentView;

  public View ivBackView;

  public View tvAllTryconnectionView;

  public View tvRetryView;

  @UiThread
  public Act_Single_Train_ViewBinding(Act_Single_Train target) {
    // Uses the window's decor view as the search root, so setContentView must already have run, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Single_Train_ViewBinding(final Act_Single_Train target, View source) {
    this.target = target;

    View view;
    // Resource ids need not match field names: R.id.rvList fills rv_list_course, and pb_favorite,
    // view_pager_slider, tvNoitem, tvexpandview and llbutton_toggle likewise fill fields with
    // other names. Each required lookup throws if the view is missing and uses the quoted text to
    // name the field in the message.
    target.rv_list_course = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rv_list_course'", RecyclerView.class);
    // A clickable view is fetched once as a plain View, cast for the field, stored for unbind and
    // then given a listener, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.iv_favorite, "field 'iv_favorite' and method 'iv_favorite'");
    target.iv_favorite = Utils.castView(view, R.id.iv_favorite, "field 'iv_favorite'", ImageView.class);
    ivFavoriteView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_favorite();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tv_add' and method 'tv_add'");
    target.tv_add = Utils.castView(view, R.id.tv_add, "field 'tv_add'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add();
      }
    });
    target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_favorite, "field 'pb_fav'", AVLoadingIndicatorView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_title_train = Utils.findRequiredViewAsType(source, R.id.tv_title_train, "field 'tv_title_train'", TextView.class);
    // The handler name differs from the field name: clicks on rl_disscus call cl_disscus.
    view = Utils.findRequiredView(source, R.id.rl_disscus, "field 'rl_disscus' and method 'cl_disscus'");
    target.rl_disscus = Utils.castView(view, R.id.rl_disscus, "field 'rl_disscus'", RelativeLayout.class);
    rlDisscusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cl_disscus();
      }
    });
    target.tv_disscus = Utils.findRequiredViewAsType(source, R.id.tv_disscus, "field 'tv_disscus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_payment, "field 'rl_payment' and method 'rl_payment'");
    target.rl_payment = Utils.castView(view, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
    rlPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_payment();
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", ConstraintLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    // Looked up only to verify the views exist; the results are not stored on the target.
    Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    // Views bound only for their click method are found with findRequiredView and are never cast
    // or stored on the target.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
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
    // tvRetry and tvAll_tryconnection both call clicktvAll_tryconnection, so either view runs the
    // same handler.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
    tvRetryView = view;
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
    Act_Single_Train target = this.target;
    // A second unbind call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields the constructor assigned are reset; tv_title and tv_payment were never
    // stored, so nothing is cleared for them.
    target.rv_list_course = null;
    target.iv_favorite = null;
    target.tv_add = null;
    target.pb_fav = null;
    target.tv_price = null;
    target.tv_title_train = null;
    target.rl_disscus = null;
    target.tv_disscus = null;
    target.rl_payment = null;
    target.indicator = null;
    target.rlLp_slider = null;
    target.mViewPager = null;
    target.rt_desc = null;
    target.rlNoWifi = null;
    target.llMain = null;
    target.rlLoading = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;
    target.rlRetry = null;
    target.tvbutton_toggle = null;
    target.button_toggle = null;
    target.ll_desc = null;

    // Removing the listeners drops the anonymous classes' references to target, and then each
    // stored View is released.
    ivFavoriteView.setOnClickListener(null);
    ivFavoriteView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    rlDisscusView.setOnClickListener(null);
    rlDisscusView = null;
    rlPaymentView.setOnClickListener(null);
    rlPaymentView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAllTryconnectionView.setOnClickListener(null);
    tvAllTryconnectionView = null;
    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}

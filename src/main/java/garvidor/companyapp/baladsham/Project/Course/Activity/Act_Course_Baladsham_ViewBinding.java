/*
 * Connects the course screen's activity to its layout. The constructor finds each required view in
 * the source tree, stores most of them in the activity's fields, and wires four click areas to
 * activity methods. unbind undoes this by nulling those fields and detaching the listeners, and it
 * throws if called a second time. The four View fields keep the clickable views only so unbind can
 * reach their listeners, including two views the activity never stores.
 */
package garvidor.companyapp.baladsham.Project.Course.Activity;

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

public class Act_Course_Baladsham_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses null to detect a repeated call.
   */
  public Act_Course_Baladsham target;

  /**
   * Payment area kept so unbind can remove its listener; the three View fields below serve the
   * same purpose for their views.
   */
  public View viewRlPayment;

  public View viewRlDisscus;

  public View viewIvFavorite;

  public View viewIvBack;

  @UiThread
  public Act_Course_Baladsham_ViewBinding(Act_Course_Baladsham target) {
    // Searches the window's decor view, so the activity's content must already be set, or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Course_Baladsham_ViewBinding(final Act_Course_Baladsham target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, quoting the given field text, when the id is
    // absent from source or the view is not of the requested class. Dropping or retyping any of
    // these views in the layout therefore fails here instead of leaving a null field.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.llMain, "field 'llMain'", ConstraintLayout.class);
    // Fetched as a plain View so one instance can be cast into rl_payment and also carry the click
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_payment, "field 'rl_payment' and method 'rl_payment'");
    target.rl_payment = Utils.castView(view, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
    viewRlPayment = view;
    // The debouncing listener drops a second click that arrives before its re-enable task runs on
    // the main thread, so a quick double tap calls rl_payment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rl_payment();
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
    target.rt_desc = Utils.findRequiredViewAsType(source, R.id.rt_desc, "field 'rt_desc'", RichText.class);
    target.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.tvbutton_toggle = Utils.findRequiredViewAsType(source, R.id.tvexpandview, "field 'tvbutton_toggle'", TextView.class);
    target.button_toggle = Utils.findRequiredViewAsType(source, R.id.llbutton_toggle, "field 'button_toggle'", LinearLayout.class);
    target.ll_desc = Utils.findRequiredViewAsType(source, R.id.ll_desc, "field 'll_desc'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Looked up and type-checked only; the view is not kept on the activity
    Utils.findRequiredViewAsType(source, R.id.tv_disscus, "field 'tv_disscus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_disscus, "field 'rl_disscus' and method 'cl_disscus'");
    // The cast result is discarded: this only confirms rl_disscus is a RelativeLayout, and the
    // view itself survives only in viewRlDisscus.
    Utils.castView(view, R.id.rl_disscus, "field 'rl_disscus'", RelativeLayout.class);
    viewRlDisscus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cl_disscus();
      }
    });
    target.rl_favorite = Utils.findRequiredViewAsType(source, R.id.rl_favorite, "field 'rl_favorite'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_favorite, "field 'iv_favorite' and method 'iv_fav'");
    target.iv_favorite = Utils.castView(view, R.id.iv_favorite, "field 'iv_favorite'", ImageView.class);
    viewIvFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.iv_fav();
      }
    });
    target.pb_favorite = Utils.findRequiredViewAsType(source, R.id.pb_favorite, "field 'pb_favorite'", AVLoadingIndicatorView.class);
    target.tv_payment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tv_payment'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_title_train = Utils.findRequiredViewAsType(source, R.id.tv_title_train, "field 'tv_title_train'", TextView.class);
    // Bound for its click only: nothing is stored on the activity and no cast is made, so any view
    // type with this id is accepted.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local and the field nulled first, so a repeated call hits the exception rather
    // than clearing again.
    Act_Course_Baladsham target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound view fields are null, so code that touches them needs a
    // fresh binding.
    target.rvList = null;
    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.llMain = null;
    target.rl_payment = null;
    target.indicator = null;
    target.rlLp_slider = null;
    target.mViewPager = null;
    target.rt_desc = null;
    target.tvNotItem = null;
    target.pv_loadingbt = null;
    target.tvbutton_toggle = null;
    target.button_toggle = null;
    target.ll_desc = null;
    target.tv_title = null;
    target.rl_favorite = null;
    target.iv_favorite = null;
    target.pb_favorite = null;
    target.tv_payment = null;
    target.tv_price = null;
    target.tv_title_train = null;

    // Removing each listener drops the reference it holds to the activity through the captured
    // target.
    viewRlPayment.setOnClickListener(null);
    viewRlPayment = null;
    viewRlDisscus.setOnClickListener(null);
    viewRlDisscus = null;
    viewIvFavorite.setOnClickListener(null);
    viewIvFavorite = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

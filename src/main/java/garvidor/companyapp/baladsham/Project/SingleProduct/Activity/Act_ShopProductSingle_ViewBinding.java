/*
 * ButterKnife binding for Act_ShopProductSingle. The constructor finds each view in the layout,
 * writes it into the activity's @BindView field and attaches click listeners that call the
 * @OnClick methods; unbind reverses all of this. Views that carry a click listener are also kept
 * in fields here, because unbind has to reach them to remove the listener. Lookups start from the
 * given root or the window's decor view, so construction has to come after setContentView.
 */
package garvidor.companyapp.baladsham.Project.SingleProduct.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.baladsham.R;

public class Act_ShopProductSingle_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second call to unbind sees this and throws.
   */
  public Act_ShopProductSingle target;

  public View viewIvFav;

  public View viewTvAddBasket;

  public View viewTvAlert;

  /**
   * Held only so that unbind can clear this listener. tv_vote, the two retry views and the back
   * button have no activity field, so these fields are their only reference.
   */
  public View viewTvVote;

  public View viewTvAllTryconnection;

  public View viewTvRetry;

  public View viewIvBack;

  /**
   * Convenience form that searches the activity's whole decor view.
   */
  @UiThread
  public Act_ShopProductSingle_ViewBinding(Act_ShopProductSingle target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from the layout or the view has a different type. A
   * layout change that drops or retypes a view therefore fails here at startup instead of later on
   * a null field.
   */
  @UiThread
  public Act_ShopProductSingle_ViewBinding(final Act_ShopProductSingle target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tv_discount_price'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    // A view that has both a field and a click method is looked up once, cast for the field and
    // kept for unbind. The description text names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.iv_fav, "field 'iv_fav' and method 'iv_fav'");
    target.iv_fav = Utils.castView(view, R.id.iv_fav, "field 'iv_fav'", ImageView.class);
    viewIvFav = view;
    // DebouncingOnClickListener ignores extra clicks that arrive before the main thread has moved
    // past the current one, which limits duplicate taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_fav();
      }
    });
    target.pb_fav = Utils.findRequiredViewAsType(source, R.id.pb_fav, "field 'pb_fav'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_basket, "field 'tv_add_basket' and method 'tv_add_basket'");
    target.tv_add_basket = Utils.castView(view, R.id.tv_add_basket, "field 'tv_add_basket'", TextView.class);
    viewTvAddBasket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_basket();
      }
    });
    target.pb_add = Utils.findRequiredViewAsType(source, R.id.pb_add, "field 'pb_add'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.tv_alert, "field 'tv_alert' and method 'tv_alert'");
    target.tv_alert = Utils.castView(view, R.id.tv_alert, "field 'tv_alert'", TextView.class);
    viewTvAlert = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_alert();
      }
    });
    target.pb_alert = Utils.findRequiredViewAsType(source, R.id.pb_alert, "field 'pb_alert'", AVLoadingIndicatorView.class);
    // tv_vote has no field in the activity, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_vote, "method 'tv_vote'");
    viewTvVote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_vote();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // tvRetry calls the same method as tvAll_tryconnection, but it still needs its own stored view
    // for unbind.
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

  /**
   * Nulls every view field of the activity and detaches each listener, so neither object keeps the
   * other alive once the views go away. Calling it twice throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    Act_ShopProductSingle target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.ll_main = null;
    target.rlLoading = null;
    target.rlNoWifi = null;
    target.rlRetry = null;
    target.iv_product = null;
    target.tv_name = null;
    target.tv_category = null;
    target.tv_price = null;
    target.tv_discount_price = null;
    target.tv_description = null;
    target.iv_fav = null;
    target.pb_fav = null;
    target.tv_add_basket = null;
    target.pb_add = null;
    target.tv_alert = null;
    target.pb_alert = null;

    viewIvFav.setOnClickListener(null);
    viewIvFav = null;
    viewTvAddBasket.setOnClickListener(null);
    viewTvAddBasket = null;
    viewTvAlert.setOnClickListener(null);
    viewTvAlert = null;
    viewTvVote.setOnClickListener(null);
    viewTvVote = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

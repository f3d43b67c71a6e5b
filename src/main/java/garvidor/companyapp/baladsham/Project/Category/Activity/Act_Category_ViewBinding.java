/*
 * Binds Act_Category's views and click handlers from a layout root and releases them again in
 * unbind. The constructor looks up each view by id, failing at once if one is missing or of the
 * wrong type, and assigns it to the activity's field. It then attaches debounced click listeners:
 * iv_back calls Back, while tvAll_tryconnection and tvRetry both call tvAll_tryconnection. The
 * clickable views are kept in fields so unbind can remove their listeners, and unbind nulls every
 * field and may be called only once.
 */
package garvidor.companyapp.baladsham.Project.Category.Activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;

import garvidor.companyapp.baladsham.R;

public class Act_Category_ViewBinding implements Unbinder {
  public Act_Category target;

  public View view7f090214;

  public View view7f0904c3;

  public View view7f0904f2;

  @UiThread
  public Act_Category_ViewBinding(Act_Category target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Category_ViewBinding(final Act_Category target, View source) {
    this.target = target;

    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    view7f090214 = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so a double
    // tap does not run the handler twice.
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
    Act_Category target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.rlMain = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.rvList = null;
    target.tvNoitem = null;

    view7f090214.setOnClickListener(null);
    view7f090214 = null;
    view7f0904c3.setOnClickListener(null);
    view7f0904c3 = null;
    view7f0904f2.setOnClickListener(null);
    view7f0904f2 = null;
  }
}

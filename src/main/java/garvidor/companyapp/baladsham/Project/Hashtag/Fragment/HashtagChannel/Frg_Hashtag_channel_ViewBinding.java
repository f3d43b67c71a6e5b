/*
 * Connects the hashtag channel fragment to its layout. The constructor looks up seven required
 * views by id and stores them in the fragment's fields. It also sends clicks on two retry views to
 * the fragment's tvAll_tryconnection method. unbind undoes both steps: it clears the fragment's
 * view fields and removes the two click listeners. It can succeed only once per binding.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagChannel;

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

public class Frg_Hashtag_channel_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here means the binding has already been
   * released.
   */
  private Frg_Hashtag_channel target;

  /**
   * Kept only so unbind can detach the listener set on this view; view7f0904f2 plays the same role
   * for the second view.
   */
  private View view7f0904c3;

  private View view7f0904f2;

  @UiThread
  public Frg_Hashtag_channel_ViewBinding(final Frg_Hashtag_channel frg, View source) {
    this.target = frg;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, and
    // the quoted field name goes into the message. The layout and the field types must therefore
    // agree.
    frg.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    frg.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    frg.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    frg.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    frg.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    frg.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    frg.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0904c3 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a quick
    // double tap asks the fragment to reconnect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        frg.tvAll_tryconnection(p0);
      }
    });
    // This view calls the same fragment method as tvAll_tryconnection, so both retry controls
    // behave identically.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0904f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        frg.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Hashtag_channel target = this.target;
    // A second unbind fails here instead of nulling fields that may belong to a new binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlRetry = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;

    // The anonymous listeners capture the fragment, so they are detached before the references are
    // dropped; otherwise the views would keep the fragment reachable.
    view7f0904c3.setOnClickListener(null);
    view7f0904c3 = null;
    view7f0904f2.setOnClickListener(null);
    view7f0904f2 = null;
  }
}

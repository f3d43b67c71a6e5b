/*
 * Connects the hashtag file fragment to its layout. The constructor finds seven required views by
 * id and writes them into the fragment's fields. Clicks on the two retry views both go to
 * tvAll_tryconnection, which reloads from page 1. unbind clears those fields and detaches both
 * listeners. It can succeed only once, and later calls throw.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagFile;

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

public class Frg_Hashtag_File_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this.
   */
  private Frg_Hashtag_File target;

  /**
   * Kept only so unbind can remove its click listener, together with view7f0904f2.
   */
  private View view7f0904c3;

  private View view7f0904f2;

  @UiThread
  public Frg_Hashtag_File_ViewBinding(final Frg_Hashtag_File frg, View source) {
    this.target = frg;

    View view;
    // These lookups throw at bind time when an id is absent or the view type differs from the
    // field's declared type, naming the field in the message.
    frg.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    frg.rlMain = Utils.findRequiredViewAsType(source, R.id.rlMain, "field 'rlMain'", RelativeLayout.class);
    frg.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    frg.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    frg.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    frg.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    frg.tvNotItem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNotItem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0904c3 = view;
    // Repeated clicks in quick succession are filtered out, so a double tap does not start two
    // page-1 reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        frg.tvAll_tryconnection(p0);
      }
    });
    // The error panel's retry view is wired to the same fragment method as the no-network one.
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
    Frg_Hashtag_File target = this.target;
    // Calling unbind twice fails here instead of silently clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoWifi = null;
    target.rlMain = null;
    target.rlRetry = null;
    target.rvList = null;
    target.rlLoading = null;
    target.pv_loadingbt = null;
    target.tvNotItem = null;

    // The listeners hold a reference to the fragment, so they are detached before the view
    // references are dropped.
    view7f0904c3.setOnClickListener(null);
    view7f0904c3 = null;
    view7f0904f2.setOnClickListener(null);
    view7f0904f2 = null;
  }
}

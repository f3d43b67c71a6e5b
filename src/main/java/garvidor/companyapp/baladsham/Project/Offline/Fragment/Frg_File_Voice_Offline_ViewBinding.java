/*
 * Attaches Frg_File_Voice_Offline's rvList and tvNoitem to the views with those ids inside source,
 * throwing an error that names the field if a view is missing or of another type. unbind clears
 * both fields again.
 */
package garvidor.companyapp.baladsham.Project.Offline.Fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Frg_File_Voice_Offline_ViewBinding implements Unbinder {
  public Frg_File_Voice_Offline target;

  @UiThread
  public Frg_File_Voice_Offline_ViewBinding(Frg_File_Voice_Offline target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_File_Voice_Offline target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
  }
}

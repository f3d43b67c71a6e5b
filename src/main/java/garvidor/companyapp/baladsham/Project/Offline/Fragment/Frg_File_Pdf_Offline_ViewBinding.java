/*
 * Binds the list and the empty-message view of the text-file fragment by resource id, and clears
 * both fields on unbind. The constructor casts each found view to its widget type; unbind drops
 * the target before clearing the fields, so it can run only once.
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

public class Frg_File_Pdf_Offline_ViewBinding implements Unbinder {
  public Frg_File_Pdf_Offline target;

  @UiThread
  public Frg_File_Pdf_Offline_ViewBinding(Frg_File_Pdf_Offline target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target before nulling the field makes a repeated unbind throw instead of
    // clearing again.
    Frg_File_Pdf_Offline target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
  }
}

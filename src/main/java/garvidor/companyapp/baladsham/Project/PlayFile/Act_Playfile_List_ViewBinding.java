/*
 * Fills Act_Playfile_List's rvList and tv_title from source and sends debounced clicks on iv_back
 * to Back(). The back view is kept in viewBack so unbind can remove its listener.
 */
package garvidor.companyapp.baladsham.Project.PlayFile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Act_Playfile_List_ViewBinding implements Unbinder {
  public Act_Playfile_List target;

  public View viewBack;

  @UiThread
  public Act_Playfile_List_ViewBinding(Act_Playfile_List target) {
    // Using the decor view searches the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Playfile_List_ViewBinding(final Act_Playfile_List target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Playfile_List target = this.target;
    // The first unbind nulls target, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tv_title = null;

    // Removing the listener drops its hidden reference to the activity before the view reference
    // is released.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

/*
 * Binds and releases the two views of an Adapter_push.ItemViewHolder: the group title TextView and
 * the RecyclerView that holds the group's switches. A lookup by id fails at once if a view is
 * missing or of another type.
 */
package garvidor.companyapp.baladsham.Project.Setting_Push.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Adapter_push$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_push.ItemViewHolder target;

  @UiThread
  public Adapter_push$ItemViewHolder_ViewBinding(Adapter_push.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_push.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of running twice.
    this.target = null;

    target.tv_title = null;
    target.rv_list = null;
  }
}

/*
 * Binds and releases the two views of an Adapter_PushChildern.ItemViewHolder. The constructor
 * looks up the title TextView and the Switch by id in source and casts them, and fails at once if
 * either is missing or of another type. unbind releases the views by setting them to null.
 */
package garvidor.companyapp.baladsham.Project.Setting_Push.Adapter;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Adapter_PushChildern$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_PushChildern.ItemViewHolder target;

  @UiThread
  public Adapter_PushChildern$ItemViewHolder_ViewBinding(Adapter_PushChildern.ItemViewHolder target,
      View source) {
    this.target = target;

    target.tv_titlepush = Utils.findRequiredViewAsType(source, R.id.tv_titlepush, "field 'tv_titlepush'", TextView.class);
    target.s_switch = Utils.findRequiredViewAsType(source, R.id.s_switch, "field 's_switch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_PushChildern.ItemViewHolder target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_titlepush = null;
    target.s_switch = null;
  }
}

/*
 * Fills the three view fields of one Adapter_List_Introduce row holder from a row View and clears
 * them again on unbind. ButterKnife.bind in the holder's constructor reaches this class through
 * ButterKnife's naming convention for binding classes.
 */
package garvidor.companyapp.baladsham.Project.Introduce.Adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Adapter_List_Introduce$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_List_Introduce.ItemViewHolder target;

  @UiThread
  public Adapter_List_Introduce$ItemViewHolder_ViewBinding(Adapter_List_Introduce.ItemViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the row layout or has another view
    // type, so item_introduce must contain all three views.
    target.tv_phoneuser = Utils.findRequiredViewAsType(source, R.id.tv_phoneuser, "field 'tv_phoneuser'", TextView.class);
    target.tv_nameuser = Utils.findRequiredViewAsType(source, R.id.tv_nameuser, "field 'tv_nameuser'", TextView.class);
    target.rl_ban = Utils.findRequiredViewAsType(source, R.id.rl_ban, "field 'rl_ban'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_Introduce.ItemViewHolder target = this.target;
    // target doubles as the bound flag, so a second unbind fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phoneuser = null;
    target.tv_nameuser = null;
    target.rl_ban = null;
  }
}

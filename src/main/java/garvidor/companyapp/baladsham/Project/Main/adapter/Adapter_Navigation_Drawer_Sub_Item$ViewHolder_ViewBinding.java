/*
 * Looks up the title, the content and the clickable row of one drawer sub item under source, and
 * stores them in the holder. It throws if an id is absent or belongs to another class. unbind
 * clears the three fields and may run only once.
 */
package garvidor.companyapp.baladsham.Project.Main.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.Component.CustomTextView;
import garvidor.companyapp.baladsham.R;

public class Adapter_Navigation_Drawer_Sub_Item$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Navigation_Drawer_Sub_Item.ViewHolder target;

  @UiThread
  public Adapter_Navigation_Drawer_Sub_Item$ViewHolder_ViewBinding(
      Adapter_Navigation_Drawer_Sub_Item.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", CustomTextView.class);
    // The id rl_sub_item feeds the field rlSubItem, so here the id and the field name differ.
    target.rlSubItem = Utils.findRequiredViewAsType(source, R.id.rl_sub_item, "field 'rlSubItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Navigation_Drawer_Sub_Item.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.rlSubItem = null;
  }
}

/*
 * Binds the five views of one navigation drawer row to an Adapter_Navigation_Drawer.ViewHolder:
 * the icon, the expand arrow, the title, the clickable main row and the nested RecyclerView for
 * sub-items. The constructor looks each one up by id and casts it. unbind clears the fields once
 * and throws IllegalStateException if called again.
 */
package garvidor.companyapp.baladsham.Project.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.Component.CustomTextView;
import garvidor.companyapp.baladsham.R;

public class Adapter_Navigation_Drawer$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Navigation_Drawer.ViewHolder target;

  @UiThread
  public Adapter_Navigation_Drawer$ViewHolder_ViewBinding(
      Adapter_Navigation_Drawer.ViewHolder target, View source) {
    this.target = target;

    // Some field names differ from their ids, for example ivIcone for iv_icone and rlMainItem for
    // rl_main_item. When a lookup fails, the quoted name in the error message identifies the Java
    // field, not the id.
    target.ivIcone = Utils.findRequiredViewAsType(source, R.id.iv_icone, "field 'ivIcone'", ImageView.class);
    target.iv_expand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'iv_expand'", ImageView.class);
    // The title must be a CustomTextView in the layout, otherwise the type check in this lookup
    // throws.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomTextView.class);
    target.rlMainItem = Utils.findRequiredViewAsType(source, R.id.rl_main_item, "field 'rlMainItem'", RelativeLayout.class);
    // The nested list gets its layout manager and adapter on every bind in the adapter, not here.
    target.rvNavigationDrawerSubItem = Utils.findRequiredViewAsType(source, R.id.rv_navigation_drawer_subItem, "field 'rvNavigationDrawerSubItem'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Navigation_Drawer.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcone = null;
    target.iv_expand = null;
    target.tvTitle = null;
    target.rlMainItem = null;
    target.rvNavigationDrawerSubItem = null;
  }
}

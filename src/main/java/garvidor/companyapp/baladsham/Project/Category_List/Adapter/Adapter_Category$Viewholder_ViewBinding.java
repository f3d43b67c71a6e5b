/*
 * Fills the five view fields of an Adapter_Category.Viewholder from its row view and later clears
 * them. The constructor looks up each field by id in source and checks its type, so a layout that
 * lacks any of those ids fails when the row is bound. unbind nulls the same fields and drops the
 * target.
 */
package garvidor.companyapp.baladsham.Project.Category_List.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Adapter_Category$Viewholder_ViewBinding implements Unbinder {
  public Adapter_Category.Viewholder target;

  @UiThread
  public Adapter_Category$Viewholder_ViewBinding(Adapter_Category.Viewholder target, View source) {
    this.target = target;

    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Category.Viewholder target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.tv_price = null;
    target.cl_item = null;
  }
}

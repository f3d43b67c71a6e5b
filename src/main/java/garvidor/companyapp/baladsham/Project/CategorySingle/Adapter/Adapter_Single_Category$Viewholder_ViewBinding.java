/*
 * Binds the view holder's five view fields to the child views of an item layout, looking each one
 * up by id and type in the constructor, and clears them again in unbind.
 */
package garvidor.companyapp.baladsham.Project.CategorySingle.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Adapter_Single_Category$Viewholder_ViewBinding implements Unbinder {
  public Adapter_Single_Category.Viewholder target;

  @UiThread
  public Adapter_Single_Category$Viewholder_ViewBinding(Adapter_Single_Category.Viewholder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or names a view of another type, and the
    // quoted field name goes into that error message.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Single_Category.Viewholder target = this.target;
    // A second unbind fails here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_image = null;
    target.tv_title = null;
    target.tv_desc = null;
    target.tv_price = null;
    target.cl_item = null;
  }
}

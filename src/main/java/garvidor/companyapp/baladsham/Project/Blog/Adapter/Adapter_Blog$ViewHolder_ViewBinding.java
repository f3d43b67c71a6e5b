/*
 * Fills the four view fields of an Adapter_Blog.ViewHolder from its item view, and unbind clears
 * them again. Each lookup fails with an exception naming the field when the view is missing or is
 * of another type.
 */
package garvidor.companyapp.baladsham.Project.Blog.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Adapter_Blog$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Blog.ViewHolder target;

  @UiThread
  public Adapter_Blog$ViewHolder_ViewBinding(final Adapter_Blog.ViewHolder target, View source) {
    this.target = target;

    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", CardView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Blog.ViewHolder target = this.target;
    // A second unbind throws. The target is cleared before the fields, so the binding keeps no
    // holder reference afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_item = null;
    target.iv_image = null;
    target.tv_title = null;
    target.tv_desc = null;
  }
}

/*
 * Fills the two ImageView fields of Adapter_image_list.ItemViewHolder from a row view, in the form
 * ButterKnife.bind uses for that holder's @BindView fields; unbind clears them again.
 */
package garvidor.companyapp.baladsham.Project.Comment_Balasham.Adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Adapter_image_list$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_image_list.ItemViewHolder target;

  @UiThread
  public Adapter_image_list$ItemViewHolder_ViewBinding(Adapter_image_list.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ivSetImage = Utils.findRequiredViewAsType(source, R.id.ivSetImage, "field 'ivSetImage'", ImageView.class);
    target.ivRemoveImage = Utils.findRequiredViewAsType(source, R.id.ivRemoveImage, "field 'ivRemoveImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_image_list.ItemViewHolder target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSetImage = null;
    target.ivRemoveImage = null;
  }
}

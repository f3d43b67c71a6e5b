/*
 * Ties the four view fields of Adapter_Story_New.ItemViewHolder to views under one inflated row;
 * unlike the Adapter_Story holder, there is no clOne field. unbind nulls the same four fields and
 * throws if the binding was already cleared.
 */
package garvidor.companyapp.baladsham.Project.Main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Adapter_Story_New$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_Story_New.ItemViewHolder target;

  @UiThread
  public Adapter_Story_New$ItemViewHolder_ViewBinding(Adapter_Story_New.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist under source with the named type; otherwise the lookup raises an error
    // that quotes the field.
    target.iv_imge = Utils.findRequiredViewAsType(source, R.id.iv_imge, "field 'iv_imge'", ImageView.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.clClick = Utils.findRequiredViewAsType(source, R.id.clClick, "field 'clClick'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Story_New.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_imge = null;
    target.clContent = null;
    target.root = null;
    target.clClick = null;
  }
}

/*
 * Ties the five view fields of Adapter_Story.ItemViewHolder to views found by id under one
 * inflated row, and later clears them. The constructor fills every field in one pass. unbind sets
 * the same fields back to null and works once per binding object, because a second call finds
 * target already null and throws.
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

public class Adapter_Story$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_Story.ItemViewHolder target;

  @UiThread
  public Adapter_Story$ItemViewHolder_ViewBinding(Adapter_Story.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class; the quoted text
    // names the field in the error raised when the id is absent.
    target.iv_imge = Utils.findRequiredViewAsType(source, R.id.iv_imge, "field 'iv_imge'", ImageView.class);
    target.clClick = Utils.findRequiredViewAsType(source, R.id.clClick, "field 'clClick'", ConstraintLayout.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", ConstraintLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.clContent, "field 'clContent'", ConstraintLayout.class);
    target.clOne = Utils.findRequiredViewAsType(source, R.id.clOne, "field 'clOne'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Story.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_imge = null;
    target.clClick = null;
    target.root = null;
    target.clContent = null;
    target.clOne = null;
  }
}

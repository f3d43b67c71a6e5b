/*
 * Binds Adapter_List_Train's holder. It requires four ids in the row, stores only cl_main and
 * cl_click in the holder, and nulls those two on unbind. Because iv_image and tv_title are still
 * looked up, a row layout without them fails at bind time even though the holder never uses them.
 */
package garvidor.companyapp.baladsham.Project.Training.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Adapter_List_Train$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_List_Train.ItemViewHolder target;

  @UiThread
  public Adapter_List_Train$ItemViewHolder_ViewBinding(Adapter_List_Train.ItemViewHolder target,
      View source) {
    this.target = target;

    // required views that the holder does not keep
    ImageView ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    TextView tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cl_main = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'cl_main'", ConstraintLayout.class);
    target.cl_click = Utils.findRequiredViewAsType(source, R.id.cl_click, "field 'cl_click'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_List_Train.ItemViewHolder target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the two stored fields are cleared, since the other lookups were never kept.
    target.cl_main = null;
    target.cl_click = null;
  }
}

/*
 * Looks up each view of a list row by resource id and stores it in the matching public field of
 * the row holder, throwing an exception that names the field if a view is absent or of the wrong
 * type. unbind later nulls those fields so the holder stops referencing the row's views.
 */
package garvidor.companyapp.baladsham.Project.Offline.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Adapter_Offline_Files$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set in the constructor and nulled by unbind, which is how a repeated
   * unbind is detected.
   */
  public Adapter_Offline_Files.ItemViewHolder target;

  @UiThread
  public Adapter_Offline_Files$ItemViewHolder_ViewBinding(Adapter_Offline_Files.ItemViewHolder target,
      View source) {
    // Stored before the lookups so unbind can reach the same holder later.
    this.target = target;

    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.iv_fav_class = Utils.findRequiredViewAsType(source, R.id.iv_fav_class, "field 'iv_fav_class'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cl_free = Utils.findRequiredViewAsType(source, R.id.cl_free, "field 'cl_free'", ConstraintLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Offline_Files.ItemViewHolder target = this.target;
    // A second call finds target already null and throws rather than clearing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer holds the holder even while its fields
    // are being reset.
    this.target = null;

    target.iv_delete = null;
    target.iv_image = null;
    target.iv_fav_class = null;
    target.tv_title = null;
    target.cl_free = null;
    target.tv_time = null;
    target.tv_price = null;
    target.tv_play = null;
    target.rl_item = null;
  }
}

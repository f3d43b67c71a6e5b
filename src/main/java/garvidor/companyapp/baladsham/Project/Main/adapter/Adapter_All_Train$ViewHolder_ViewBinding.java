/*
 * Connects an Adapter_All_Train.ViewHolder's fields to the views of one inflated item, and later
 * clears them. The constructor looks up each id under source and casts the view to the field's
 * class. A missing id, or a view of another class, makes findRequiredViewAsType throw, so
 * item_all_train must hold all six views. unbind drops the holder and nulls its fields, and it may
 * run only once.
 */
package garvidor.companyapp.baladsham.Project.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Adapter_All_Train$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_All_Train.ViewHolder target;

  @UiThread
  public Adapter_All_Train$ViewHolder_ViewBinding(Adapter_All_Train.ViewHolder target, View source) {
    this.target = target;

    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", CardView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_parent_title = Utils.findRequiredViewAsType(source, R.id.tv_parent_title, "field 'tv_parent_title'", TextView.class);
    target.pb_percent = Utils.findRequiredViewAsType(source, R.id.pb_percent, "field 'pb_percent'", ProgressBar.class);
    target.tv_percent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tv_percent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_All_Train.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_item = null;
    target.iv_image = null;
    target.tv_title = null;
    target.tv_parent_title = null;
    target.pb_percent = null;
    target.tv_percent = null;
  }
}

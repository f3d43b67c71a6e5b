/*
 * Ties the five view fields of Adapter_Teachers.ViewHolder to views under one inflated row and
 * clears them on unbind. unbind throws when called a second time on the same binding.
 */
package garvidor.companyapp.baladsham.Project.Main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Adapter_Teachers$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Teachers.ViewHolder target;

  @UiThread
  public Adapter_Teachers$ViewHolder_ViewBinding(Adapter_Teachers.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id under source with the given view class; otherwise the quoted
    // text names the field in the error.
    target.tv_count_course = Utils.findRequiredViewAsType(source, R.id.tv_count_course, "field 'tv_count_course'", TextView.class);
    target.iv_train = Utils.findRequiredViewAsType(source, R.id.iv_train, "field 'iv_train'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.cl_Item = Utils.findRequiredViewAsType(source, R.id.cl_Item, "field 'cl_Item'", ConstraintLayout.class);
    // The field cl_click is filled from the view with id layout_clickable, not from an id of the
    // same name.
    target.cl_click = Utils.findRequiredViewAsType(source, R.id.layout_clickable, "field 'cl_click'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Teachers.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a repeat call stops at the check
    // above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count_course = null;
    target.iv_train = null;
    target.tv_title = null;
    target.cl_Item = null;
    target.cl_click = null;
  }
}

/*
 * Looks up the ViewHolder's row views by id and stores them in its fields, and unbind() clears
 * them again. Each lookup uses ButterKnife's required-view helpers, so a layout that lacks any of
 * these ids makes construction throw instead of leaving a field null.
 */
package garvidor.companyapp.baladsham.Project.User_Favorite.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Adapter_ViewPagerUserFav$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_ViewPagerUserFav.ViewHolder target;

  @UiThread
  public Adapter_ViewPagerUserFav$ViewHolder_ViewBinding(Adapter_ViewPagerUserFav.ViewHolder target,
      View source) {
    // The holder is kept so that unbind() can later reach and clear the same fields.
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    // The lookup still makes iv_img a required id in the row layout, even though the result is
    // only held in a local.
    View img=Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'imageView'", ImageView.class);
    target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_ViewPagerUserFav.ViewHolder target = this.target;
    // A second unbind() call throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cl_item = null;
    target.view_comment = null;
  }
}

/*
 * Connects the four view fields of Adapter_Category_List_Train's ViewHolder to views in an
 * inflated row, and later clears them. ButterKnife.bind finds this class by the holder's binary
 * class name with "_ViewBinding" appended. The constructor must find every id in source, and
 * unbind may run only once per binding.
 */
package garvidor.companyapp.baladsham.Project.Training.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Adapter_Category_List_Train$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Category_List_Train.ViewHolder target;

  @UiThread
  public Adapter_Category_List_Train$ViewHolder_ViewBinding(Adapter_Category_List_Train.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type, and the quoted string names the field in that error.
    target.ivItemTrainsMoreTrains = Utils.findRequiredViewAsType(source, R.id.iv_item_trains_moreTrains, "field 'ivItemTrainsMoreTrains'", ImageView.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.tvCategoryTitleTrains = Utils.findRequiredViewAsType(source, R.id.tv_category_title_trains, "field 'tvCategoryTitleTrains'", TextView.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.cv_parent_category_allTrains, "field 'parent'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Category_List_Train.ViewHolder target = this.target;
    // target also serves as the bound flag, so a second unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItemTrainsMoreTrains = null;
    target.ll_main = null;
    target.tvCategoryTitleTrains = null;
    target.parent = null;
  }
}

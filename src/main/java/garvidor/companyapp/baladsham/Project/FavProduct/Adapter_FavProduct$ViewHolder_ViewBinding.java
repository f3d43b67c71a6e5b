/*
 * Fills the five view fields of an Adapter_FavProduct row holder from its inflated
 * item_trains_alltrains row, and clears them again in unbind. The ids keep the row layout's own
 * names, which differ from the field names. The quoted text links each id to its field for the
 * error thrown when that view is missing.
 */
package garvidor.companyapp.baladsham.Project.FavProduct;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Adapter_FavProduct$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_FavProduct.ViewHolder target;

  @UiThread
  public Adapter_FavProduct$ViewHolder_ViewBinding(Adapter_FavProduct.ViewHolder target, View source) {
    this.target = target;

    target.iv_item = Utils.findRequiredViewAsType(source, R.id.iv_item_trains_AllTrains, "field 'iv_item'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_item_trains_allTrains, "field 'tv_title'", TextView.class);
    target.tv_parent = Utils.findRequiredViewAsType(source, R.id.tv_parentTitle_item_trains_allTrains, "field 'tv_parent'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price_item_trains_allTrains, "field 'tv_price'", TextView.class);
    target.click_item = Utils.findRequiredViewAsType(source, R.id.click_item, "field 'click_item'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_FavProduct.ViewHolder target = this.target;
    // Only the first call finds a target; any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_item = null;
    target.tv_title = null;
    target.tv_parent = null;
    target.tv_price = null;
    target.click_item = null;
  }
}

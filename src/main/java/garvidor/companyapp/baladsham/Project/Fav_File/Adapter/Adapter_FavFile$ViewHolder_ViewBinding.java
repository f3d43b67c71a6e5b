/*
 * Resolves the five views of an item_fav_file row into an Adapter_FavFile holder and sets them
 * back to null in unbind. Each lookup throws an exception naming the field when the row lacks that
 * id or holds a view of another class under it.
 */
package garvidor.companyapp.baladsham.Project.Fav_File.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Adapter_FavFile$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_FavFile.ViewHolder target;

  @UiThread
  public Adapter_FavFile$ViewHolder_ViewBinding(final Adapter_FavFile.ViewHolder target, View source) {
    this.target = target;

    target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_course = Utils.findRequiredViewAsType(source, R.id.tv_course, "field 'tv_course'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_FavFile.ViewHolder target = this.target;
    // Stops a second unbind from running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_item = null;
    target.iv_image = null;
    target.tv_title = null;
    target.tv_course = null;
    target.tv_type = null;
  }
}

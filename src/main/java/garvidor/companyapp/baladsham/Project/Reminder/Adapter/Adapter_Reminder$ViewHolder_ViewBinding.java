/*
 * Binds the four row views of a reminder ViewHolder by id from the inflated row, and releases them
 * again in unbind; ButterKnife.bind in the holder's constructor creates it.
 */
package garvidor.companyapp.baladsham.Project.Reminder.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Adapter_Reminder$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Reminder.ViewHolder target;

  @UiThread
  public Adapter_Reminder$ViewHolder_ViewBinding(final Adapter_Reminder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id, or has one of another type, and
    // names the field in the message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Reminder.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_time = null;
    target.tv_content = null;
    target.iv_delete = null;
  }
}

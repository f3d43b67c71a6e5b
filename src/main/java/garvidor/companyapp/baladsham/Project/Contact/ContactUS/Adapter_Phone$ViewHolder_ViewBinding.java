/*
 * Binds the single phone text view of an Adapter_Phone row to the holder's tv_phone field; unbind
 * clears that field and may run only once.
 */
package garvidor.companyapp.baladsham.Project.Contact.ContactUS;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import garvidor.companyapp.baladsham.Component.CustomTextView;

import garvidor.companyapp.baladsham.R;

public class Adapter_Phone$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_Phone.ViewHolder target;

  @UiThread
  public Adapter_Phone$ViewHolder_ViewBinding(final Adapter_Phone.ViewHolder target, View source) {
    this.target = target;

    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Phone.ViewHolder target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
  }
}

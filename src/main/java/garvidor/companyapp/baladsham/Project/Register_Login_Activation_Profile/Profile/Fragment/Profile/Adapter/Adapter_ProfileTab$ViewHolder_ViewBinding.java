/*
 * Wires a profile-tab row's views into its Adapter_ProfileTab.ViewHolder and clears them again.
 * The constructor looks up tv_title, cl_item and view_comment inside the row's source view and
 * stores them on the target holder. unbind nulls those fields and the stored target, so a binding
 * can be undone only once.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Profile.Fragment.Profile.Adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Adapter_ProfileTab$ViewHolder_ViewBinding implements Unbinder {
  public Adapter_ProfileTab.ViewHolder target;

  @UiThread
  public Adapter_ProfileTab$ViewHolder_ViewBinding(Adapter_ProfileTab.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error quoting the description string if the id is
    // missing or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.cl_item = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'cl_item'", ConstraintLayout.class);
    target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_ProfileTab.ViewHolder target = this.target;
    // A second unbind call lands here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cl_item = null;
    target.view_comment = null;
  }
}

/*
 * Fills the view fields of an Adapter_Comment_Baladsham.ItemViewHolder from a comment row's layout
 * and clears them again. The constructor looks up each id in the row view, casting it to the
 * declared widget type, and unbind nulls the same fields. Unlike the activity's binding, there are
 * no click listeners to attach or detach.
 */
package garvidor.companyapp.baladsham.Project.Comment_Balasham.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.baladsham.R;

public class Adapter_Comment_Baladsham$ItemViewHolder_ViewBinding implements Unbinder {
  public Adapter_Comment_Baladsham.ItemViewHolder target;

  @UiThread
  public Adapter_Comment_Baladsham$ItemViewHolder_ViewBinding(
      Adapter_Comment_Baladsham.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class.
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // The view with id view must exist in the row but is not stored, so a row layout without it
    // fails at bind time.
    Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_vote = Utils.findRequiredViewAsType(source, R.id.tv_vote, "field 'tv_vote'", TextView.class);
    target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
    target.rv_list_pic = Utils.findRequiredViewAsType(source, R.id.rv_list_pic, "field 'rv_list_pic'", RecyclerView.class);
    target.AVLLoading = Utils.findRequiredViewAsType(source, R.id.AVLLoading, "field 'AVLLoading'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Adapter_Comment_Baladsham.ItemViewHolder target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_user = null;
    target.tv_content = null;
    target.tv_name = null;
    target.tv_date = null;
    target.tv_vote = null;
    target.iv_like = null;
    target.rv_list_pic = null;
    target.AVLLoading = null;
  }
}

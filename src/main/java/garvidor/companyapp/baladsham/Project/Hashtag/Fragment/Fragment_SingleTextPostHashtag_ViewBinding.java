/*
 * Connects the text fragment to its layout for ButterKnife. The constructor looks up each required
 * id in the inflated view and stores the typed views on the fragment. unbind later clears them,
 * and it may run only once per binding.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.Component.CustomTextView;
import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.R;

public class Fragment_SingleTextPostHashtag_ViewBinding implements Unbinder {
  public Fragment_SingleTextPostHashtag target;

  @UiThread
  public Fragment_SingleTextPostHashtag_ViewBinding(Fragment_SingleTextPostHashtag target,
      View source) {
    this.target = target;

    target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'tvPostTitle'", CustomTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", RichText.class);
    // rv_hashtag is looked up and type-checked but not stored, so the layout must still contain a
    // RecyclerView with that id or binding throws.
    Utils.findRequiredViewAsType(source, R.id.rv_hashtag, "field 'rvHashtag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_SingleTextPostHashtag target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPostTitle = null;
    target.tvContent = null;
  }
}

/*
 * Connects the media fragment to its layout for ButterKnife. The constructor finds each required
 * view by id, checks its type, and stores most of them on the fragment's public fields. A missing
 * id or a wrong type throws while the view is being created. unbind nulls the stored fields and
 * may run only once, since it clears target first.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.Component.CustomTextView;
import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.R;

public class Fragment_SingleVideoAndImagePostHashtag_ViewBinding implements Unbinder {
  public Fragment_SingleVideoAndImagePostHashtag target;

  @UiThread
  public Fragment_SingleVideoAndImagePostHashtag_ViewBinding(
      Fragment_SingleVideoAndImagePostHashtag target, View source) {
    this.target = target;

    target.ivCoverVideo = Utils.findRequiredViewAsType(source, R.id.iv_cover_video, "field 'ivCoverVideo'", ImageView.class);
    // The card and the two guidelines are looked up only to require them with these types. Because
    // they are not stored, unbind has nothing to clear for them.
    Utils.findRequiredViewAsType(source, R.id.cv_cover_video, "field 'cvCoverVideo'", CardView.class);
    Utils.findRequiredViewAsType(source, R.id.guideline9, "field 'guideline9'", Guideline.class);
    Utils.findRequiredViewAsType(source, R.id.guideline10, "field 'guideline10'", Guideline.class);
    target.tvPostTitle = Utils.findRequiredViewAsType(source, R.id.tv_post_title, "field 'tvPostTitle'", CustomTextView.class);
    target.tvFileSize = Utils.findRequiredViewAsType(source, R.id.tv_fileSize, "field 'tvFileSize'", CustomTextView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", CustomTextView.class);
    target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", CustomTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_Content, "field 'tvContent'", RichText.class);
    // rvHashtag is required here. setUpRecyclerHashtag relies on this field being set before it
    // configures the row.
    target.rvHashtag = Utils.findRequiredViewAsType(source, R.id.rv_hashtag, "field 'rvHashtag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_SingleVideoAndImagePostHashtag target = this.target;
    // A repeated unbind throws, because target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields set in the constructor are cleared. adapter_carets, sharedPreference and the
    // message keep their references.
    target.ivCoverVideo = null;
    target.tvPostTitle = null;
    target.tvFileSize = null;
    target.tvDownload = null;
    target.tvPlay = null;
    target.tvContent = null;
    target.rvHashtag = null;
  }
}

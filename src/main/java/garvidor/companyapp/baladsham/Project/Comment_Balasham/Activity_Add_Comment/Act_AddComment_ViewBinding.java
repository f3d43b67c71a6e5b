/*
 * Wires the add-comment screen's views into an Act_AddComment instance and routes three clicks to
 * its methods, then undoes all of it on unbind. The constructor looks up each view by id under the
 * source view and stores it in the matching field of the activity. It also attaches listeners that
 * call tv_submit, iv_back and ivCancel_upload. unbind nulls those fields and detaches the
 * listeners, so the binding no longer references the activity's views. The constructor must run
 * before unbind, and unbind works only once.
 */
package garvidor.companyapp.baladsham.Project.Comment_Balasham.Activity_Add_Comment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.baladsham.R;

public class Act_AddComment_ViewBinding implements Unbinder {
  public Act_AddComment target;

  /**
   * Clickable views are kept here so unbind can detach each click listener; the back and cancel
   * views are stored nowhere else.
   */
  public View viewTvSubmit;

  public View viewIvBack;

  public View viewIvCancelUpload;

  @UiThread
  public Act_AddComment_ViewBinding(Act_AddComment target) {
    // Uses the window's decor view as the root, so every id below is searched across the whole
    // activity layout; the content view must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_AddComment_ViewBinding(final Act_AddComment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a missing view fails here
    // at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'tv_submit'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
    // The debouncing listener ignores further taps until the main thread has handled the first
    // one, so a quick double tap does not run tv_submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    target.rv_listimage = Utils.findRequiredViewAsType(source, R.id.rv_listimage, "field 'rv_listimage'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.et_description_upload_question = Utils.findRequiredViewAsType(source, R.id.et_description_upload_question, "field 'et_description_upload_question'", TextView.class);
    target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
    // The back and cancel views are looked up only to attach a click handler; the activity gets no
    // field for either.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCancel_upload, "method 'ivCancel_upload'");
    viewIvCancelUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivCancel_upload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_AddComment target = this.target;
    // A second unbind finds target already null and throws, so the same binding cannot be cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_submit = null;
    target.rlBgUpload = null;
    target.rl_upload = null;
    target.rv_listimage = null;
    target.tv_title = null;
    target.pv_uploadImage = null;
    target.tv_progress_percentage = null;
    target.et_description_upload_question = null;
    target.AVLoading = null;

    // Listeners are removed because each one holds the target activity; leaving them set would
    // keep it reachable from the views.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvCancelUpload.setOnClickListener(null);
    viewIvCancelUpload = null;
  }
}

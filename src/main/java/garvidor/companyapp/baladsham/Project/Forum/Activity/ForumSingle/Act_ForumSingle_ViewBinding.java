/*
 * Looks up eighteen plain view fields and two fields that also take clicks on Act_ForumSingle
 * under a root view. It attaches six click listeners that call back into the activity and removes
 * all of it again in unbind. When the one-argument constructor is used, construction must follow
 * the activity's setContentView, because that constructor searches the window's decor view. The
 * six clickable views are held in fields of their own only so that unbind can remove their
 * listeners.
 */
package garvidor.companyapp.baladsham.Project.Forum.Activity.ForumSingle;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

/**
 * ButterKnife binding for Act_ForumSingle, written in the generated style: it binds the header, the
 * answer list and the state panels, and wires the back, retry, answer and vote clicks.
 */
public class Act_ForumSingle_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  public Act_ForumSingle target;

  /**
   * Kept for unbind; the same view also fills target.tv_count_like.
   */
  public View tvCountLikeView;

  public View tvCountDislikeView;

  public View imgBackView;

  public View ivNoInternetView;

  public View ivReloadView;

  public View tvAddConversationView;

  @UiThread
  public Act_ForumSingle_ViewBinding(Act_ForumSingle target) {
    // Searches from the decor view, so the activity's layout has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_ForumSingle_ViewBinding(final Act_ForumSingle target, View source) {
    this.target = target;

    View view;
    // Every field lookup throws if its id is missing or the view is not of the stated class, and
    // the error names the field.
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.cl_Main = Utils.findRequiredViewAsType(source, R.id.cl_Main, "field 'cl_Main'", ConstraintLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.progress_like = Utils.findRequiredViewAsType(source, R.id.progress_like, "field 'progress_like'", AVLoadingIndicatorView.class);
    target.progress_dislike = Utils.findRequiredViewAsType(source, R.id.progress_dislike, "field 'progress_dislike'", AVLoadingIndicatorView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_user = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'iv_user'", ImageView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.category = Utils.findRequiredViewAsType(source, R.id.category, "field 'category'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title_single = Utils.findRequiredViewAsType(source, R.id.tv_title_single, "field 'tv_title_single'", TextView.class);
    target.tv_dec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tv_dec'", TextView.class);
    target.tv_count_reply = Utils.findRequiredViewAsType(source, R.id.tv_count_reply, "field 'tv_count_reply'", TextView.class);
    target.tv_count_view = Utils.findRequiredViewAsType(source, R.id.tv_count_view, "field 'tv_count_view'", TextView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    // The like counter is both a bound field and a click target, so it is found once as a plain
    // view and then cast, and that single lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.tv_count_like, "field 'tv_count_like' and method 'tv_count_like'");
    target.tv_count_like = Utils.castView(view, R.id.tv_count_like, "field 'tv_count_like'", TextView.class);
    tvCountLikeView = view;
    // Taps that arrive before the main thread has re-enabled clicks are dropped, so a fast double
    // tap calls tv_count_like only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_count_like();
      }
    });
    // Uses the same two-step lookup as the like counter, here for the dislike counter and its
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_count_dislike, "field 'tv_count_dislike' and method 'tv_count_dislike'");
    target.tv_count_dislike = Utils.castView(view, R.id.tv_count_dislike, "field 'tv_count_dislike'", TextView.class);
    tvCountDislikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_count_dislike();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBack, "method 'back'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The no-internet image and the reload image both call tvAll_tryconnection, so either panel
    // offers the same retry.
    view = Utils.findRequiredView(source, R.id.ivNoInternet, "method 'tvAll_tryconnection'");
    ivNoInternetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reload, "method 'tvAll_tryconnection'");
    ivReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    // The add-conversation view is only a click target and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_add_conversation, "method 'tv_add_conversation'");
    tvAddConversationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_add_conversation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_ForumSingle target = this.target;
    // Checked before anything else, so a repeated unbind fails before it touches fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every view field to null means the activity no longer holds the views of this
    // layout.
    target.rlLoading = null;
    target.cl_Main = null;
    target.rlNoWifi = null;
    target.progress_like = null;
    target.progress_dislike = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;
    target.rv_list = null;
    target.tv_name = null;
    target.iv_user = null;
    target.tv_date = null;
    target.category = null;
    target.tv_title = null;
    target.tv_title_single = null;
    target.tv_dec = null;
    target.tv_count_reply = null;
    target.tv_count_view = null;
    target.tvNoitem = null;
    target.tv_count_like = null;
    target.tv_count_dislike = null;

    // Listeners are removed from the kept views because each anonymous listener holds the final
    // target reference.
    tvCountLikeView.setOnClickListener(null);
    tvCountLikeView = null;
    tvCountDislikeView.setOnClickListener(null);
    tvCountDislikeView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    ivNoInternetView.setOnClickListener(null);
    ivNoInternetView = null;
    ivReloadView.setOnClickListener(null);
    ivReloadView = null;
    tvAddConversationView.setOnClickListener(null);
    tvAddConversationView = null;
  }
}

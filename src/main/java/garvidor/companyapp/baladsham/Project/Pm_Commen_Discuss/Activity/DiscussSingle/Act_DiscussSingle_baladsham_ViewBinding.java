/*
 * Binds the single-discussion activity's layout views to fields on that activity and routes five
 * clickable views to its handler methods, and unbind later reverses all of it. The one-argument
 * constructor searches the window's decor view, while the two-argument one searches any given
 * root, so the same binding also works on a detached layout. Each lookup is a required one, so a
 * missing id or a view of the wrong class stops the binding before the activity can use it. The
 * five clickable views are kept in this object only so that unbind can remove their listeners.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.DiscussSingle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Act_DiscussSingle_baladsham_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, where a null value marks the binding as
   * already released.
   */
  public Act_DiscussSingle_baladsham target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  public View viewTvPlayVideoQuestion;

  public View viewTvPlayVoiceQuestion;

  public View viewIvBack;

  public View viewTvAllTryconnection;

  public View viewTvRetry;

  @UiThread
  public Act_DiscussSingle_baladsham_ViewBinding(final Act_DiscussSingle_baladsham activity) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public Act_DiscussSingle_baladsham_ViewBinding(final Act_DiscussSingle_baladsham target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup checks both that the id exists under source and that the view is of the
    // given class; the quoted text names the field in the error when either check fails.
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.ll_admin_answer = Utils.findRequiredViewAsType(source, R.id.ll_admin_answer, "field 'll_admin_answer'", LinearLayout.class);
    target.iv_admin = Utils.findRequiredViewAsType(source, R.id.iv_admin, "field 'iv_admin'", ImageView.class);
    target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", ScrollView.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    // Looked up only to verify the view exists; not stored on the target
    RelativeLayout rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.iv_user_image = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'iv_user_image'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_play_voice = Utils.findRequiredViewAsType(source, R.id.tv_play_voice, "field 'tv_play_voice'", TextView.class);
    target.tv_play_video = Utils.findRequiredViewAsType(source, R.id.tv_play_video, "field 'tv_play_video'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_answer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'tv_answer'", TextView.class);
    target.tv_date_question_user = Utils.findRequiredViewAsType(source, R.id.tv_date_question_user, "field 'tv_date_question_user'", TextView.class);
    // For clickable views the view is found first and kept in a local, because it is needed both
    // for the field cast and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.tv_play_video_question, "field 'tv_play_video_question' and method 'tv_play_video_question'");
    TextView playVideoQuestion = Utils.castView(view, R.id.tv_play_video_question, "field 'tv_play_video_question'", TextView.class);
    viewTvPlayVideoQuestion = view;
    // A DebouncingOnClickListener ignores a second click posted before the first has been handled,
    // so a fast double tap plays the question only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_play_video_question();
      }
    });
    target.tv_content_question_user = Utils.findRequiredViewAsType(source, R.id.tv_content_question_user, "field 'tv_content_question_user'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_play_voice_question, "field 'tv_play_voice_question' and method 'tv_play_voice_question'");
    TextView playVoiceQuestion = Utils.castView(view, R.id.tv_play_voice_question, "field 'tv_play_voice_question'", TextView.class);
    viewTvPlayVoiceQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_play_voice_question();
      }
    });
    target.cl_play_video_user = Utils.findRequiredViewAsType(source, R.id.cl_play_video_user, "field 'cl_play_video_user'", RelativeLayout.class);
    target.cl_play_voice_user = Utils.findRequiredViewAsType(source, R.id.cl_play_voice_user, "field 'cl_play_voice_user'", RelativeLayout.class);
    target.cl_play_video = Utils.findRequiredViewAsType(source, R.id.cl_play_video, "field 'cl_play_video'", RelativeLayout.class);
    target.cl_play_voice = Utils.findRequiredViewAsType(source, R.id.cl_play_voice, "field 'cl_play_voice'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The back button has a handler but no field, so only its listener is set and its view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that the single handler can tell whether it came from
        // tvAll_tryconnection or from tvRetry.
        target.tvAll_tryconnection(p0);
      }
    });
    // tvRetry is bound to the same handler as tvAll_tryconnection, so both retry buttons behave
    // the same way.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    viewTvRetry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_DiscussSingle_baladsham target = this.target;
    // Calling unbind a second time fails here. Clearing target before anything else means that a
    // failure later in this method still counts as an unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops the activity from holding the views after
    // unbinding, and any later use of them fails on null.
    target.rlNoWifi = null;
    target.ll_admin_answer = null;
    target.iv_admin = null;
    target.sv_Main = null;
    target.rlRetry = null;
    target.rlLoading = null;
    target.iv_user_image = null;
    target.tv_user_name = null;
    target.tv_name = null;
    target.tv_play_voice = null;
    target.tv_play_video = null;
    target.tv_date = null;
    target.tv_answer = null;
    target.tv_date_question_user = null;
    target.tv_content_question_user = null;
    target.cl_play_video_user = null;
    target.cl_play_voice_user = null;
    target.cl_play_video = null;
    target.cl_play_voice = null;
    target.tv_title = null;

    // Removing each listener breaks the link from the view back to the activity's handler methods,
    // and nulling the kept reference releases the view itself.
    viewTvPlayVideoQuestion.setOnClickListener(null);
    viewTvPlayVideoQuestion = null;
    viewTvPlayVoiceQuestion.setOnClickListener(null);
    viewTvPlayVoiceQuestion = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewTvRetry.setOnClickListener(null);
    viewTvRetry = null;
  }
}

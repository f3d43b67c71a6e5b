/*
 * Binds views from the activity's window into fields of Act_DiscussSingle and routes clicks on
 * five views to its handler methods, in ButterKnife's generated-binding style. The one-argument
 * constructor picks the window's decor view as the lookup root and delegates to the two-argument
 * constructor, which does all lookups and listener wiring. The five clickable views are also kept
 * in this object's fields so that unbind can later detach their listeners. unbind undoes both
 * steps once; a second call throws.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Act_DiscussSingle_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that null as the "already cleared"
     * signal.
     */
    public Act_DiscussSingle target;

    /**
     * Kept only so unbind can remove the click listeners set on these views, since the activity
     * has no field for some of them.
     */
    public View viewPlayVideoQuestion;
    public View viewPlayVoiceQuestion;
    public View viewIvBack;
    public View viewTvAllTryconnection;
    public View viewTvRetry;

    @UiThread
    public Act_DiscussSingle_ViewBinding(Act_DiscussSingle target) {
        // The decor view is the root of the whole window, so every id in the activity's layout can
        // be found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_DiscussSingle_ViewBinding(final Act_DiscussSingle target, View source) {
        // Stored before any lookup so that unbind can reach the same activity later.
        this.target = target;

        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        // Looked up but kept local: it is never stored on the target, yet as a required lookup it
        // still fails binding if the id is missing from the layout.
        LinearLayout ll_admin_answer = Utils.findRequiredViewAsType(source, R.id.ll_admin_answer, "field 'll_admin_answer'", LinearLayout.class);
        target.iv_admin = Utils.findRequiredViewAsType(source, R.id.iv_admin, "field 'iv_admin'", ImageView.class);
        target.sv_Main = Utils.findRequiredViewAsType(source, R.id.sv_Main, "field 'sv_Main'", ScrollView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.rl_item = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rl_item'", RelativeLayout.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.iv_user_image = Utils.findRequiredViewAsType(source, R.id.iv_user_image, "field 'iv_user_image'", ImageView.class);
        target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_play_voice = Utils.findRequiredViewAsType(source, R.id.tv_play_voice, "field 'tv_play_voice'", TextView.class);
        target.tv_play_video = Utils.findRequiredViewAsType(source, R.id.tv_play_video, "field 'tv_play_video'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_date_question_user = Utils.findRequiredViewAsType(source, R.id.tv_date_question_user, "field 'tv_date_question_user'", TextView.class);
        // The view is fetched untyped first because it serves two roles: castView checks that it
        // is a TextView, and the raw reference is kept for listener removal.
        View tv_play_video_question = Utils.findRequiredView(source, R.id.tv_play_video_question, "field 'tv_play_video_question' and method 'tv_play_video_question'");
        TextView tvPlayVideoQuestion = Utils.castView(tv_play_video_question, R.id.tv_play_video_question, "field 'tv_play_video_question'", TextView.class);
        viewPlayVideoQuestion = tv_play_video_question;
        // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession,
        // so a fast double tap runs the handler once.
        tv_play_video_question.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no argument, so the clicked view p0 is not passed on.
                target.tv_play_video_question();
            }
        });
        target.tv_content_question_user = Utils.findRequiredViewAsType(source, R.id.tv_content_question_user, "field 'tv_content_question_user'", TextView.class);
        View tv_play_voice_question = Utils.findRequiredView(source, R.id.tv_play_voice_question, "field 'tv_play_voice_question' and method 'tv_play_voice_question'");
        TextView tvPlayVoiceQuestion = Utils.castView(tv_play_voice_question, R.id.tv_play_voice_question, "field 'tv_play_voice_question'", TextView.class);
        viewPlayVoiceQuestion = tv_play_voice_question;
        tv_play_voice_question.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_play_voice_question();
            }
        });
        // Unlike the two ConstraintLayouts just below, these are assigned to target fields and
        // later cleared in unbind.
        target.cl_play_video_user = Utils.findRequiredViewAsType(source, R.id.cl_play_video_user, "field 'cl_play_video_user'", ConstraintLayout.class);
        target.cl_play_voice_user = Utils.findRequiredViewAsType(source, R.id.cl_play_voice_user, "field 'cl_play_voice_user'", ConstraintLayout.class);
        ConstraintLayout cl_play_video = Utils.findRequiredViewAsType(source, R.id.cl_play_video, "field 'cl_play_video'", ConstraintLayout.class);
        ConstraintLayout cl_play_voice = Utils.findRequiredViewAsType(source, R.id.cl_play_voice, "field 'cl_play_voice'", ConstraintLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Fetched without a type cast, so any View subclass is accepted here.
        target.v_color = Utils.findRequiredView(source, R.id.v_color, "field 'v_color'");
        // The description names only a method because this view has no field on the target.
        View iv_back = Utils.findRequiredView(source, R.id.iv_back, "method 'iv_back'");
        viewIvBack = iv_back;
        iv_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.iv_back();
            }
        });
        View tvAll_tryconnection = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
        viewTvAllTryconnection = tvAll_tryconnection;
        tvAll_tryconnection.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection(p0);
            }
        });
        // The retry view goes to the same tvAll_tryconnection handler as the previous one; both
        // pass p0, the clicked view, along.
        View tvRetry = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
        viewTvRetry = tvRetry;
        tvRetry.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvAll_tryconnection(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_DiscussSingle target = this.target;
        // Guards against a second unbind, which would otherwise null already-cleared fields and
        // call setOnClickListener on null references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields assigned in the constructor are cleared; views kept in locals there have
        // nothing on the target to reset.
        target.rlNoWifi = null;
        target.iv_admin = null;
        target.sv_Main = null;
        target.rlRetry = null;
        target.rl_item = null;
        target.rlLoading = null;
        target.iv_user_image = null;
        target.tv_user_name = null;
        target.tv_name = null;
        target.tv_play_voice = null;
        target.tv_play_video = null;
        target.tv_date = null;
        target.tv_content = null;
        target.tv_date_question_user = null;
        target.tv_content_question_user = null;
        target.cl_play_video_user = null;
        target.cl_play_voice_user = null;
        target.tv_title = null;
        target.v_color = null;

        // Each anonymous listener captures the final target, so removing it cuts the reference
        // from the view back to the activity.
        viewPlayVideoQuestion.setOnClickListener(null);
        viewPlayVideoQuestion = null;
        viewPlayVoiceQuestion.setOnClickListener(null);
        viewPlayVoiceQuestion = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvAllTryconnection.setOnClickListener(null);
        viewTvAllTryconnection = null;
        viewTvRetry.setOnClickListener(null);
        viewTvRetry = null;
    }
}

/*
 * Fills eleven fields of Act_RecordVoice that hold views only, and five that also carry a click
 * handler. It then attaches three more click handlers to views that have no field. Each of the
 * eight views with a handler is also kept in a field here, so unbind can remove its listener after
 * nulling the activity's fields. The record, play, repeat, send and pause handlers call methods
 * with no arguments. The back, cancel-upload and upload-background handlers pass on the clicked
 * view.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.rey.material.widget.ProgressView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

/**
 * ButterKnife binding for Act_RecordVoice, written in the generated style: the recorder's buttons,
 * chronometer, size label and upload panel, and their click handlers.
 */
public class Act_RecordVoice_ViewBinding implements Unbinder {
  public Act_RecordVoice target;

  /**
   * Each of the eight View fields keeps a view whose listener this binding set, so unbind can
   * detach it. The first five are the same objects that the activity's rl_record, rl_play,
   * rl_repeat, rl_send_voice and rl_pause fields hold.
   */
  public View rlRecordView;

  public View rlPlayView;

  public View rlRepeatView;

  public View rlSendVoiceView;

  public View rlPauseView;

  /**
   * iv_back, iv_cancel_upload and rl_bg_upload have no activity field, so these three fields are
   * the only references kept to those views.
   */
  public View ivBackView;

  public View ivCancelUploadView;

  public View rlBgUploadView;

  @UiThread
  public Act_RecordVoice_ViewBinding(Act_RecordVoice target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_RecordVoice_ViewBinding(final Act_RecordVoice target, View source) {
    this.target = target;

    View view;
    target.ll_play = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'll_play'", LinearLayout.class);
    target.rl_upload = Utils.findRequiredViewAsType(source, R.id.rl_upload, "field 'rl_upload'", RelativeLayout.class);
    // This field comes from R.id.rlBgUpload. The rlBgUpload(View) handler further down sits on
    // R.id.rl_bg_upload, a different id.
    target.rlBgUpload = Utils.findRequiredViewAsType(source, R.id.rlBgUpload, "field 'rlBgUpload'", RelativeLayout.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
    target.tv_size_voice = Utils.findRequiredViewAsType(source, R.id.tv_size_voice, "field 'tv_size_voice'", TextView.class);
    target.tvchronometer = Utils.findRequiredViewAsType(source, R.id.tvchronometer, "field 'tvchronometer'", TextView.class);
    target.tv_progress_percentage = Utils.findRequiredViewAsType(source, R.id.tv_progress_percentage, "field 'tv_progress_percentage'", TextView.class);
    target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
    // ProgressView comes from the com.rey.material library. Any other class under pv_uploadImage
    // makes the cast throw.
    target.pv_uploadImage = Utils.findRequiredViewAsType(source, R.id.pv_uploadImage, "field 'pv_uploadImage'", ProgressView.class);
    // The view is looked up once, then cast for the field, and the untyped view is kept for the
    // listener. The description string names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.rl_record, "field 'rl_record' and method 'rl_record'");
    target.rl_record = Utils.castView(view, R.id.rl_record, "field 'rl_record'", RelativeLayout.class);
    rlRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // rl_record takes no arguments, so the clicked view p0 is dropped here. The same holds for
        // the next four handlers.
        target.rl_record();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_play, "field 'rl_play' and method 'rl_play'");
    target.rl_play = Utils.castView(view, R.id.rl_play, "field 'rl_play'", RelativeLayout.class);
    rlPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_play();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_repeat, "field 'rl_repeat' and method 'rl_repeat'");
    target.rl_repeat = Utils.castView(view, R.id.rl_repeat, "field 'rl_repeat'", RelativeLayout.class);
    rlRepeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_repeat();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send_voice, "field 'rl_send_voice' and method 'rl_send_voice'");
    target.rl_send_voice = Utils.castView(view, R.id.rl_send_voice, "field 'rl_send_voice'", RelativeLayout.class);
    rlSendVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_send_voice();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pause, "field 'rl_pause' and method 'rl_pause'");
    target.rl_pause = Utils.castView(view, R.id.rl_pause, "field 'rl_pause'", RelativeLayout.class);
    rlPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_pause();
      }
    });
    // Bound for its click alone, which is why the description names only the method 'back'.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel_upload, "method 'onClickIvCancel_upload'");
    ivCancelUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickIvCancel_upload(p0);
      }
    });
    // Clicks on R.id.rl_bg_upload reach rlBgUpload(View), which shares its name with the field
    // bound from R.id.rlBgUpload.
    view = Utils.findRequiredView(source, R.id.rl_bg_upload, "method 'rlBgUpload'");
    rlBgUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rlBgUpload(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_RecordVoice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above, instead of nulling the
    // fields again.
    this.target = null;

    target.ll_play = null;
    target.rl_upload = null;
    target.rlBgUpload = null;
    target.chronometer = null;
    target.tv_title = null;
    target.tv_play = null;
    target.tv_size_voice = null;
    target.tvchronometer = null;
    target.tv_progress_percentage = null;
    target.iv_play = null;
    target.pv_uploadImage = null;
    target.rl_record = null;
    target.rl_play = null;
    target.rl_repeat = null;
    target.rl_send_voice = null;
    target.rl_pause = null;

    // Listeners can still be removed after the activity's fields are nulled, because this
    // binding's own fields still hold the views.
    rlRecordView.setOnClickListener(null);
    rlRecordView = null;
    rlPlayView.setOnClickListener(null);
    rlPlayView = null;
    rlRepeatView.setOnClickListener(null);
    rlRepeatView = null;
    rlSendVoiceView.setOnClickListener(null);
    rlSendVoiceView = null;
    rlPauseView.setOnClickListener(null);
    rlPauseView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivCancelUploadView.setOnClickListener(null);
    ivCancelUploadView = null;
    rlBgUploadView.setOnClickListener(null);
    rlBgUploadView = null;
  }
}

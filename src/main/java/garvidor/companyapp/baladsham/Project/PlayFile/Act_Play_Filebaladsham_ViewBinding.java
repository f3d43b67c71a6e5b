/*
 * Wires Act_Play_Filebaladsham to its layout. The constructor looks up each required view in
 * source, which is the window's decor view by default, and stores it in the matching activity
 * field. Clickable views also get a debouncing listener that forwards to a handler method on the
 * activity. Views that are only clicked and not stored on the activity (back, next, list, preview,
 * backward, forward) are kept in the view* fields here, so that unbind can detach their listeners.
 * unbind nulls the activity fields, removes every listener and can run only once.
 */
package garvidor.companyapp.baladsham.Project.PlayFile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Act_Play_Filebaladsham_ViewBinding implements Unbinder {
  public Act_Play_Filebaladsham target;

  /**
   * One field per clickable view; each is kept only so unbind can remove its listener.
   */
  public View viewIvFile;
  public View viewPlayStop;
  public View viewPauseRepeat;
  public View viewSinglePlay;
  public View viewAllPlay;
  public View viewBack;
  public View viewNext;
  public View viewList;
  public View viewPreview;
  public View viewBackward;
  public View viewForward;

  @UiThread
  public Act_Play_Filebaladsham_ViewBinding(Act_Play_Filebaladsham target) {
    // Searching the decor view covers the whole window, so the views exist only after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Play_Filebaladsham_ViewBinding(final Act_Play_Filebaladsham target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split because iv_file is both a field and a click target; the
    // description string names both for the error message.
    view = Utils.findRequiredView(source, R.id.iv_file, "field 'iv_file' and method 'iv_file'");
    target.iv_file = Utils.castView(view, R.id.iv_file, "field 'iv_file'", ImageView.class);
    viewIvFile = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // dispatched, so a rapid double tap calls iv_file once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_file();
      }
    });
    target.iv_music_player = Utils.findRequiredViewAsType(source, R.id.iv_music_player, "field 'iv_music_player'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // ll_top is looked up only to check that it exists with the right type; the result is
    // discarded, yet a layout without it still throws here.
    Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    // The field names differ from the layout ids (tv_finaltime comes from tvPlayeFile_finalTime),
    // so renaming an id means changing the lookup, not the field.
    target.tv_finaltime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tv_finaltime'", TextView.class);
    target.tv_currenttime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tv_currenttime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_playstop, "field 'img_playstop' and method 'onClickPlay'");
    target.img_playstop = Utils.castView(view, R.id.img_playstop, "field 'img_playstop'", ImageView.class);
    viewPlayStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickPlay, onClickNext and onClickPreview receive the clicked view; the other handlers
        // take no arguments.
        target.onClickPlay(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPauseRepeat, "field 'tvPauseRepeat' and method 'tvPauseRepeat'");
    target.tvPauseRepeat = Utils.castView(view, R.id.tvPauseRepeat, "field 'tvPauseRepeat'", TextView.class);
    viewPauseRepeat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvPauseRepeat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSinglePlay, "field 'tvSinglePlay' and method 'tvSinglePlay'");
    target.tvSinglePlay = Utils.castView(view, R.id.tvSinglePlay, "field 'tvSinglePlay'", TextView.class);
    viewSinglePlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvSinglePlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAllPlay, "field 'tvAllPlay' and method 'tvAllPlay'");
    target.tvAllPlay = Utils.castView(view, R.id.tvAllPlay, "field 'tvAllPlay'", TextView.class);
    viewAllPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAllPlay();
      }
    });
    target.seek_all = Utils.findRequiredViewAsType(source, R.id.sbPlayeFile_media, "field 'seek_all'", SeekBar.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Method-only bindings start here: these views get a click handler but no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_next, "method 'onClickNext'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_list, "method 'tv_list'");
    viewList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_list();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_preview, "method 'onClickPreview'");
    viewPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreview(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_backward, "method 'ivPlayeFile_backward'");
    viewBackward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPlayeFile_backward();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlayeFile_forward, "method 'ivPlayeFile_forward'");
    viewForward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivPlayeFile_forward();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Play_Filebaladsham target = this.target;
    // target is nulled below, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these view fields gets null.
    target.iv_file = null;
    target.iv_music_player = null;
    target.tv_name = null;
    target.tv_finaltime = null;
    target.tv_currenttime = null;
    target.img_playstop = null;
    target.tvPauseRepeat = null;
    target.tvSinglePlay = null;
    target.tvAllPlay = null;
    target.seek_all = null;
    target.tv_title = null;

    // Each listener captures target, so removing it before dropping the reference keeps the views
    // from holding the activity.
    viewIvFile.setOnClickListener(null);
    viewIvFile = null;
    viewPlayStop.setOnClickListener(null);
    viewPlayStop = null;
    viewPauseRepeat.setOnClickListener(null);
    viewPauseRepeat = null;
    viewSinglePlay.setOnClickListener(null);
    viewSinglePlay = null;
    viewAllPlay.setOnClickListener(null);
    viewAllPlay = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewList.setOnClickListener(null);
    viewList = null;
    viewPreview.setOnClickListener(null);
    viewPreview = null;
    viewBackward.setOnClickListener(null);
    viewBackward = null;
    viewForward.setOnClickListener(null);
    viewForward = null;
  }
}

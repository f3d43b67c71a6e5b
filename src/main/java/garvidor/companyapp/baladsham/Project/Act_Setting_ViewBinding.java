/*
 * Connects Act_Setting's layout to the activity. The constructor looks up four views into the
 * activity's fields and attaches click listeners to ten views, each calling the activity's
 * matching method. Each clicked view is kept in a field of its own. unbind undoes both steps,
 * nulling the activity's fields, removing every listener and dropping the target, and it may run
 * only once. Every lookup uses the required-view helpers, so a layout missing any of these ids
 * fails in the constructor rather than later.
 */
package garvidor.companyapp.baladsham.Project;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Act_Setting_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the flag that bindings are already cleared.
   */
  public Act_Setting target;

  /**
   * These view fields exist only so unbind can remove the listeners. The clickable views are never
   * stored in the activity.
   */
  public View viewTvSmall;

  public View viewTvMedium;

  public View viewTvLarge;

  public View viewTvSubmit;

  public View viewRlDeleteVideo;

  public View viewRlDeletePdf;

  public View viewRlDeleteVoice;

  public View viewRlDeleteChannel;

  public View viewRlDeleteAll;

  public View viewBack;

  /**
   * Uses the window's decor view as the root, so the ids are searched across the whole window.
   */
  @UiThread
  public Act_Setting_ViewBinding(Act_Setting target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Setting_ViewBinding(final Act_Setting target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type fails at once with an exception whose message
    // carries the description string, such as "field 'rb_small'".
    target.rb_small = Utils.findRequiredViewAsType(source, R.id.rb_small, "field 'rb_small'", RadioButton.class);
    target.rb_medium = Utils.findRequiredViewAsType(source, R.id.rb_medium, "field 'rb_medium'", RadioButton.class);
    target.rb_large = Utils.findRequiredViewAsType(source, R.id.rb_large, "field 'rb_large'", RadioButton.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_small, "method 'tv_small'");
    viewTvSmall = view;
    // A debouncing listener ignores a second click that arrives before its re-enable is posted to
    // the main thread, so a fast double tap calls tv_small once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_small();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_medium, "method 'tv_medium'");
    viewTvMedium = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_medium();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_large, "method 'tv_large'");
    viewTvLarge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_large();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'tv_submit'");
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit();
      }
    });
    // Each of the five delete rows calls its own activity method. What gets deleted is decided
    // there, not here.
    view = Utils.findRequiredView(source, R.id.rl_delete_video, "method 'rl_delete_video'");
    viewRlDeleteVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_delete_video();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_pdf, "method 'rl_delete_pdf'");
    viewRlDeletePdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_delete_pdf();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_voice, "method 'rl_delete_voice'");
    viewRlDeleteVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_delete_voice();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_channel, "method 'rl_delete_channel'");
    viewRlDeleteChannel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_delete_channel();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_delete_all, "method 'rl_delete_all'");
    viewRlDeleteAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rl_delete_all();
      }
    });
    // The id "back" is bound to the activity method named Back, capitalized as written.
    view = Utils.findRequiredView(source, R.id.back, "method 'Back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Setting target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Working from the local copy lets the field be cleared first while the activity's views are
    // still nulled below.
    this.target = null;

    target.rb_small = null;
    target.rb_medium = null;
    target.rb_large = null;
    target.tv_title = null;

    // Each listener captures target. Removing the listeners keeps a view that outlives the screen
    // from holding on to the activity.
    viewTvSmall.setOnClickListener(null);
    viewTvSmall = null;
    viewTvMedium.setOnClickListener(null);
    viewTvMedium = null;
    viewTvLarge.setOnClickListener(null);
    viewTvLarge = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewRlDeleteVideo.setOnClickListener(null);
    viewRlDeleteVideo = null;
    viewRlDeletePdf.setOnClickListener(null);
    viewRlDeletePdf = null;
    viewRlDeleteVoice.setOnClickListener(null);
    viewRlDeleteVoice = null;
    viewRlDeleteChannel.setOnClickListener(null);
    viewRlDeleteChannel = null;
    viewRlDeleteAll.setOnClickListener(null);
    viewRlDeleteAll = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}

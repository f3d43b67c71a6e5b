/*
 * Connects the story screen's views to an Act_Story and routes four clicks to its methods, as a
 * ButterKnife Unbinder. The constructor finds each view under the given root, writes it into a
 * field of the target and keeps the clicked views in fields of its own. unbind later clears both
 * sides, and it may run only once, because it relies on the target stored here.
 */
package garvidor.companyapp.baladsham.Project.Story.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Act_Story_ViewBinding implements Unbinder {
  public Act_Story target;

  public View viewTvVote;

  public View viewVNext;

  public View viewVPrev;

  public View viewIvClose;

  @UiThread
  public Act_Story_ViewBinding(Act_Story target) {
    // With only the activity given, the lookup root is its window's decor view, so the content
    // view must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Story_ViewBinding(final Act_Story target, View source) {
    this.target = target;

    View view;
    target.iv_story = Utils.findRequiredViewAsType(source, R.id.iv_story, "field 'iv_story'", ImageView.class);
    target.pb_story = Utils.findRequiredViewAsType(source, R.id.pb_story, "field 'pb_story'", ProgressBar.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    // tv_vote is needed both as a field and as a click source, so it is found once and cast
    // separately; a missing id or a view of another type throws IllegalStateException with the
    // quoted description in the message.
    view = Utils.findRequiredView(source, R.id.tv_vote, "field 'tv_vote' and method 'tv_vote'");
    target.tv_vote = Utils.castView(view, R.id.tv_vote, "field 'tv_vote'", TextView.class);
    viewTvVote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_vote();
      }
    });
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.v_next, "method 'v_next'");
    viewVNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.v_next();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_prev, "method 'v_prev'");
    viewVPrev = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.v_prev();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Story target = this.target;
    // Clearing target first makes a second call stop at this check rather than reach the view
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_story = null;
    target.pb_story = null;
    target.tv_count = null;
    target.tv_vote = null;
    target.rlLoading = null;

    // Each anonymous listener holds target, so removing it stops the view from keeping the
    // activity reachable.
    viewTvVote.setOnClickListener(null);
    viewTvVote = null;
    viewVNext.setOnClickListener(null);
    viewVNext = null;
    viewVPrev.setOnClickListener(null);
    viewVPrev = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}

/*
 * Binds Act_Offline_Course's views: the constructor finds the list, the empty-message text and the
 * title inside a root view and stores them in the activity's fields, then routes clicks on the
 * back icon to onClickBack. unbind undoes both steps. It must be built after the layout is
 * inflated, because every lookup is required.
 */
package garvidor.companyapp.baladsham.Project.Offline;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Act_Offline_Course_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  public Act_Offline_Course target;

  /**
   * Kept only so unbind can detach the click listener from the back icon.
   */
  public View view7f090214;

  @UiThread
  public Act_Offline_Course_ViewBinding(Act_Offline_Course target) {
    // With no root given, the window's decor view is searched, which contains the whole inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_Offline_Course_ViewBinding(final Act_Offline_Course target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain each of these ids.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view7f090214 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_Offline_Course target = this.target;
    // A second call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
    target.tv_title = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds.
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
  }
}

/*
 * Connects an Act_WebView screen to its layout. The constructor looks up the web view, title,
 * loading and no-connection views on the source view and stores them in the activity's fields. It
 * then routes taps on the retry text and the back icon to the activity's tvAll_tryconnection and
 * back methods. unbind may run only once, after construction, and releases everything the
 * constructor set.
 */
package garvidor.companyapp.baladsham.Project.Contact;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Act_WebView_ViewBinding implements Unbinder {
  public Act_WebView target;

  public View viewTvAllTryconnection;

  public View viewIvBack;

  @UiThread
  public Act_WebView_ViewBinding(Act_WebView target) {
    // The one-argument form searches the activity's whole window, so it only finds the views once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_WebView_ViewBinding(final Act_WebView target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    // Unlike the four fields, these two views are kept in this object's own fields so unbind can
    // later remove their listeners.
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    viewTvAllTryconnection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAll_tryconnection();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_WebView target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tv_title = null;
    target.rlLoading = null;
    target.rlNoWifi = null;

    viewTvAllTryconnection.setOnClickListener(null);
    viewTvAllTryconnection = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}

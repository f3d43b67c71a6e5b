/*
 * Wires a Pdfact screen's views and clicks. It fills five view fields and routes taps on the
 * next-page label, the previous-page label and the back button to Pdfact's methods. It keeps those
 * three views so unbind can detach their listeners. The back button gets a listener but no field.
 * Any lookup throws when an id is missing or has another class.
 */
package garvidor.companyapp.baladsham.Project;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.voghdev.pdfviewpager.library.PDFViewPager;

import garvidor.companyapp.baladsham.R;

public class Pdfact_ViewBinding implements Unbinder {
  public Pdfact target;

  public View viewTvNextPage;

  public View viewTvPrePage;

  public View viewBackTool;

  @UiThread
  public Pdfact_ViewBinding(Pdfact target) {
    // Searches the whole window from its decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Pdfact_ViewBinding(final Pdfact target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // findRequiredView and then castView fill the field, while the untyped view is kept for the
    // listener. The description names both the field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.tv_next_page, "field 'tv_next_page' and method 'tv_next_page'");
    target.tv_next_page = Utils.castView(view, R.id.tv_next_page, "field 'tv_next_page'", TextView.class);
    viewTvNextPage = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its posted
    // re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_next_page(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre_page, "field 'tv_pre_page' and method 'tv_pre_page'");
    target.tv_pre_page = Utils.castView(view, R.id.tv_pre_page, "field 'tv_pre_page'", TextView.class);
    viewTvPrePage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_pre_page(p0);
      }
    });
    target.pdfViewPager = Utils.findRequiredViewAsType(source, R.id.pdfViewPager, "field 'pdfViewPager'", PDFViewPager.class);
    target.tv_count_page = Utils.findRequiredViewAsType(source, R.id.tv_count_page, "field 'tv_count_page'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_tool, "method 'onClickBack'");
    viewBackTool = view;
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
    Pdfact target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw at the check above.
    this.target = null;

    target.tv_title = null;
    target.tv_next_page = null;
    target.tv_pre_page = null;
    target.pdfViewPager = null;
    target.tv_count_page = null;

    // The anonymous listeners hold the activity, so detaching them drops the views' references to
    // it.
    viewTvNextPage.setOnClickListener(null);
    viewTvNextPage = null;
    viewTvPrePage.setOnClickListener(null);
    viewTvPrePage = null;
    viewBackTool.setOnClickListener(null);
    viewBackTool = null;
  }
}

/*
 * Wires an Act_List_All_Train screen to its layout. The constructor looks up eight required views
 * and stores them in the activity's fields. It then attaches click listeners that call the
 * activity's Back and tvAll_tryconnection methods. The three clickable views are kept in fields so
 * that unbind can later detach their listeners and drop every view reference. Each binding can be
 * unbound only once.
 */
package garvidor.companyapp.baladsham.Project.Training.Activity.AllTrain;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Act_List_All_Train_ViewBinding implements Unbinder {
  public Act_List_All_Train target;

  public View view7f090214;
  public View view7f0904c3;
  public View view7f0904f2;

  @UiThread
  public Act_List_All_Train_ViewBinding(Act_List_All_Train target) {
    // The one-argument form searches the whole window through its decor view. It must run after
    // the activity has set its content view, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Act_List_All_Train_ViewBinding(final Act_List_All_Train target, View source) {
    this.target = target;

    // view is reused for each clickable lookup, and its value is copied into a field at once so
    // that unbind can reach it later.
    View view;
    target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerCategories = Utils.findRequiredViewAsType(source, R.id.recycler_categories, "field 'recyclerCategories'", RecyclerView.class);
    target.tvNoitemCategories = Utils.findRequiredViewAsType(source, R.id.tvNoitemCategories, "field 'tvNoitemCategories'", TextView.class);
    target.recyclerTrains = Utils.findRequiredViewAsType(source, R.id.recycler_Train_Product, "field 'recyclerTrains'", RecyclerView.class);
    target.tvNoitemTrains = Utils.findRequiredViewAsType(source, R.id.tvNoitemTrains, "field 'tvNoitemTrains'", TextView.class);
    // Each required lookup throws if the layout has no view with that id. A missing id therefore
    // fails at bind time instead of showing up later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'Back'");
    view7f090214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'tvAll_tryconnection'");
    view7f0904c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection();
      }
    });
    // tvRetry and tvAll_tryconnection both call the same activity method, so the no-connection
    // panel and the retry panel share one reload path.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvAll_tryconnection'");
    view7f0904f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvAll_tryconnection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Act_List_All_Train target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first marks the binding as spent, so a second unbind hits the exception
    // above.
    this.target = null;

    target.rlNoWifi = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.tv_title = null;
    target.recyclerCategories = null;
    target.tvNoitemCategories = null;
    target.recyclerTrains = null;
    target.tvNoitemTrains = null;

    // Listeners are removed before the fields are nulled, because these fields are the only
    // handles this object keeps to those views.
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
    view7f0904c3.setOnClickListener(null);
    view7f0904c3 = null;
    view7f0904f2.setOnClickListener(null);
    view7f0904f2 = null;
  }
}

/*
 * Fills the five view fields of Frg_Training_Type from its inflated layout and routes the retry
 * button to tvRetry; unbind empties them again and detaches that listener. ButterKnife.bind in the
 * fragment finds this class by its name, so the name must follow the fragment's.
 */
package garvidor.companyapp.baladsham.Project.Training.Fragment.Type_Trains;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.rey.material.widget.ProgressView;
import garvidor.companyapp.baladsham.R;

/**
 * Binds the views and the retry click of frg_training_type to Frg_Training_Type.
 */
public class Frg_Training_Type_ViewBinding implements Unbinder {
  public Frg_Training_Type target;

  public View tvRetryView;

  @UiThread
  public Frg_Training_Type_ViewBinding(final Frg_Training_Type target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException when its id is missing from the layout or the view
    // has a different type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    target.tvNoitem = Utils.findRequiredViewAsType(source, R.id.tvNoitem, "field 'tvNoitem'", TextView.class);
    target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
    target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
    target.pv_loadingbt = Utils.findRequiredViewAsType(source, R.id.pv_loadingbt, "field 'pv_loadingbt'", ProgressView.class);
    // The retry button has no field on the fragment, so tvRetryView keeps it for unbind to remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.tvRetry, "method 'tvRetry'");
    tvRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvRetry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Frg_Training_Type target = this.target;
    // Unbinding twice fails here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.tvNoitem = null;
    target.rlLoading = null;
    target.rlRetry = null;
    target.pv_loadingbt = null;

    tvRetryView.setOnClickListener(null);
    tvRetryView = null;
  }
}

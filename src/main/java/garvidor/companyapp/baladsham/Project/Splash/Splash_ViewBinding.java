/*
 * Connects a Splash activity to its layout. The constructor looks up five views by id, stores them
 * in the activity's fields, and hooks two clickable views to the same method on the activity.
 * unbind later clears those fields and listeners. The constructor needs the activity's content to
 * be set already, because every lookup is required and fails if its id is absent. unbind may run
 * only once.
 */
package garvidor.companyapp.baladsham.Project.Splash;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import garvidor.companyapp.baladsham.R;

public class Splash_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    public Splash target;

    public View view7f0904ca;
    public View view7f0900f5;

    @UiThread
    public Splash_ViewBinding(Splash target) {
        // The window's decor view is the search root, so each id is looked up in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Splash_ViewBinding(final Splash target, View source) {
        this.target = target;

        View view;
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.pvLoading_view = Utils.findRequiredViewAsType(source, R.id.pvLoading_view, "field 'pvLoading_view'", AVLoadingIndicatorView.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.clmain = Utils.findRequiredViewAsType(source, R.id.cl_main, "field 'clmain'", LinearLayout.class);
        target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
        // The view is kept in a field so unbind can remove its listener later.
        view = Utils.findRequiredView(source, R.id.tvAll_tryconection, "method 'clicktvAll_tryconnection'");
        view7f0904ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
        // Both views call clicktvAll_tryconnection, so a tap on either one has the same effect.
        view = Utils.findRequiredView(source, R.id.cvAll_cancel, "method 'clicktvAll_tryconnection'");
        view7f0900f5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Splash target = this.target;
        // A second call throws here instead of clearing already-cleared fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlNoWifi = null;
        target.pvLoading_view = null;
        target.rlRetry = null;
        target.clmain = null;
        target.tv_version = null;

        // The stored click views are unhooked too, so no listener keeps a reference to the
        // activity.
        view7f0904ca.setOnClickListener(null);
        view7f0904ca = null;
        view7f0900f5.setOnClickListener(null);
        view7f0900f5 = null;
    }
}

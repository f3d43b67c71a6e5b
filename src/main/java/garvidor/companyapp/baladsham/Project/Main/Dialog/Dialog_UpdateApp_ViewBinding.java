/*
 * Binds the views of Dialog_UpdateApp. The constructor looks up the rich text view and three
 * buttons in the given root view, stores the text view on the target, and attaches debouncing
 * click listeners that call the target's tvGetApp_explorer, tvGetApp and tvNotdl. The button views
 * are kept in fields so unbind can detach their listeners. Because unbind clears the target
 * reference first, a second call throws IllegalStateException.
 */
package garvidor.companyapp.baladsham.Project.Main.Dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.R;

public class Dialog_UpdateApp_ViewBinding implements Unbinder {
    public Dialog_UpdateApp target;

    public View view7f0904d3;
    public View view7f0904d2;
    public View view7f0904e8;

    @UiThread
    public Dialog_UpdateApp_ViewBinding(Dialog_UpdateApp target) {
        // Without an explicit root, views are searched in the activity window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Dialog_UpdateApp_ViewBinding(final Dialog_UpdateApp target, View source) {
        this.target = target;

        View view;
        // The findRequiredView lookups throw if an id is missing from the layout, so a layout
        // change that drops one of these ids fails here at bind time.
        target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", RichText.class);
        view = Utils.findRequiredView(source, R.id.tvGetApp_explorer, "method 'tvGetApp_explorer'");
        view7f0904d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvGetApp_explorer();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvGetApp, "method 'tvGetApp'");
        view7f0904d2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvGetApp();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNotdl, "method 'tvNotdl'");
        view7f0904e8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tvNotdl();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Dialog_UpdateApp target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvUpdate = null;

        view7f0904d3.setOnClickListener(null);
        view7f0904d3 = null;
        view7f0904d2.setOnClickListener(null);
        view7f0904d2 = null;
        view7f0904e8.setOnClickListener(null);
        view7f0904e8 = null;
    }
}

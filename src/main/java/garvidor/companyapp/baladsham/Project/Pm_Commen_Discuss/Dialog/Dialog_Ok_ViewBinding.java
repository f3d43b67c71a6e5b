/*
 * Binds Dialog_Ok's message view to its field and routes taps on the return view to tv_return;
 * unbind undoes both and may run only once.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import garvidor.companyapp.baladsham.R;

public class Dialog_Ok_ViewBinding implements Unbinder {
    public Dialog_Ok target;

    public View viewTvReturn;

    @UiThread
    public Dialog_Ok_ViewBinding(Dialog_Ok target) {
        // Searches the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Dialog_Ok_ViewBinding(final Dialog_Ok target, View source) {
        this.target = target;

        View view;
        // Throws when the id is missing from the layout, naming the field in the message.
        target.after = Utils.findRequiredViewAsType(source, R.id.after, "field 'after'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_return, "method 'tv_return'");
        viewTvReturn = view;
        // The debouncing listener ignores repeated taps in quick succession, so tv_return is not
        // run twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_return(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        Dialog_Ok target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.after = null;

        viewTvReturn.setOnClickListener(null);
        viewTvReturn = null;
    }
}

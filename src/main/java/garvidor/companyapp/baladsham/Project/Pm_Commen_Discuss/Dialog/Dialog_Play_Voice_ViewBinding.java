/*
 * Binds Dialog_Play_Voice's six views to its fields and connects two click targets. The play area
 * is both a field and the trigger for rl_paly, while the close icon is bound only to close. The
 * one-argument constructor searches the window's decor view, so it must run after setContentView.
 * unbind clears every field and listener and throws if it is called a second time.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import rm.com.audiowave.AudioWaveView;

import garvidor.companyapp.baladsham.R;

public class Dialog_Play_Voice_ViewBinding implements Unbinder {
    public Dialog_Play_Voice target;

    public View viewRlPaly;
    public View viewIvClose;

    @UiThread
    public Dialog_Play_Voice_ViewBinding(Dialog_Play_Voice target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Dialog_Play_Voice_ViewBinding(final Dialog_Play_Voice target, View source) {
        this.target = target;

        View view;
        // Each lookup throws when its id is missing or has the wrong type, naming the field in the
        // message.
        target.waveView = Utils.findRequiredViewAsType(source, R.id.wave, "field 'waveView'", AudioWaveView.class);
        target.tvPlayeFile_finalTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_finalTime, "field 'tvPlayeFile_finalTime'", TextView.class);
        target.tvPlayeFile_firstTime = Utils.findRequiredViewAsType(source, R.id.tvPlayeFile_firstTime, "field 'tvPlayeFile_firstTime'", TextView.class);
        // The play area is looked up once and used both as the field, cast to RelativeLayout, and
        // as the click source.
        view = Utils.findRequiredView(source, R.id.rl_paly, "field 'rl_paly' and method 'rl_paly'");
        target.rl_paly = Utils.castView(view, R.id.rl_paly, "field 'rl_paly'", RelativeLayout.class);
        viewRlPaly = view;
        // Taps are debounced, so a quick double tap calls rl_paly only once; initPlay also
        // disables the view while a load is running.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rl_paly();
            }
        });
        target.tv_play = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'tv_play'", TextView.class);
        target.AVLoading = Utils.findRequiredViewAsType(source, R.id.AVLoading, "field 'AVLoading'", AVLoadingIndicatorView.class);
        // The close icon has no field; viewIvClose holds it only so that unbind can remove its
        // listener.
        view = Utils.findRequiredView(source, R.id.ivClose, "method 'close'");
        viewIvClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.close(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        Dialog_Play_Voice target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.waveView = null;
        target.tvPlayeFile_finalTime = null;
        target.tvPlayeFile_firstTime = null;
        target.rl_paly = null;
        target.tv_play = null;
        target.AVLoading = null;

        // Removing the listeners stops the views from calling into the activity after unbind.
        viewRlPaly.setOnClickListener(null);
        viewRlPaly = null;
        viewIvClose.setOnClickListener(null);
        viewIvClose = null;
    }
}

/*
 * Connects Act_Training_Single's bound fields and click methods to real views, and is the class
 * ButterKnife.bind(this) builds for that activity. The constructor looks up each id under the
 * source view, assigns the result to the target's fields and attaches click listeners that call
 * the target's annotated methods. The views that have listeners are also kept here, so that unbind
 * can detach them after clearing every bound field on the target.
 */
package garvidor.companyapp.baladsham.Project.Training.Activity.Train_Single;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.baladsham.Component.NonSwipeableViewPager;
import garvidor.companyapp.baladsham.R;

public class Act_Training_Single_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a second unbind call is detected.
     */
    public Act_Training_Single target;

    /**
     * Kept only so that unbind can remove their click listeners.
     */
    public View tvTrainView;
    public View tvCommentView;
    public View tryConnectionView;
    public View retryView;
    public View backView;
    public View addConversationView;

    @UiThread
    public Act_Training_Single_ViewBinding(Act_Training_Single target) {
        // Uses the window's decor view as the root, so any id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Act_Training_Single_ViewBinding(final Act_Training_Single target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, citing this description, when the
        // id is missing or the view has the wrong type, so a layout change that drops an id fails
        // here at bind time.
        target.toolbar_layout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbar_layout'", CollapsingToolbarLayout.class);
        target.view_train = Utils.findRequiredView(source, R.id.view_train, "field 'view_train'");
        // One lookup serves both the field and the click listener, so they always refer to the
        // same view.
        view = Utils.findRequiredView(source, R.id.tv_train, "field 'tv_train' and method 'tv_train'");
        target.tv_train = Utils.castView(view, R.id.tv_train, "field 'tv_train'", TextView.class);
        tvTrainView = view;
        // DebouncingOnClickListener ignores a further click until its re-enable runs on a later
        // main-thread post, so a fast double tap calls tv_train once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_train(p0);
            }
        });
        target.tv_train_all = Utils.findRequiredViewAsType(source, R.id.tv_train_all, "field 'tv_train_all'", TextView.class);
        target.view_comment = Utils.findRequiredView(source, R.id.view_comment, "field 'view_comment'");
        view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'tv_comment'");
        target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        tvCommentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_comment(p0);
            }
        });
        target.rlLp_slider = Utils.findRequiredViewAsType(source, R.id.rlLp_slider, "field 'rlLp_slider'", RelativeLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_slider, "field 'mViewPager'", ViewPager.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rlLoading, "field 'rlLoading'", RelativeLayout.class);
        target.rl_train = Utils.findRequiredViewAsType(source, R.id.rl_train, "field 'rl_train'", RelativeLayout.class);
        target.rl_descreption = Utils.findRequiredViewAsType(source, R.id.rl_descreption, "field 'rl_descreption'", RelativeLayout.class);
        target.rl_comments = Utils.findRequiredViewAsType(source, R.id.rl_comments, "field 'rl_comments'", RelativeLayout.class);
        target.rlRetry = Utils.findRequiredViewAsType(source, R.id.rlRetry, "field 'rlRetry'", RelativeLayout.class);
        target.rlNoWifi = Utils.findRequiredViewAsType(source, R.id.rlNoWifi, "field 'rlNoWifi'", RelativeLayout.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'pager'", NonSwipeableViewPager.class);
        target.cl_add_conversation = Utils.findRequiredViewAsType(source, R.id.cl_add_conversation, "field 'cl_add_conversation'", ConstraintLayout.class);
        // The field rl_comment is bound to the id rl_comment_c, so renaming either side needs
        // care.
        target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment_c, "field 'rl_comment'", RelativeLayout.class);
        target.rl_train_all = Utils.findRequiredViewAsType(source, R.id.rl_train_all, "field 'rl_train_all'", RelativeLayout.class);
        // Both retry ids call clicktvAll_tryconnection, and each gets its own listener and stored
        // view so that both can be detached.
        view = Utils.findRequiredView(source, R.id.tvAll_tryconnection, "method 'clicktvAll_tryconnection'");
        tryConnectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvRetry, "method 'clicktvAll_tryconnection'");
        retryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clicktvAll_tryconnection();
            }
        });
        // ivBack and tv_add_conversation are click targets only; no field on the activity receives
        // them.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'back'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_conversation, "method 'tv_add_conversation'");
        addConversationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_add_conversation();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        Act_Training_Single target = this.target;
        // The target is cleared before any other work, so a repeated call throws instead of
        // clearing things twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any activity method that reads these fields gets null and throws, for
        // example a late slide step that uses mViewPager.
        target.toolbar_layout = null;
        target.view_train = null;
        target.tv_train = null;
        target.tv_train_all = null;
        target.view_comment = null;
        target.tv_comment = null;
        target.rlLp_slider = null;
        target.mViewPager = null;
        target.rlLoading = null;
        target.rl_train = null;
        target.rl_descreption = null;
        target.rl_comments = null;
        target.rlRetry = null;
        target.rlNoWifi = null;
        target.indicator = null;
        target.pager = null;
        target.cl_add_conversation = null;
        target.rl_comment = null;
        target.rl_train_all = null;

        // Removing the listeners drops the anonymous listener objects, which hold the target, so
        // the views no longer keep the activity reachable.
        tvTrainView.setOnClickListener(null);
        tvTrainView = null;
        tvCommentView.setOnClickListener(null);
        tvCommentView = null;
        tryConnectionView.setOnClickListener(null);
        tryConnectionView = null;
        retryView.setOnClickListener(null);
        retryView = null;
        backView.setOnClickListener(null);
        backView = null;
        addConversationView.setOnClickListener(null);
        addConversationView = null;
    }
}

/*
 * Shows one training item, picked by the product_uuid extra. The screen has a two-page pager that
 * cannot be swiped, with training details on one page and comments on the other, switched by two
 * tab labels. It also has an image slider in a collapsing toolbar that advances on its own.
 * onCreate shows the loading panel and builds the pager; later the public get_slider_comment hides
 * loading, fills the slider, chooses which tabs are visible, then applies config overrides from
 * Act_Main. The comment and add-conversation actions need a login; without one a dialog offers the
 * login screen.
 */
package garvidor.companyapp.baladsham.Project.Training.Activity.Train_Single_Percent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import com.google.android.material.appbar.CollapsingToolbarLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.baladsham.BaseModel.Obj_Slider;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.NonSwipeableViewPager;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Offline.Adapter.Item_ViewPager_File;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Splash.Model.Obj_Configs;
import garvidor.companyapp.baladsham.Project.Training.Fragment.Train_Percent.Frg_Training_Percent;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Slider.ImageSlideAdapter;

public class Act_Training_Single_Percent extends AppCompatActivity {

    @BindView(R.id.cl_add_conversation)
    public ConstraintLayout cl_add_conversation;
    @BindView(R.id.tv_train)
    public TextView tv_train;
    @BindView(R.id.view_train)
    public View view_train;
    @BindView(R.id.tv_comment)
    public TextView tv_comment;
    @BindView(R.id.view_comment)
    public View view_comment;
    @BindView(R.id.rl_descreption)
    public RelativeLayout rl_descreption;
    @BindView(R.id.rl_train)
    public RelativeLayout rl_train;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rl_comments)
    public RelativeLayout rl_comments;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager pager;
    @BindView(R.id.rl_comment_c)
    public RelativeLayout rl_comment_c;
    @BindView(R.id.rl_train_all)
    public RelativeLayout rl_train_all;


    public DbAdapter dbAdapter;
    public Context c;
    public Handler handler;
    public ClsSharedPreference clsSharedPreference;
    public String product_uuid;
    public List<Obj_Configs> configs;
    /**
     * Created here, but initiFragments replaces both with restored instances when the fragment
     * manager already holds them.
     */
    public Frg_Training_Percent trainingPercentFragment = new Frg_Training_Percent();
    public Frg_Comments commentsFragment = new Frg_Comments();
    /**
     * Overwritten in every onCreate, so getInstance returns the most recently created screen, or
     * null if none has been created yet or that screen has been destroyed.
     */
    public static Act_Training_Single_Percent act_trainingSingel;

    public static Act_Training_Single_Percent getInstance() {
        return act_trainingSingel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_single);
        ButterKnife.bind(this);
        c = this;
        act_trainingSingel = this;
        dbAdapter = new DbAdapter(c);
        clsSharedPreference = new ClsSharedPreference(c);
        // Resetting this flag on every creation is what makes the comment list load once per
        // screen, on the first visit to the comments tab (see tv_comment).
        clsSharedPreference.SetStatusComments(false);
        // Passed unchanged to both fragments, to Act_SelectType and to the copy of this screen
        // restarted from onResume.
        product_uuid = getIntent().getStringExtra("product_uuid");
        configs = new ArrayList<>();
        // The loading panel stays up until get_slider_comment runs; the toolbar starts hidden so
        // no empty slider shows in the meantime.
        show_wait();
        toolbar_layout.setVisibility(View.GONE);
        initiFragments();
    }

    public void initiFragments() {
        // After a recreation the pager shows the pages the fragment manager restored, so those are
        // the ones given the training and called later.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof Frg_Training_Percent) trainingPercentFragment = (Frg_Training_Percent) restored;
            if (restored instanceof Frg_Comments) commentsFragment = (Frg_Comments) restored;
        }
        // Page order fixes the indexes used by the tab handlers: 0 is training and 1 is comments.
        Item_ViewPager_File adapter = new Item_ViewPager_File(getSupportFragmentManager());
        adapter.addFragments(trainingPercentFragment);
        trainingPercentFragment.set_product_uuid(product_uuid);
        adapter.addFragments(commentsFragment);
        commentsFragment.set_product_uuid(product_uuid);

        pager.setAdapter(adapter);
        pager.setCurrentItem(0, false);
        // With a limit of 1 and only two pages, both fragments stay alive, so switching tabs
        // recreates neither.
        pager.setOffscreenPageLimit(1);
        // Starts with the training tab highlighted to match page 0.
        ChangeBtn(tv_train);
    }

    /**
     * Ends the loading state and lays out the screen from the slider list and status. An empty
     * list keeps the toolbar hidden and starts no slider timer. status_slider 1 shows the comment
     * tab; any other value hides it and shows rl_train_all in place of rl_train. setConfig runs
     * last so its overrides win.
     */
    public void get_slider_comment(List<Obj_Slider> listSlider, int status_slider) {
        rlLoading.setVisibility(View.GONE);

        if (listSlider.size() == 0) {
            toolbar_layout.setVisibility(View.GONE);
        } else {
            toolbar_layout.setVisibility(View.VISIBLE);
            //set slider
            initSlider(listSlider);
        }

        if (status_slider == 1) {
            rl_comment_c.setVisibility(View.VISIBLE);
        } else {
            rl_comment_c.setVisibility(View.GONE);
            rl_train_all.setVisibility(View.VISIBLE);
            rl_train.setVisibility(View.GONE);
        }

        setConfig();
    }

    private void setConfig() {
        // Appends Act_Main's configs to this list on each call, then scans the whole list.
        configs.addAll(Act_Main.getConfigs());
        // config type 22 with status 0 hides the comment and training tabs
        for (int i = 0; i < configs.size(); i++) {
            // Because this runs after get_slider_comment's choice, a matching entry forces the
            // training-only layout even when status_slider was 1; a type 22 entry with status 1
            // changes nothing.
            if (configs.get(i).getType() == 22) {
                if (configs.get(i).getStatus() == 0) {
                    rl_comment_c.setVisibility(View.GONE);
                    rl_train.setVisibility(View.GONE);
                    rl_train_all.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void initSlider(List<Obj_Slider> list) {

        ViewGroup.LayoutParams lp = rlLp_slider.getLayoutParams();
        // Sets the slider height to half of Global.getSizeScreen plus 30; for example, a value of
        // 1080 gives 540 + 30 = 570.
        lp.height = (Global.getSizeScreen(c) / 2) + 30;
        rlLp_slider.setLayoutParams(lp);

        ImageSlideAdapter adapter
                = new ImageSlideAdapter(c, list);
        adapter.registerDataSetObserver(indicator.getDataSetObserver());
        mViewPager.setOnPageChangeListener(new PageChangeListener());
        mViewPager.setOnTouchListener((v, event) -> {
            // Keeps parent scrolling views from taking over the gesture, so horizontal drags reach
            // the slider.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            int action = event.getAction();
            switch (action) {
                // While the finger moves, auto-advance is paused once; stopSliding keeps later
                // MOVE events from removing callbacks again.
                case MotionEvent.ACTION_MOVE:
                    if (handler != null) {
                        if (!stopSliding) {
                            //Stop sliding
                            stopSliding = true;
                            handler.removeCallbacks(animateViewPager);
                        }
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    if (list == null || list.size() == 0) {
                        return false;
                    }
                    // On release, any pending step is cancelled, the runnable is rebuilt, and
                    // advancing resumes after the longer 10000 ms delay so the chosen image stays
                    // in view.
                    handler.removeCallbacks(animateViewPager);
                    stopSliding = false;
                    runnable(list.size());
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                    break;


            }
            // Returning false leaves the event to the ViewPager, so manual paging still works.
            return false;
        });

        mViewPager.setAdapter(new ImageSlideAdapter(
                c, list));

        indicator.setViewPager(mViewPager);
        // The first automatic step comes 5000 ms after the slider is set up.
        runnable(list.size());
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
    }

    /**
     * Replaces both handler and animateViewPager on each call. The runnable reschedules itself
     * every 5000 ms while stopSliding is false, wrapping from the last page to the first; with
     * size 3 it shows 0, 1, 2, 0 and so on. Setting stopSliding to true makes the next run end
     * without rescheduling.
     */
    public void runnable(final int size) {
        handler = new Handler();
        animateViewPager = () -> {
            if (!stopSliding) {
                if (mViewPager.getCurrentItem() == size - 1) {
                    mViewPager.setCurrentItem(0);
                } else {
                    mViewPager.setCurrentItem(
                            mViewPager.getCurrentItem() + 1, true);
                }
                handler.postDelayed(animateViewPager,
                        ANIM_VIEWPAGER_DELAY);
            }
        };
    }

    /**
     * Shared by the touch listener, the runnable and onDestroy; true means no further automatic
     * steps are scheduled.
     */
    public boolean stopSliding = false;
    public Runnable animateViewPager;
    public final long ANIM_VIEWPAGER_DELAY = 5000;
    public final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * Highlights the given tab and shows its section. Only tv_train and tv_comment are handled;
     * any other view changes nothing. It does not move the pager, so callers set the page
     * themselves.
     */
    public void ChangeBtn(TextView type) {
        if (type == tv_train) {
            tv_train.setTextColor(ContextCompat.getColor(this, R.color.pink_fd5759));
            tv_comment.setTextColor(ContextCompat.getColor(this, R.color.gray_aaaaaa));
            rl_comments.setVisibility(View.GONE);
            rl_descreption.setVisibility(View.VISIBLE);
            view_train.setVisibility(View.VISIBLE);
            view_comment.setVisibility(View.GONE);
        } else if (type == tv_comment) {
            tv_train.setTextColor(ContextCompat.getColor(this, R.color.gray_aaaaaa));
            tv_comment.setTextColor(ContextCompat.getColor(this, R.color.pink_fd5759));
            view_train.setVisibility(View.GONE);
            rl_descreption.setVisibility(View.GONE);
            rl_comments.setVisibility(View.VISIBLE);
            view_comment.setVisibility(View.VISIBLE);
        }

    }

    public void show_wait() {
        rlLoading.setVisibility(View.VISIBLE);
    }

    public void remove_wait() {
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
    }

    /**
     * Shows the retry panel when Global.NetworkConnection reports a connection, and the
     * no-connection panel otherwise; the loading panel is left as it is.
     */
    public void try_again() {
        if (Global.NetworkConnection())
            rlRetry.setVisibility(View.VISIBLE);
        else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        // Both retry buttons pass the reload to the training fragment rather than to this screen.
        trainingPercentFragment.initi(2);
    }

    @OnClick(R.id.tv_train)
    public void tv_train(View v) {
        ChangeBtn(tv_train);
        // The add-conversation bar belongs only to the comments tab.
        cl_add_conversation.setVisibility(View.GONE);
        pager.setCurrentItem(0);
    }

    @OnClick(R.id.tv_comment)
    public void tv_comment(View v) {
        // A user who is not logged in gets the login dialog and stays on the current tab.
        if (!clsSharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            ChangeBtn(tv_comment);
            cl_add_conversation.setVisibility(View.VISIBLE);
            pager.setCurrentItem(1);
            // The shared-preference flag lets initi_list run only on the first visit after
            // onCreate reset it; later visits keep the list already loaded.
            if (!clsSharedPreference.getSetStatusComments()) {
                clsSharedPreference.SetStatusComments(true);
                commentsFragment.initi_list();
            }
        }
    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        if (!clsSharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            // Opens Act_SelectType with this product's uuid and type_product 1.
            Intent intent = new Intent(Act_Training_Single_Percent.this, Act_SelectType.class);
            intent.putExtra("product_uuid", product_uuid);
            intent.putExtra("type_product", 1);
            startActivity(intent);
        }
    }


    /**
     * Builds a new dialog on each call. The first listener dismisses it and opens Act_Login; the
     * second only dismisses it. The dialog is kept in a field so both listeners can reach it.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(c, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(c, Act_Login.class);
                startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the restart so the new copy of this screen, opened with the
        // same product_uuid, does not restart again in its own onResume.
        if (clsSharedPreference.getBuycourse()) {
            clsSharedPreference.setBuycourse(false);
            Intent i = new Intent(c, Act_Training_Single_Percent.class);
            i.putExtra("product_uuid", product_uuid);
            startActivity(i);
            finish();
        }
    }

    public Dialog_Custom Dialog_CustomeInst;

    @Override
    protected void onDestroy() {
        // Stops the slider loop before the views go away; setting stopSliding also ends a run
        // already in progress without rescheduling it.
        stopSliding = true;
        if (handler != null) {
            handler.removeCallbacks(animateViewPager);
        }
        // Clears the static reference only if it still points here, since a newer copy, such as
        // the one started from onResume, may already have replaced it.
        if (act_trainingSingel == this) {
            act_trainingSingel = null;
        }
        super.onDestroy();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to views inflated by this
        // activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}

/*
 * Shows one training item as a two-page pager (training page, comments page) under an image slider
 * that advances by itself. onCreate binds the views, stores the static instance, resets the
 * comments-loaded flag in shared preferences, reads "product_uuid" from the intent and builds the
 * pager. get_slider_comment then hides the loading layer, fills the slider and picks which tab
 * headers show, and setConfig can override that choice afterwards. Slider motion rests on shared
 * state: handler, animateViewPager and stopSliding are used by the touch listener, runnable() and
 * onDestroy. The comments tab and the add-conversation button require a logged-in user, and the
 * comments list loads only on the first comments tab open after onCreate.
 */
package garvidor.companyapp.baladsham.Project.Training.Activity.Train_Single;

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
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Offline.Adapter.Item_ViewPager_File;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Splash.Model.Obj_Configs;
import garvidor.companyapp.baladsham.Project.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Slider.ImageSlideAdapter;

public class Act_Training_Single extends AppCompatActivity {
    @BindView(R.id.toolbar_layout)
    public CollapsingToolbarLayout toolbar_layout;
    @BindView(R.id.view_train)
    public View view_train;
    @BindView(R.id.tv_train)
    public TextView tv_train;
    @BindView(R.id.tv_train_all)
    public TextView tv_train_all;
    @BindView(R.id.view_comment)
    public View view_comment;
    @BindView(R.id.tv_comment)
    public TextView tv_comment;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rl_train)
    public RelativeLayout rl_train;
    @BindView(R.id.rl_descreption)
    public RelativeLayout rl_descreption;
    @BindView(R.id.rl_comments)
    public RelativeLayout rl_comments;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.viewpager)
    public NonSwipeableViewPager pager;
    @BindView(R.id.cl_add_conversation)
    public ConstraintLayout cl_add_conversation;
    @BindView(R.id.rl_comment_c)
    public RelativeLayout rl_comment;
    @BindView(R.id.rl_train_all)
    public RelativeLayout rl_train_all;
    /**
     * Created eagerly, but initiFragments may swap in restored instances, so other code must read
     * these fields rather than keep its own references.
     */
    public Frg_Training trainingFragment = new Frg_Training();
    public Frg_Comments commentFragment = new Frg_Comments();
    public List<Obj_Slider> ListSlider;
    /**
     * Both stay null until initSlider first calls runnable(), which is why onDestroy and the touch
     * listener check handler for null.
     */
    public Runnable animateViewPager;
    public Handler handler;
    public List<Obj_Configs> configs;
    public Context context;
    /**
     * Set in onCreate and returned by getInstance, so it holds the most recently created screen,
     * and it is null before the first onCreate.
     */
    public static Act_Training_Single act_trainingSingel;
    /**
     * Taken from the "product_uuid" extra, so it is null when the extra is absent; it is passed to
     * both fragments and to Act_SelectType.
     */
    public String productUuid;
    /**
     * Both delays are in milliseconds, as Handler.postDelayed expects: 5000 between automatic
     * steps, 10000 after the user lets go of the slider.
     */
    public final long ANIM_VIEWPAGER_DELAY = 5000;
    public final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;
    /**
     * Set to true by the first drag movement; while it is true the slide step neither moves the
     * page nor reschedules itself.
     */
    public boolean stopSliding = false;
    public ClsSharedPreference sharedPreference;

    public Dialog_Custom Dialog_CustomeInst;

    public static Act_Training_Single getInstance() {
        return act_trainingSingel;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_single);
        // Must run before any bound view is used, since show_wait and the toolbar call on the next
        // lines read fields that it assigns.
        ButterKnife.bind(this);
        context = this;
        act_trainingSingel = this;
        sharedPreference = new ClsSharedPreference(context);
        // Clears the flag so that the first comments tab open in this screen loads the list (see
        // tv_comment).
        sharedPreference.SetStatusComments(false);
        Intent intent = getIntent();
        productUuid = intent.getStringExtra("product_uuid");

        show_wait();
        // The slider area stays hidden until get_slider_comment receives a non-empty list.
        toolbar_layout.setVisibility(View.GONE);
        // Must exist before setConfig appends to it.
        configs = new ArrayList<>();

        initiFragments();
    }

    @Override
    protected void onDestroy() {
        if (handler != null) {
            // Drops the pending slide step, so no runnable touches mViewPager after the screen is
            // gone.
            handler.removeCallbacks(animateViewPager);
        }
        super.onDestroy();
    }

    private void showdialogin() {
        // The first listener dismisses the dialog and opens the login screen; the second only
        // dismisses it.
        Dialog_CustomeInst = new Dialog_Custom(context,
                view -> {
                    Dialog_CustomeInst.dismiss();
                    Intent intent = new Intent(context, Act_Login.class);
                    startActivity(intent);
                },
                view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("\u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc");
        Dialog_CustomeInst.setMessag("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0648\u06cc\u062f");
        Dialog_CustomeInst.setOkText("\u0628\u0644\u06cc \u0627\u062f\u0627\u0645\u0647 \u0645\u06cc \u062f\u0647\u0645");
        Dialog_CustomeInst.setCancelText("\u0628\u06cc\u062e\u06cc\u0627\u0644");
        Dialog_CustomeInst.show();
    }

    /**
     * Needs a non-null list, since size() is called on it. lenght == 1 shows the comment tab. Any
     * other value, for example 2, hides the comment and training tabs and shows the "all" tab in
     * the highlight color. setConfig runs last, so its rule overrides this choice.
     */
    public void get_slider_comment(List<Obj_Slider> listObjSlider, int lenght) {
        rlLoading.setVisibility(View.GONE);
        ListSlider = new ArrayList<>();
        ListSlider = listObjSlider;

        if (ListSlider.size() == 0) {
            toolbar_layout.setVisibility(View.GONE);
        } else {
            toolbar_layout.setVisibility(View.VISIBLE);
            initSlider(ListSlider);
        }
        if (lenght == 1) {
            rl_comment.setVisibility(View.VISIBLE);
        } else {
            rl_comment.setVisibility(View.GONE);
            rl_train_all.setVisibility(View.VISIBLE);
            rl_train.setVisibility(View.GONE);
            tv_train_all.setTextColor(ContextCompat.getColor(this, R.color.pink_fd5759));
        }
        setConfig();
    }

    private void setConfig() {
        // Appends the configs from Act_Main to this screen's list and then scans every entry, so
        // one matching entry is enough to force the "all" tab.
        configs.addAll(Act_Main.getConfigs());
        for (int i = 0; i < configs.size(); i++) {
            // config type 22 with status 0 hides the comment and training tabs
            if (configs.get(i).getType() == 22) {
                if (configs.get(i).getStatus() == 0) {
                    rl_comment.setVisibility(View.GONE);
                    rl_train.setVisibility(View.GONE);
                    rl_train_all.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void initiFragments() {
        // After a recreation the pager shows the pages the fragment manager restored, so those are
        // the ones given the training and called later.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof Frg_Training) trainingFragment = (Frg_Training) restored;
            if (restored instanceof Frg_Comments) commentFragment = (Frg_Comments) restored;
        }
        // Pages are added in order, so the training fragment is index 0 and the comments fragment
        // is index 1; tv_train and tv_comment rely on those indexes.
        Item_ViewPager_File adapter = new Item_ViewPager_File(getSupportFragmentManager());
        adapter.addFragments(trainingFragment);
        trainingFragment.set_product_uuid(productUuid);
        adapter.addFragments(commentFragment);
        commentFragment.set_product_uuid(productUuid);
        pager.setAdapter(adapter);
        pager.setCurrentItem(0, false);
        // With only two pages, a limit of 1 keeps both fragments alive, so switching tabs does not
        // rebuild either one.
        pager.setOffscreenPageLimit(1);

        // Brings the tab headers in line with page 0, which was just selected without animation.
        ChangeBtn(tv_train);
    }

    /**
     * Compares by reference, so only tv_train or tv_comment changes anything; any other TextView
     * leaves the headers as they are.
     */
    public void ChangeBtn(TextView textView) {
        if (textView == tv_train) {
            tv_train.setTextColor(ContextCompat.getColor(this, R.color.pink_fd5759));
            tv_comment.setTextColor(ContextCompat.getColor(this, R.color.gray_aaaaaa));
            rl_comments.setVisibility(View.GONE);
            rl_descreption.setVisibility(View.VISIBLE);
            view_train.setVisibility(View.VISIBLE);
            view_comment.setVisibility(View.GONE);
        } else if (textView == tv_comment) {
            tv_train.setTextColor(ContextCompat.getColor(this, R.color.gray_aaaaaa));
            tv_comment.setTextColor(ContextCompat.getColor(this, R.color.pink_fd5759));
            rl_descreption.setVisibility(View.GONE);
            rl_comments.setVisibility(View.VISIBLE);
            view_train.setVisibility(View.GONE);
            view_comment.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection,
            R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        // Reloads only the training list; the comments list is not asked to reload here.
        trainingFragment.initi_list();
    }

    private void initSlider(final List<Obj_Slider> sliderList) {
        // Setting height of slider
        ViewGroup.LayoutParams layoutParams = rlLp_slider.getLayoutParams();
        // Example: if getSizeScreen returns 1920, the slider container becomes 990 pixels tall.
        layoutParams.height = Global.getSizeScreen(context) / 2 + 30;
        rlLp_slider.setLayoutParams(layoutParams);

        ImageSlideAdapter adapter = new ImageSlideAdapter(context, sliderList);
        adapter.registerDataSetObserver(indicator.getDataSetObserver());

        mViewPager.setOnPageChangeListener(new PageChangeListener());
        mViewPager.setOnTouchListener((arg0, arg1) -> {
            // Keeps parent layouts from taking the gesture, so horizontal drags reach the slider.
            arg0.getParent().requestDisallowInterceptTouchEvent(true);
            int action = arg1.getAction();
            switch (action) {
                case MotionEvent.ACTION_MOVE:
                    // The first movement stops auto-advance, and the flag check makes later moves
                    // in the same drag skip this branch.
                    if (handler != null && !stopSliding) {
                        stopSliding = true;
                        handler.removeCallbacks(animateViewPager);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // With an empty list, auto-advance stays stopped after the finger lifts.
                    if (sliderList == null || sliderList.size() == 0) {
                        break;
                    }
                    stopSliding = false;
                    if (handler != null) {
                        // runnable() replaces handler, so the step must be removed from the old
                        // handler first, or two chains would run.
                        handler.removeCallbacks(animateViewPager);
                    }
                    runnable(sliderList.size());
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                    break;
            }
            // Returning false lets the ViewPager still handle the touch itself.
            return false;
        });

        mViewPager.setAdapter(new ImageSlideAdapter(context, sliderList));
        indicator.setViewPager(mViewPager);

        // Starts auto-advance with the shorter delay.
        runnable(sliderList.size());
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
    }

    /**
     * Creates a new Handler on the calling thread's looper and a step that wraps at size - 1.
     * Example with size 3: 0→1→2→0. The step reschedules itself each time, so the chain ends only
     * when stopSliding is true or its callbacks are removed.
     */
    public void runnable(final int size) {
        handler = new Handler();
        animateViewPager = () -> {
            if (!stopSliding) {
                if (mViewPager.getCurrentItem() == size - 1) {
                    mViewPager.setCurrentItem(0);
                } else {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                }
                handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
            }
        };
    }

    /**
     * All callbacks are empty, so setting this listener has no effect on paging.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(final int position) {
        }

        @Override
        public void onPageScrolled(final int arg0, final float arg1, final int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(final int arg0) {
        }
    }

    @OnClick(R.id.tv_train)
    public void tv_train(View view) {
        ChangeBtn(tv_train);
        cl_add_conversation.setVisibility(View.GONE);
        // Page changes come from these tab clicks, with the training page at index 0.
        pager.setCurrentItem(0);
    }

    @OnClick(R.id.tv_comment)
    public void tv_comment(View view) {
        // A guest sees the login dialog, and the tabs and pager stay where they were.
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            ChangeBtn(tv_comment);
            cl_add_conversation.setVisibility(View.VISIBLE);
            pager.setCurrentItem(1);
            // The flag is reset in onCreate, so the list loads once per screen creation and later
            // opens only switch the page.
            if (!sharedPreference.getSetStatusComments()) {
                sharedPreference.SetStatusComments(true);
                commentFragment.initi_list();
            }
        }
    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else {
            // Opens Act_SelectType for this product, with type_product set to 1.
            Intent intent = new Intent(context, Act_SelectType.class);
            intent.putExtra("product_uuid", productUuid);
            intent.putExtra("type_product", 1);
            startActivity(intent);
        }
    }

    public void show_wait() {
        rlLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the loading layer and both error layers together.
     */
    public void remove_wait() {
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
    }

    /**
     * Picks the retry layer when Global.NetworkConnection() returns true and the no-wifi layer
     * otherwise; it does not hide rlLoading itself.
     */
    public void try_again() {
        if (Global.NetworkConnection()) {
            rlRetry.setVisibility(View.VISIBLE);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Runs one training page around SingleTrainingPresenter. onCreate injects the API interface,
 * builds the presenter and the course list, and initi_list then requests page 1. Each page arrives
 * in Response, which fills the title, price, slider and description and appends the courses.
 * current_paging and mHaveMoreDataToLoad are shared by the endless scroll listener, showWait and
 * Response, and they decide whether a reply replaces the list or extends it. The slider advances
 * through a Handler and Runnable rebuilt by runnable, and it pauses while the user drags.
 */
package garvidor.companyapp.baladsham.Project.Single_Train;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Obj_Slider;
import garvidor.companyapp.baladsham.BaseModel.Ser_Products_Single;
import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.LogoutHelper;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.Number_Formater_Aln;
import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Fragments.Discuss.Act_Discuss_baladsham;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Single_Train.Adapter.Adapter_Course;
import garvidor.companyapp.baladsham.Project.Splash.Model.Obj_Configs;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.baladsham.Project.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Slider.ImageSlideAdapter;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * One training (product) page: slider, title, price and payment, description, favourite,
 * introduce a friend, its discussion, and the paged list of its courses (each opens the course
 * page). Started with the training's uuid in the "product_uuid" extra.
 */
public class Act_Single_Train extends AppCompatActivity implements SingleTrainingView, UnauthorizedView {

    /**
     * DaggerApplicationComponent.inject_single_train writes apiInterface; the generated
     * Act_Single_Train_MembersInjector writes retrofitApiInterface. The screen uses whichever is
     * set.
     */
    @Inject
    public RetrofitApiInterface apiInterface;
    public RetrofitApiInterface retrofitApiInterface;

    @BindView(R.id.rvList)
    public RecyclerView rv_list_course;
    @BindView(R.id.iv_favorite)
    public ImageView iv_favorite;
    @BindView(R.id.tv_add)
    public TextView tv_add;
    @BindView(R.id.pb_favorite)
    public AVLoadingIndicatorView pb_fav;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_title_train)
    public TextView tv_title_train;
    @BindView(R.id.rl_disscus)
    public RelativeLayout rl_disscus;
    @BindView(R.id.tv_disscus)
    public TextView tv_disscus;
    @BindView(R.id.rl_payment)
    public RelativeLayout rl_payment;
    @BindView(R.id.indicator)
    public CircleIndicator indicator;
    @BindView(R.id.rlLp_slider)
    public RelativeLayout rlLp_slider;
    @BindView(R.id.view_pager_slider)
    public ViewPager mViewPager;
    @BindView(R.id.rt_desc)
    public RichText rt_desc;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.llMain)
    public ConstraintLayout llMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;

    public Context continst;
    public ClsSharedPreference sharedPreference;
    public SingleTrainingPresenter singleTrainingPresenter;
    public Number_Formater_Aln number_formater_aln;
    public Dialog_Custom Dialog_CustomeInst;
    public BottomSheetDialog mBottomSheetDialog;
    public Adapter_Course adapter_course;
    public LinearLayoutManager mLayoutManager;
    /**
     * This backing list is owned here and handed to the adapter. Response clears it on page 1,
     * appends later pages, then calls notifyDataSetChanged.
     */
    public List<Obj_Data> listinfo;
    /**
     * Copy of Act_Main's config entries, refilled by setConfig on each response.
     */
    public List<Obj_Configs> configs;

    public String product_uuid;
    /**
     * Price code string from the last response. It stays null until the first reply, and tv_add
     * and rl_payment check for that.
     */
    public String price;
    /**
     * Introduce_status 1 opens the introduce screen, and introduce_count 0 hides tv_add.
     * continuous goes to the adapter together with price. lineCount is the description's laid-out
     * line count.
     */
    public int Introduce_status, introduce_count, continuous, lineCount;
    /**
     * Page number of the last requested course page, starting at 1. A value of 1 also tells
     * showWait and Response that this is a fresh load.
     */
    public int current_paging = 1;
    /**
     * True only when the last page came back full. It is cleared before each further request so
     * that scroll events cannot fire a second request while one is in flight.
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * Set once by SetLogOut and never reset.
     */
    public boolean logout_sent = false;

    /**
     * Rebuilt by runnable. onDestroy and each runnable call first remove any pending post of the
     * current animateViewPager.
     */
    public Handler handler;
    public Runnable animateViewPager;
    /**
     * True while the user drags the slider; the Runnable then neither moves the pager nor reposts
     * itself.
     */
    public boolean stopSliding = false;
    /**
     * Milliseconds between automatic slides, followed by the longer pause used after the user
     * lifts a finger.
     */
    public final long ANIM_VIEWPAGER_DELAY = 5000;
    public final long ANIM_VIEWPAGER_DELAY_USER_VIEW = 10000;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump, so inflating this screen's layout passes through
        // ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_single_train);
        continst = this;
        // Views have to be bound before initExpandView and create_adapter use them.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        number_formater_aln = new Number_Formater_Aln();
        // Allocated here so that setConfig can clear it on the first response.
        configs = new ArrayList<>();
        product_uuid = getIntent().getStringExtra("product_uuid");

        ((Global) getApplication()).getGitHubComponent().inject_single_train(this);
        // The injection on the line above has to run first; otherwise both fields are still null
        // here.
        singleTrainingPresenter = new SingleTrainingPresenter(apiInterface != null ? apiInterface : retrofitApiInterface, this, this, this);

        // create_adapter has to come before initi_list, because Response appends to listinfo and
        // uses the adapter created there.
        initExpandView();
        create_adapter();
        initi_list();
    }

    /**
     * A purchase made in the payment dialogs sets the buy flag; the page is then loaded again so
     * prices and courses show the new state.
     */
    @Override
    public void onResume() {
        super.onResume();
        // While listinfo is still empty, as it is right after onCreate has started the first load,
        // no second request is sent.
        if (sharedPreference.getBuycourse() && !listinfo.isEmpty()) {
            initi_list();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the pending slide so the Runnable does not run against a destroyed activity.
        if (handler != null) handler.removeCallbacks(animateViewPager);
        singleTrainingPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Starts the adapter on an empty list with continuous 0 and an empty price; Response replaces
     * both.
     */
    private void create_adapter() {
        listinfo = new ArrayList<>();
        adapter_course = new Adapter_Course(continst);
        adapter_course.setData(listinfo, 0, "");
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rv_list_course.setHasFixedSize(true);
        rv_list_course.setNestedScrollingEnabled(false);
        rv_list_course.setLayoutManager(mLayoutManager);
        rv_list_course.setAdapter(adapter_course);
        rv_list_course.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (mHaveMoreDataToLoad) {
                    mHaveMoreDataToLoad = false;
                    current_paging++;
                    singleTrainingPresenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, current_paging, 2, 0);
                }
            }
        });
    }

    /**
     * Loads page 1 (learning_status 2: all courses). Without a connection only the no-network
     * panel shows.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            // Going back to page 1 makes showWait show the full loader and makes Response replace
            // the list instead of extending it.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            singleTrainingPresenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, current_paging, 2, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up the description's expand animation and wires the toggle button, whose text and arrow
     * switch between the more and less strings.
     */
    public void initExpandView() {
        rt_desc.setAnimationDuration(1000L);
        rt_desc.setInterpolator(new OvershootInterpolator());
        rt_desc.setExpandInterpolator(new OvershootInterpolator());
        rt_desc.setCollapseInterpolator(new OvershootInterpolator());
        button_toggle.setOnClickListener(v -> {
            rt_desc.toggle();
            if (rt_desc.isExpanded()) {
                rt_desc.collapse();
                tvbutton_toggle.setText(R.string.loadmoretext);
                tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_down_black_24dp), null, null, null);
            } else {
                rt_desc.expand();
                tvbutton_toggle.setText(R.string.cloaseloadmoretext);
                tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_drop_up_black_24dp), null, null, null);
            }
        });
    }

    /**
     * Asks a guest to sign in. OK dismisses the dialog and opens Act_Login, while cancel only
     * dismisses it. The dialog is kept in a field so that both listeners can dismiss it.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst, v -> {
            Dialog_CustomeInst.dismiss();
            startActivity(new Intent(continst, Act_Login.class));
        }, v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Config entries with status 0 switch features off: 4 favourites, 21 introduce.
     */
    private void setConfig() {
        configs.clear();
        configs.addAll(Act_Main.getConfigs());
        // Entries of any other type, and enabled entries, change nothing, and nothing here makes a
        // hidden view visible again.
        for (int i = 0; i < configs.size(); i++) {
            if (configs.get(i).getType() == 4 && configs.get(i).getStatus() == 0) {
                iv_favorite.setVisibility(View.GONE);
            } else if (configs.get(i).getType() == 21 && configs.get(i).getStatus() == 0) {
                tv_add.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Guests get the sign-in dialog, and offline the request is skipped with a toast. The answer
     * arrives in Favorite_Store.
     */
    @OnClick(R.id.iv_favorite)
    public void iv_favorite() {
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection())
                singleTrainingPresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, 0);
            else
                Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
        } else {
            showdialogin();
        }
    }

    /**
     * Introduce a friend: open when the training allows it (Introduce_status 1); otherwise a
     * message by price code.
     */
    @OnClick(R.id.tv_add)
    public void tv_add() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
        } else if (Introduce_status == 1) {
            Intent intent = new Intent(continst, Act_Introduce_List.class);
            intent.putExtra("product_uuid", product_uuid);
            startActivity(intent);
        } else if (price == null) {
            Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        } else if (price.equals("-2") || price.equals("0") || price.equals("-1")) {
            // For example, price "-2" with introduce_count 0 gives the not-shared message. "-2"
            // with a positive count, "0" or "-1" give the cannot-give-access message.
            if (introduce_count == 0 && price.equals("-2"))
                Toast.makeText(continst, "این دوره اشتراکی نمی باشد", Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(continst, "نمی توانید به شخصه دیگری دسترسی دهید", Toast.LENGTH_SHORT).show();
        } else {
            // Any other price, whether an amount or "-3", leads to the buy-first message.
            Toast.makeText(continst, "ابتدا بايد دوره را خريداری كنيد", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the training's discussion, for signed-in users only.
     */
    @OnClick(R.id.rl_disscus)
    public void cl_disscus() {
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(continst, Act_Discuss_baladsham.class);
            intent.putExtra("product_uuid", product_uuid);
            startActivity(intent);
        } else {
            showdialogin();
        }
    }

    /**
     * The payment sheet needs login and a price amount: a locked training ("-3") cannot be bought
     * before the earlier ones.
     */
    @OnClick(R.id.rl_payment)
    public void rl_payment() {
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
            return;
        }
        // A null price (no reply yet) and the free, not-sold and paid codes leave the tap with no
        // effect.
        if (price == null || price.equals("0") || price.equals("-1") || price.equals("-2")) {
            return;
        }
        if (price.equals("-3")) {
            Toast.makeText(continst, "ابتدا دوره های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
            return;
        }
        // Both options open a payment screen with the same three extras; only the target activity
        // differs. Each tap builds a new sheet.
        View contentView = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
        contentView.findViewById(R.id.tv_pay_bag).setOnClickListener(v -> {
            Intent intent = new Intent(continst, Dialog_Codeoffe_wallet.class);
            intent.putExtra("uuid_value", product_uuid);
            intent.putExtra("price", price);
            intent.putExtra("type_param", "training");
            startActivity(intent);
        });
        contentView.findViewById(R.id.tv_pay_online).setOnClickListener(v -> {
            Intent intent = new Intent(continst, Dialog_Codeoff.class);
            intent.putExtra("uuid_value", product_uuid);
            intent.putExtra("price", price);
            intent.putExtra("type_param", "training");
            startActivity(intent);
        });
        mBottomSheetDialog = new BottomSheetDialog(continst);
        mBottomSheetDialog.setContentView(contentView);
        mBottomSheetDialog.show();
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    /**
     * Bound to both the no-network panel and the retry panel.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    /**
     * On page 1 the full-screen loader hides the page. Later pages keep the page visible and show
     * the small loader under the list; for example, when scrolling loads page 3, current_paging is
     * 3 and only pv_loadingbt appears.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            llMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            llMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Resets every loading and error panel and shows the page, whichever page was being loaded.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
        llMain.setVisibility(View.VISIBLE);
    }

    /**
     * The retry panel shows over whatever is visible, and its retry reloads from page 1.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products_Single ser_products) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Products_Single ser_products) {
        // Clearing the flag that onResume reads stops repeated reloads until another purchase sets
        // it; the train flag is cleared alongside it.
        sharedPreference.setBuycourse(false);
        sharedPreference.setBuytrain(false);
        Ser_Products_Single.Information information = ser_products.getData().getInformation();

        // Visibility follows the reply's bookmark_able flag, but setConfig at the end may still
        // hide the icon.
        iv_favorite.setVisibility(ser_products.getData().getConfig().getBookmark_able() == 1 ? View.VISIBLE : View.GONE);
        iv_favorite.setImageDrawable(getResources().getDrawable(information.getBookmark() == 1 ? R.drawable.ic_add_favorite : R.drawable.ic_favorite_gray));

        // These fields are read again on every page, so the latest reply decides the price and
        // introduce state.
        price = information.getPrice();
        Introduce_status = information.getIntroduce_status();
        introduce_count = information.getIntroduce_count();
        continuous = information.getContinuous();
        tv_title_train.setText(information.getTitle());
        ((TextView) findViewById(R.id.tv_title)).setText(information.getTitle());
        // Introduce is hidden for free trainings and whenever introduce_count is 0.
        tv_add.setVisibility(price.equals("0") || introduce_count == 0 ? View.GONE : View.VISIBLE);

        // The slider is built only on page 1, so later pages do not restart its timer.
        if (current_paging == 1) {
            List<Obj_Slider> sliders = information.getSlider();
            if (sliders == null || sliders.size() == 0) {
                rlLp_slider.setVisibility(View.GONE);
            } else {
                rlLp_slider.setVisibility(View.VISIBLE);
                initSlider(sliders);
            }
        }

        // Price codes: "0" free, "-1" not sold on its own, "-2" paid, "-3" locked until the
        // earlier trainings are bought; anything else is an amount with the payment bar.
        switch (price) {
            case "0":
                tv_price.setVisibility(View.VISIBLE);
                tv_price.setText("رایگان");
                rl_payment.setVisibility(View.GONE);
                break;
            case "-1":
                tv_price.setVisibility(View.INVISIBLE);
                rl_payment.setVisibility(View.GONE);
                break;
            case "-2":
                tv_price.setVisibility(View.VISIBLE);
                tv_price.setText("پرداخت شده");
                rl_payment.setVisibility(View.GONE);
                break;
            case "-3":
                tv_price.setVisibility(View.VISIBLE);
                tv_price.setText("غیر قابل خرید");
                rl_payment.setVisibility(View.GONE);
                break;
            default:
                tv_price.setVisibility(View.VISIBLE);
                // Any other value is treated as an amount. It is formatted, its digits are
                // converted by replaceEngToArb, the currency word is appended, and the payment bar
                // is shown.
                tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(price)) + " تومان");
                rl_payment.setVisibility(View.VISIBLE);
                break;
        }

        String description = information.getDescription();
        // Null or empty hides the whole description block.
        if (description == null || description.equals("")) {
            ll_desc.setVisibility(View.GONE);
        } else {
            ll_desc.setVisibility(View.VISIBLE);
            rt_desc.setRichText(description);
            // The line count needs a finished layout, so it is read in a post after the text is
            // set. The toggle is hidden only for 1 to 4 lines: 3 lines hides it, while 7 lines or
            // 0 lines show it.
            rt_desc.post(() -> {
                if (rt_desc.getLayout() == null) return;
                lineCount = rt_desc.getLayout().getLineCount();
                button_toggle.setVisibility(lineCount < 5 && lineCount > 0 ? View.GONE : View.VISIBLE);
            });
        }

        // Page 1 replaces the list and later pages append to it.
        if (current_paging == 1) {
            listinfo.clear();
        }
        listinfo.addAll(ser_products.getData().getList());
        // continuous and price are passed again on each page, so every row sees the current
        // values.
        adapter_course.setData(listinfo, continuous, price);
        adapter_course.notifyDataSetChanged();
        tvNotItem.setVisibility(listinfo.size() == 0 ? View.VISIBLE : View.GONE);
        // More pages are assumed only when this page is full. With perPage 10, a page of 10 rows
        // sets the flag and a page of 7 rows clears it, which stops the endless listener.
        mHaveMoreDataToLoad = ser_products.getData().getList().size() == ser_products.getData().getMeta().getPerPage();

        // Called last, so a feature turned off in the configs overrides the visibility set above
        // from the reply.
        setConfig();
    }

    @Override
    public void showWaitFav() {
        // INVISIBLE keeps the icon's space while the spinner shows.
        pb_fav.setVisibility(View.VISIBLE);
        iv_favorite.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitFav() {
        pb_fav.setVisibility(View.INVISIBLE);
        iv_favorite.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureFav(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store ser_favorite_store) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * The icon follows the bookmark value of the answer.
     */
    @Override
    public void Favorite_Store(Ser_Favorite_Store ser_status_change) {
        // A false status leaves the icon unchanged. On success the setfav_train preference flag is
        // set, and then the icon and the message follow the new bookmark value.
        if (ser_status_change.isStatus()) {
            sharedPreference.setfav_train(true);
            if (ser_status_change.getBookmark() == 1) {
                iv_favorite.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_favorite));
                Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
            } else {
                iv_favorite.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_gray));
                Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void initSlider(final List<Obj_Slider> sliders) {
        // The height is half of what Global.getSizeScreen returns, plus 30; for a value of 1080
        // that gives 570.
        ViewGroup.LayoutParams params = rlLp_slider.getLayoutParams();
        params.height = Global.getSizeScreen(continst) / 2 + 30;
        rlLp_slider.setLayoutParams(params);

        // Asking the parent not to intercept keeps a horizontal drag with the pager. A drag stops
        // the automatic sliding, and lifting the finger rebuilds the Runnable and resumes after
        // the longer 10000 ms pause. Returning false lets the pager still handle the swipe.
        mViewPager.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (handler != null && !stopSliding) {
                        stopSliding = true;
                        handler.removeCallbacks(animateViewPager);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    stopSliding = false;
                    runnable(sliders.size());
                    handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY_USER_VIEW);
                    break;
            }
            return false;
        });

        ImageSlideAdapter adapter = new ImageSlideAdapter(continst, sliders);
        mViewPager.setAdapter(adapter);
        indicator.setViewPager(mViewPager);
        // Registers the indicator for data changes so that its dots follow the adapter's page
        // count.
        adapter.registerDataSetObserver(indicator.getDataSetObserver());

        // The timer is restarted from scratch, so calling initSlider again does not leave an old
        // Runnable running.
        if (handler != null) handler.removeCallbacks(animateViewPager);
        runnable(sliders.size());
        handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
    }

    /**
     * Moves the slider one page every ANIM_VIEWPAGER_DELAY ms, back to the first after the last.
     */
    public void runnable(final int size) {
        if (handler != null) handler.removeCallbacks(animateViewPager);
        // A fresh Handler is created on each call. The old one's pending post was removed first,
        // so only one chain of slides runs.
        handler = new Handler();
        animateViewPager = () -> {
            if (!stopSliding) {
                // With 3 slides, page 2 jumps to page 0 without animation, and pages 0 and 1
                // animate to the next page.
                if (mViewPager.getCurrentItem() == size - 1) {
                    mViewPager.setCurrentItem(0);
                } else {
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                }
                // Reposts itself only while not paused; a drag ends the chain until ACTION_UP
                // starts a new one.
                handler.postDelayed(animateViewPager, ANIM_VIEWPAGER_DELAY);
            }
        };
    }

    /**
     * A 401: the logout request is sent, and its answer (whatever it is) signs out and restarts at
     * Splash. A 401 on the logout request itself restarts at once.
     */
    @Override
    public void SetLogOut() {
        if (logout_sent) {
            restart_logged_out();
            return;
        }
        logout_sent = true;
        // Sends the user uuid, the token, this device's ANDROID_ID and the value from
        // Act_Main.getMacAddr. The logout callbacks below then restart the app.
        singleTrainingPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId_2(), Act_Main.getMacAddr(), 0);
    }

    private void restart_logged_out() {
        // Hands LogoutHelper the stored session, this activity, Splash and flags that clear the
        // back stack.
        LogoutHelper.logout(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * No loader is shown for the logout request.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    /**
     * Failure and server failure also restart, so signing out does not depend on the logout
     * request succeeding.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        restart_logged_out();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        restart_logged_out();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        restart_logged_out();
    }

    private String getDeviceId_2() {
        // The Settings.Secure ANDROID_ID of this device, sent with the logout request.
        return Settings.Secure.getString(continst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

}

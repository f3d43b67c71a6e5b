/*
 * Shows one training course inside its host activity: it loads the course details, fills the
 * price, favorite, reminder, add and description views, and builds a three-page tab pager of
 * course lists. onCreateView binds the views, injects the API, creates the presenter and requests
 * the course through initi. Results come back through the view callbacks: Response fills the
 * screen and asks the presenter for the page models, which arrive in OnCreateFrags. Favorite
 * changes use a separate request with their own wait and failure callbacks. Shared preferences
 * carry state between screens: the purchase flag triggers a reload in onResume, and per-page flags
 * decide whether a selected tab reloads.
 */
package garvidor.companyapp.baladsham.Project.Training.Fragment.Train_Percent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Obj_Slider;
import garvidor.companyapp.baladsham.BaseModel.Ser_Products_Single;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.Number_Formater_Aln;
import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.baladsham.Project.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.baladsham.Project.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.baladsham.Project.Splash.Model.Obj_Configs;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.baladsham.Project.Training.Adapter.Adapter_Train_tab;
import garvidor.companyapp.baladsham.Project.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.baladsham.Project.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.baladsham.Project.Training.Fragment.Type_Trains.Frg_Training_Type;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * Serves as the view for Frg_TrainingPercentPresenter and as the target of SetLogOut.
 * set_product_uuid must be called before the view is created, because onCreateView sends
 * product_uuid in its first request.
 */
public class Frg_Training_Percent extends Fragment implements Frg_TrainingPercentView, UnauthorizedView {

    @BindView(R.id.llbutton_toggle)
    LinearLayout button_toggle;
    @BindView(R.id.ll_desc)
    LinearLayout ll_desc;
    @BindView(R.id.tablayout_frg_train_percent)
    RecyclerTabLayout tabLayout;
    @BindView(R.id.viewPager_frg_train_percent)
    RtlViewPager viewPager;
    @BindView(R.id.tvexpandview)
    TextView tvbutton_toggle;
    @BindView(R.id.iv_fav)
    ImageView iv_fav;
    @BindView(R.id.iv_reminder)
    ImageView iv_reminder;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.rl_payment)
    RelativeLayout rl_payment;
    @BindView(R.id.rl_fav)
    RelativeLayout rl_fav;
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;
    @BindView(R.id.rt_desc)
    RichText rt_desc;
    @BindView(R.id.pb_fav)
    AVLoadingIndicatorView pb_fav;
    @BindView(R.id.tv_payment)
    TextView tv_payment;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_user_access_count)
    TextView tv_user_access_count;
    /**
     * Line count of the rendered description, read after layout to decide whether the expand
     * button is needed.
     */
    private int lineCount = 0;
    private String product_uuid, title;
    /**
     * Price as the server sends it: "0", "-1" and "-2" are sentinel values handled in Response and
     * tv_add, and any other value is shown as an amount.
     */
    private String price;
    /**
     * Copied from the last Response. tv_add reads Introduce_status and introduce_count, the pager
     * pages receive continuous, and isFav picks the initial heart icon.
     */
    private int Introduce_status, introduce_count, continuous, comment_able, isFav;
    @Inject
    public RetrofitApiInterface retrofitApi;
    private Number_Formater_Aln number_formater_aln;
    private FragmentActivity continst;
    private ForumViewPagerModel forumViewPagerModel;
    private ClsSharedPreference sharedPreference;
    private Frg_TrainingPercentPresenter frg_trainingPresenter;
    /**
     * Kept in a field so the dialog's own button lambdas can dismiss it.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Stays null until the first OnCreateFrags, so a non-null adapter means the pager is already
     * built.
     */
    private ViewPager_Forum adapter;
    /**
     * Stored so OnCreateFrags can call onPageSelected directly on a reload, without a real page
     * change.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * Index of the last selected page. It starts at 2 to match setCurrentItem(2), so the first
     * set_type call targets that page before any selection event.
     */
    private int pageViewPager = 2;
    private List<Obj_Slider> listSlider;
    @BindView(R.id.rl_main)
    NestedScrollView rlMain;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    /**
     * Filled from Act_Main.getConfigs in setConfig and scanned to hide features that are switched
     * off.
     */
    List<Obj_Configs> configs;


    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreference.getBuycourse()) {
            initi(2);
        }
    }

    /**
     * Runs last in Response, so it can hide views that Response has just made visible. Each config
     * entry is matched against types 21, 4 and 19 with status 0, which hide the add button, the
     * favorite box and the reminder icon. An entry matches at most one branch of the else-if
     * chain.
     */
    private void setConfig() {
        configs.addAll(Act_Main.getConfigs());
        for (int i = 0; i < configs.size(); i++) {
            if ((configs.get(i).getType() == 21 && configs.get(i).getStatus() == 0)) {
                rl_add.setVisibility(View.GONE);
            } else if ((configs.get(i).getType() == 4 && configs.get(i).getStatus() == 0)) {
                rl_fav.setVisibility(View.GONE);
            } else if ((configs.get(i).getType() == 19 && configs.get(i).getStatus() == 0)) {
                iv_reminder.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Offers login: the OK button dismisses the dialog and opens Act_Login, and the cancel button
     * only dismisses it.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(continst,
                v -> {
                    Dialog_CustomeInst.dismiss();
                    startActivity(new Intent(continst, Act_Login.class));
                },
                v -> {
                    Dialog_CustomeInst.dismiss();
                });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    @Override
    public void Favorite_Store(Ser_Favorite_Store data) {
        if (data.isStatus()) {
            // Records that a favorite changed, so other screens can read it from preferences.
            sharedPreference.setfav_train(true);
            if (data.getBookmark() == 1) {
                iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_red_24dp));
                Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
            } else {
                iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_24dp_gray));
                Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> list) {
        // A reload (after a purchase) keeps the pages already shown and reloads the current one;
        // the others reload when selected, since their flags are cleared.
        if (adapter != null) {
            // Clearing all three flags lets every page reload when it is next selected.
            sharedPreference.SetStatuscomplete(false);
            sharedPreference.SetStatustraining(false);
            sharedPreference.SetStatusAllType(false);
            pageChangeListener.onPageSelected(viewPager.getCurrentItem());
            return;
        }
        // The pages are fragments nested in this fragment, so they belong to its child manager.
        adapter = new ViewPager_Forum(getChildFragmentManager(), list);
        viewPager.setAdapter(adapter);

        // These flags start cleared, so each page loads its list the first time it is selected.
        sharedPreference.SetStatuscomplete(false);
        sharedPreference.SetStatustraining(false);
        sharedPreference.SetStatusAllType(false);

        // The current item is set before the page listener is added, so no onPageSelected call
        // happens for page 2: it loads itself when its view is created (OnCreateOrders gives
        // every page its type).
        viewPager.setCurrentItem(2);
        // The tab strip is attached to the pager after setCurrentItem(2), so it starts on the same
        // page.
        tabLayout.setUpWithAdapter(new Adapter_Train_tab(getActivity(), viewPager));
        ((Frg_Training_Type) adapter.getItem(pageViewPager)).set_type(2, continuous, product_uuid);
        // PageIndicator extends ViewPager.OnPageChangeListener, so it can be registered directly.
        // Only onPageSelected does any work; the other overrides are empty.
        viewPager.addOnPageChangeListener(pageChangeListener = new PageIndicator() {
            @Override
            public void setViewPager(ViewPager view) {

            }

            @Override
            public void setViewPager(ViewPager view, int initialPosition) {

            }

            @Override
            public void setCurrentItem(int item) {

            }

            @Override
            public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

            }

            @Override
            public void notifyDataSetChanged() {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Maps the tab position to a list type: position 0 gives type 1 (flag
                // getSetStatuscomplete), position 1 gives type 0 (getSetStatustraining) and
                // position 2 gives type 2 (getStatusAllType). If the page's flag is already set,
                // the method returns early and the page keeps its list. Otherwise the type is set
                // and initi_list reloads it.
                pageViewPager = position;
                switch (pageViewPager) {
                    case 0:
                        if (sharedPreference.getSetStatuscomplete())
                            return;
                        ((Frg_Training_Type) adapter.getItem(pageViewPager)).set_type(1, continuous, product_uuid);
                        break;
                    case 1:
                        if (sharedPreference.getSetStatustraining())
                            return;
                        ((Frg_Training_Type) adapter.getItem(pageViewPager)).set_type(0, continuous, product_uuid);
                        break;
                    case 2:
                        if (sharedPreference.getStatusAllType())
                            return;
                        ((Frg_Training_Type) adapter.getItem(pageViewPager)).set_type(2, continuous, product_uuid);

                        break;
                    default:
                        // Any position outside 0 to 2 falls through to here, so no page is
                        // reloaded.
                        return;
                }
                ((Frg_Training_Type) adapter.getItem(pageViewPager)).initi_list();
            }
        });
    }

    @Override
    public void Response(Ser_Products_Single data) {
        rlMain.setVisibility(View.VISIBLE);
        sharedPreference.setBuycourse(false);
        sharedPreference.setBuytrain(false);
        // Starts from bookmark_able; setConfig may still hide the favorite box later.
        if (data.getData().getConfig().getBookmark_able() == 1) {
            rl_fav.setVisibility(View.VISIBLE);
        } else {
            rl_fav.setVisibility(View.GONE);
        }
        continuous = data.getData().getInformation().getContinuous();
        price = data.getData().getInformation().getPrice();
        // Asks the presenter for the pager pages. This runs on every Response, and OnCreateFrags
        // decides between building the pager and reloading it.
        initiFragments(continuous, price);
        isFav = data.getData().getInformation().getBookmark();
        title = data.getData().getInformation().getTitle();
        tv_title.setText(title);
        // A count of 0 hides the line; any other count is shown with the caption appended, for
        // example 12 gives "12 " followed by the caption.
        if (data.getData().getInformation().getUserAccessCount() == 0) {
            tv_user_access_count.setVisibility(View.GONE);
        } else
            tv_user_access_count.setText(data.getData().getInformation().getUserAccessCount() + " نفر در این دوره شرکت کرده است");
        if (data.getData().getInformation().getRemember_status() == 0) {
            iv_reminder.setVisibility(View.GONE);
        }

        Introduce_status = data.getData().getInformation().getIntroduce_status();
        introduce_count = data.getData().getInformation().getIntroduce_count();
        listSlider = data.getData().getInformation().getSlider();
        // The add button is hidden for free courses and when introduce_count is 0. For example,
        // price "50000" with introduce_count 3 shows it, and setConfig can still hide it through
        // config type 21.
        if (price.equals("0") || introduce_count == 0) {
            rl_add.setVisibility(View.GONE);
        } else {
            rl_add.setVisibility(View.VISIBLE);
        }
        if (isFav == 1) {
            iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_red_24dp));
        } else {
            iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_24dp_gray));
        }

        // Passed to the host activity together with the slider list, which the activity uses for
        // its own slider and comment views.
        comment_able = data.getData().getConfig().getComment_able();
        ((Act_Training_Single_Percent) getActivity()).get_slider_comment(listSlider, comment_able);
        // "0" shows the free label and "-2" the paid label, both without the pay button. "-1"
        // hides both the price and the pay button. Any other string is formatted by
        // GetMoneyFormat, converted by replaceEngToArb and given the currency suffix, and the pay
        // button is shown.
        switch (price) {
            case "0":
                tv_price.setVisibility(View.VISIBLE);
                tv_price.setText("رایگان");
                rl_payment.setVisibility(View.GONE);
                break;
            case "-1":
                tv_price.setVisibility(View.GONE);
                rl_payment.setVisibility(View.GONE);
                break;
            case "-2":
                tv_price.setVisibility(View.VISIBLE);
                tv_price.setText("پرداخت شده");
                rl_payment.setVisibility(View.GONE);
                break;
            default:
                tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(data.getData().getInformation().getPrice())) + " تومان");
                rl_payment.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.VISIBLE);
        }
        // An empty description hides the whole description block, including its toggle button.
        if (data.getData().getInformation().getDescription().equals("")) {
            ll_desc.setVisibility(View.GONE);
        } else {
            rt_desc.setRichText("" + data.getData().getInformation().getDescription());

            // Posted so it runs after the text has been laid out, when getLayout can report a line
            // count. 1 to 4 lines hide the toggle, so 3 lines hide it. 0 lines, or 5 or more, show
            // it, so 7 lines show it.
            rt_desc.post(() -> {
                lineCount = rt_desc.getLayout().getLineCount();
                if (lineCount < 5 && lineCount > 0) {
                    button_toggle.setVisibility(View.GONE);
                } else {
                    button_toggle.setVisibility(View.VISIBLE);
                }
            });

        }
        setConfig();
    }

    @OnClick({R.id.tv_tryconnection,
            R.id.tvAll_tryconnection})
    public void clicktvAll_tryconnection() {
        // Both retry buttons, on the no-network view and on the error view, repeat the same course
        // request as onCreateView.
        initi(2);
    }

    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent i = new Intent(getActivity(), Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        getActivity().finish();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frg_train_percent, container, false);
        // Views must be bound before anything below touches them, including initExpandView and the
        // wait callbacks.
        ButterKnife.bind(this, rootView);
        continst = getActivity();
        sharedPreference = new ClsSharedPreference(getActivity());
        number_formater_aln = new Number_Formater_Aln();
        configs = new ArrayList<>();
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_course_info_percent(this);
        frg_trainingPresenter = new Frg_TrainingPercentPresenter(retrofitApi, this, getActivity(), this);

        forumViewPagerModel = new ForumViewPagerModel();
        initExpandView();
        // This first request needs the presenter created above and a product_uuid that was already
        // set.
        initi(2);
        tv_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A guest tapping pay gets the login dialog. A logged-in user gets a bottom sheet
                // with two payment choices.
                if (sharedPreference.isLoggedIn()) {
                    View view1 = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
                    view1.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The wallet and online options send the same three extras
                            // (uuid_value, price and type_param "training") and differ only in the
                            // activity they open.
                            Intent intent = new Intent(continst, Dialog_Codeoffe_wallet.class);
                            intent.putExtra("uuid_value", product_uuid);
                            intent.putExtra("price", price);
                            intent.putExtra("type_param", "training");
                            startActivity(intent);
                        }
                    });
                    view1.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(continst, Dialog_Codeoff.class);
                            intent.putExtra("uuid_value", product_uuid);
                            intent.putExtra("price", price);
                            intent.putExtra("type_param", "training");
                            startActivity(intent);
                        }
                    });

                    mBottomSheetDialog = new BottomSheetDialog(continst);
                    mBottomSheetDialog.setContentView(view1);
                    mBottomSheetDialog.show();
                } else {
                    showdialogin();
                }
            }
        });
        return rootView;
    }

    public void initExpandView() {
        // Expand and collapse animate over 1000 ms, with an overshoot at the end of the motion.
        rt_desc.setAnimationDuration(1000L);
        rt_desc.setInterpolator(new OvershootInterpolator());
        rt_desc.setExpandInterpolator(new OvershootInterpolator());
        rt_desc.setCollapseInterpolator(new OvershootInterpolator());
        button_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The label text and arrow switch between the load-more state with a down arrow
                // and the close state with an up arrow.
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
            }
        });
        rt_desc.setOnExpandListener(new RichText.OnExpandListener() {
            @Override
            public void onExpand(RichText view) {
            }

            @Override
            public void onCollapse(RichText view) {
            }
        });
    }

    /**
     * responce is passed to get_list_course as its fifth argument; every caller in this class
     * passes 2. When there is no network, no request is sent: the activity is told to retry and
     * the no-network view appears.
     */
    public void initi(int responce) {
        if (Global.NetworkConnection())
            frg_trainingPresenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, responce, 0);
        else {
            ((Act_Training_Single_Percent) getActivity()).try_again();
            // This view is cleared again by showWait or removeWait on the next request.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    public void set_product_uuid(String product_uuid) {
        this.product_uuid = product_uuid;
    }

    @Override
    public void onFailure(String app_error) {
        ((Act_Training_Single_Percent) getActivity()).try_again();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureFav(String app_error) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products_Single response) {
        ((Act_Training_Single_Percent) getActivity()).try_again();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        ((Act_Training_Single_Percent) getActivity()).show_wait();
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        ((Act_Training_Single_Percent) getActivity()).remove_wait();
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void showWaitFav() {
        // INVISIBLE, rather than GONE, keeps the icon's space, so swapping in the spinner does not
        // move the surrounding layout.
        pb_fav.setVisibility(View.VISIBLE);
        iv_fav.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitFav() {
        pb_fav.setVisibility(View.INVISIBLE);
        iv_fav.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_add)
    public void tv_add() {
        if (sharedPreference.isLoggedIn()) {
            if (Introduce_status == 1) {
                Intent intent = new Intent(continst, Act_Introduce_List.class);
                intent.putExtra("product_uuid", product_uuid);
                continst.startActivity(intent);
            } else if (price.equals("-2") || price.equals("0") || price.equals("-1")) {
                if (introduce_count == 0 && price.equals("-2")) {
                    Toast.makeText(continst, "این دوره اشتراکی نمی باشد", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(continst, "نمی توانید به شخصه دیگری دسترسی دهید", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(continst, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u064a\u062f \u062f\u0648\u0631\u0647 \u0631\u0627 \u062e\u0631\u064a\u062f\u0627\u0631\u06cc \u0643\u0646\u064a\u062f", Toast.LENGTH_SHORT).show();
            }
        } else {
            showdialogin();
        }
    }

    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        if (sharedPreference.isLoggedIn()) {
            if (Global.NetworkConnection())
                frg_trainingPresenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, 1, 0);
            else
                Toast.makeText(getActivity(), R.string.check_net, Toast.LENGTH_SHORT).show();
        } else {
            showdialogin();
        }
    }

    @OnClick(R.id.iv_reminder)
    public void iv_reminder() {
        // Opens the reminder list for this course, passing its uuid and title. Guests get the
        // login dialog instead.
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(getContext(), Act_ReminderList.class);
            intent.putExtra("tarin_uuid", product_uuid);
            intent.putExtra("train_name", title);
            startActivity(intent);
        } else
            showdialogin();
    }

    /**
     * Uses the product_uuid field, not a parameter, so it must already be set. The pages come back
     * through OnCreateFrags.
     */
    public void initiFragments(int continuous, String price) {
        frg_trainingPresenter.OnCreateOrders(continuous, product_uuid, price);
    }
}

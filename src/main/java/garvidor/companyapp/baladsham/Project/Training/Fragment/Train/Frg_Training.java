/*
 * Shows one training course: its title, price, description, bookmark and reminder controls, and a
 * paged list of its lessons. onCreateView binds the views, injects the Retrofit interface, builds
 * a presenter and requests page 1 through initi_list. The presenter answers through the
 * Frg_TrainingView callbacks (showWait, Response, removeWait and the failure hooks). Response
 * stores price, title and introduce values in fields that the click handlers read later, and
 * set_product_uuid must run before the view is created so that requests carry the course id. The
 * host activity is cast to Act_Training_Single for slider, wait and retry calls.
 */
package garvidor.companyapp.baladsham.Project.Training.Fragment.Train;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Obj_Slider;
import garvidor.companyapp.baladsham.BaseModel.Ser_Products_Single;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.Number_Formater_Aln;
import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.baladsham.Project.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.baladsham.Project.Splash.Model.Obj_Configs;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.baladsham.Project.Training.Adapter.Adapter_Courses;
import garvidor.companyapp.baladsham.Project.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.baladsham.Project.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Frg_Training extends Fragment implements Frg_TrainingView , UnauthorizedView {
    /**
     * current_paging is the page number sent with the next request: initi_list resets it to 1 and
     * the scroll listener raises it. Introduce_status, introduce_count and comment_able are copied
     * from the latest Response and read later by tv_add or handed to the host activity.
     */
    int current_paging = 1,Introduce_status,introduce_count,comment_able;
    private ForumViewPagerModel forumViewPagerModel;
    public int lineCount = 0;
    @BindView(R.id.llbutton_toggle)
    LinearLayout button_toggle;
    @BindView(R.id.tvexpandview)
    TextView tvbutton_toggle;

    @BindView(R.id.iv_fav)
    ImageView iv_fav;

    @BindView(R.id.pb_fav)
    AVLoadingIndicatorView pb_fav;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;

    @BindView(R.id.llMain)
    LinearLayout llMain;

    /**
     * Host activity captured in onCreateView and used as the Context for intents, dialogs and
     * toasts.
     */
    FragmentActivity continst;
    /**
     * Lesson items gathered across pages; each Response appends its page here and hands the whole
     * list to the adapter.
     */
    List<Obj_Data> listinfo;
    List<Obj_Slider> listSlider;
    LinearLayoutManager mLayoutManager;
    Adapter_Courses adapter_courses;
    @BindView(R.id.rvList)
    RecyclerView rv_list_course;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    TextView tvNotItem;

    @BindView(R.id.ll_desc)
    LinearLayout ll_desc;
    @BindView(R.id.rt_desc)
    RichText rt_desc;

    @BindView(R.id.iv_reminder)
    ImageView iv_reminder;

    @BindView(R.id.rl_add)
    RelativeLayout rl_add;
    @BindView(R.id.rl_fav)
    RelativeLayout rl_fav;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_user_access_count)
    TextView tv_user_access_count;
    @BindView(R.id.rl_payment)
    RelativeLayout rl_payment;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_payment)
    TextView tv_payment;

    Number_Formater_Aln number_formater_aln;

    String product_uuid;
    /**
     * Price arrives as a string. Besides real amounts, the values "-1", "0" and "-2" each pick
     * their own branch in Response and tv_add, so every check is a string comparison rather than a
     * numeric one.
     */
    String price;
    ClsSharedPreference sharedPreference;
    Dialog_Custom Dialog_CustomeInst;
    List<Obj_Configs> configs;
    String title, percentMode;
    @Inject
    public RetrofitApiInterface retrofitApi;
    Frg_TrainingPresenter frg_trainingPresenter;
    /**
     * isFav is the bookmark flag from the last Response, where 1 shows the red icon. continuous is
     * passed unchanged to the adapter.
     */
    int isFav, continuous;
    /**
     * True only when the last page came back full. It gates scroll loading and decides whether
     * Response attaches the adapter or only notifies it.
     */
    boolean mHaveMoreDataToLoad = false;
    BottomSheetDialog mBottomSheetDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_train, container, false);
        ButterKnife.bind(this, v);
        continst = getActivity();
        configs = new ArrayList<>();
        sharedPreference = new ClsSharedPreference(getActivity());

        number_formater_aln = new Number_Formater_Aln();
        forumViewPagerModel = new ForumViewPagerModel();

        ((Global) getActivity().getApplication()).getGitHubComponent().inject_course_info(Frg_Training.this);
        frg_trainingPresenter = new Frg_TrainingPresenter(retrofitApi, this, getActivity(), this);

        // initExpandView and create_adapter must run before initi_list, because initi_list needs
        // mLayoutManager for its scroll listener and Response needs listinfo and adapter_courses.
        initExpandView();
        create_adapter();
        initi_list();

        // A logged-in user gets a new bottom sheet on each tap. Its two options open different
        // payment activities, but both pass the same course uuid, price and type extras. A guest
        // gets the login prompt instead.
        tv_payment.setOnClickListener(view -> {
            if (sharedPreference.isLoggedIn()) {
                View view1 = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
                view1.findViewById(R.id.tv_pay_bag).setOnClickListener(view12 -> {
                    Intent intent = new Intent(continst, Dialog_Codeoffe_wallet.class);
                    intent.putExtra("uuid_value", product_uuid);
                    intent.putExtra("price", price);
                    intent.putExtra("type_param", "training");
                    startActivity(intent);
                });
                view1.findViewById(R.id.tv_pay_online).setOnClickListener(view13 -> {

                    Intent intent = new Intent(continst, Dialog_Codeoff.class);
                    intent.putExtra("uuid_value", product_uuid);
                    intent.putExtra("price", price);
                    intent.putExtra("type_param", "training");
                    startActivity(intent);
                });

                mBottomSheetDialog = new BottomSheetDialog(continst);
                mBottomSheetDialog.setContentView(view1);
                mBottomSheetDialog.show();

            } else {
                showdialogin();
            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // When the purchase flag is set, the list is reloaded from page 1 on return to the screen.
        // Response resets the flag, so this happens once per purchase. The isEmpty check skips the
        // reload when nothing has loaded yet.
        if (sharedPreference.getBuycourse() && !listinfo.isEmpty()) {
            listinfo.clear();
            adapter_courses.clear();
            adapter_courses.notifyDataSetChanged();
            initi_list();
        }
    }

    private void setConfig() {
        // Copies the configs held by Act_Main and checks every entry. An entry of type 21, 4 or 19
        // with status 0 hides rl_add, rl_fav or iv_reminder. This only ever hides views, and
        // because it runs at the end of Response it overrides the visibility Response set earlier;
        // for example, rl_add shown for a paid course is hidden again.
        configs.addAll(Act_Main.getConfigs());

        for (int i = 0; i < configs.size(); i++) {

            if (configs.get(i).getType() == 21 && configs.get(i).getStatus() == 0) {
                rl_add.setVisibility(View.GONE);
            } else if (configs.get(i).getType() == 4 && configs.get(i).getStatus() == 0) {
                rl_fav.setVisibility(View.GONE);
            } else if (configs.get(i).getType() == 19 && configs.get(i).getStatus() == 0) {
                iv_reminder.setVisibility(View.GONE);
            }
        }
    }

    private void showdialogin() {
        // The field holds the dialog so both lambdas can dismiss it. Confirming also opens
        // Act_Login; cancelling only closes the dialog.
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
            Dialog_CustomeInst.dismiss();
            startActivity(new Intent(continst, Act_Login.class));
        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        // Favourite toggling needs both a login and a network connection. The result comes back in
        // Favorite_Store, while showWaitFav and removeWaitFav swap the icon with its progress
        // indicator.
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
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(getContext(), Act_ReminderList.class);
            // The extra keys must match the names Act_ReminderList reads, exactly as spelled.
            intent.putExtra("tarin_uuid", product_uuid);
            intent.putExtra("train_name", title);
            startActivity(intent);

        } else {
            showdialogin();
        }
    }

    @Override
    public void Favorite_Store(Ser_Favorite_Store ser_favorite_store) {
        // Nothing changes unless the server reports success. The icon and toast then follow the
        // bookmark value the server returns, not the earlier isFav, and the preference flag
        // records that a training favourite changed.
        if (ser_favorite_store.isStatus()) {
            sharedPreference.setfav_train(true);
            if (ser_favorite_store.getBookmark() == 1) {
                iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_red_24dp));
                Toast.makeText(continst, "به لیست علاقه مندی ها اضافه شد", Toast.LENGTH_SHORT).show();
            } else {
                iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_24dp_gray));
                Toast.makeText(continst, "از لیست علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void Response(Ser_Products_Single ser_products_single) {
        // A first page, or a load made when no more data was expected, replaces the list instead
        // of appending to it. For example, after initi_list (page 1, flag false) the list is
        // cleared, while a scroll load of page 2 with the flag true is appended.
        if ((current_paging == 1 || mHaveMoreDataToLoad == false) && !listinfo.isEmpty()) {
            listinfo.clear();
        }

        llMain.setVisibility(View.VISIBLE);
        // Clears both purchase flags so onResume does not reload again until another purchase sets
        // them.
        sharedPreference.setBuycourse(false);
        sharedPreference.setBuytrain(false);


        if (ser_products_single.getData().getConfig().getBookmark_able() == 1) {
            rl_fav.setVisibility(View.VISIBLE);
        } else {
            rl_fav.setVisibility(View.GONE);
        }

        isFav = ser_products_single.getData().getInformation().getBookmark();
        price = ser_products_single.getData().getInformation().getPrice();
        title = ser_products_single.getData().getInformation().getTitle();
        tv_title.setText(title);

        continuous = ser_products_single.getData().getInformation().getContinuous();
        // A count of 0 hides the label. Otherwise the label shows the number followed by a fixed
        // suffix. This branch never makes the label visible again.
        if (ser_products_single.getData().getInformation().getUserAccessCount() == 0) {
            tv_user_access_count.setVisibility(View.GONE);
        } else {
            tv_user_access_count.setText(ser_products_single.getData().getInformation().getUserAccessCount() + " نفر در این دوره شرکت کرده است");
        }

        if (ser_products_single.getData().getInformation().getRemember_status() == 0) {
            iv_reminder.setVisibility(View.GONE);
        }
        Introduce_status = ser_products_single.getData().getInformation().getIntroduce_status();
        introduce_count = ser_products_single.getData().getInformation().getIntroduce_count();

        listSlider = ser_products_single.getData().getInformation().getSlider();

        // The share button shows only when the price is not "0" and introduce_count is not zero;
        // for example, price "-2" with a count of 3 shows it. setConfig may still hide it
        // afterwards.
        if (price.equals("0") || introduce_count == 0) {
            rl_add.setVisibility(View.GONE);
        } else
            rl_add.setVisibility(View.VISIBLE);

        if (isFav == 1)
            iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_red_24dp));
        else
            iv_fav.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_fav_24dp_gray));


        comment_able = ser_products_single.getData().getConfig().getComment_able();
        ((Act_Training_Single) getActivity()).get_slider_comment(listSlider, comment_able);


        // "-1" hides both the price and the payment row. "0" and "-2" show a fixed label and hide
        // payment. Any other value is treated as an amount: GetMoneyFormat formats it,
        // replaceEngToArb converts its digits, a currency suffix is added and the payment row is
        // shown. The pager title is set to training for "0" and "-2", to training_login for
        // amounts, and left unset for "-1".
        switch (price) {
            case "-1":
                tv_price.setVisibility(View.GONE);
                rl_payment.setVisibility(View.GONE);

                break;
            case "0":
                tv_price.setVisibility(View.VISIBLE);
                tv_price.setText("رایگان");
                rl_payment.setVisibility(View.GONE);
                forumViewPagerModel.setTitle(continst.getResources().getString(R.string.training));
                break;
            case "-2":
                tv_price.setVisibility(View.VISIBLE);
                tv_price.setText(("پرداخت شده"));
                forumViewPagerModel.setTitle(continst.getResources().getString(R.string.training));
                rl_payment.setVisibility(View.GONE);
                break;
            default:
                tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(ser_products_single.getData().getInformation().getPrice())) + " تومان");
                rl_payment.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.VISIBLE);
                forumViewPagerModel.setTitle(continst.getResources().getString(R.string.training_login));
                break;
        }

        // An empty description hides the whole block. Otherwise the line count is read inside
        // post, because the text layout exists only after a layout pass. The toggle is hidden for
        // 1 to 4 lines and shown for 0 or 5 or more.
        switch (ser_products_single.getData().getInformation().getDescription()) {
            case "":
                ll_desc.setVisibility(View.GONE);
                break;
            default:
                rt_desc.setRichText("" + ser_products_single.getData().getInformation().getDescription());
                rt_desc.post(new Runnable() {
                    @Override
                    public void run() {
                        lineCount = rt_desc.getLayout().getLineCount();
                        if (lineCount < 5 && lineCount > 0)
                            button_toggle.setVisibility(View.GONE);
                        else
                            button_toggle.setVisibility(View.VISIBLE);
                    }
                });


                break;
        }
        listinfo.addAll(ser_products_single.getData().getList());

        percentMode = "not_percent";
        // percentMode is always "not_percent" here, and the adapter receives the full accumulated
        // list on every page.
        adapter_courses.setData(listinfo, continuous, percentMode);
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }

        // mHaveMoreDataToLoad still holds the previous response's value at this point. A first
        // load therefore attaches the adapter, and a follow-up page only notifies it.
        if (!mHaveMoreDataToLoad) {
            rv_list_course.setAdapter(adapter_courses);
        } else {
            adapter_courses.notifyDataSetChanged();
        }

        // A full page means more may follow. With perPage 10, a page of 10 items sets the flag and
        // a page of 7 clears it, which stops further scroll requests.
        if (ser_products_single.getData().getList().size() == ser_products_single.getData().getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

        setConfig();
    }

    @Override
    public void SetLogOut() {
        // Clears the stored session, then starts Splash in a fresh task that replaces the old one
        // and finishes the current activity.
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }

    public void create_adapter() {
        adapter_courses = new Adapter_Courses(continst);
        listinfo = new ArrayList<>();
        listSlider = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rv_list_course.setHasFixedSize(true);
        // Turns off the list's own nested scrolling. Combined with the fixed-size hint, this
        // avoids re-measuring the list as items change.
        rv_list_course.setNestedScrollingEnabled(false);
        rv_list_course.setLayoutManager(mLayoutManager);
    }

    public void initExpandView() {

        rt_desc.setAnimationDuration(1000L);

        // set interpolators for both expanding and collapsing animations
        rt_desc.setInterpolator(new OvershootInterpolator());

        // or set them separately
        rt_desc.setExpandInterpolator(new OvershootInterpolator());
        rt_desc.setCollapseInterpolator(new OvershootInterpolator());
        // Each tap calls toggle, then reads isExpanded and calls collapse or expand explicitly,
        // switching the label text and arrow icon to match the branch taken.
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

    public void initi_list() {
        if (Global.NetworkConnection()) {
            // Resetting both values before the request makes showWait show the full-screen loader
            // and makes Response clear the old list.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            frg_trainingPresenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, current_paging, 2, 0);
            // Removes earlier listeners, because this method runs again on retry and after a
            // purchase, and stacked listeners would each request pages.
            rv_list_course.clearOnScrollListeners();
            rv_list_course.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page22) {
                    // The page number advances every time the listener fires, but a request is
                    // sent only when the previous page was full.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        frg_trainingPresenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, current_paging, 2, 0);
                }
            });

        } else {
            ((Act_Training_Single) getActivity()).try_again();
            // When offline, no request is made. The host is told to offer a retry and the no-wifi
            // panel is shown, whose retry control calls initi_list again.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    public void set_product_uuid(String id) {
        this.product_uuid = id;
    }

    @Override
    public void onFailure(String message) {
        ((Act_Training_Single) getActivity()).try_again();
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureFav(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Products_Single body) {
        ((Act_Training_Single) getActivity()).try_again();
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }


    @Override
    public void removeWait() {
        ((Act_Training_Single) getActivity()).remove_wait();
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        llMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }

    @Override
    public void removeWaitFav() {
        // INVISIBLE keeps the layout space of the progress indicator, so the favourite icon does
        // not shift when they swap.
        pb_fav.setVisibility(View.INVISIBLE);
        iv_fav.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        ((Act_Training_Single) getActivity()).show_wait();
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // A first page hides the content behind a full-screen loader. Later pages keep the content
        // visible and show only the small bottom progress view.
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

    @Override
    public void showWaitFav() {
        pb_fav.setVisibility(View.VISIBLE);
        iv_fav.setVisibility(View.INVISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Both the retry panel and the retry text restart loading from page 1.
     */
    @OnClick({R.id.rlRetry, R.id.tvAll_tryconnection})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.rl_add)
    public void tv_add() {
        if (sharedPreference.isLoggedIn()) {
            // When introduce status is 1, the introduce list opens. Otherwise a toast is chosen
            // from the price: "-2" gives one message when introduce_count is 0 and another when it
            // is not, "0" and "-1" share one message, and any real amount gives a separate
            // message.
            if (Introduce_status == 1) {
                Intent intent5 = new Intent(continst, Act_Introduce_List.class);
                intent5.putExtra("product_uuid", product_uuid);
                continst.startActivity(intent5);

            } else {
                if (price.equals("-2")){
                    if (introduce_count == 0) {
                        Toast.makeText(continst, "این دوره اشتراکی نمی باشد", Toast.LENGTH_SHORT).show();

                    }else
                        Toast.makeText(continst, "نمی توانید به شخصه دیگری دسترسی دهید", Toast.LENGTH_SHORT).show();
                }
                    else{
                    if (price.equals("0")) {
                        Toast.makeText(continst, "نمی توانید به شخصه دیگری دسترسی دهید", Toast.LENGTH_SHORT).show();
                    } else if (price.equals("-1")){
                        Toast.makeText(continst, "نمی توانید به شخصه دیگری دسترسی دهید", Toast.LENGTH_SHORT).show();

                    }else {
                        Toast.makeText(continst, "\u0627\u0628\u062a\u062f\u0627 \u0628\u0627\u064a\u062f \u062f\u0648\u0631\u0647 \u0631\u0627 \u062e\u0631\u064a\u062f\u0627\u0631\u06cc \u0643\u0646\u064a\u062f", Toast.LENGTH_SHORT).show();

                    }
                }

            }
        } else
            showdialogin();
    }


}

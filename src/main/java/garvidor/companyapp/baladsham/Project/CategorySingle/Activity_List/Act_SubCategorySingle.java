/*
 * Shows one subcategory: a header image, its title, a price label, an expandable description and a
 * paged list of items. The list comes from SubCategorySinglePresenter. onCreate binds the views,
 * injects retrofitInterface and builds the presenter, then prepares the description toggle, the
 * list layout, the first page request and the header size, in that order. The presenter reports
 * back through the view callbacks: the wait methods switch loading panels, Get_List_Files takes
 * each page, and the failure methods show retry. current_paging and mHaveMoreDataToLoad are shared
 * by the scroll listener and Get_List_Files to drive paging. The price and introduce values from
 * the last reply decide what tv_add and rl_payment do.
 */
package garvidor.companyapp.baladsham.Project.CategorySingle.Activity_List;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Ser_Products_Single;
import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.Number_Formater_Aln;
import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.CategorySingle.Adapter.Adapter_Single_Category;
import garvidor.companyapp.baladsham.Project.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.baladsham.Project.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Act_SubCategorySingle extends AppCompatActivity implements SubCategorySingleView, UnauthorizedView {

    /**
     * Set in onCreate and returned by getInstance, so it refers to the most recently created
     * instance.
     */
    public static Act_SubCategorySingle act_list_train;
    public Adapter_Single_Category adapterTrains;
    public Dialog_Custom Dialog_CustomeInst;
    public Number_Formater_Aln number_formater_aln;
    public BottomSheetDialog mBottomSheetDialog;
    public Context continst;

    @Inject
    public RetrofitApiInterface retrofitInterface;

    /**
     * Read from the "product_uuid" extra. It is sent with every list request and passed on to the
     * payment and introduce screens.
     */
    public String category_uuid;
    /**
     * Holds every item received so far, across pages; this same list is handed to the adapter.
     */
    public List<Obj_Data> trains;
    public SubCategorySinglePresenter all_trainPresenter;
    public ClsSharedPreference sharedPreference;
    public LinearLayoutManager mLayoutManager;

    /**
     * Price string from the last reply. "-1", "-2" and "0" are special cases here and in tv_add;
     * any other value is treated as an amount to pay. It is null until the first page arrives.
     */
    public String price;
    public int Introduce_status;
    public int introduce_count;

    public int lineCount = 0;
    /**
     * Page number of the latest request. The value 1 makes showWait show the full-screen loader
     * and makes Get_List_Files clear the list.
     */
    public int current_paging = 1;
    /**
     * True when the last page came back full. It gates load-more requests and chooses between
     * setAdapter and notifyDataSetChanged.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;
    /**
     * Lets SetLogOut send the logout request only on its first call.
     */
    public boolean logout_sent = false;


    //region Declare

    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rvList)
    public RecyclerView rvList;

    @BindView(R.id.rt_desc)
    public RichText rt_desc;

    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;

    @BindView(R.id.tv_price_category)
    public TextView tv_price_category;

    @BindView(R.id.tv_category_name)
    public TextView tv_category_name;

    @BindView(R.id.iv_category_top)
    public ImageView iv_category_top;

    @BindView(R.id.iv_shadow)
    public ImageView iv_shadow;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_add)
    public TextView tv_add;

    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.cl_main)
    public ConstraintLayout cl_main;

    @BindView(R.id.rl_payment)
    public RelativeLayout rl_payment;

    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;

    //endregion


    //region CallBacks

    @OnClick(R.id.tv_add)
    public void tv_add() {
        if (sharedPreference.isLoggedIn()) {
            // When Introduce_status is 1, the introduce list opens for this item, whatever the
            // price.
            if (Introduce_status == 1) {
                Intent intent = new Intent(continst, Act_Introduce_List.class);
                intent.putExtra("product_uuid", category_uuid);
                continst.startActivity(intent);
            } else {
                // Prices "-2", "0" and "-1" get one of two refusal toasts; "-2" with
                // introduce_count 0 gets its own message. Any other price gets the buy-first
                // toast.
                if (price.equals("-2") || price.equals("0") || price.equals("-1")) {
                    if (introduce_count == 0 && price.equals("-2"))
                        Toast.makeText(continst, "این دوره اشتراکی نمی باشد", Toast.LENGTH_SHORT).show();
                    else
                        Toast.makeText(continst, "نمی توانید به شخصه دیگری دسترسی دهید", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(continst, "ابتدا بايد دوره را خريداری كنيد", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Users who are not logged in get the login prompt instead.
            showdialogin();
        }


    }

    @OnClick({R.id.tvAll_tryconnection, R.id.btRetry})
    public void tvAll_tryconnection() {
        // Both retry buttons restart loading from page 1.
        initi_list();
    }

    @OnClick({R.id.rl_payment})
    public void rl_payment() {
        if (sharedPreference.isLoggedIn()) {
            // The bottom sheet is inflated again on every tap, and its options are wired each
            // time.
            View contentView = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
            contentView.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both payment options send the same extras: uuid_value, price and type_param
                    // "subCategory". They differ only in the screen they open.
                    Intent intent = new Intent(continst, Dialog_Codeoffe_wallet.class);
                    intent.putExtra("uuid_value", category_uuid);
                    intent.putExtra("price", price);
                    intent.putExtra("type_param", "subCategory");
                    startActivity(intent);
                }
            });

            contentView.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(continst, Dialog_Codeoff.class);
                    intent.putExtra("uuid_value", category_uuid);
                    intent.putExtra("price", price);
                    intent.putExtra("type_param", "subCategory");
                    startActivity(intent);
                }
            });

            mBottomSheetDialog = new BottomSheetDialog(continst);
            mBottomSheetDialog.setContentView(contentView);

            mBottomSheetDialog.show();
        } else {
            showdialogin();
        }

    }

    @OnClick(R.id.back)
    public void Back() {
        finish();
    }

    //endregion

    public static Act_SubCategorySingle getInstance() {
        // Returns null before any instance has run onCreate.
        return act_list_train;
    }

    public void initExpandView() {
        // Expand and collapse animations take 1000 ms.
        rt_desc.setAnimationDuration(1000L);
        // set interpolators for both expanding and collapsing animations
        rt_desc.setInterpolator(new OvershootInterpolator());
        // or set them separately
        rt_desc.setExpandInterpolator(new OvershootInterpolator());
        rt_desc.setCollapseInterpolator(new OvershootInterpolator());
        // toggle the RichTextView
        button_toggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After toggling, the label text and arrow icon are set to match the current
                // state.
                rt_desc.toggle();

                // change the text according to state
                if (rt_desc.isExpanded()) {
                    rt_desc.collapse();
                    tvbutton_toggle.setText(R.string.loadmoretext);
                    tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_bottonn), null, null, null);
                } else {
                    rt_desc.expand();
                    tvbutton_toggle.setText(R.string.cloaseloadmoretext);
                    tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_top), null, null, null);
                }
            }
        });
    }

    /**
     * Must run before initi_list, because the scroll listener is built on mLayoutManager. The
     * adapter is not attached here; Get_List_Files attaches it.
     */
    private void create_adapter() {
        trains = new ArrayList<>();
        adapterTrains = new Adapter_Single_Category(continst);
        // Uses a single-column grid that lays out vertically.
        mLayoutManager = new Global.RtlGridLayoutManager(continst, 1, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    private void initi_list() {
        ////////run onload
        if (Global.NetworkConnection()) {
            // Resetting to page 1 means showWait shows the full-screen loader and Get_List_Files
            // clears any earlier items.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            // Arguments are the token, the user uuid, the category id, 0, the page and 0.
            all_trainPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, 0, current_paging, 0);
            /////scroll list (a retry replaces the listener)
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances before the check, and the request uses the advanced
                    // value. For example, after a full page 1, the next scroll callback requests
                    // page 2.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        all_trainPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, 0, current_paging, 0);
                    }
                }
            });
        } else {
            // When offline, only the no-wifi panel is shown; no request is sent and no scroll
            // listener is added.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    private void showdialogin() {
        // OK dismisses the dialog and opens Act_Login; cancel only dismisses it.
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                Intent intent = new Intent(continst, Act_Login.class);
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

    /**
     * Looks for the interface named wlan0, ignoring case. Each byte of its hardware address
     * becomes two uppercase hex digits followed by a colon, and the trailing colon is dropped, so
     * bytes 0x0A and 0x1B give "0A:1B". It returns "" when there is no such interface, no address,
     * or any exception.
     */
    public static String getMacAddr() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }

    private String getDeviceId_2() {
        // Reads ANDROID_ID from Settings.Secure; only the logout request uses it.
        return Settings.Secure.getString(continst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private void setsize() {
        ViewGroup.LayoutParams videoviewparam = iv_category_top.getLayoutParams();
        // The image and its shadow both get half of Global.getSizeScreen's value as height, so
        // 1920 gives 960.
        videoviewparam.height = Global.getSizeScreen(continst) / 2;
        iv_category_top.setLayoutParams(videoviewparam);
        videoviewparam = iv_shadow.getLayoutParams();
        videoviewparam.height = Global.getSizeScreen(continst) / 2;
        iv_shadow.setLayoutParams(videoviewparam);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_train_list);
        continst = this;
        act_list_train = this;
        // Binding must come before any use of the annotated views below.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        tv_title.setText(R.string.trains);
        number_formater_aln = new Number_Formater_Aln();
        Intent intent = getIntent();
        category_uuid = intent.getStringExtra("product_uuid");//uuid

        ((Global) getApplication()).getGitHubComponent().inject_Single_Category(this);
        all_trainPresenter = new SubCategorySinglePresenter(retrofitInterface, this, this, this);

        initExpandView();
        create_adapter();
        initi_list();
        setsize();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // On page 1 the content is hidden behind the full-screen loader. Later pages keep the
        // content visible and show only the small bottom loader.
        if (current_paging == 1) {
            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            cl_main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The retry panel's button leads back to initi_list.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Get_List_Files(Ser_Products_Single data) {

        // The image URL is the stored file base URL followed by the image path from the reply.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + data.getData().getInformation().getImage())
                .placeholder(R.drawable.ic_placholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(iv_category_top);

        tv_category_name.setText(data.getData().getInformation().getTitle());
        price = data.getData().getInformation().getPrice();

        // "-1" hides both the label and the payment row. "-2" and "0" show a fixed label without
        // payment. Any other value shows the formatted amount and the payment row.
        switch (price) {
            case "-1":
                tv_price_category.setVisibility(View.GONE);
                rl_payment.setVisibility(View.GONE);
                break;
            case "-2":
                tv_price_category.setVisibility(View.VISIBLE);
                tv_price_category.setText("پرداخت شده");
                rl_payment.setVisibility(View.GONE);
                break;
            case "0":
                tv_price_category.setVisibility(View.VISIBLE);
                tv_price_category.setText("رایگان");
                rl_payment.setVisibility(View.GONE);
                break;
            default:
                tv_price_category.setText(number_formater_aln.GetMoneyFormat(data.getData().getInformation().getPrice()) + " تومان");
                rl_payment.setVisibility(View.VISIBLE);
                tv_price_category.setVisibility(View.VISIBLE);
                break;
        }

        // Items accumulate across pages; page 1 (first load or retry) starts the list again.
        if (current_paging == 1) trains.clear();
        trains.addAll(data.getData().getList());
        adapterTrains.setData(trains);
        // An empty result shows tvNoitem and switches the title text.
        if (trains.size() == 0) {// no item
            tvNoitem.setVisibility(View.VISIBLE);
            tv_title.setText(R.string.trainlist);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // The flag still reflects the previous page here. The first page, or any page after a
        // short one, attaches the adapter; otherwise the adapter is only notified.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapterTrains);
        } else {
            adapterTrains.notifyDataSetChanged();
        }

        //hasmore
        if (data.getData().getList().size() == data.getData().getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
        // An empty description hides the whole section. Otherwise the line count is read in post,
        // after layout, because getLayout has no lines before the text is laid out.
        if (data.getData().getInformation().getDescription().equals("")) {
            ll_desc.setVisibility(View.GONE);
        } else {
            rt_desc.setRichText(data.getData().getInformation().getDescription() + "");

            rt_desc.post(new Runnable() {
                @Override
                public void run() {
                    lineCount = rt_desc.getLayout().getLineCount();

                    // Descriptions of 1 to 4 lines hide the toggle; 0 lines, or 5 or more, show
                    // it.
                    if (lineCount < 5 && lineCount > 0)
                        button_toggle.setVisibility(View.GONE);
                    else
                        button_toggle.setVisibility(View.VISIBLE);
                }
            });
        }

        Introduce_status = data.getData().getInformation().getIntroduce_status();
        introduce_count = data.getData().getInformation().getIntroduce_count();

        // tv_add is hidden when the price is "0" or introduce_count is 0. Otherwise it replaces
        // the title.
        if (price.equals("0") || introduce_count == 0)
            tv_add.setVisibility(View.GONE);
        else {
            tv_add.setVisibility(View.VISIBLE);
            tv_title.setVisibility(View.GONE);
        }
    }

    @Override
    public void onServerFailure(Ser_Products_Single appErrorMessage) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // As with onFailure, the retry panel lets the user reload from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }


    @Override
    public void SetLogOut() {
        // Starts the logout request; its reply (whatever it is) leaves for Splash. Only a 401 on
        // the logout request itself leaves at once.
        if (!logout_sent) {
            // The flag is set before the request is sent, so a second call skips straight to the
            // local logout below.
            logout_sent = true;
            all_trainPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId_2(), getMacAddr(), 0);
            return;
        }
        // Clears the stored session and restarts at Splash in a fresh task, so back navigation
        // cannot return here.
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // This callback and the other two logout callbacks end the same way: the session is
        // cleared, Splash starts in a cleared task, and a toast is shown.
        sharedPreference.logoutUser();

        Intent intent0 = new Intent(continst, Splash.class);
        intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent0);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change data) {
        sharedPreference.logoutUser();
        Intent intent0 = new Intent(continst, Splash.class);
        intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent0);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent0 = new Intent(continst, Splash.class);
        intent0.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent0);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }


}

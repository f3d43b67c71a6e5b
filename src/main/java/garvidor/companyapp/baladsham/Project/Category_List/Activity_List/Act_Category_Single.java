/*
 * Shows one category as a header image, a title, a price label with an optional payment bar and an
 * expandable rich-text description, with a recycler list of its children below. Data comes from
 * CategorySinglePresenter's Get_List. Its answer, Get_List_Files, both refills the header and
 * appends a page to listinfo, and EndlessRecyclerOnScrollListener asks for further pages while
 * mHaveMoreDataToLoad is true. current_paging decides whether the full-screen loader or the small
 * bottom spinner is shown, and whether the list is cleared. A 401 reaches SetLogOut, which sends
 * one logout request and then restarts at Splash signed out.
 */
package garvidor.companyapp.baladsham.Project.Category_List.Activity_List;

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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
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
import garvidor.companyapp.baladsham.Project.Category_List.Adapter.Adapter_Category;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.baladsham.Project.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;

/**
 * One category: header image, name, price, description and payment, and below it the paged list
 * of its sub-categories (each opens Act_SubCategorySingle). Started with the category's uuid in
 * the "product_uuid" extra. It asks with file_type -1 (its own rows, as the course page asks for
 * its files); file_type 0 gives a category's trainings (Act_List_All_Train, Act_SubCategorySingle).
 */
public class Act_Category_Single extends AppCompatActivity implements CategorySingleView, UnauthorizedView {

    /**
     * The activity itself, used as the Context for the adapter, dialogs, toasts, Glide and
     * preferences.
     */
    public Context continst;
    public Dialog_Custom Dialog_CustomeInst;
    public Number_Formater_Aln number_formater_aln;
    /**
     * Rebuilt on each payment tap, so the field keeps only the latest sheet.
     */
    public BottomSheetDialog mBottomSheetDialog;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    /**
     * Gets this activity for each of its three callback arguments.
     */
    public CategorySinglePresenter categorySinglePresenter;
    public ClsSharedPreference sharedPreference;
    public Adapter_Category adapter;
    /**
     * The adapter holds this list by reference: it is cleared and appended in place, each change
     * is followed by notifyDataSetChanged, and it is not reassigned after create_adapter.
     */
    public List<Obj_Data> listinfo;
    public LinearLayoutManager mLayoutManager;

    /**
     * Category uuid from the "product_uuid" extra, null when the extra is absent; it is sent
     * unchanged with every Get_List and to both payment screens.
     */
    public String product_uuid;
    /**
     * Raw price string from the latest answer, handed to the payment screens.
     */
    public String price;
    /**
     * Line count of the laid-out description, written in the post callback of Get_List_Files.
     */
    public int lineCount = 0;
    /**
     * Page last requested; page 1 shows the full-screen loader and replaces the list.
     */
    public int current_paging = 1;
    /**
     * True when the last page came back full, so the scroll listener may ask for the next one.
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * Set once the logout request has been sent, so a 401 on that request restarts at once.
     */
    public boolean logout_sent = false;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.cl_main)
    public ConstraintLayout cl_main;
    @BindView(R.id.iv_category_top)
    public ImageView iv_category_top;
    @BindView(R.id.iv_shadow)
    public ImageView iv_shadow;
    @BindView(R.id.tv_price_category)
    public TextView tv_price_category;
    @BindView(R.id.tv_category_name)
    public TextView tv_category_name;
    @BindView(R.id.rl_payment)
    public RelativeLayout rl_payment;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    /**
     * Label of the expand toggle; its text and arrow icon switch with the description's state.
     */
    @BindView(R.id.tvexpandview)
    public TextView tvbutton_toggle;
    @BindView(R.id.llbutton_toggle)
    public LinearLayout button_toggle;
    @BindView(R.id.ll_desc)
    public LinearLayout ll_desc;
    @BindView(R.id.rt_desc)
    public RichText rt_desc;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the act_train_list layout, so each @BindView id must exist in it, since
        // ButterKnife.bind throws for a missing required view.
        setContentView(R.layout.act_train_list);
        continst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        number_formater_aln = new Number_Formater_Aln();
        tv_title.setText(R.string.handle);
        product_uuid = getIntent().getStringExtra("product_uuid");

        ((Global) getApplication()).getGitHubComponent().inject_category_single(this);
        categorySinglePresenter = new CategorySinglePresenter(retrofitApiInterface, this, this, this);

        // The adapter and its listinfo must exist before initi_list sends the first request, since
        // the answer writes into them.
        initExpandView();
        create_adapter();
        initi_list();
        setsize();
    }

    @Override
    public void onDestroy() {
        // Pending requests are disposed first so that no answer reaches views that are being torn
        // down.
        categorySinglePresenter.onDestroy();
        super.onDestroy();
    }

    private void create_adapter() {
        listinfo = new ArrayList<>();
        adapter = new Adapter_Category(continst);
        adapter.setData(listinfo);
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
        // The listener's own page number is ignored, because pages are counted in current_paging.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // mHaveMoreDataToLoad acts as a one-request gate. It is cleared before asking so
                // that later scroll events wait, and only Get_List_Files sets it again, when a
                // full page arrives. Example: with perPage 10, a page of 10 items reopens the gate
                // and the next scroll asks for page 2, while 7 items leave it closed and paging
                // stops.
                if (mHaveMoreDataToLoad) {
                    mHaveMoreDataToLoad = false;
                    current_paging++;
                    // Same arguments as the first load apart from the page.
                    categorySinglePresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, -1, current_paging, 0);
                }
            }
        });
    }

    /**
     * Starts again from page 1. Without a connection only the no-network panel is shown.
     */
    private void initi_list() {
        if (Global.NetworkConnection()) {
            // The gate is reset as well, so a scroll during the reload cannot ask for page 2
            // before page 1 is back.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            categorySinglePresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, -1, current_paging, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets a 1000 ms overshoot animation for both directions and wires the toggle row, which also
     * swaps the label text and the arrow icon.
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
                tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_bottonn), null, null, null);
            } else {
                rt_desc.expand();
                tvbutton_toggle.setText(R.string.cloaseloadmoretext);
                tvbutton_toggle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_arrow_top), null, null, null);
            }
        });
    }

    private void setsize() {
        ViewGroup.LayoutParams params = iv_category_top.getLayoutParams();
        // The header image and its shadow get the same height, half of Global.getSizeScreen with
        // integer division: 1920 gives 960 each, and 1921 also gives 960.
        params.height = Global.getSizeScreen(continst) / 2;
        iv_category_top.setLayoutParams(params);
        params = iv_shadow.getLayoutParams();
        params.height = Global.getSizeScreen(continst) / 2;
        iv_shadow.setLayoutParams(params);
    }

    private void showdialogin() {
        // The first listener confirms, which dismisses the dialog and opens Act_Login; the second
        // listener only dismisses.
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
     * The payment bar shows only for a price amount (see Get_List_Files). Paying needs login; both
     * choices pass the category uuid, its price and the type "category".
     */
    @OnClick(R.id.rl_payment)
    public void rl_payment() {
        // A guest gets only the login prompt, and no bottom sheet is built.
        if (!sharedPreference.isLoggedIn()) {
            showdialogin();
            return;
        }
        // Inflated with no parent because BottomSheetDialog.setContentView attaches it later.
        View contentView = getLayoutInflater().inflate(R.layout.bottomsheetpayment, null);
        // Both options send the same three extras and differ only in their target: tv_pay_bag
        // starts Dialog_Codeoffe_wallet and tv_pay_online starts Dialog_Codeoff.
        contentView.findViewById(R.id.tv_pay_bag).setOnClickListener(v -> {
            Intent intent = new Intent(continst, Dialog_Codeoffe_wallet.class);
            intent.putExtra("uuid_value", product_uuid);
            intent.putExtra("price", price);
            intent.putExtra("type_param", "category");
            startActivity(intent);
        });
        contentView.findViewById(R.id.tv_pay_online).setOnClickListener(v -> {
            Intent intent = new Intent(continst, Dialog_Codeoff.class);
            intent.putExtra("uuid_value", product_uuid);
            intent.putExtra("price", price);
            intent.putExtra("type_param", "category");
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

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        // Both the offline panel and the retry panel reload from page 1, dropping any pages
        // already loaded.
        initi_list();
    }

    @Override
    public void showWait() {
        // Error panels from an earlier attempt are hidden as soon as a request starts.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides all content behind the full-screen loader; later pages keep the list
        // visible and show only the small bottom spinner.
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
        // Clears every loading and error state for any page, and a failure callback then shows
        // rlRetry again on top.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // After a later page fails, the gate stays closed, so scrolling does not retry by itself;
        // Retry reloads from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products_Single body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Get_List_Files(Ser_Products_Single data) {
        // The stored file base URL is put in front of the image path. The header, name and price
        // are redone with every page, not just the first.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + data.getData().getInformation().getImage())
                .placeholder(R.drawable.ic_placholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(iv_category_top);

        tv_category_name.setText(data.getData().getInformation().getTitle());
        price = data.getData().getInformation().getPrice();

        // Price codes: "-1" not sold on its own, "-2" paid, "0" free, "-3" locked (not buyable
        // yet); anything else is an amount and shows the payment bar.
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
            case "-3":
                tv_price_category.setVisibility(View.VISIBLE);
                tv_price_category.setText("غیر قابل خرید");
                rl_payment.setVisibility(View.GONE);
                break;
            default:
                // Only an amount reaches this branch. It goes through GetMoneyFormat and then
                // replaceEngToArb before the currency word is appended, and the payment bar is
                // shown.
                tv_price_category.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(price)) + " تومان");
                tv_price_category.setVisibility(View.VISIBLE);
                rl_payment.setVisibility(View.VISIBLE);
                break;
        }

        if (current_paging == 1) {
            listinfo.clear();
        }
        listinfo.addAll(data.getData().getList());
        adapter.notifyDataSetChanged();
        // The check uses the whole list, so an empty later page keeps the earlier items and shows
        // no empty message.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_item);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // Compares this page's size with meta perPage. A last page that is exactly full reopens
        // the gate once, and the request after it may bring an empty page that closes it again.
        mHaveMoreDataToLoad = data.getData().getList().size() == data.getData().getMeta().getPerPage();

        String description = data.getData().getInformation().getDescription();
        // A null or empty description hides the whole block, the toggle included.
        if (description == null || description.equals("")) {
            ll_desc.setVisibility(View.GONE);
        } else {
            ll_desc.setVisibility(View.VISIBLE);
            rt_desc.setRichText(description);
            // The line count is known only after layout: one to four lines need no toggle.
            rt_desc.post(() -> {
                // If the view is not laid out yet, the toggle keeps whatever visibility it had.
                if (rt_desc.getLayout() == null) return;
                lineCount = rt_desc.getLayout().getLineCount();
                // Zero lines keeps the toggle visible; 3 lines hide it, and 5 or more show it.
                button_toggle.setVisibility(lineCount < 5 && lineCount > 0 ? View.GONE : View.VISIBLE);
            });
        }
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
        // Set before the request, so another 401 arriving in the meantime restarts at once instead
        // of sending a second logout.
        logout_sent = true;
        categorySinglePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId_2(), Act_Main.getMacAddr(), 0);
    }

    private void restart_logged_out() {
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back cannot return to this
        // screen after sign-out.
        LogoutHelper.logout(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        restart_logged_out();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        restart_logged_out();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        restart_logged_out();
    }

    private String getDeviceId_2() {
        // ANDROID_ID from Settings.Secure, sent as the logout's device id.
        return Settings.Secure.getString(continst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

}

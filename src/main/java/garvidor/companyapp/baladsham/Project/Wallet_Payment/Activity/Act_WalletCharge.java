/*
 * Shows the wallet balance and the allowed charge range read from shared preferences, checks a
 * typed amount and asks WalletPresenter to start a charge, then opens the returned address in a
 * browser. The same presenter loads the wallet history page by page into Adapter_History_Wallet.
 * current_paging and mHaveMoreDataToLoad are shared between the scroll listener that requests
 * pages and the callback that receives them. Presenter results come back through the WalletView
 * callbacks, and the unauthorized path runs through SetLogOut. onCreate must inject
 * retrofitApiInterface before it builds the presenter, because the presenter receives it.
 */
package garvidor.companyapp.baladsham.Project.Wallet_Payment.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.Number_Formater_Aln;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Wallet_Payment.Adapter.Adapter_History_Wallet;
import garvidor.companyapp.baladsham.Project.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.baladsham.Project.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;

/**
 * Wallet screen: the balance, a charge through the payment gateway within the minimum and maximum
 * the home screen stored, and the wallet history, paged.
 */
public class Act_WalletCharge extends AppCompatActivity implements WalletView, UnauthorizedView {

    /**
     * Payment type of a wallet charge, as the history lists it.
     */
    public static final int TYPE_WALLET_CHARGE = 1;

    /**
     * Filled by inject_walletcharge in onCreate, so it is null before that call.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_wallet)
    public TextView tv_wallet;
    @BindView(R.id.tv_limit)
    public TextView tv_limit;
    @BindView(R.id.et_price)
    public EditText et_price;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public WalletPresenter walletPresenter;
    public Adapter_History_Wallet adapter;
    public List<Obj_History_Wallet> listinfo;
    public LinearLayoutManager mLayoutManager;
    public Number_Formater_Aln number_formater_aln;
    /**
     * Page number of the last history request. It starts at 1, initi_list resets it, and only the
     * scroll listener increments it. RessponseListHistoryWallet and showwaitList read it to tell a
     * first page from a later one.
     */
    public int current_paging = 1;
    /**
     * True only when the last page came back full, so a short page ends paging by making
     * onLoadMore do nothing.
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * Charge bounds in the same units as the typed amount. Each is 0 when the stored value is
     * missing or not a number, and a max of 0 means there is no upper bound.
     */
    public long min, max;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that its inflation interceptors apply to the
        // views of this screen.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_charge);
        // Must run after setContentView so that the bound views exist; every view field is used on
        // the lines below.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        number_formater_aln = new Number_Formater_Aln();
        ((Global) getApplication()).getGitHubComponent().inject_walletcharge(this);
        walletPresenter = new WalletPresenter(retrofitApiInterface, this, this);
        tv_title.setText(R.string.wallet_charge);
        // The balance shown is the stored value, formatted through money; nothing is fetched here.
        tv_wallet.setText("موجودی: " + money(sharedPreference.getwallet()));
        // Example: a stored min of "50000" gives 50000, while "" or "abc" gives 0 and so sets no
        // minimum beyond the positive check.
        min = toLong(sharedPreference.getWalletmin());
        max = toLong(sharedPreference.getWalletMax());
        // When max is 0, the maximum part is left out of the label.
        tv_limit.setText("حداقل " + money(String.valueOf(min)) + (max > 0 ? " و حداکثر " + money(String.valueOf(max)) : ""));
        listinfo = new ArrayList<>();
        adapter = new Adapter_History_Wallet(contInst);
        // The adapter gets the same list object as listinfo, so clear/addAll on listinfo followed
        // by notifyDataSetChanged updates the rows.
        adapter.setData(listinfo);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
        initi_list();
    }

    @Override
    public void onDestroy() {
        walletPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Parses trimmed decimal text. Null, empty, non-numeric or out-of-range text all yield 0,
     * because Long.parseLong throws NumberFormatException on overflow as well.
     */
    private static long toLong(String value) {
        try {
            return value == null || value.isEmpty() ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Runs the value through Number_Formater_Aln's GetMoneyFormat and then replaceEngToArb, and
     * appends the currency word; null or empty text becomes "0" first.
     */
    private String money(String value) {
        if (value == null || value.isEmpty())
            value = "0";
        return number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(value)) + " تومان";
    }

    /**
     * Restarts the history at page 1 and reinstalls the endless scroll listener. When offline, it
     * only shows the no-network panel and leaves the current rows as they are.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            walletPresenter.GetListHistoryWallet(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);
            // Clearing first keeps a retry from stacking a second listener, which would request
            // every page twice.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    // The page argument of the listener is ignored; current_paging is the counter
                    // that is sent. Without this check, scrolling to the end after a short last
                    // page would request pages past it.
                    if (mHaveMoreDataToLoad) {
                        current_paging++;
                        walletPresenter.GetListHistoryWallet(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The amount must lie within the stored minimum and maximum (a maximum of 0 means none).
     */
    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // Non-numeric text parses to 0, and the check below rejects it.
        long amount = toLong(et_price.getText().toString());
        // Example with min 10000 and max 500000: 5000 fails the minimum, 600000 fails the maximum
        // and 20000 passes. With max 0, any positive amount at or above min passes.
        if (amount <= 0 || amount < min || (max > 0 && amount > max)) {
            Toast.makeText(contInst, "مبلغ وارد شده مجاز نیست", Toast.LENGTH_SHORT).show();
        } else if (!Global.NetworkConnection()) {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        } else {
            // Charge(token, uuid, product_uuid, order_uuid, type, price, code, device_os).
            walletPresenter.Charge(sharedPreference.get_api_token(), sharedPreference.get_uuid(), "", "", TYPE_WALLET_CHARGE, String.valueOf(amount), "", 0);
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        // Both the no-network panel and the retry panel reload from page 1, so the paging position
        // is discarded.
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void showWait() {
        // The submit button is made INVISIBLE while waiting, and invisible views receive no
        // clicks, so it cannot be tapped again until removeWait.
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        pb_submit.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Submit_Payment response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * The server answers with the address of its payment gateway, which opens in the browser; the
     * gateway returns through Act_Callback_Peyment. Without an address nothing is charged.
     */
    @Override
    public void Response(Ser_Submit_Payment body) {
        if (body != null && body.url != null && !body.url.isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(body.url)));
        } else {
            Toast.makeText(contInst, body != null && body.msg != null && !body.msg.isEmpty() ? body.msg : "پرداخت انجام نشد", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void RessponseListHistoryWallet(Ser_History_Wallet body) {
        // Page 1 replaces the list, so a reload after a retry does not duplicate rows; later pages
        // append.
        if (current_paging == 1)
            listinfo.clear();
        listinfo.addAll(body.getData());
        adapter.notifyDataSetChanged();
        tvNoitem.setText("تراکنشی یافت نشد");
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        // Example: with perPage 10, a page of 10 rows sets this to true, and a page of 7 sets it
        // to false, so onLoadMore stops requesting.
        mHaveMoreDataToLoad = body.getData().size() == body.getMeta().getPerPage();
    }

    @Override
    public void showwaitList() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The full-screen loader shows only for the first page; later pages use the small bottom
        // indicator.
        if (current_paging == 1)
            rlLoading.setVisibility(View.VISIBLE);
        else
            pv_loadingbt.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWaitList() {
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void OnFailureList(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel lets the user call initi_list again.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailureList(Ser_History_Wallet body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String message) {
        // Each logout outcome, whether success or failure, clears the stored session.
        sharedPreference.logoutUser();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
    }

    /**
     * On a 401 the logout request goes out with the stored session, which is then cleared, and the
     * app restarts at Splash as a guest.
     */
    @Override
    public void SetLogOut() {
        // A screen that is already finishing skips everything, so a second unauthorized callback
        // after the restart does nothing.
        if (isFinishing()) return;
        // The uuid and token are read here, before logoutUser on the next line clears the session,
        // so this order must stay.
        walletPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId_2(), Act_Main.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK together with CLEAR_TASK removes every activity of the task, so pressing back
        // cannot return to a signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * Returns Settings.Secure.ANDROID_ID, which is sent with the logout request as the device id.
     */
    private String getDeviceId_2() {
        return Settings.Secure.getString(contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

}

/*
 * Shows a paged list of messages that MessagePreseter fetches. The activity serves that presenter
 * as both MessageView and UnauthorizedView. onCreate binds views, injects the Retrofit interface,
 * builds the presenter and adapter, and then initi_list asks for page 1 and adds an endless-scroll
 * listener that requests later pages. Response appends each page to listinfo and uses the page
 * size to decide whether another page exists. showWait and removeWait switch the loading, retry
 * and no-network panels around each request, and a 401 reply or any logout outcome clears the
 * stored session and restarts at Splash.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.Message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import garvidor.companyapp.baladsham.Component.LogoutHelper;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Adapter.Adapter_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Act_Message extends AppCompatActivity implements MessageView, UnauthorizedView {


    public String                    product_uuid;
    @BindView(R.id.rvList)
    RecyclerView                     rvList;
    @BindView(R.id.rlMain)
    RelativeLayout                   rlMain;
    @BindView(R.id.rlNoWifi)
    RelativeLayout                   rlNoWifi;
    @BindView(R.id.rlLoading)
    RelativeLayout                   rlLoading;
    @BindView(R.id.tvNoitem)
    TextView                         tvNoitem;
    @BindView(R.id.pv_loadingbt)
    ProgressView                     pv_loadingbt;
    @BindView(R.id.rlRetry)
    RelativeLayout                   rlRetry;
    @BindView(R.id.tv_title)
    TextView                         tv_title;
    Context                          contInst;
    List<Obj_Message>                listinfo;
    LinearLayoutManager              mLayoutManager;
    Adapter_Message                  adapter;
    @Inject
    public RetrofitApiInterface      retrofitApiInterface;
    ClsSharedPreference              sharedPreference;
    /**
     * Page counter, where 1 marks a fresh load: showWait then uses the full-screen loader and
     * Response resets the list, while onLoadMore raises it for each further page.
     */
    private int     current_paging = 1;
    /**
     * Set by Response to whether the last page came back full. It gates further page requests and
     * chooses between setAdapter and notifyDataSetChanged.
     */
    private boolean mHaveMoreDataToLoad = false;
    private boolean first_loading = true;
    MessagePreseter messagePreseter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        contInst = Act_Message.this;
        sharedPreference = new ClsSharedPreference(contInst);
        tv_title.setText(R.string.pm_inbox);
        ((Global) getApplication()).getGitHubComponent().inject_Message(this);
        messagePreseter = new MessagePreseter(retrofitApiInterface, this, this);
        // The layout manager has to exist before initi_list, which hands mLayoutManager to the
        // scroll listener.
        create_adapter();
        initi_list();
    }

    private void create_adapter() {
        adapter = new Adapter_Message(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Returns the platform's ANDROID_ID for this device, which is sent with the logout request.
     */
    private String getDeviceId_2() {
        return Settings.Secure.getString(contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Formats the wlan0 hardware address as colon-separated upper-case hex pairs; for example,
     * bytes 0x0A and 0x1B give "0A:1B". Returns an empty string when there is no wlan0 interface,
     * when it has no address, or when enumeration throws.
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
                // Drops the trailing colon that the loop leaves after the last pair.
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }

    @Override
    public void SetLogOut() {
        // Does nothing once the activity is finishing, so callbacks that arrive during that time
        // start no further logout.
        if (isFinishing()) return;
        // Sends the logout request and then clears the session locally without waiting for the
        // reply; the reply's handlers return early once the activity is finishing.
        messagePreseter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId_2(), getMacAddr(), 0);
        LogoutHelper.logout(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }

    public void initi_list() {
        // Without a connection only the no-network panel is shown; the try-connection and retry
        // clicks both come back here.
        if (Global.NetworkConnection()) {
            // Resetting to page 1 makes showWait show the full-screen loader and makes Response
            // clear the old list.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            // Only the key, the token and the page vary; the filter arguments stay blank or zero.
            messagePreseter.GetList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", "", 0, 0, "", current_paging,0);
            // A retry replaces the load-more listener instead of stacking another one.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int currentPage) {

                    // Raised before the check, so showWait and Response treat the coming page as a
                    // continuation rather than a reset.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        // Requests the page number that the scroll listener supplies.
                        messagePreseter.GetList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", "", "", 0, 0, "", currentPage,0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Leaves the retry panel visible so that tvRetry can restart from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Even a failed logout request ends the local session and restarts at Splash in a cleared
        // task.
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Message errorMessage) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change errorMessage) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_Message response) {
        // Pages accumulate in listinfo; page 1 (a first load or a retry) starts it afresh, so an
        // empty first page shows the no-messages text.
        if (current_paging == 1) listinfo.clear();
        listinfo.addAll(response.getData());
        adapter.setData(listinfo);
        // For example, an empty first page shows the no-messages text, while an empty later page
        // keeps the earlier items, so the text stays hidden.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_pm);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // The flag still holds the previous page's verdict here. False on the first load attaches
        // the adapter; true means it is already attached and only needs a refresh.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // For example, with perPage 20 a page of 20 items allows another load, while a page of 13
        // ends paging.
        if (response.getData().size() == response.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // On page 1 the list is hidden behind the full-screen loader; later pages keep the list
        // and show the small progress view instead.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {

            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        // Runs before any result is handled, so Response or a failure handler can then reveal
        // tvNoitem or the retry panel.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);


    }

    /**
     * Logout runs with no visible wait state.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @OnClick(R.id.iv_back)
    public void ivback() {
        onBackPressed();
    }
}

/*
 * Shows a paged list of categories and handles the logout path when the server answers 401.
 * onCreate injects the API, builds a CategoryPresenter with this activity as both the list view
 * and the unauthorized view, then requests page 1. The presenter calls back into the wait,
 * response and failure methods on the main thread. Paging state lives in current_paging and
 * mHaveMoreDataToLoad, which the scroll listener and Responsecategory share. Every logout outcome,
 * success or failure, clears the stored user and restarts at Splash in a fresh task.
 */
package garvidor.companyapp.baladsham.Project.Category.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import garvidor.companyapp.baladsham.Project.Category.Adapter.Adapter_Category;
import garvidor.companyapp.baladsham.Project.Forum.Model.Obj_Category;
import garvidor.companyapp.baladsham.Project.Forum.Model.Ser_Category;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Act_Category extends AppCompatActivity implements CategoryView, UnauthorizedView {

    /**
     * Created in onCreate only after injection, since its constructor receives retrofitApi.
     */
    public CategoryPresenter all_trainPresenter;
    /**
     * Collects the rows of every page loaded since the last page-1 request, and the adapter is
     * handed this same list.
     */
    public List<Obj_Category> listinfo;
    public LinearLayoutManager layoutManagerTrains;
    public boolean first_loading = true;
    public ClsSharedPreference sharedPreference;
    public Context continst;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    public Adapter_Category adapter;
    /**
     * Page number of the most recent request, starting at 1. showWaitcategory and Responsecategory
     * both branch on whether it is 1.
     */
    public int current_paging = 1;
    /**
     * True only when the last page came back full. It gates further page requests and decides
     * between setAdapter and notifyDataSetChanged.
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * Set once the logout request has been sent (see SetLogOut).
     */
    public boolean logout_sent = false;
    @Inject
    public RetrofitApiInterface retrofitApi;


    @Override
    public void attachBaseContext(Context base) {
        // Wrapping the base context lets ViewPump's inflation interceptors apply to the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_baladsham);
        this.continst = this;
        // Must run before tv_title or any other bound view is touched, because those fields are
        // null until bind.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        tv_title.setText(R.string.handle);
        ((Global) getApplication()).getGitHubComponent().inject_All_category(this);
        all_trainPresenter = new CategoryPresenter(retrofitApi, this, this,this);
        // create_adapter must run before initi_list, because the scroll listener needs
        // layoutManagerTrains.
        create_adapter();
        initi_list();
    }

    /**
     * The adapter is built here but attached to rvList only when the first page arrives in
     * Responsecategory.
     */
    private void create_adapter() {
        listinfo = new ArrayList<>();
        adapter = new Adapter_Category(continst);
        layoutManagerTrains = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(layoutManagerTrains);
    }

    private void initi_list() {

        // Without a connection no request is made and only the no-wifi panel is shown; its retry
        // button calls back into this method.
        if (Global.NetworkConnection()) {
            // Resetting paging makes a retry start over from page 1, so the first response clears
            // listinfo and attaches the adapter again.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            all_trainPresenter.Get_Listcategory(1, 0);

            // A retry replaces the listener rather than adding a second one.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManagerTrains) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on every load-more callback, but a request is sent only
                    // when the previous page was full.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        all_trainPresenter.Get_Listcategory(current_paging, 0);
                    }
                }
            });
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    /**
     * Bound to both the no-wifi retry and the server-error retry, and both restart from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }


    @Override
    public void showWaitcategory() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader, while later pages keep the list
        // visible and show only the small bottom progress view.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWaitcategory() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * Appends the page to what is already loaded (page 1 starts again), so listinfo grows across
     * pages. The no-item text
     * shows only when the combined list is empty.
     */
    @Override
    public void Responsecategory(Ser_Category files) {
        if (current_paging == 1) listinfo.clear();
        listinfo.addAll(files.getData());
        adapter.setData(listinfo);
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_item);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // For page 1 the flag was reset to false in initi_list, so the adapter is attached; later
        // pages only refresh it.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();
        // Example: with perPage 10, a page of 10 rows sets the flag and the next scroll fetches
        // more, while a page of 7 rows clears it and paging stops without needing an empty page.
        if (files.getData().size() == files.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void onFailurecategory(String appErrorMessage) {
        // The error text in appErrorMessage is not shown; the user sees only a generic toast and
        // the retry panel.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailurecategory(Ser_Category msg) {
        // Reached for any code other than 200 or 401. The argument is not read.
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Responce_logout(Ser_Status_Change logout) {
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /*logout*/
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent i = new Intent(continst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(i);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Called on a 401 from the presenter. It sends the logout request, whose answer restarts at
     * Splash (once). A 401 on the logout request itself restarts through LogoutHelper at once.
     */
    @Override
    public void SetLogOut() {
        if (logout_sent) {
            LogoutHelper.logout(sharedPreference,this,Splash.class,Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
            return;
        }
        // Set before the request so that a 401 on the logout call itself, which routes back here,
        // takes the branch above instead of sending logout again.
        logout_sent = true;
        // Sends the stored uuid and api token along with the ANDROID_ID and the wlan0 MAC string
        // built below.
        all_trainPresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(),getDeviceId_2(),getMacAddr(),0);
    }


    /**
     * Returns the hardware address of the wlan0 interface as colon-separated hex, or an empty
     * string when it cannot be read.
     */
    public static String getMacAddr() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0 is considered, and the method returns at the
                // first match.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                // An interface without a readable hardware address yields an empty string.
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits plus a colon. For example, bytes
                    // 0x0A and 0x1B give "0A:1B:", and the trailing colon is removed below to
                    // leave "0A:1B".
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
        }
        // Reached when no wlan0 interface exists or when enumeration threw, because exceptions are
        // swallowed.
        return "";
    }

    /**
     * Reads the Settings.Secure ANDROID_ID through this activity's content resolver.
     */
    private String getDeviceId_2() {
        String androidId = Settings.Secure.getString(continst.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId;
    }


}

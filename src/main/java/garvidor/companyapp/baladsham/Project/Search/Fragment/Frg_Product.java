/*
 * Shows product search results as pages in a RecyclerView and handles a forced logout when the
 * session is rejected. `onCreateView` injects the API interface, binds the views, builds the
 * presenter and adapter, and then calls `InitList` with the kept query. `InitList` requests page 1
 * and adds a scroll listener that asks for later pages. The SearchView callbacks (`ShowWait`,
 * `Response`, `RemoveWait` and the failure methods) switch between the loading, list, retry and
 * offline panels. `current_paging`, `mHaveMoreDataToLoad` and `listinfo` are shared by all of
 * these methods. `createAdapter` must run before `InitList` because `InitList` uses the list, the
 * adapter and the layout manager.
 */
package garvidor.companyapp.baladsham.Project.Search.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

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
import garvidor.companyapp.baladsham.Project.Search.SearchList.SearchPresenter;
import garvidor.companyapp.baladsham.Project.Search.SearchList.SearchView;
import garvidor.companyapp.baladsham.Project.Search.adapter.Adapter_Search;
import garvidor.companyapp.baladsham.Project.Search.model.Obj_Search;
import garvidor.companyapp.baladsham.Project.Search.model.Ser_Search;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Frg_Product extends Fragment implements SearchView, UnauthorizedView {

    public View view;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    /**
     * Set in `onCreateView`, and used as the Context for toasts, preferences, the adapter and the
     * Splash intents, so those calls need the view to have been created.
     */
    public FragmentActivity contInst;
    public ClsSharedPreference sharedPreference;
    public LinearLayoutManager mLayoutManager;
    /**
     * The 1-based page being requested. Page 1 replaces the rows and shows the full-screen loader,
     * while a later page appends rows and shows the bottom spinner.
     */
    public int current_paging = 1;
    public String p_uuid = "";
    /**
     * The text of the last search. The RTL pager rebuilds the page views whenever Act_Search
     * notifies it (each keystroke), and onCreateView searches this text again.
     */
    public String query = "";
    public List<Obj_Search> listinfo;
    /**
     * Set from the last reply, so the scroll listener can ask for more and `Response` can choose
     * between attaching the adapter and refreshing it.
     */
    public boolean mHaveMoreDataToLoad = false;
    public SearchPresenter searchPresenter;
    public Adapter_Search adapter_search;

    /**
     * Reads ANDROID_ID through `contInst`, so it only works after `onCreateView` has set that
     * field.
     */
    private String getDeviceId() {
        return Settings.Secure.getString(contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Formats the hardware address of the first interface named wlan0 (any case) as uppercase hex
     * pairs joined by colons. For example, bytes 0x0A and 0x1B give "0A:1B". It returns "" when
     * there is no such interface, when the address is null, or when any exception occurs.
     */
    public static String getMacAddr() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (!intf.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] mac = intf.getHardwareAddress();
                if (mac == null) return "";

                StringBuilder buf = new StringBuilder();
                for (byte aMac : mac) buf.append(String.format("%02X:", aMac));
                // Removes the trailing colon added after the last byte. An empty address leaves
                // the builder empty, so the method returns "".
                if (buf.length() > 0) buf.deleteCharAt(buf.length() - 1);
                return buf.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * Starts a new search for text from page 1. When offline it shows the no-network panel
     * instead. Before the view exists the text is only kept, and onCreateView searches it.
     */
    public void InitList(final String text) {
        query = text;
        // `rvList` is still null before ButterKnife binds it, so the text is only kept here.
        if (rvList == null)
            return;
        if (Global.NetworkConnection()) {
            // Clears the rows of the previous query, so stale results do not stay visible while
            // page 1 loads.
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter_search.notifyDataSetChanged();
            }
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            // The literal 4 is the same value `createAdapter` gives to `Adapter_Search`, and the
            // same arguments are repeated in `onLoadMore`.
            searchPresenter.GetSearchList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), text, 4, current_paging, 0);
            // Each call adds a listener that holds its own `text`, so old listeners are removed
            // first. Otherwise a previous query would keep asking for its next pages.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // Asks for the next page only when the previous reply was a full page; until
                    // then a repeated first-page reply replaces the rows.
                    if (mHaveMoreDataToLoad) {
                        current_paging++;
                        // Uses the captured `text` rather than the `query` field, so paging stays
                        // on the search that created this listener.
                        searchPresenter.GetSearchList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), text, 4, current_paging, 0);
                    }
                }
            });

        } else {
            // When offline, the list is hidden behind the no-network panel, whose button calls
            // `InitList` again.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Shows the retry panel over the current state. Its button restarts from page 1 with
        // `query`.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailur(Ser_Search ser_faq) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWait() {
        // Shows the list and hides every other panel, undoing either branch of `ShowWait`.
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        // Does nothing once the activity is finishing, so a late reply cannot start Splash a
        // second time.
        if (contInst.isFinishing())
            return;
        sharedPreference.logoutUser();
        Intent myIntent = new Intent(contInst, Splash.class);
        // These flags clear the task, so pressing back from Splash cannot return to this screen.
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(myIntent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response(Ser_Search ser_faq) {
        // The forum's flag (Act_Forum clears it when it opens); this tab's own flag stays false, so
        // Act_Search searches it again as the text changes.
        sharedPreference.setFrgForumFirst(true);
        // A page-1 reply replaces any rows still in the list instead of adding to them.
        if (current_paging == 1 && !listinfo.isEmpty()) {
            listinfo.clear();

        }
        // Later pages are appended to the rows already shown.
        listinfo.addAll(ser_faq.getData());
        adapter_search.setData(listinfo);
        tvNotItem.setText("محصولی یافت نشد");
        // The "not found" text depends on the total row count, so an empty later page keeps the
        // rows already shown.
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // This reads the flag left by the previous reply, so the update at 270 must stay after
        // this check. For example, with 10 per page, a first reply of 10 rows attaches the adapter
        // and sets the flag. A page-2 reply of 4 rows then only notifies the adapter and clears
        // the flag.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter_search);
        } else {
            adapter_search.notifyDataSetChanged();
        }
        // A full page is taken to mean more rows may exist. When the last page is exactly full,
        // one more request comes back empty and clears the flag.
        if (ser_faq.getData().size() == ser_faq.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void SetLogOut() {
        if (contInst.isFinishing())
            return;
        // Sends the logout request and then clears the local session and leaves for Splash at
        // once, without waiting for the reply.
        searchPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId(), getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent myIntent = new Intent(getActivity(), Splash.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(myIntent);
        getActivity().finish();
    }

    @Override
    public void ShowWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        // Page 1 hides the list behind the full-screen loader, while later pages keep the list
        // visible and show the bottom spinner.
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

    /**
     * Uses `contInst` and `rvList`, so it must run after `contInst` is assigned and the views are
     * bound. It also replaces `listinfo` with an empty list every time the view is rebuilt.
     */
    public void createAdapter() {

        listinfo =new ArrayList<>();
        adapter_search = new Adapter_Search(contInst, 4);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        Global app = (Global) getActivity().getApplication();
        // Injection fills `retrofitApiInterface` here, and the presenter is built with it at 325,
        // so this line must come first.
        app.getGitHubComponent().inject_frg_product(this);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        searchPresenter = new SearchPresenter(retrofitApiInterface, Frg_Product.this, getActivity(), this);
        createAdapter();
        // Searches the kept `query` again. On first creation this is "", and after a rebuild it is
        // the last text entered.
        InitList(query);
        return view;
    }

    @Override
    public void onFailure_logout(String t) {
        // Ends the session locally in the same way as `Responce_logout`, even though the logout
        // request failed.
        if (contInst.isFinishing())
            return;
        sharedPreference.logoutUser();
        Intent myIntent = new Intent(contInst, Splash.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(myIntent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        // A server-side failure of the logout request also ends the local session and returns to
        // Splash.
        if (contInst.isFinishing())
            return;
        sharedPreference.logoutUser();
        Intent myIntent = new Intent(contInst, Splash.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(myIntent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * No loading indicator is shown while the logout request is in flight.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Both the no-network and the retry buttons restart the search with the last query text.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        InitList(query);
    }
}

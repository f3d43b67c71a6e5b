/*
 * Shows paged results of a text search, one kind of item per tab, through a SearchPresenter that
 * reports back through the SearchView and UnauthorizedView methods here. onCreateView injects the
 * API, builds the presenter, binds views, creates the adapter and runs InitList. InitList resets
 * paging and asks for page 1, and a scroll listener asks for each later page while the last one
 * came back full. ShowWait, RemoveWait, Response and the failure callbacks switch between the
 * loading, no-network, retry and list panels, and all of these share current_paging, listinfo and
 * mHaveMoreDataToLoad with the scroll listener.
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.LogoutHelper;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Search.SearchList.SearchPresenter;
import garvidor.companyapp.baladsham.Project.Search.SearchList.SearchView;
import garvidor.companyapp.baladsham.Project.Search.adapter.Adapter_Search_File;
import garvidor.companyapp.baladsham.Project.Search.model.Obj_Search;
import garvidor.companyapp.baladsham.Project.Search.model.Ser_Search;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;

/**
 * Search tab of files; a tap opens the file's course. Paged like Frg_Product: page 1 shows the full-screen loader, later pages the bottom
 * spinner, and a full page (size == per_page) allows the next one. Frg_Fasl and Frg_Train are this
 * tab for other kinds of item, through the hooks below.
 */
public class Frg_File extends Fragment implements SearchView, UnauthorizedView {

    /**
     * Kind of item v1/search looks in: 1 training, 2 course (chapter), 3 file, 4 product.
     */
    public static final int SEARCH_TYPE = 3;
    /**
     * Filled by inject, which onCreateView calls before the presenter is built from it.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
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
    public FragmentActivity contInst;
    public ClsSharedPreference sharedPreference;
    public LinearLayoutManager mLayoutManager;
    /**
     * Page number of the latest request; ShowWait and Response check whether it is page 1 or a
     * later page to choose the loader and to replace or append rows.
     */
    public int current_paging = 1;
    /**
     * Created in createAdapter and shared with the adapter; InitList and Response change it in
     * place.
     */
    public List<Obj_Search> listinfo;
    public boolean mHaveMoreDataToLoad = false;
    public SearchPresenter searchPresenter;
    public RecyclerView.Adapter<?> adapter_search;
    /**
     * Text of the last search; a search asked for before the view exists waits here.
     */
    public String query = "";

    private String getDeviceId() {
        return Settings.Secure.getString(contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    /**
     * Starts a new search for text (null counts as empty) from page 1. Before the view is created
     * the text is only kept, and onCreateView runs the search.
     */
    public void InitList(String text) {
        query = text == null ? "" : text;
        // rvList stays null until ButterKnife binds the view in onCreateView.
        if (rvList == null)
            return;
        if (Global.NetworkConnection()) {
            // Old rows are removed at once, so the previous results do not stay on screen while
            // page 1 loads.
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter_search.notifyDataSetChanged();
            }
            current_paging = 1;
            // Reset so that the scroll listener cannot ask for page 2 of the new search before
            // page 1 has arrived.
            mHaveMoreDataToLoad = false;
            // An older search still on its way must not replace this one's rows.
            searchPresenter.compositeDisposable.clear();
            // The scroll listener keeps this text, so later pages use the search they belong to.
            final String search = query;
            searchPresenter.GetSearchList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), search, searchType(), current_paging, 0);
            // Removes the previous search's listener, whose text and pages no longer apply.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The page number passed to the listener is ignored; current_paging is
                    // advanced instead, for example from 1 to 2 after a full first page.
                    if (mHaveMoreDataToLoad) {
                        current_paging++;
                        searchPresenter.GetSearchList(sharedPreference.get_uuid(), sharedPreference.get_api_token(), search, searchType(), current_paging, 0);
                    }
                }
            });
        } else {
            // Without a network nothing is requested, and the no-network panel replaces the list
            // panel.
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnFailure(String message) {
        // The failure message itself is not shown, only the generic server error and the retry
        // panel.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void OnServerFailur(Ser_Search ser_search) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void RemoveWait() {
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void ShowWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // While page 3 loads, for example, the list stays visible with the bottom spinner under
        // it.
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
     * Page 1 replaces the rows, later pages are appended.
     */
    @Override
    public void Response(Ser_Search ser_search) {
        if (current_paging == 1)
            listinfo.clear();
        listinfo.addAll(ser_search.getData());
        // The text comes from noItemText, so each subclass shows its own empty message.
        tvNotItem.setText(noItemText());
        tvNotItem.setVisibility(listinfo.size() == 0 ? View.VISIBLE : View.GONE);
        if (current_paging == 1) {
            // The adapter is attached only on page 1; createAdapter does not attach it, so the
            // list has no adapter until the first page arrives.
            rvList.setAdapter(adapter_search);
        } else {
            adapter_search.notifyDataSetChanged();
        }
        // A full page means more may follow: with a per-page size of 10, 10 rows allow page 2,
        // while 7 or 0 rows stop further loading.
        mHaveMoreDataToLoad = ser_search.getData().size() == ser_search.getMeta().getPerPage();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        if (contInst.isFinishing())
            return;
        LogoutHelper.logout(sharedPreference, contInst, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * On a 401 the logout request goes out with the stored session, which is then cleared, and the
     * app restarts at Splash.
     */
    @Override
    public void SetLogOut() {
        if (contInst.isFinishing())
            return;
        // The request carries the ANDROID_ID from getDeviceId and the value of
        // Act_Main.getMacAddr.
        searchPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId(), Act_Main.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent myIntent = new Intent(getActivity(), Splash.class);
        myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(myIntent);
        // The host activity closes after Splash starts, and the task-clearing flags remove the
        // rest of its task.
        getActivity().finish();
    }

    @Override
    public void onFailure_logout(String t) {
        // The local session is cleared whether or not the logout request reached the server.
        sharedPreference.logoutUser();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Overridden by the tabs for other kinds of item; this class supplies the file tab's values.
     */
    protected int searchType() {
        return SEARCH_TYPE;
    }

    protected String noItemText() {
        return "فایلی یافت نشد";
    }

    /**
     * The row adapter over the tab's rows; Response fills that same list.
     */
    protected RecyclerView.Adapter<?> newAdapter(List<Obj_Search> rows) {
        Adapter_Search_File adapter = new Adapter_Search_File(contInst);
        adapter.setData(rows);
        return adapter;
    }

    protected void inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_file(this);
    }

    /**
     * Must run after ButterKnife.bind, because it sets up rvList; each call makes a fresh row list
     * and gives it to the new adapter.
     */
    public void createAdapter() {
        listinfo = new ArrayList<>();
        adapter_search = newAdapter(listinfo);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setNestedScrollingEnabled(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        // Injection and contInst come first, because the presenter below needs retrofitApi and a
        // context.
        inject();
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        searchPresenter = new SearchPresenter(retrofitApi, this, contInst, this);
        ButterKnife.bind(this, view);
        createAdapter();
        // Runs a search kept by an InitList call made before the view existed, or an empty search
        // if none was asked for.
        InitList(query);
        return view;
    }

    /**
     * The no-network and retry buttons repeat the last search.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        // Uses query instead of reading any text field, so the last requested text is sent again
        // from page 1.
        InitList(query);
    }
}

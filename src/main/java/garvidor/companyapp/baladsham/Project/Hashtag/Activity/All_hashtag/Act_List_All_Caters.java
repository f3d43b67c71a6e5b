/*
 * An activity that shows carets in a three-column grid and loads them from the server one page at
 * a time. onCreate binds the views, injects the API interface and builds the presenter with this
 * activity as both its view and its unauthorized callback. It then sets up the grid and requests
 * page 1. The presenter calls showWait, then removeWait, and then one of Response,
 * onServerFailure, onFailure or SetLogOut. Response adds each page to listinfo and sets
 * mHaveMoreDataToLoad from whether the page came back full, and that flag decides whether the
 * scroll listener asks for the next page. current_paging is shared by the scroll listener,
 * showWait and Response, which use it to tell the first page from later ones.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Activity.All_hashtag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import garvidor.companyapp.baladsham.Component.LogoutHelper;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.GridSpacingItemDecoration;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Hashtag.Adapter.Adapter_Hashtags_All;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Carets;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Carets;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Act_List_All_Caters extends AppCompatActivity implements All_CaretsView, UnauthorizedView {
    public Context continst;
    public All_CaretsPresenter all_caretsPresenter;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    public ClsSharedPreference sharedPreference;
    public Global.RtlGridLayoutManager gLayoutManager;
    /**
     * Page number of the latest request. A value of 1 makes showWait use the full-screen loader
     * and makes Response clear the list before adding.
     */
    public int current_paging = 1;
    /**
     * True only while the last page received was full, which means the server may have more pages.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;
    public List<Obj_Carets> listinfo;
    public Adapter_Hashtags_All adapter;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list);
        continst = this;
        // Binding has to come after setContentView, because it looks up views in the inflated
        // layout; tv_title is used right after this.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        tv_title.setText(R.string.Carets);
        Global app = (Global) getApplication();
        // This must run before the presenter is built, or retrofitApiInterface is still null when
        // it is passed in.
        app.getGitHubComponent().inject_allcarets_list(this);
        all_caretsPresenter = new All_CaretsPresenter(retrofitApiInterface, this, this);
        // create_adapter has to run before initi_list, because the scroll listener is built with
        // gLayoutManager, which would otherwise be null.
        create_adapter();
        initi_list();


    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // On page 1 the whole content is replaced by the loading panel. On later pages the list
        // stays visible and only the small bottom progress view is shown.
        if (current_paging == 1) {
            pv_loadingbt.setVisibility(View.GONE);
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            rlLoading.setVisibility(View.GONE);
            rlMain.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry row calls initi_list, which starts again from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Carets body) {
        // Pages accumulate: each response is appended to the same list, so page 2 follows page 1
        // in the adapter; page 1 (a first load or a retry) starts it afresh.
        if (current_paging == 1) listinfo.clear();
        listinfo.addAll(body.getData());
        adapter.setData(listinfo);
        tvNoitem.setText("هشتگی یافت نشد");
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tv_title.setText(R.string.no_caret);
        } else
            tvNoitem.setVisibility(View.GONE);

        // This reads the flag left by the previous page, before it is updated below. For example,
        // page 1 arrives with mHaveMoreDataToLoad false (initi_list reset it), so the adapter is
        // attached. If page 1 was full, page 2 arrives with the flag true and only triggers a
        // refresh.
        if (mHaveMoreDataToLoad) {

            adapter.notifyDataSetChanged();

        } else
            rvList.setAdapter(adapter);

        // With perPage 20: 20 items sets the flag true, so the next scroll requests another page.
        // 7 items sets it false, so further scrolls send nothing.
        if (body.getData().size() == body.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;

        }

    }

    @Override
    public void onServerFailure(Ser_Carets body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    private void initi_list() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            all_caretsPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 1);
            // A retry replaces the load-more listener instead of stacking another one.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(gLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances before the flag is checked, and the request uses the
                    // new value.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        all_caretsPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);

                }
            });

        } else {
            // With no connection nothing is requested; the try-again button on this panel calls
            // initi_list again.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


    private void create_adapter() {
        adapter = new Adapter_Hashtags_All(continst);
        listinfo = new ArrayList<>();
        // Three columns, to match the column count passed to the spacing decoration.
        gLayoutManager = new Global.RtlGridLayoutManager(continst, 3);
        rvList.addItemDecoration(new GridSpacingItemDecoration(3, 2, true));
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(gLayoutManager);

    }

    /**
     * Both the no-connection button and the retry button reset paging and reload from page 1.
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
    public void SetLogOut() {
        // Passes the preferences, this activity, Splash and flags that, on an Intent, start a new
        // task and clear the existing one.
        LogoutHelper.logout(sharedPreference, Act_List_All_Caters.this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

    }
}

/*
 * Shows the trainings returned for the stored api token and uuid as a two-column paged grid.
 * onCreate reads stored configs from the local database and builds the adapter and layout manager.
 * initi_list then requests page 1 through MyTrainsPresenter and attaches an endless-scroll
 * listener for later pages. The presenter calls back into the MyTrainsView methods here, which
 * switch between the loading, main, no-connection and retry panels and append each page to
 * listinfo. A 401 reaches SetLogOut, which hands off to LogoutHelper with the splash screen as the
 * next activity.
 */
package garvidor.companyapp.baladsham.Project.Training.Activity.MyTrians;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Ser_Products;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Main.adapter.Adapter_All_Train;
import garvidor.companyapp.baladsham.Project.Splash.Model.Obj_Configs;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Act_MyTrains extends AppCompatActivity implements MyTrainsView, UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;


    public Adapter_All_Train adapter;
    public ClsSharedPreference sharedPreference;
    public Context continst;
    /**
     * Counts the pages requested so far. showWait and Response both check whether it is 1 to tell
     * a fresh load from a next page.
     */
    public int current_paging = 1;
    /**
     * True only when the last page came back full, which is the only case in which scrolling asks
     * for another page.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;
    public Global.RtlGridLayoutManager mLayoutManager;
    public MyTrainsPresenter myTrainsPresenter;
    public List<Obj_Configs> configs;

    public List<Obj_Data> listinfo;
    public DbAdapter dbAdapter;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Binding must come before any use of the view fields, because tv_title and rvList are set
        // only by this call.
        ButterKnife.bind(this);
        continst = this;
        configs = new ArrayList<>();
        // The database is opened, read once into configs and closed again, so create_adapter works
        // from this copy.
        dbAdapter = new DbAdapter(continst);
        dbAdapter.open();
        configs.addAll(dbAdapter.SELECT_CONFIG());
        dbAdapter.close();
        sharedPreference = new ClsSharedPreference(continst);

        ((Global) getApplication()).getGitHubComponent().inject_mytrains_list(this);
        myTrainsPresenter = new MyTrainsPresenter(retrofitApiInterface, Act_MyTrains.this,this);

        tv_title.setText(R.string.my_train);

        create_adapter();
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    private void create_adapter() {
        // Any config of type 12 with status 0 turns the features off
        boolean showfeatures=true;
        for (int i=0; i<configs.size();i++){
            if(configs.get(i).getType()==12 && configs.get(i).getStatus()==0){
                showfeatures=false;
                break;
            }
        }
        adapter = new Adapter_All_Train(continst, "list",showfeatures);
        listinfo = new ArrayList<>();

        // Uses two columns per row. The adapter itself is attached to rvList only when the first
        // page arrives in Response.
        mLayoutManager = new Global.RtlGridLayoutManager(continst, 2,RecyclerView.VERTICAL, false);

        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    private void initi_list() {
        // Without a connection, no request is made and no scroll listener is attached, so only the
        // no-wifi panel shows until a retry succeeds.
        if (Global.NetworkConnection()) {
            // Resetting current_paging to 1 makes the next Response clear the old list and makes
            // showWait use the full-screen loader.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading=true;
            myTrainsPresenter.Get_mytrains_list(sharedPreference.get_api_token(),sharedPreference.get_uuid(),1);

            // A retry replaces the listener rather than adding a second one.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // For example, after page 1 comes back full and sets mHaveMoreDataToLoad, the
                    // first load-more raises current_paging to 2 and requests page 2.
                    current_paging++;
                    if (mHaveMoreDataToLoad)
                        myTrainsPresenter.Get_mytrains_list(sharedPreference.get_api_token(),sharedPreference.get_uuid(),current_paging);

                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void Response(Ser_Products m) {
        // Each page is appended to the list that is already shown; page 1 starts it again.
        if (current_paging == 1) listinfo.clear();
        listinfo.addAll(m.getData());
        adapter.setData(listinfo);
        // An empty first page leaves listinfo empty and shows the no_train message. A later empty
        // page keeps the earlier items and hides the message.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_train);
        } else
            tvNoitem.setVisibility(View.GONE);

        // The flag still holds the previous page's result at this point. On the first page it is
        // false (reset in initi_list), so the adapter is attached; on later pages it is true, so
        // the attached adapter is only refreshed.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else adapter.notifyDataSetChanged();

        // For example, with perPage 10, a page of 10 items sets the flag so scrolling fetches the
        // next page, while a page of 7 clears it and stops paging.
        if (m.getData().size()==m.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else mHaveMoreDataToLoad = false;
    }

    @Override
    public void onFailure(String message) {
        // Both failure paths show a toast and the retry panel. Tapping tvRetry runs initi_list,
        // which restarts from page 1.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailure(Ser_Products m) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void removeWait() {
        // Clears every overlay and both spinners and shows the main content, whichever page was
        // loading.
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

        // Page 1 hides the grid behind the full-screen loader. Later pages keep the grid visible
        // and show only the small pv_loadingbt spinner.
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

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection( View v) {
        initi_list();
    }

    @Override
    public void SetLogOut() {
        // Intent flags for the splash screen launch
        LogoutHelper.logout(sharedPreference,this,Splash.class,Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }
}

/*
 * Shows a user's trainings in two lists fed from one backing list, loading them through
 * Train_ListPresenter and switching between the loading, no-network, retry and content panels.
 * onCreate binds views, injects the API interface, builds the presenter and both adapters, then
 * starts the first load through tvAll_tryconnection. The presenter calls showWait, then
 * removeWait, then one of Response, onFailure, onServerFailure or SetLogOut. Response appends to
 * listinfo and hands that same list to both adapters. current_paging and listinfo are shared
 * state: a reload resets the page to 1 and clears the list before requesting.
 */
package garvidor.companyapp.baladsham.Project.Training.Activity.Train_List;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

import garvidor.companyapp.baladsham.Component.LogoutHelper;

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Ser_Products;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Training.Adapter.Adapter_List_Train;
import garvidor.companyapp.baladsham.Project.Training.Adapter.Adapter_Trains;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Act_TrainList extends AppCompatActivity implements TrainListView, UnauthorizedView {
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.cl_main)
    public ConstraintLayout cl_main;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.rv_listtrain)
    public RecyclerView rv_listtrain;
    /**
     * Activity context, set in onCreate and used for the adapters, layout managers, preferences
     * and toasts.
     */
    public Context continst;
    public ClsSharedPreference sharedPreference;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public Train_ListPresenter train_listPresenter;


    public LinearLayoutManager mLayoutManager, linearLayoutManager;
    /**
     * Single backing list shared by both adapters; Response appends each page to it and a reload
     * clears it first.
     */
    public List<Obj_Data> listinfo = new ArrayList<>();
    /**
     * Set at the end of each Response: true when the last page came back full, meaning another
     * page may exist. Response reads the previous value before overwriting it.
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * Page to request. showWait treats 1 as a first load with a full-screen spinner and any other
     * value as a later page with only the small progress view.
     */
    public int current_paging = 1;
    public Adapter_List_Train adapter_list_train;
    public Adapter_Trains adapter_trains;
    public boolean first_loading=true;


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation for this activity through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_list);
        // Must run before any bound field is touched, such as tvTitle below, or those fields are
        // still null.
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(continst);
        tvTitle.setText(R.string.trains);
        ((Global) getApplication()).getGitHubComponent().inject_TrainList(Act_TrainList.this);
        train_listPresenter = new Train_ListPresenter(retrofitApiInterface, this, this);
        // Adapters must exist before the first load, because Response calls setData on both.
        create_adapter();
        tvAll_tryconnection();

    }

    private void create_adapter() {
        adapter_list_train = new Adapter_List_Train(continst);
        // The top list scrolls horizontally with reverseLayout true, so items are laid out from
        // the end side; the second list uses the default vertical layout.
        mLayoutManager = new LinearLayoutManager(continst, RecyclerView.HORIZONTAL, true);
        rv_list.setLayoutManager(mLayoutManager);
        rv_list.setNestedScrollingEnabled(true);
        rv_list.setAdapter(adapter_list_train);
        adapter_trains = new Adapter_Trains(continst);
        linearLayoutManager = new LinearLayoutManager(continst);
        rv_listtrain.setLayoutManager(linearLayoutManager);
        rv_listtrain.setNestedScrollingEnabled(true);
        rv_listtrain.setAdapter(adapter_trains);

    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void showWait() {

        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the content and shows the full loading panel. Later pages keep the content
        // visible and show only pv_loadingbt; for example, current_paging 2 leaves the loaded
        // items on screen.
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
        // Resets every status panel and shows the content. The presenter calls this before any
        // outcome handler, so onFailure and onServerFailure then show rlRetry again.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);

    }


    @Override
    public void Response(Ser_Products response) {
        // Appends rather than replaces; tvAll_tryconnection clears listinfo first, so a reload
        // does not duplicate items.
        listinfo.addAll(response.getData());
        adapter_list_train.setData(listinfo);
        rv_list.setAdapter(adapter_list_train);

        adapter_trains.setData(listinfo);
        rv_listtrain.setAdapter(adapter_trains);


        // Checks the accumulated list, so the empty message shows only when no page so far has
        // returned any item.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(R.string.no_item_file);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }

        // Uses the flag from the previous response: false rebinds the adapter, true only notifies
        // it of the change.
        if (mHaveMoreDataToLoad == false) {
            rv_listtrain.setAdapter(adapter_trains);
        } else {
            adapter_trains.notifyDataSetChanged();
        }


        // A full page suggests more data. With a per-page size of 10, 10 items set the flag to
        // true and 7 set it to false.
        if (response.getData().size() == response.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }


    @Override
    public void onFailure(String appErrorMessage) {

        // appErrorMessage is not shown; the user gets a generic error toast and the retry panel.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }


    @Override
    public void SetLogOut() {
        // Hands the preferences, this activity, Splash and task-clearing intent flags to
        // LogoutHelper; the presenter calls this on a 401.
        LogoutHelper.logout(sharedPreference,Act_TrainList.this,Splash.class,Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }

    /**
     * Loads the user's trainings (page 1); also the first load from onCreate.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        // When offline, no request is made and only the no-network panel is shown.
        if (Global.NetworkConnection()) {
            // Resetting the page before requesting makes showWait pick the full-screen loading
            // state.
            current_paging = 1;
            listinfo.clear();
            // Passes the stored token and uuid with page 1; results arrive later through the
            // TrainListView callbacks on the main thread.
            train_listPresenter.Get_mytrains_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


}

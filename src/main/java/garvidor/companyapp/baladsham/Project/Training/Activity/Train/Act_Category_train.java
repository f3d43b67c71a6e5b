/*
 * Shows Obj_Data items in a RecyclerView and acts as the callback target for a list-loading
 * presenter and for 401 logout. Each Response appends the new page to listinfo, hands the whole
 * list to the adapter, and decides from the page size whether another page may follow. showWait
 * and removeWait switch between a full-screen loader and an inline progress view, depending on
 * current_paging. On 401, SetLogOut hands the shared preferences, Splash and task-clearing intent
 * flags to LogoutHelper.
 */
package garvidor.companyapp.baladsham.Project.Training.Activity.Train;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Ser_Products;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Training.Adapter.Adapter_Category_Train;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Act_Category_train extends AppCompatActivity implements Category_TrainView, UnauthorizedView {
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
    public TextView tvTitle;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    public CategoryTrainPresenter categoryTrainPresenter;
    public Context continst;
    public Adapter_Category_Train adapter_category_train;
    public LinearLayoutManager linearLayoutManager;
    public List<Obj_Data> listinfo = new ArrayList<>();
    /**
     * Read by showWait. A value of 1 selects the full-screen loader, and any other value selects
     * the inline progress view with the list kept visible.
     */
    public int current_paging = 1;
    /**
     * Set at the end of Response: true when the last page was full, meaning another page may
     * exist. The next Response also reads it, before it is updated, to choose between setting the
     * adapter again and notifying it.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;
    public ClsSharedPreference sharedPreference;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_list);
        // Must follow setContentView because ButterKnife looks up the bound ids in the inflated
        // layout. create_adapter, called next, needs rvList to be bound already.
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(continst);
        create_adapter();
        tvTitle.setText(R.string.handle);

    }

    private void create_adapter() {
        adapter_category_train = new Adapter_Category_Train(continst);
        linearLayoutManager = new LinearLayoutManager(continst);
        rvList.setLayoutManager(linearLayoutManager);
        rvList.setNestedScrollingEnabled(true);
        rvList.setAdapter(adapter_category_train);
    }


    @Override
    public void Response(Ser_Products ser_product) {
        // Pages accumulate, and the adapter always receives the full list. For example, after
        // pages of 10 and then 4 items, the adapter holds 14.
        listinfo.addAll(ser_product.getData());
        adapter_category_train.setData(listinfo);
        // Checks the accumulated total, so an empty later page does not show the no-item text once
        // earlier items exist.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else tvNoitem.setVisibility(View.GONE);
        // If no further page was expected, the adapter is set on the RecyclerView again, which
        // rebinds it from scratch. Otherwise a notify refreshes the list in place.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter_category_train);
        else {
            adapter_category_train.notifyDataSetChanged();
        }
        // A full page hints that more may follow. With perPage 10, a page of 10 items sets the
        // flag to true and a page of 7 sets it to false. A final page that is exactly full also
        // sets it to true.
        if (ser_product.getData().size() == ser_product.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }

    @Override
    public void onFailure(String msg) {
        // Both failure callbacks show a toast and the retry panel. This has to run after
        // removeWait, which hides rlRetry, and the presenter calls them in that order.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products ser_products) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void showWait() {
        // Hides both error panels so every new request starts with no stale error showing.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page replaces the whole content with rlLoading. Later pages keep rlMain
        // visible and show only pv_loadingbt.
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
    public void removeWait() {
        // Resets every loading and error view and reveals rlMain, whichever page was loading.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void SetLogOut() {
        LogoutHelper.logout(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_FROM_BACKGROUND);
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    /**
     * Shared handler for the try-connection and retry views. The binding class wires both ids to
     * this method.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
    }
}

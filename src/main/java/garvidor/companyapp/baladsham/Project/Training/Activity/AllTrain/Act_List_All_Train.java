/*
 * Screen that lists training categories in a horizontal strip and, once one is tapped, the trains
 * of that category in a vertical list. onCreate injects the API interface, builds
 * All_TrainPresenter and loads the first page of categories, and the presenter reports back
 * through the All_TrainView callbacks here. Each list pages on its own: a scroll listener raises a
 * page counter and asks for the next page only while the last page came back full. The response
 * callbacks append to the lists and choose between setting the adapter and notifying it. Failures
 * show a toast and the retry panel, which reloads the categories.
 */
package garvidor.companyapp.baladsham.Project.Training.Activity.AllTrain;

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

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Ser_Products_Single;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Forum.Model.Obj_Category;
import garvidor.companyapp.baladsham.Project.Forum.Model.Ser_Category;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Training.Adapter.Adapter_Category_List_Train;
import garvidor.companyapp.baladsham.Project.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Act_List_All_Train extends AppCompatActivity implements All_TrainView, UnauthorizedView, Adapter_Category_List_Train.onClickListener {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.recycler_categories)
    public RecyclerView recyclerCategories;
    public Global.RtlGridLayoutManager layoutManagerCategories;
    @BindView(R.id.recycler_Train_Product)
    public RecyclerView recyclerTrains;
    @BindView(R.id.tvNoitemCategories)
    public TextView tvNoitemCategories;
    @BindView(R.id.tvNoitemTrains)
    public TextView tvNoitemTrains;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    /**
     * Next page numbers for the two lists; each onLoadMore raises its counter before checking
     * whether more data exists.
     */
    public int current_pagingCategories = 1;
    public int current_pagingTrains = 1;
    public int current_paging = 1;
    /**
     * True while the last trains page came back full. Get_List_Files reads it before updating it,
     * so false there means a first page, and the adapter is set instead of notified.
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * The same for the categories strip, which pages on its own.
     */
    public boolean mHaveMoreCategoriesToLoad = false;
    public boolean first_loading = true;
    public LinearLayoutManager mLayoutManager, layoutManagerTrains;
    public List<Obj_Category> categories;
    public Adapter_Category_List_Train adapterCategories;
    public Adapter_TrainsProduct_All adapterTrains;
    public List<Obj_Data> trains;
    public All_TrainPresenter all_trainPresenter;
    public Context continst;
    public int categoryClickedPosition = 0;
    /**
     * Set on the first category tap and never cleared, so later trains loads leave the strip's
     * adapter alone.
     */
    public boolean categoryClicked = false;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public ClsSharedPreference sharedPreference;
    public String category_uuid;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_category_product);
        continst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);

        tv_title.setText(R.string.trains);

        ((Global) getApplication()).getGitHubComponent().inject_alltrain_list(this);
        // The injection on the line above must come first, because the presenter is given
        // retrofitApiInterface and would otherwise receive null.
        all_trainPresenter = new All_TrainPresenter(retrofitApiInterface, this, this, this);


        create_adapter();
        initi_list();
    }

    private void create_adapter() {
        trains = new ArrayList<>();
        categories = new ArrayList<>();
        adapterCategories = new Adapter_Category_List_Train(continst);
        adapterCategories.setListener(this);

        adapterTrains = new Adapter_TrainsProduct_All(continst, "train");

        // A grid with span 1 laid out horizontally gives the categories a single row.
        mLayoutManager = new Global.RtlGridLayoutManager(continst, 1, RecyclerView.HORIZONTAL, false);
        layoutManagerTrains = new LinearLayoutManager(continst, RecyclerView.VERTICAL, false);
        recyclerCategories.setHasFixedSize(true);
        recyclerCategories.setNestedScrollingEnabled(true);
        recyclerCategories.setLayoutManager(mLayoutManager);

        recyclerTrains.setHasFixedSize(true);
        recyclerTrains.setNestedScrollingEnabled(true);
        recyclerTrains.setLayoutManager(layoutManagerTrains);

    }

    private void initi_list() {

        if (Global.NetworkConnection()) {
            // A retry loads the strip again from page 1, so the categories shown go first.
            categories.clear();
            adapterCategories.notifyDataSetChanged();
            current_pagingCategories = 1;
            mHaveMoreCategoriesToLoad = false;
            first_loading = true;
            // Page 1 of the categories; Responsecategory sets the adapter for it because the flag
            // was just reset to false.
            all_trainPresenter.Get_Listcategory(1, 0);


            // The previous listener is replaced, so one listener pages the strip.
            recyclerCategories.clearOnScrollListeners();
            recyclerCategories.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter rises on every load-more signal, even when no request follows.
                    // After a full page 1 the flag is true, so a scroll raises the counter to 2
                    // and page 2 is requested; after a short page nothing is fetched.
                    current_pagingCategories++;
                    if (mHaveMoreCategoriesToLoad) {
                        all_trainPresenter.Get_Listcategory(current_pagingCategories, 0);
                    }
                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void Responsecategory(Ser_Category response) {

        // Each page is appended to the same list, so the strip grows page by page.
        categories.addAll(response.getData());
        adapterCategories.setData(categories, 0);
        // The flag still holds the previous page's result here: false on page 1 means the adapter
        // is set, and later pages only notify.
        if (!mHaveMoreCategoriesToLoad) {
            recyclerCategories.setAdapter(adapterCategories);
        } else {
            adapterCategories.notifyDataSetChanged();
        }

        // A full page means more may follow: with perPage 10, a page of 10 items sets the flag and
        // a page of 7 clears it. A last page of exactly perPage items keeps the flag set, so one
        // more request is sent.
        if (response.getData().size() == response.getMeta().getPerPage()) {
            mHaveMoreCategoriesToLoad = true;
        } else {
            mHaveMoreCategoriesToLoad = false;
        }


    }

    @Override
    public void onItemClick(String m_id, int position) {
        // Switching category drops loaded trains and restarts the trains' paging at 1.
        trains.clear();
        adapterTrains.notifyDataSetChanged();
        categoryClickedPosition = position;
        categoryClicked = true;
        // The uuid is read from categories at the tapped position, so the strip's adapter
        // positions must match this list.
        category_uuid = categories.get(position).getUuid();
        if (Global.NetworkConnection()) {
            current_pagingTrains = 1;
            mHaveMoreDataToLoad = false;
            // First trains page for the chosen category. mHaveMoreDataToLoad was just set false,
            // so Get_List_Files sets the adapter.
            all_trainPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, 0, 1, 0);


            // Every category click replaces the listener of recyclerTrains.
            recyclerTrains.clearOnScrollListeners();
            recyclerTrains.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManagerTrains) {
                @Override
                public void onLoadMore(int current_page) {
                    current_pagingTrains++;
                    if (mHaveMoreDataToLoad) {
                        all_trainPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, 0, current_pagingTrains, 0);
                    }
                }
            });

        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }


        // Runs on both branches, so the strip is redrawn even when offline.
        adapterCategories.notifyDataSetChanged();
    }

    @Override
    public void Get_List_Files(Ser_Products_Single response) {
        // Pages are appended, and onItemClick empties trains first, so the list holds only the
        // current category.
        trains.addAll(response.getData().getList());
        adapterTrains.setData(trains);
        // The empty-categories text is only ever shown here and never hidden again.
        if (categories.size() == 0) {
            tvNoitemCategories.setVisibility(View.VISIBLE);
        }
        if (trains.size() == 0) {
            tvNoitemTrains.setVisibility(View.VISIBLE);
        } else {
            tvNoitemTrains.setVisibility(View.GONE);
        }
        if (!mHaveMoreDataToLoad) {
            // Setting an adapter resets a RecyclerView's scroll, so after a category tap only the
            // trains list is reset.
            if (!categoryClicked) {
                recyclerCategories.setAdapter(adapterCategories);
            }
            recyclerTrains.setAdapter(adapterTrains);

        } else {
            adapterTrains.notifyDataSetChanged();
            adapterCategories.notifyDataSetChanged();
        }

        // Same rule as for categories, using the per-page size from the response's own meta.
        if (response.getData().getList().size() == response.getData().getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void showWait() {
        // Hides the offline and retry panels so a reload starts from a plain screen.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The loading overlay covers the screen for a trains' first page only.
        rlLoading.setVisibility(current_pagingTrains == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Left empty, so a categories load never hides the overlay or the panels on its own.
     */
    @Override
    public void removeWaitcategory() {

    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onFailurecategory(String message) {
        // As for the trains: the retry panel lets the user reload.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }


    @Override
    public void onServerFailurecategory(Ser_Category body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }


    @Override
    public void showWaitcategory() {
        // A category load started by a retry takes the panels away, as showWait does.
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }


    @Override
    public void onServerFailure(Ser_Products_Single response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.img_back)
    public void Back() {
        finish();
    }

    /**
     * Retry runs initi_list, which reloads the categories only; trains return with the next
     * category tap.
     */
    @OnClick({R.id.tv_tryconnection, R.id.tv_all_tryconnection})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void SetLogOut() {
        // The flags ask for Splash in a new task with the existing task cleared, so back does not
        // return to this screen.
        LogoutHelper.logout(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }
}

/*
 * Lists products in pages under a horizontal row of categories, and loads page 1 of a category
 * again when one is tapped. onCreate binds views, injects the Retrofit interface, builds the
 * presenter with it, prepares adapters and layout managers, then starts the first request. The
 * injection must come before the presenter is built, because the presenter takes the injected
 * interface. Results and errors come back through the All_ShopView and UnauthorizedView callbacks.
 * These callbacks share the paging fields current_paging and mHaveMoreDataToLoad with the scroll
 * listener and the category click handler.
 */
package garvidor.companyapp.baladsham.Project.Shop;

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
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Training.Adapter.Adapter_ProductTrains_Category;
import garvidor.companyapp.baladsham.Project.Training.Adapter.Adapter_TrainsProduct_All;
import garvidor.companyapp.baladsham.Project.Training.Model.Obj_TrainsCategory_Model;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_AllTrainsProducts_Model;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Act_List_All_Shop extends AppCompatActivity implements All_ShopView, UnauthorizedView
        , Adapter_ProductTrains_Category.onClickListener {

    @BindView(R.id.recycler_categories)
    public RecyclerView recyclerCategories;
    @BindView(R.id.recycler_Train_Product)
    public RecyclerView recyclerProduct;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_subCategory)
    public TextView tv_subCategory;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNoitemCategories)
    public TextView tvNoitemCategories;
    @BindView(R.id.tvNoitemTrains)
    public TextView tvNoitemTrains;


    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public All_ShopPresenter all_shopPresenter;
    public List<Obj_Data> products;
    public List<Obj_TrainsCategory_Model> categories;
    public Global.RtlGridLayoutManager layoutManagerCategories;
    public LinearLayoutManager layoutManagerProducts;
    public Adapter_TrainsProduct_All adapterTrains;
    public Adapter_ProductTrains_Category adapterCategories;

    public ClsSharedPreference sharedPreference;
    /**
     * Page last requested. A value of 1 means the first page, and it also decides whether showWait
     * shows the full-screen loader.
     */
    public int current_paging = 1;
    /**
     * True only while the last page received was full, which lets the scroll listener fetch the
     * next one.
     */
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;
    /**
     * Null until a category is tapped, so the first request is sent with a null category.
     */
    public String category_uuid;
    public int categoryClickedPosition = 0;
    public boolean categoryClicked = false;
    public Context continst;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation in this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_category_product);
        continst=this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        tv_title.setText(R.string.shop);
        tv_subCategory.setText("محصولات");
        tvNoitemTrains.setText("محصولی یافت نشد");
        ((Global) getApplication()).getGitHubComponent().inject_allshop_list(Act_List_All_Shop.this);
        all_shopPresenter = new All_ShopPresenter(retrofitApiInterface, Act_List_All_Shop.this, Act_List_All_Shop.this);
        create_adapter();
        initi_list();
    }

    private void create_adapter() {
        products = new ArrayList<>();
        categories = new ArrayList<>();
        adapterCategories = new Adapter_ProductTrains_Category(continst);
        adapterCategories.setListener(this);
        adapterTrains = new Adapter_TrainsProduct_All(continst, "product");
        layoutManagerCategories = new Global.RtlGridLayoutManager(continst, 1, LinearLayoutManager.HORIZONTAL, false);
        layoutManagerProducts = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        recyclerCategories.setHasFixedSize(true);
        recyclerCategories.setNestedScrollingEnabled(true);
        recyclerCategories.setLayoutManager(layoutManagerCategories);
        recyclerProduct.setHasFixedSize(true);
        recyclerProduct.setNestedScrollingEnabled(true);
        recyclerProduct.setLayoutManager(layoutManagerProducts);
    }

    private void initi_list() {

        if (Global.NetworkConnection()) {
            {
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                first_loading = true;
                // Only products are cleared. Categories stay, so Response keeps the category row
                // it already has.
                products.clear();
                all_shopPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, 1);

                // Removing the old listener first stops retries from stacking several listeners
                // that would each request pages.
                recyclerProduct.clearOnScrollListeners();
                recyclerProduct.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManagerProducts) {
                    @Override
                    public void onLoadMore(int page) {
                        // The counter advances only when the next page is requested.
                        if (mHaveMoreDataToLoad)
                            all_shopPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, ++current_paging);
                    }
                });
            }
        } else
            rlNoWifi.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Later pages load behind the list with no loader.
        rlLoading.setVisibility(current_paging == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {

        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel stays visible until showWait or removeWait hides it.
        rlRetry.setVisibility(View.VISIBLE);


    }

    @Override
    public void onServerFailure(Ser_AllTrainsProducts_Model response) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void Response(Ser_AllTrainsProducts_Model response) {


        // Categories are filled only by the first response that finds the list empty. Later
        // responses, including those for a selected category, leave them unchanged.
        if (categories.isEmpty()) {
            categories.addAll(response.getParents());
            adapterCategories.setData(categories);
        }

        products.addAll(response.getData());
        adapterTrains.setData(products);

        if (categories.size() == 0) tvNoitemCategories.setVisibility(View.VISIBLE);
        else tvNoitemCategories.setVisibility(View.GONE);

        if (products.size() == 0) {
            tvNoitemTrains.setVisibility(View.VISIBLE);
            tvNoitemTrains.setText("محصولی یافت نشد");
        } else tvNoitemTrains.setVisibility(View.GONE);


        // For a first page, mHaveMoreDataToLoad is still false here because initi_list and
        // onItemClick reset it, so the adapters are attached. For later pages it is true, and the
        // existing adapters are refreshed instead. After a category tap, the category row keeps
        // its current adapter.
        if (!mHaveMoreDataToLoad) {
            if (!categoryClicked)
                recyclerCategories.setAdapter(adapterCategories);
            recyclerProduct.setAdapter(adapterTrains);
        } else {
            adapterTrains.notifyDataSetChanged();
            adapterCategories.notifyDataSetChanged();
        }

        // A full page suggests more may follow. Example: with getPerPage() at 10, a page of 10
        // items sets the flag and scrolling asks for the next page, while a page of 7 items clears
        // it and paging stops.
        if (response.getData().size() == response.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else mHaveMoreDataToLoad = false;


    }


    /**
     * Retry keeps category_uuid, so it loads whichever category was selected.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.rlRetry})
    public void tvAll_tryconnection() {
        initi_list();

    }


    @Override
    public void SetLogOut() {
        // Hands the preferences to LogoutHelper, with Splash as the target and Intent flags for a
        // new, cleared task.
        LogoutHelper.logout(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }

    @Override

    public void onItemClick(String slug, int position) {
        // Resets paging the same way initi_list does, but keeps the current scroll listener. It
        // also sets categoryClicked, so Response will not attach the category adapter again.
        products.clear();
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        categoryClickedPosition = position;
        categoryClicked = true;
        category_uuid = categories.get(position).getUuid();
        all_shopPresenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), category_uuid, 1);

    }
}

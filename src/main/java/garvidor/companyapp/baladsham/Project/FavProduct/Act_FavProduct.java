/*
 * Shows the signed-in user's bookmarked shop products in a vertical list that is fed page by page
 * from the server. onCreate binds the views, injects the API and points the adapter at listinfo,
 * the same list object this activity later fills. initi_list resets paging to 1, requests the
 * first page and installs an endless-scroll listener that asks for the next page only while the
 * last reply was a full page. get_list shows the wait state, runs the call on an IO thread and
 * delivers the reply on the main thread, where Response merges it into listinfo. Every pending
 * call is kept in one CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.baladsham.Project.FavProduct;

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

import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.FavProduct.models.Ser_Favorite_Product;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;

/**
 * The user's bookmarked shop products (v1/action/bookmark/list/shop-product), paged; a tap opens
 * the product.
 */
public class Act_FavProduct extends AppCompatActivity {

    /**
     * Never assigned in this class itself; it is filled by the component injection in onCreate.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public Adapter_FavProduct adapter;
    /**
     * The same instance is handed to the adapter through setData, so clearing or appending here,
     * followed by notifyDataSetChanged, is what changes the rows.
     */
    public List<Obj_Data> listinfo;
    public LinearLayoutManager mLayoutManager;
    public CompositeDisposable disposable;
    /**
     * Page last requested; it starts at 1 and only grows in onLoadMore. Its being 1 decides both
     * whether Response replaces the list and whether showWait uses the full-screen loader.
     */
    public int current_paging = 1;
    /**
     * True only when the last page came back full, for example 10 items against a page size of 10;
     * a shorter page stops further loads.
     */
    public boolean mHaveMoreDataToLoad = false;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump step into view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav_product);
        // Binding has to follow setContentView, because it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_favorite_list(this);
        disposable = new CompositeDisposable();
        tv_title.setText(R.string.Favorite);
        listinfo = new ArrayList<>();
        adapter = new Adapter_FavProduct(contInst);
        adapter.setData(listinfo);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
        initi_list();
    }

    @Override
    public void onDestroy() {
        // Disposing cancels any page request still in flight, so its callbacks cannot touch views
        // after the activity is gone.
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Starts or restarts loading from page 1, and also serves the retry and no-connection buttons.
     * Without a connection it only swaps the main panel for the no-wifi panel and leaves the list
     * and the scroll listener as they were.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            // Kept false until the first page arrives, so scrolling during that request cannot ask
            // for page 2.
            mHaveMoreDataToLoad = false;
            get_list(current_paging);
            // Clearing old listeners first stops a retry from stacking a second endless-scroll
            // listener that would send extra page loads.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    // The page number handed in by the listener is not used; current_paging is the
                    // counter, so after page 1 this asks for page 2.
                    if (mHaveMoreDataToLoad) {
                        current_paging++;
                        get_list(current_paging);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
        }
    }

    /**
     * 200 is the page, 401 signs out, any other code shows the retry panel.
     */
    private void get_list(int page) {
        // Runs before the request so the loader that matches the current page is shown.
        showWait();
        // Token and uuid come from stored preferences. subscribeOn runs the request on the IO
        // scheduler, while observeOn delivers onNext and onError on the main thread, where views
        // may be changed.
        retrofitApi.get_list_fav_shop_product(sharedPreference.get_api_token(), sharedPreference.get_uuid(), page, 0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Favorite_Product>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering each subscription is what lets onDestroy cancel it.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Favorite_Product> response) {
                        // Loaders are hidden for every reply before its status code is checked.
                        removeWait();
                        if (response.code() == 200) {
                            Response(response.body());
                        } else if (response.code() == 401) {
                            SetLogOut();
                        } else {
                            Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
                            rlRetry.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures arrive here instead of in onNext and get the
                        // same retry panel with a different message.
                        removeWait();
                        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
                        rlRetry.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void Response(Ser_Favorite_Product body) {
        // On page 1 the old rows are dropped, so a retry or restart does not show them twice;
        // later pages are appended.
        if (current_paging == 1)
            listinfo.clear();
        listinfo.addAll(body.getData());
        adapter.notifyDataSetChanged();
        // The message becomes visible only when the whole list is empty, not merely the page just
        // received.
        tvNoitem.setText("علاقه مندی یافت نشد");
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        // A page exactly as long as the server's per-page size means more may follow; for example,
        // 7 items against 10 per page ends the paging.
        mHaveMoreDataToLoad = body.getData().size() == body.getMeta().getPerPage();
    }

    /**
     * Hides the no-wifi and retry panels. Page 1 swaps the main panel for the full-screen loader;
     * later pages keep the list in view and show only the bottom progress view.
     */
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Restores the main panel and hides both loaders, whichever one showWait used.
     */
    public void removeWait() {
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * Clears the stored session, then starts Splash in a new task that replaces the current one,
     * so pressing back cannot return here.
     */
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * Both the no-connection and the retry buttons restart from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}

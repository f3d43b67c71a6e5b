/*
 * Shows the paged tutorial list. onCreate binds views, injects the API, builds
 * LearningAppPresenter and an adapter over listinfo, and then initi asks for page 1. Each page
 * arrives in Response, which appends it to listinfo and sets mHaveMoreDataToLoad. The scroll
 * listener fetches the next page only while that flag is set. Failures show the retry panel, and
 * both retry buttons run initi, which restarts from page 1.
 */
package garvidor.companyapp.baladsham.Project.Learning_Application.Activity;

import android.content.Context;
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

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Ser_Products;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Learning_Application.Adapter.Adapter_Learn_App;
import garvidor.companyapp.baladsham.R;

/**
 * App tutorial: a paged list of tutorial videos; a card opens the video player
 * (Adapter_Learn_App).
 */
public class Act_Learning_App extends AppCompatActivity implements LearningAppView {

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    public Context contInst;
    public LearningAppPresenter learningAppPresenter;
    public Adapter_Learn_App adapter;
    public LinearLayoutManager mLayoutManager;
    public List<Obj_Data> listinfo = new ArrayList<>();
    public int current_paging = 1;
    public boolean mHaveMoreDataToLoad;

    /**
     * Wrapping the base context lets ViewPump take part in inflating this activity's views.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_shell);
        // Must run before any bound view is touched, and tv_title is used just below.
        ButterKnife.bind(this);
        contInst = this;
        ((Global) getApplication()).getGitHubComponent().inject_learning_app(this);
        learningAppPresenter = new LearningAppPresenter(retrofitApiInterface, this);
        tv_title.setText(R.string.education_app);

        adapter = new Adapter_Learn_App(contInst, Global.getSizeScreen(contInst));
        // The adapter is given listinfo. Response appends to this list and then notifies the
        // adapter.
        adapter.setData(listinfo);
        mLayoutManager = new LinearLayoutManager(contInst);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                // Only a full previous page asks for the next one.
                if (mHaveMoreDataToLoad) {
                    // Cleared before the request, so further scroll callbacks cannot ask for the
                    // same page twice. Response decides whether to set it again.
                    mHaveMoreDataToLoad = false;
                    current_paging++;
                    learningAppPresenter.get_education_list(current_paging, 0);
                }
            }
        });
        initi();
    }

    /**
     * When online, restarts from page 1 with an emptied list. When offline, shows the
     * no-connection panel and hides the list without making a request.
     */
    public void initi() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            listinfo.clear();
            learningAppPresenter.get_education_list(current_paging, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    public void Response(Ser_Products ser_products) {
        rvList.setVisibility(View.VISIBLE);
        listinfo.addAll(ser_products.getData());
        adapter.notifyDataSetChanged();
        // The no-items text shows only when the whole list is empty. A later empty page leaves
        // earlier items in place.
        tvNoitem.setVisibility(listinfo.size() == 0 ? View.VISIBLE : View.GONE);
        // A full page means another may follow. With perPage 10, a page of 10 items sets the flag
        // and the next scroll asks for page 2. A page of 7 items clears it and paging stops, and
        // missing meta also stops paging.
        mHaveMoreDataToLoad = ser_products.getMeta() != null
                && ser_products.getData().size() == ser_products.getMeta().getPerPage();
    }

    /**
     * msg is not shown; the user sees a generic toast and the retry panel instead.
     */
    @Override
    public void onFailure(String msg) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products ser_products) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Hides any earlier error panel, so only the loading view shows during a new attempt.
     */
    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Disposing first stops a pending reply from calling back into the finishing activity.
        learningAppPresenter.onDestroy();
        super.onDestroy();
    }
}

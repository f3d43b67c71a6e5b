/*
 * Shows a paged list of teachers fetched from the server. initi_view resets paging to page 1, asks
 * MoreTeacherPresenter for that page, and installs an endless-scroll listener that asks for the
 * next page only while the last reply was a full page. The presenter answers through
 * MoreTeacherView. Responce appends each page to listinfo and hands the list to the adapter.
 * showWait and removeWait switch between a full-screen loader for page 1 and a bottom progress bar
 * for later pages. A failure shows a retry panel whose button, like the no-connection one, reruns
 * initi_view. A 401 calls SetLogOut.
 */
package garvidor.companyapp.baladsham.Project.Teachers.Activity.Teacher;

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

import javax.inject.Inject;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.Number_Formater_Aln;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Teacher;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Teacher;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Teachers.Adapters.Adapter_Teachers_list;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Act_MoreTeacher extends AppCompatActivity implements MoreTeacherView, UnauthorizedView {
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    TextView tvNoitem;
    @BindView(R.id.tv_title)
    TextView tv_title;

    Context contInst;
    ClsSharedPreference sharedPreference;
    Adapter_Teachers_list adapter_teachers_list;
    private LinearLayoutManager mLayoutManager;
    private List<Obj_Teacher> listinfo;
    private MoreTeacherPresenter moreTeacherPresenter;
    private boolean first_loading = true;
    /**
     * The page number starts at 1; showWait and Responce both treat page 1 as a fresh load.
     */
    private int current_paging = 1;
    /**
     * True only while the last reply was a full page. It gates load-more requests and decides
     * whether Responce attaches the adapter or just refreshes it.
     */
    private boolean mHaveMoreDataToLoad = false;
    private Number_Formater_Aln number_aln = new Number_Formater_Aln();
    @Inject
    public RetrofitApiInterface retrofitInterface;


    @OnClick({R.id.iv_back})
    void iv_back() {
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_MoreTeacher(this);
        // The presenter is built after injection, so it receives a non-null retrofitInterface.
        moreTeacherPresenter = new MoreTeacherPresenter(retrofitInterface, this, this);

        create_adapter();
        initi_view();
        tv_title.setText(R.string.modaress);

    }

    private void create_adapter() {
        adapter_teachers_list = new Adapter_Teachers_list(contInst);
        // This one list collects every page, and the adapter is handed the same list on each
        // reply.
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    void clicktvAll_tryconnection() {
        initi_view();
    }

    void initi_view() {
        // When offline, only the no-connection panel is shown; the list and the presenter are left
        // untouched.
        if (Global.NetworkConnection()) {
            // The state is reset before the request so that showWait sees page 1 and shows the
            // full-screen loader.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            moreTeacherPresenter.Get_Teacher(current_paging);
            // A retry replaces the listener rather than adding a second one.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The listener's own page argument is ignored; the activity's counter is
                    // advanced and used instead.
                    current_paging++;
                    // After a short page this stays false, so further scrolling sends no requests.
                    if (mHaveMoreDataToLoad) {
                        moreTeacherPresenter.Get_Teacher(current_paging);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void Responce(Ser_Teacher ser_news) {
        // On page 1, earlier rows are dropped, so a retry does not append to stale data.
        if (current_paging == 1) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter_teachers_list.notifyDataSetChanged();
            }
        }
        listinfo.addAll(ser_news.getData());
        adapter_teachers_list.setData(listinfo);
        // The empty label depends on the whole accumulated list, not on the latest page.
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // The flag is false on a page-1 reply, because initi_view resets it, and later pages are
        // requested only while it is true. So the adapter is attached once per load and only
        // refreshed after that.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter_teachers_list);
        } else {
            adapter_teachers_list.notifyDataSetChanged();
        }
        // For example, with 10 per page, a reply of 10 items allows another request and a reply of
        // 7 stops paging. A last page of exactly 10 leads to one more request, which returns an
        // empty page.
        if (ser_news.getData().size() == ser_news.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        // Every overlay panel and the bottom progress bar are hidden, and the list is shown.
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // For page 1 the full-screen loader replaces the content; for later pages the list stays
        // visible and the bottom ProgressView appears.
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
    public void onServerFailure(Ser_Teacher ser_news) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // Like onFailure, this leaves the retry panel up, and its button restarts from page 1.
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void SetLogOut() {
        // The flags ask for Splash to start in a new task with the existing back stack cleared.
        LogoutHelper.logout(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }
}

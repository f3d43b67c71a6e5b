/*
 * Shows a paged list of blog posts. onCreate binds the views, injects the API, and wires an
 * Adapter_Blog over listinfo plus an endless-scroll listener; initi then starts at page 1.
 * BlogListPresenter answers through the BlogListView callbacks, and show appends each page to
 * listinfo, which the adapter reads directly. The scroll listener and show share current_paging
 * and mHaveMoreDataToLoad, so the next page is requested only after the previous one came back
 * full.
 */
package garvidor.companyapp.baladsham.Project.Blog.BlogList;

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

import garvidor.companyapp.baladsham.BaseModel.Obj_Meta;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Blog.Adapter.Adapter_Blog;
import garvidor.companyapp.baladsham.Project.Blog.Model.Ser_blog;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_blog;
import garvidor.companyapp.baladsham.R;

/**
 * All blog posts, paged; a post opens Act_BlogSingle. Act_FavBlog is this list over the bookmarked
 * posts, through the hooks below.
 */
public class Act_List_All_blog extends AppCompatActivity implements BlogListView {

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
    public BlogListPresenter blogListPresenter;
    public Adapter_Blog adapter;
    public LinearLayoutManager mLayoutManager;
    /**
     * The same list object the adapter holds. It is cleared and appended in place and never
     * replaced, or the adapter would stop seeing changes.
     */
    public List<Obj_blog> listinfo = new ArrayList<>();
    /**
     * The 1-based page to request; initi resets it to 1 and each load-more adds one.
     */
    public int current_paging = 1;
    /**
     * True only while the last page came back full. It is false before the first response.
     */
    public boolean mHaveMoreDataToLoad;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_shell);
        ButterKnife.bind(this);
        contInst = this;
        inject();
        // ButterKnife.bind must run first so that tv_title is set here.
        tv_title.setText(title());

        adapter = new Adapter_Blog(contInst);
        adapter.setData(listinfo);
        mLayoutManager = new LinearLayoutManager(contInst);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
        // The current_page given by the listener is ignored; paging follows current_paging. The
        // flag is cleared before the request, so further scroll callbacks ask for nothing until
        // show sets it again. After a failed page it stays false.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (mHaveMoreDataToLoad) {
                    mHaveMoreDataToLoad = false;
                    current_paging++;
                    load_page();
                }
            }
        });
        // Runs last, once the adapter and presenter exist.
        initi();
    }

    /**
     * Dagger writes retrofitApiInterface, then the list's presenter is made.
     */
    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_blog_list(this);
        blogListPresenter = new BlogListPresenter(retrofitApiInterface, this);
    }

    protected int title() {
        return R.string.blog_list_title;
    }

    /**
     * Asks for page current_paging.
     */
    protected void load_page() {
        // The second argument is always passed as 0.
        blogListPresenter.GetList(current_paging, 0);
    }

    protected void release() {
        // Disposes the presenter's pending requests so no callback reaches this destroyed screen.
        blogListPresenter.onDestroy();
    }

    public void initi() {
        if (Global.NetworkConnection()) {
            // Restarts from page 1 and empties the list first, so a retry after a failed later
            // page reloads everything. Offline, the no-wifi panel replaces the list and no request
            // is made.
            current_paging = 1;
            listinfo.clear();
            adapter.notifyDataSetChanged();
            load_page();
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
    public void Response(Ser_blog ser_blog) {
        show(ser_blog.getData(), ser_blog.getMeta());
    }

    /**
     * Appends a page of posts; a full page means more may follow.
     */
    public void show(List<Obj_blog> data, Obj_Meta meta) {
        rvList.setVisibility(View.VISIBLE);
        if (data != null)
            listinfo.addAll(data);
        adapter.notifyDataSetChanged();
        // The empty-state text shows only when nothing at all has loaded, not when a later page
        // comes back empty.
        tvNoitem.setVisibility(listinfo.size() == 0 ? View.VISIBLE : View.GONE);
        // With 10 per page, for example, 10 posts mean another page may follow and 7 mean the end.
        // A null data or meta also ends paging.
        mHaveMoreDataToLoad = data != null && meta != null && data.size() == meta.getPerPage();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Rows already loaded stay on screen; only the retry panel is added.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_blog ser_blog) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        // Starting a request hides any earlier retry or no-wifi panel, while removeWait hides only
        // the loading panel.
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
        // Pending requests are cancelled before the activity finishes tearing down.
        release();
        super.onDestroy();
    }
}

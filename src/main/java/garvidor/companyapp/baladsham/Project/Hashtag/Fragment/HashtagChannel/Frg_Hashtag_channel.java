/*
 * onCreateView binds views, injects the api, builds HashtagChannelPresenter with this fragment as
 * its three view arguments, and starts the first page through initi_list. The presenter reports
 * back through showWait, removeWait, Response, the two failure callbacks and SetLogOut.
 * current_paging and mHaveMoreDataToLoad are the paging state shared by initi_list, the scroll
 * listener, Response and showWait. Subclasses change only inject, newAdapter and type, and the
 * rest runs unchanged.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagChannel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.LogoutHelper;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Hashtag.Adapter.Adapter_Channel_Hashtag;
import garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagView;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * Channel posts carrying the hashtag set through get_caret, page by page (v1/tag/search, type
 * TYPE_CHANNEL). A row opens the post in Act_Single_post_Hashtag. Frg_Hashtag_Forum is this list
 * over forum topics.
 */
public class Frg_Hashtag_channel extends Fragment implements HashtagView, HashtagView.channel, UnauthorizedView {
    /**
     * v1/tag/search types: 1 channel posts, 0 forum topics, 2 files.
     */
    public static final int TYPE_CHANNEL = 1;
    /**
     * Written by inject() during onCreateView; null before.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public FragmentActivity contInst;
    public ClsSharedPreference sharedPreference;
    public HashtagChannelPresenter hashtagChannelPresenter;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;

    /**
     * Built by newAdapter over listinfo, so updating listinfo and notifying this adapter refreshes
     * the rows.
     */
    public RecyclerView.Adapter<?> adapter;
    public List<Obj_Message> listinfo;
    public LinearLayoutManager mLayoutManager;
    public String caret;
    /**
     * 1-based page number; page 1 means the list is replaced and the full-screen loader is used.
     */
    public int current_paging = 1;
    /**
     * Set only by Response, so no further page is asked for until a page proves full.
     */
    public boolean mHaveMoreDataToLoad = false;

    /**
     * The hashtag searched for; it must be set before the view is created.
     */
    public void get_caret(String caret) {
        this.caret = caret;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, rootView);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        // Must run before the presenter is built, because the presenter takes retrofitApiInterface
        // at construction and would otherwise get null.
        inject();
        hashtagChannelPresenter = new HashtagChannelPresenter(retrofitApiInterface, this, this, this);
        rootView.findViewById(R.id.tv_add_conversation).setVisibility(View.GONE);
        // Created before newAdapter, which hands this list to the adapter.
        listinfo = new ArrayList<>();
        adapter = newAdapter();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
        initi_list();
        return rootView;
    }

    /**
     * Dagger writes retrofitApiInterface; each tab has its own inject method.
     */
    public void inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_hashtag_channel(this);
    }

    /**
     * The rows' adapter, over listinfo.
     */
    public RecyclerView.Adapter<?> newAdapter() {
        Adapter_Channel_Hashtag channelAdapter = new Adapter_Channel_Hashtag(contInst);
        channelAdapter.setData(listinfo);
        return channelAdapter;
    }

    public int type() {
        return TYPE_CHANNEL;
    }

    public void initi_list() {
        if (Global.NetworkConnection()) {
            // Resetting here makes a retry start over from page 1, with further loading blocked
            // until the first reply.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            hashtagChannelPresenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(), caret, type(), current_paging);
            // Old listeners are removed so repeated calls do not stack several, each bumping
            // current_paging on one scroll.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int currentPage) {
                    // The listener's own currentPage is ignored; the fragment counts pages itself
                    // and asks only when the last reply was a full page.
                    if (mHaveMoreDataToLoad) {
                        current_paging++;
                        hashtagChannelPresenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(), caret, type(), current_paging);
                    }
                }
            });
        } else {
            // Offline, only the no-connection layout appears; no request is sent and no new scroll
            // listener is attached.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    @Override
    public void Response(Ser_Message response) {
        // Page 1 replaces the list; later pages append to it.
        if (current_paging == 1) {
            listinfo.clear();
        }
        listinfo.addAll(response.getData());
        adapter.notifyDataSetChanged();
        tvNotItem.setText("موردی یافت نشد");
        tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        // More pages are expected only when this page was full. With perPage 10, a page of 10 rows
        // sets it true, a page of 7 sets it false, and a missing meta sets it false.
        mHaveMoreDataToLoad = response.getMeta() != null && response.getData().size() == response.getMeta().getPerPage();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first page hides the list behind the full loader; later pages keep the list visible
        // and show the small bottom spinner.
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
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // A transport error and a bad server reply show different toasts, but both leave the
        // loaded rows and offer retry.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(String message) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * The token was refused: the session is cleared and the app restarts at Splash.
     */
    @Override
    public void SetLogOut() {
        // NEW_TASK with CLEAR_TASK drops the activities in the task, so back cannot return to this
        // screen.
        LogoutHelper.logout(sharedPreference, contInst, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}

package garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagForum;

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

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.LogoutHelper;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Forum.Adapter.Adapter_Forum_List;
import garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagChannel.HashtagChannelPresenter;
import garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagView;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * Forum topics carrying the hashtag set through get_caret, page by page (v1/tag/search, type
 * TYPE_FORUM). A row opens the topic in Act_ForumSingle.
 */
public class Frg_Hashtag_Forum extends Fragment implements HashtagView, HashtagView.channel, UnauthorizedView {
    public static final int TYPE_FORUM = 0;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public FragmentActivity contInst;
    public ClsSharedPreference sharedPreference;
    public HashtagChannelPresenter hashtagChannelPresenter;
    public RelativeLayout rlNoWifi, rlMain, rlRetry, rlLoading;
    public RecyclerView rvList;
    public ProgressView pv_loadingbt;
    public TextView tvNotItem;
    public Adapter_Forum_List adapter;
    public List<Obj_Message> listinfo;
    public LinearLayoutManager mLayoutManager;
    public String caret;
    public int current_paging = 1;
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
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_frg_hashtag_forum(this);
        hashtagChannelPresenter = new HashtagChannelPresenter(retrofitApiInterface, this, this, this);
        rlNoWifi = rootView.findViewById(R.id.rlNoWifi);
        rlMain = rootView.findViewById(R.id.rlMain);
        rlRetry = rootView.findViewById(R.id.rlRetry);
        rlLoading = rootView.findViewById(R.id.rlLoading);
        rvList = rootView.findViewById(R.id.rvList);
        pv_loadingbt = rootView.findViewById(R.id.pv_loadingbt);
        tvNotItem = rootView.findViewById(R.id.tvNoitem);
        rootView.findViewById(R.id.tv_add_conversation).setVisibility(View.GONE);
        rootView.findViewById(R.id.tvRetry).setOnClickListener(view -> initi_list());
        rootView.findViewById(R.id.tvAll_tryconnection).setOnClickListener(view -> initi_list());
        listinfo = new ArrayList<>();
        adapter = new Adapter_Forum_List(contInst);
        adapter.setData(listinfo);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
        initi_list();
        return rootView;
    }

    public void initi_list() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            hashtagChannelPresenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(), caret, TYPE_FORUM, current_paging);
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int currentPage) {
                    if (mHaveMoreDataToLoad) {
                        current_paging++;
                        hashtagChannelPresenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(), caret, TYPE_FORUM, current_paging);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void Response(Ser_Message response) {
        if (current_paging == 1) {
            listinfo.clear();
        }
        listinfo.addAll(response.getData());
        adapter.notifyDataSetChanged();
        tvNotItem.setText("موردی یافت نشد");
        tvNotItem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        mHaveMoreDataToLoad = response.getMeta() != null && response.getData().size() == response.getMeta().getPerPage();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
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
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(String message) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        LogoutHelper.logout(sharedPreference, contInst, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}

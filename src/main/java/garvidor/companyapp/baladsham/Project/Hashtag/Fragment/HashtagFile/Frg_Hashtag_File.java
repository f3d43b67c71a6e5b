/*
 * Shows paged hashtag file-search results in a list, with separate panels for loading, no network,
 * retry and an empty result. onCreateView binds the views, gets the API interface injected, builds
 * the presenter and adapter, and starts the first load through initi_list. The presenter then
 * calls back into showWait, removeWait, Response, the failure methods or SetLogOut. initi_list,
 * the scroll listener and Response share current_paging and mHaveMoreDataToLoad. A full page sets
 * the flag, and the scroll listener requests the next page only while the flag is set. caret, set
 * through get_caret, is sent as the hashtag.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagFile;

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
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Ser_Products;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Hashtag.Adapter.Adapter_List_Files_Caret;
import garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagView;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Frg_Hashtag_File extends Fragment implements HashtagView, HashtagView.file, UnauthorizedView {

    FragmentActivity contInst;
    View rootView;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    HashtagFilePresenter hashtagFilePresenter;
    ClsSharedPreference sharedPreference;


    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    TextView tvNotItem;

    Adapter_List_Files_Caret adapter;
    List<Obj_Data> listinfo;
    LinearLayoutManager mLayoutManager;

    String caret, body, type_param = "all";
    /**
     * The page most recently requested. initi_list resets it to 1. showWait and Response also read
     * it to choose between the full-screen loader and the small one, and between replacing the
     * list and appending to it.
     */
    int current_paging = 1;
    /**
     * True when the last page came back full, so another page may exist. Response also uses it to
     * decide whether the adapter still needs to be attached.
     */
    private boolean mHaveMoreDataToLoad = false;
    private AlphaInAnimationAdapter alphaAdapter;
    boolean first_loading = true;



    /**
     * When the shared status_change_all flag is set, the list is emptied and reloaded from page 1.
     * listinfo and adapter already exist here, because onCreateView runs before onResume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (sharedPreference.getStatus_change_all()) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter.notifyDataSetChanged();
            }
            initi_list();
        }
    }




    /**
     * Builds the adapter, an empty backing list and the vertical layout manager. The adapter is
     * attached to rvList later, by the first Response after a reload.
     */
    private void create_adapter() {
        adapter = new Adapter_List_Files_Caret(contInst);
        listinfo = new ArrayList<>();
        alphaAdapter = new AlphaInAnimationAdapter(adapter);
        alphaAdapter.setDuration(500);
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // The scroll listener created in initi_list is given this same layout manager, so
        // create_adapter has to run before initi_list.
        rvList.setLayoutManager(mLayoutManager);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.layout_recycler, container, false);
        // Binding has to happen first, because create_adapter and initi_list use rvList and the
        // panel views.
        ButterKnife.bind(this, rootView);

        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);

        ((Global) (getActivity()).getApplication()).getGitHubComponent().inject_frg_hashtag_file(this);

        // The presenter captures retrofitApiInterface when it is constructed, so it is built after
        // the injection call above. This fragment serves as all three of its callback targets.
        hashtagFilePresenter = new HashtagFilePresenter(retrofitApiInterface, this,this,this);

        create_adapter();

        initi_list();


        return rootView;
    }

    @Override
    public void Response(Ser_Products response) {
        sharedPreference.setStatus_hashtag_file(true);
        // A page 1 response replaces the list and later pages append to it. Example: after a retry
        // with 10 rows shown, a page 1 of 10 items leaves 10 rows, not 20.
        if (current_paging == 1)
            if (!listinfo.isEmpty())
                listinfo.clear();

        listinfo.addAll(response.getData());
        adapter.setData(listinfo);
        // The empty-result text is set on every response but becomes visible only while the
        // accumulated list is empty.
        tvNotItem.setText("فایلی یافت نشد");


        if (listinfo.size() == 0)
            tvNotItem.setVisibility(View.VISIBLE);
        else
            tvNotItem.setVisibility(View.GONE);

        // The flag still holds the previous page's verdict here. initi_list has reset it to false,
        // so page 1 attaches the adapter. A later page was requested only while the flag was true,
        // so it just refreshes the adapter.
        if (!mHaveMoreDataToLoad) {
            rvList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        // A page as long as the server's per-page size means more may follow; a shorter page ends
        // paging. Example: with perPage 10, a page of 10 items sets the flag and a page of 7
        // clears it.
        int total_item = response.getData().size();
        if (total_item == response.getMeta().getPerPage()) {//mean that have more data
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }


    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Handled the same way as onFailure but with the server-failure text. The retry panel's
     * control leads back to initi_list.
     */
    @Override
    public void onServerFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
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
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

        // Page 1 hides the list behind the full-screen loader. Later pages keep the list visible
        // and show only the small progress view: while page 3 loads, the rows from pages 1 and 2
        // stay on screen.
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


    /**
     * Both the no-network control and the error control land here, and each restarts from page 1.
     */
    @OnClick({ R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }




    @Override
    public void SetLogOut() {
        // The token was refused: the session is cleared and the app restarts at Splash.
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // Clearing the task removes the activities already in it, so Back cannot return to a
        // screen from the ended session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        contInst.finish();
    }


    public void get_caret(String caret) {
        this.caret = caret;
    }

    /**
     * Loads page 1 when a connection is available and installs the load-more listener. Without a
     * connection it sends nothing.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {

            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            hashtagFilePresenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(), caret, 2, current_paging);

            //setonscrol methode
            // A retry replaces the load-more listener instead of stacking another one.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int currentPage) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        hashtagFilePresenter.SearchHashtag(sharedPreference.get_uuid(), sharedPreference.get_api_token(), caret, 2, current_paging);
                    }

                }
            });


        } else {
            // The other panels are left as they are. Only the no-network panel is made visible,
            // and its control calls initi_list again.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }


}

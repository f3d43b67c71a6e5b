/*
 * Shows a paged forum question list fetched through DiscussPresenter, and ends the session on the
 * logout callbacks by clearing ClsSharedPreference and restarting at Splash. onCreateView injects
 * the API, binds the views, builds the presenter and an empty list, then either starts a load or
 * leaves it to Act_Forum's later initi_list call. initi_list resets paging, asks for page 1 and
 * installs a scroll listener that asks for each further page while the previous reply filled a
 * whole page. The presenter answers through showWait, removeWait, Response and the failure
 * callbacks, which share current_paging, mHaveMoreDataToLoad and listinfo. A vote flag in
 * ClsSharedPreference makes onResume reload the list.
 */
package garvidor.companyapp.baladsham.Project.Forum.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.baladsham.Project.Forum.Adapter.Adapter_Forum_List;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Fragments.Discuss.DiscussPresenter;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Fragments.Discuss.DiscussView;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * Paged forum question list. Only the list-loading and logout callbacks of DiscussView do anything
 * here; the search, like and dislike ones are empty. Frg_Forum_First and Frg_Forum_Second are
 * this list in other orders, through the hooks below.
 */
public class Frg_Forum_Third extends Fragment implements DiscussView,UnauthorizedView {
    /**
     * Gets its layout manager in createAdapter, but its adapter only when Response handles a first
     * page.
     */
    @BindView(R.id.rvList)
    public RecyclerView rvmyQuestion;
    /**
     * Shared with the EndlessRecyclerOnScrollListener that initi_list installs, which reads scroll
     * position from it.
     */
    public LinearLayoutManager mLayoutManager;
    /**
     * Written by Frg_Forum_Third_MembersInjector during the component call in inject().
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    public View view;
    /**
     * Built in onCreateView; supplies the uuid and api token for every request, plus the vote and
     * loaded flags.
     */
    public ClsSharedPreference sharedPreference;
    /**
     * The host activity captured in onCreateView; the adapter, preferences, toasts and logout
     * intents all use it.
     */
    public FragmentActivity contInst;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    /**
     * Created in onCreateView; its results come back through the DiscussView callbacks of this
     * class.
     */
    public DiscussPresenter discussPresenter;
    public Adapter_Forum_List adapter_forum_list;
    /**
     * Holds every page loaded so far; it stays null until createAdapter runs, and initi_list reads
     * that null as "view not created yet".
     */
    public List<Obj_Message> listinfo;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlMain)public RelativeLayout cl_main;

    @BindView(R.id.tv_add_conversation)
    public TextView tv_add_conversation;
    public String p_uuid;

    /**
     * Post-increment: with current_paging at 1 it returns 1 and leaves 2, so callers read the new
     * page through getCurrentPaging.
     */
    public static int nextPage(Frg_Forum_Third frg) {
        return frg.current_paging++;
    }
    public static int getCurrentPaging(Frg_Forum_Third frg) {
        return frg.current_paging;
    }
    public static DiscussPresenter getDiscussPresenter(Frg_Forum_Third frg) {
        return frg.discussPresenter;
    }
    /**
     * True only when the last Response got a full page.
     */
    public static boolean hasMoreDataToLoad(Frg_Forum_Third frg) {
        return frg.mHaveMoreDataToLoad;
    }
    public static ClsSharedPreference getSharedPreference(Frg_Forum_Third frg) {
        return frg.sharedPreference;
    }
    /**
     * Page 1 means a fresh load: showWait then shows the full-screen loader and Response drops old
     * items.
     */
    public int current_paging = 1;
    /**
     * Besides gating load-more, Response uses it to choose between attaching the adapter (false)
     * and only notifying it (true).
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * A search asked for before the view existed, run by onCreateView; null when none is waiting.
     */
    public String pending_search;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        // The API has to be in hand before the presenter is built below.
        RetrofitApiInterface api = inject();
        // Must run before createAdapter and initi_list, which use the bound RecyclerView and
        // panels.
        ButterKnife.bind(this, view);

        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        tv_add_conversation.setText("افزودن سوال");

        // The fragment is passed both as DiscussView and as UnauthorizedView, so both kinds of
        // callbacks land here.
        discussPresenter = new DiscussPresenter(api, this, getActivity(),this);

        // After this listinfo is non-null, so initi_list stops deferring and sends requests.
        createAdapter();
        // A search asked for before the view existed, or the page's own first load, starts here.
        if (pending_search != null || loadsOnCreate()) {
            // An empty string is sent when only loadsOnCreate asked for the load.
            initi_list(pending_search == null ? "" : pending_search);
            pending_search = null;
        }
        return view;
    }

    /**
     * Dagger writes this page's field; the first and second pages have their own inject method
     * and field.
     */
    protected RetrofitApiInterface inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_forum_third(this);
        return retrofitApi;
    }

    /**
     * The list order v1/messageTitle/list is asked for: 0 newest, 2 most liked, 3 most viewed.
     */
    protected int orderBy() {
        return 2;
    }

    /**
     * Whether the list loads itself when its view is created; this page loads when Act_Forum
     * selects its tab.
     */
    protected boolean loadsOnCreate() {
        return false;
    }

    /**
     * Takes (clears) the flag Act_ForumSingle sets after a vote on a post of this list.
     */
    protected boolean takeVote() {
        if (!sharedPreference.get_like_dislike_third())
            return false;
        sharedPreference.Set_like_dislike_third(false);
        return true;
    }

    /**
     * Marks the page loaded, so Act_Forum does not reload it when its tab is selected again.
     */
    protected void markLoaded() {
        sharedPreference.setFrgForumThird(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is used once: it is cleared before the reload, so a later resume does not fetch
        // again. The category filter Act_Forum holds stays applied.
        if (takeVote()) {
            // listinfo is non-null here because onResume follows onCreateView.
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter_forum_list.clear();
                adapter_forum_list.notifyDataSetChanged();
            }
            // Passes Act_Forum's p_uuid as the search argument; a host activity of any other class
            // would fail this cast.
            initi_list(((Act_Forum) getActivity()).p_uuid);
        }
    }

    public void createAdapter() {
        // A new view gets an empty list and a new adapter.
        listinfo = new ArrayList<>();
        // The adapter is not attached yet; Response attaches it on the first page.
        adapter_forum_list = new Adapter_Forum_List(contInst);

        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvmyQuestion.setLayoutManager(mLayoutManager);
        rvmyQuestion.setNestedScrollingEnabled(true);
    }

    public void initi_list(String search) {
        // Act_Forum may select this page before the pager has created its view; the search is
        // then kept and run once the view exists.
        if (listinfo == null) {
            pending_search = search;
            return;
        }
        // With no network only the no-wifi panel is shown; no request is sent and the old scroll
        // listener stays.
        if (Global.NetworkConnection()) {
            if (!listinfo.isEmpty()){
                listinfo.clear();
                adapter_forum_list.notifyDataSetChanged();
            }
            // showWait and Response read these, so they are reset before the request; a false flag
            // also blocks load-more until page 1 arrives.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            // The first request asks for page 1; onLoadMore repeats the same arguments with only
            // the page changed.
            discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), "", search, "", 4, orderBy(), "", 1, 0);
            // A reload replaces the load-more listener instead of stacking another one.
            rvmyQuestion.clearOnScrollListeners();
            rvmyQuestion.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {

                    // Advances current_paging first, so after page 1 the request below asks for
                    // page 2.
                    nextPage(Frg_Forum_Third.this);
                    if (hasMoreDataToLoad(Frg_Forum_Third.this)) {

                        // search is the value captured by this initi_list call, so later pages
                        // keep the same filter.
                        getDiscussPresenter(Frg_Forum_Third.this).Get_Discuss(getSharedPreference(Frg_Forum_Third.this).get_uuid(),
                                getSharedPreference(Frg_Forum_Third.this).get_api_token(), "", search, "", 4, orderBy(), "", getCurrentPaging(Frg_Forum_Third.this), 0);
                    }
                }
            });
        } else {
            // The panel's tvAll_tryconnection button retries through initi_list.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader; later pages keep the list visible
        // with a small spinner at the bottom.
        if (current_paging == 1) {
            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            cl_main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void removeWait() {
        cl_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @OnClick({R.id.tvRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection(View view) {
        // Starts again from page 1 with Act_Forum's p_uuid, not with the search of the previous
        // initi_list call.
        initi_list(((Act_Forum) getActivity()).p_uuid);
    }

    @Override
    public void Response(Ser_Message ser) {

        // Set on every successful reply, including an empty one.
        markLoaded();

        // Drops items still present when a page-1 reply arrives, so a reload does not append to
        // old data.
        if (current_paging == 1 && !listinfo.isEmpty()) {
            listinfo.clear();
        }

        // Appends this page; getData() must not be null.
        listinfo.addAll(ser.getData());
        adapter_forum_list.setData(listinfo);
        // The empty label shows only when no page has brought any item.
        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // On a first page the flag is still false from initi_list, so the adapter is attached;
        // later pages only notify it.
        if (!mHaveMoreDataToLoad) {
            rvmyQuestion.setAdapter(adapter_forum_list);
        } else {
            adapter_forum_list.notifyDataSetChanged();
        }
        // A full page means more may follow: with perPage 10, a reply of 10 items enables the next
        // request and 7 items stop it; a full last page costs one more request that returns
        // nothing.
        if (ser.getData().size() == ser.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Retry calls tvAll_tryconnection, which reloads from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message ser) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }


    @Override
    public void showWaitserch() {

    }

    @Override
    public void removeWaitserch() {

    }

    @Override
    public void Responseserch(Ser_Message ser) {

    }

    @Override
    public void onFailureserch(String appErrorMessage) {

    }

    @Override
    public void onServerFailureserch(Ser_Message ser) {

    }

    @Override
    public void showWaitLike() {

    }

    @Override
    public void removeWaitLike() {

    }

    @Override
    public void submit_vote(Ser_Vote model) {

    }

    @Override
    public void onFailureLike(String appErrorMessage) {

    }

    @Override
    public void onServerFailureLike(Ser_Vote model) {

    }

    @Override
    public void showWait_dislike() {

    }

    @Override
    public void removeWait_dislike() {

    }

    @Override
    public void submit_dislike(Ser_Vote model) {

    }

    @Override
    public void onFailure_dislike(String appErrorMessage) {

    }

    @Override
    public void onServerFailure_dislike(Ser_Vote model) {

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void Responce_logout(Ser_Status_Change ser) {
        // Does nothing once the activity is finishing, for example after SetLogOut has already
        // left.
        if (contInst.isFinishing())
            return;

        // Clears the stored session, then starts Splash in a new task with the old back stack
        // cleared.
        sharedPreference.logoutUser();
        Intent iFinish = new Intent(contInst, Splash.class);
        iFinish.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(iFinish);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // A failed server logout still clears the local session and leaves, just like a success.
        if (contInst.isFinishing())
            return;
        sharedPreference.logoutUser();
        Intent iFinish = new Intent(contInst, Splash.class);
        iFinish.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(iFinish);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser) {
        if (contInst.isFinishing())
            return;
        sharedPreference.logoutUser();
        Intent iFinish = new Intent(contInst, Splash.class);
        iFinish.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(iFinish);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        if (contInst.isFinishing())
            return;
        // Sends the logout request with the device id and MAC string, but clears the session and
        // leaves at once without waiting; callbacks arriving after finish() stop at their
        // isFinishing check.
        discussPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId(), getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent iFinish = new Intent(getActivity(), Splash.class);
        iFinish.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(iFinish);
        getActivity().finish();
    }
    private String getDeviceId() {
        // Reads the ANDROID_ID value of Settings.Secure through the activity's content resolver.
        return Settings.Secure.getString(contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    /**
     * Formats the hardware address of the interface named wlan0 (any case) as uppercase hex pairs
     * joined by colons, e.g. bytes 0x0A, 0x1B give "0A:1B"; it returns "" when there is no such
     * interface or address, or when any exception is thrown.
     */
    public static String getMacAddr() {
        try {
            // A null interface enumeration makes Collections.list throw, which the catch turns
            // into "".
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:", b));
                }
                // Removes the trailing colon; an empty address array leaves "".
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }
}

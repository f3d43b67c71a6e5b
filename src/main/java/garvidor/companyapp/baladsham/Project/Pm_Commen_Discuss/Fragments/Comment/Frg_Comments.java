/*
 * Shows a paged list of comments for one product in a RecyclerView, lets the user vote on a
 * comment, and opens a screen to add a new one. The fragment is its own CommentsView and
 * UnauthorizedView. initi_list asks CommentsPresenter for page 1, an endless-scroll listener
 * requests later pages while the last page came back full, and Get_List_Comments merges each page
 * into listinfo. The loading, no-network, retry and main layouts are switched by showWait,
 * removeWait and the failure callbacks. A 401 from any call lands in SetLogOut, whose logged_out
 * flag makes every later logout path do nothing.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Fragments.Comment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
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
import com.wang.avi.AVLoadingIndicatorView;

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
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Adapter.Adapter_Comment;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Frg_Comments extends Fragment implements CommentsView, Adapter_Comment.OnclickListener, UnauthorizedView {
    @BindView(R.id.rvList)
    public RecyclerView rv_comments;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem) public TextView tvNotItem;
    @BindView(R.id.pv_loadingbt) public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry) public RelativeLayout rlRetry;
    @Inject
    public RetrofitApiInterface retrofitInterface;
    public FragmentActivity contInst;
    public LinearLayoutManager mLayoutManager;
    public Adapter_Comment adapter;
    public ClsSharedPreference sharedPreference;
    /**
     * Page number of the current request, starting at 1. showWait and Get_List_Comments treat 1 as
     * a fresh load that replaces the list.
     */
    public int current_paging = 1;
    /**
     * True when the last page returned exactly perPage items. It gates the load-more request and,
     * in Get_List_Comments, chooses between attaching the adapter and only notifying it.
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * OnclickLike sets position, iv_like, pb_like and listinfo for the vote callbacks. Only one
     * row is tracked, so a tap while a vote is pending is ignored.
     */
    public int position;
    public String product_uuid;
    public boolean first_loading = true;
    public CommentsPresenter commentsPresenter;

    // attribute of item like
    public TextView iv_like;
    public AVLoadingIndicatorView pb_like;
    public List<Obj_Message> listinfo;
    /**
     * Set in OnclickLike when a vote request is sent, and cleared in removeWaitLike, which the
     * presenter calls on both a reply and an error.
     */
    private boolean vote_pending = false;
    /**
     * Set once by SetLogOut and never cleared.
     */
    private boolean logged_out = false;

    /**
     * onCreateView later assigns product_uuid from the activity's intent extra, so a value set
     * here before the view is created is replaced.
     */
    public void set_product_uuid(String product_uuid){
        this.product_uuid =product_uuid;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        // Binding must come before any @BindView field is used below.
        ButterKnife.bind(this, view);
        contInst = getActivity();
        //presenter
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_list_comments(this);
        commentsPresenter = new CommentsPresenter(retrofitInterface, this,getActivity(), this);
        Intent intent = getActivity().getIntent();
        product_uuid = intent.getStringExtra("product_uuid");
        //presenter
        rlMain.setBackgroundColor(contInst.getResources().getColor(R.color.white));
        rlLoading.setBackgroundColor(contInst.getResources().getColor(R.color.white));
        rlNoWifi.setBackgroundColor(contInst.getResources().getColor(R.color.white));
        rlRetry.setBackgroundColor(contInst.getResources().getColor(R.color.white));
        // Sets up the layout manager only; the adapter is attached in Get_List_Comments once the
        // first page arrives.
        create_adapter();
        return view;
    }
    public void create_adapter() {
        adapter = new Adapter_Comment(contInst);
        listinfo = new ArrayList<>();
        //LinearLayoutManager
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        // List view
        rv_comments.setHasFixedSize(true);
        rv_comments.setNestedScrollingEnabled(true);

        rv_comments.setLayoutManager(mLayoutManager);
    }
    public void initi_list() {
        // With no connection, only the no-network layout is shown, and neither a request nor a
        // scroll listener is set up.
        if (Global.NetworkConnection()) {
            // Resetting to page 1 with mHaveMoreDataToLoad false makes the reply clear listinfo
            // and reattach the adapter in Get_List_Comments.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            commentsPresenter.Get_comments_list(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                    product_uuid, "", "",
                    1, 0, "", 1,0);
            // A retry replaces the load-more listener instead of stacking another one.
            rv_comments.clearOnScrollListeners();
            rv_comments.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The counter advances on every load-more callback, but a request goes out
                    // only when the previous page was full. For example, a page of 10 with perPage
                    // 10 leads to page 2, while a page of 7 stops paging.
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        commentsPresenter.Get_comments_list(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid,"", "",
                                1, 0, "", current_paging,0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Start: click item like
     */
    @Override
    public void OnclickLike(int position, List<Obj_Message> listinfo, TextView iv_like, AVLoadingIndicatorView pb_like) {
        // A tap while a vote is in flight is dropped before any field is overwritten, so the reply
        // still updates the row it was sent for.
        if (vote_pending) return;
        this.iv_like = iv_like;
        this.pb_like = pb_like;
        this.position = position;
        this.listinfo = listinfo;
        // Without a network the row and views are still stored, but vote_pending stays false and
        // only a toast is shown.
        if (Global.NetworkConnection()) {
            vote_pending = true;
            commentsPresenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2,
                    listinfo.get(position).getUuid(), 1, 0);
        } else {
            Toast.makeText(getActivity() , R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }
    /** End : click item like */

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        // Both the try-connection and retry buttons restart the list from page 1.
        initi_list();
    }
    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        // Passes the current product_uuid and type_product 1 to the selection screen.
        Intent intent = new Intent(contInst, Act_SelectType.class);
        intent.putExtra("product_uuid", product_uuid);
        intent.putExtra("type_product", 1);
        contInst.startActivity(intent);
    }

    /** Start : presenter implement function */

    // Start : Logout
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // Each of the three logout replies ends the same way: the stored session is cleared,
        // Splash starts as the root of a fresh task (NEW_TASK with CLEAR_TASK drops the back
        // stack), and a short toast is shown.
        if (logged_out) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onServerFailure_logout(Ser_Status_Change ser) {
        if (logged_out) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void Responce_logout(Ser_Status_Change ser) {
        if (logged_out) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }
    // End : Logout

    // Start: show loading and remove
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list and shows the full-screen loader. Later pages keep the list
        // visible and show only the bottom progress view, so scrolling to page 3 leaves the
        // current comments on screen.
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
        // Shows the main layout and hides every other one. The failure callbacks run after this
        // and show the retry layout again.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }
    // End : show loading and remove

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry layout's button leads back to initi_list.
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Start : get comments List
     */
    @Override
    public void onServerFailure(Ser_Message ser) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }
    @Override
    public void Get_List_Comments(Ser_Message ser) {
        // set max upload
        sharedPreference.set_max_size_upload(ser.getMax_upload_size());
        // Page 1 replaces the list and later pages append to it; the server's max upload size is
        // saved first, on every page.
        if (current_paging == 1) {
            if (listinfo.size() > 0)
                listinfo.clear();
        }
        listinfo.addAll(ser.getData());
        adapter.setData(listinfo);
        adapter.setListener(this);
        // The empty-state text depends on the merged list, so an empty later page keeps the
        // earlier items on screen.
        if (listinfo.size() == 0 ) {
            tvNotItem.setVisibility(View.VISIBLE);
        } else {
            tvNotItem.setVisibility(View.GONE);
        }
        // On a fresh load the flag is still false from initi_list, so the adapter is attached;
        // after a full page it is true, so notifying is enough.
        if (!mHaveMoreDataToLoad) {
            rv_comments.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Checked after display. A full page (data size equal to meta perPage, e.g. 10 of 10)
        // means another page may exist, while a short page stops load-more.
        if (ser.getData().size() == ser.getMeta().getPerPage())
            mHaveMoreDataToLoad = true;
        else
            mHaveMoreDataToLoad = false;
    }
    /** End : get comments List*/

    /**
     * Submit vote
     */
    @Override
    public void removeWaitLike() {
        // Clearing the flag here lets the next tap through. This runs before the success or
        // failure callback, so the like icon comes back on every reply or error.
        vote_pending = false;
        iv_like.setVisibility(View.VISIBLE);
        pb_like.setVisibility(View.INVISIBLE);
    }
    @Override
    public void onFailureLike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onServerFailureLike(Ser_Vote ser) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }
    @Override
    public void showWaitLike() {
        iv_like.setVisibility(View.INVISIBLE);
        pb_like.setVisibility(View.VISIBLE);
    }
    @Override
    public void submit_vote(Ser_Vote ser) {
        /***Start Update UI*/
        listinfo.get(position).setVote_status(ser.getVote());
        listinfo.get(position).setLikes_count(ser.getLikes_count());
        // Uses the position and list stored by OnclickLike, then redraws the whole list rather
        // than the single row.
        adapter.notifyDataSetChanged();
        /***End Update UI*/
    }
    /** End : Submit vote*/
    /** End : presenter implement function */
    /**
     * Returns the MAC address of the wlan0 interface, or an empty string
     */
    public static String getMacAddr() {
        // Any exception while listing interfaces is swallowed, and the method falls through to
        // return the empty string.
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // The name is compared ignoring case, and the first matching interface decides the
                // result.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                // A null hardware address returns the empty string without checking any other
                // interface.
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // %02X prints each byte as two uppercase hex digits, and a negative byte
                    // prints as its unsigned value (-1 gives FF). Bytes 0x0A and 0x1B build
                    // "0A:1B:" before the trailing colon is cut.
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }
    @SuppressLint("HardwareIds")
    private String getDeviceId() {
        // Reads Settings.Secure.ANDROID_ID through the activity's content resolver; it is sent as
        // the device id with the logout request.
        return Settings.Secure.getString(contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    @Override
    public void SetLogOut() {
        // Sends the logout request with status 0, then clears the session and restarts at Splash
        // without waiting for the reply. The reply's callbacks, and a second unauthorized reply, then
        // skip the same clear-and-restart steps.
        if (logged_out) return;
        logged_out = true;
        commentsPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId(), getMacAddr() , 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        // The host activity is also finished, so it does not stay behind the new Splash task.
        getActivity().finish();
    }
}

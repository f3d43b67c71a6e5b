/*
 * Shows a paged list of a product's questions in a RecyclerView and lets the user like or dislike
 * a row, acting as the view that DiscussPresenter calls back. onCreateView injects the Retrofit
 * interface, builds the presenter and adapter, and then initi_list asks for page 1 and attaches an
 * endless-scroll listener that requests the next page while the last response came back full.
 * Response fills listinfo, which is cleared on page 1, and the wait callbacks switch between the
 * loading, retry and no-network layouts. A vote click stores the row position and its views in
 * fields, so the presenter's later wait and result callbacks act on that row; vote_pending allows
 * one vote request at a time. Frg_MyDiscuss reuses all of this and overrides only injection, the
 * request and the badge flag.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Fragments.Discuss;

import android.content.Intent;
import android.os.Bundle;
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

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.LogoutHelper;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Adapter.Adapter_Discuss_baladsham;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * Tab of all questions (messageTitle type 2) of the product named by the host activity's
 * "product_uuid", page by page, with like/dislike on each row. Frg_MyDiscuss shows the user's own.
 */
public class Frg_AllDiscuss extends Fragment implements DiscussView, UnauthorizedView, Adapter_Discuss_baladsham.OnclickListener {
    /**
     * Filled by inject(). It must be set before onCreateView builds the presenter, because the
     * presenter receives it.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public FragmentActivity contInst;
    public ClsSharedPreference sharedPreference;
    public DiscussPresenter discussPresenter;
    public Adapter_Discuss_baladsham adapter;
    /**
     * The adapter holds this same list by reference, so it is changed in place and the adapter is
     * notified; the list is never replaced.
     */
    public List<Obj_Message> listinfo = new ArrayList<>();
    public LinearLayoutManager mLayoutManager;
    public RecyclerView rvList;
    public RelativeLayout rlMain, rlLoading, rlNoWifi, rlRetry;
    public TextView tvNoitem, tv_add_conversation;
    public ProgressView pv_loadingbt;
    /**
     * Stays empty when the host intent has no product_uuid extra, and is sent as it is in every
     * list and vote-related request.
     */
    public String product_uuid = "";
    /**
     * One-based page of the next request. showWait and Response check it for 1 to tell a fresh
     * load from an appended page.
     */
    public int current_paging = 1;
    /**
     * Stays false until a response shows that a full page came back, so the scroll listener
     * requests nothing before the first page arrives.
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * The like and dislike views of the row last clicked. The presenter's wait callbacks toggle
     * these, so the click handler sets them before the request starts.
     */
    public TextView tv_like, tv_dislike;
    public AVLoadingIndicatorView pb_like, pb_dislike;
    /**
     * Row index captured at click time and read by apply_vote when the vote result arrives.
     */
    public int position;
    /**
     * True from the moment a vote is sent until removeWaitLike or removeWait_dislike runs. While
     * it is true, both click handlers return at once, so a second tap cannot overwrite position
     * and the stored views during a request.
     */
    private boolean vote_pending = false;

    /**
     * Dagger writes retrofitApiInterface; each tab has its own inject method.
     */
    public void inject() {
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_question(this);
    }

    /**
     * Requests one page; badge 0 hides the status of each question.
     */
    public void load_page() {
        discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid,
                "", "", Act_Discuss_baladsham.TYPE_QUESTION, 0, "", current_paging, 0);
    }

    /**
     * Passed to the adapter constructor; Frg_MyDiscuss returns 1 instead.
     */
    public int status_badge() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        // Injection comes first because the presenter built below takes retrofitApiInterface.
        inject();
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        discussPresenter = new DiscussPresenter(retrofitApiInterface, this, contInst, this);
        if (contInst.getIntent().getStringExtra("product_uuid") != null) {
            product_uuid = contInst.getIntent().getStringExtra("product_uuid");
        }
        rvList = view.findViewById(R.id.rvList);
        rlMain = view.findViewById(R.id.rlMain);
        rlLoading = view.findViewById(R.id.rlLoading);
        rlNoWifi = view.findViewById(R.id.rlNoWifi);
        rlRetry = view.findViewById(R.id.rlRetry);
        tvNoitem = view.findViewById(R.id.tvNoitem);
        pv_loadingbt = view.findViewById(R.id.pv_loadingbt);
        tv_add_conversation = view.findViewById(R.id.tv_add_conversation);
        tv_add_conversation.setText("افزودن سوال");
        tv_add_conversation.setOnClickListener(v -> {
            Intent intent = new Intent(contInst, Act_SelectType.class);
            intent.putExtra("product_uuid", product_uuid);
            intent.putExtra("type_product", Act_Discuss_baladsham.TYPE_QUESTION);
            startActivity(intent);
        });
        // Both retry buttons restart from page 1 rather than repeating only the failed page.
        view.findViewById(R.id.tvRetry).setOnClickListener(v -> initi_list());
        view.findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> initi_list());
        adapter = new Adapter_Discuss_baladsham(contInst, listinfo, status_badge(), 0);
        adapter.setListener(this);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
        initi_list();
        return view;
    }

    public void initi_list() {
        if (Global.NetworkConnection()) {
            // Resetting to page 1 makes Response clear the old rows, so a retry replaces the list
            // instead of adding to it.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            load_page();
            // Clearing first stops repeated retries from stacking listeners, each of which would
            // request its own extra page on scroll.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    // The listener's page argument is ignored; current_paging is the only page
                    // counter.
                    if (mHaveMoreDataToLoad) {
                        current_paging++;
                        load_page();
                    }
                }
            });
        } else {
            // When offline, no request is made and the list is left as it is; only the no-network
            // layout is shown.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind a full-screen spinner. Later pages keep the rows visible
        // and show the small bottom progress view instead.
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
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Message body) {
        if (current_paging == 1) {
            listinfo.clear();
        }
        listinfo.addAll(body.getData());
        adapter.notifyDataSetChanged();
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        // A full page means more may follow. With perPage 10, a page of 10 rows allows the next
        // load and a page of 7 stops it; with no meta, paging stops.
        mHaveMoreDataToLoad = body.getMeta() != null && body.getData().size() == body.getMeta().getPerPage();
    }

    @Override
    public void onServerFailure(Ser_Message body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * These are DiscussView's search callbacks. This tab never starts a search, so they do
     * nothing.
     */
    @Override
    public void showWaitserch() {
    }

    @Override
    public void removeWaitserch() {
    }

    @Override
    public void onFailureserch(String appErrorMessage) {
    }

    @Override
    public void Responseserch(Ser_Message body) {
    }

    @Override
    public void onServerFailureserch(Ser_Message body) {
    }

    @Override
    public void OnclickLike(int pos, List<Obj_Message> list, TextView textView_like, TextView textView_dislike, AVLoadingIndicatorView loading) {
        if (vote_pending) return;
        // Stores the row and its like views before sending, because showWaitLike, removeWaitLike
        // and submit_vote read them when the presenter calls back.
        position = pos;
        tv_like = textView_like;
        pb_like = loading;
        if (Global.NetworkConnection()) {
            vote_pending = true;
            // The like request sends 1 where the dislike request sends -1; the other arguments are
            // the same.
            discussPresenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, list.get(pos).getUuid(), 1, 0);
        } else {
            // When offline, vote_pending stays false, so the user can tap again.
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Onclickdislike(int pos, List<Obj_Message> list, TextView textView_like, TextView textView_dislike, AVLoadingIndicatorView loading) {
        if (vote_pending) return;
        position = pos;
        tv_dislike = textView_dislike;
        pb_dislike = loading;
        if (Global.NetworkConnection()) {
            vote_pending = true;
            discussPresenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, list.get(pos).getUuid(), -1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the row's vote state and both counts with the server's values instead of adjusting
     * them locally, then redraws only that row. A null body, a false status, or a position past
     * the end of a list that shrank after a refresh leaves everything unchanged.
     */
    public void apply_vote(Ser_Vote body) {
        if (body != null && body.isStatus() && position < listinfo.size()) {
            listinfo.get(position).setVote_status(body.getVote());
            listinfo.get(position).setLikes_count(body.getLikes_count());
            listinfo.get(position).setDisLikes_count(body.getDisLikes_count());
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showWait_dislike() {
        // Uses the views stored by Onclickdislike. If this ran before that handler, these fields
        // would be null.
        tv_dislike.setVisibility(View.INVISIBLE);
        pb_dislike.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_dislike() {
        // Releases the one-vote-at-a-time guard that was set when the request was sent.
        vote_pending = false;
        tv_dislike.setVisibility(View.VISIBLE);
        pb_dislike.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure_dislike(String appErrorMessage) {
        // Shows a toast only. apply_vote is not reached, so the row keeps its old counts.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void submit_dislike(Ser_Vote body) {
        apply_vote(body);
    }

    @Override
    public void onServerFailure_dislike(Ser_Vote body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitLike() {
        tv_like.setVisibility(View.INVISIBLE);
        pb_like.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitLike() {
        vote_pending = false;
        tv_like.setVisibility(View.VISIBLE);
        pb_like.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailureLike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void submit_vote(Ser_Vote body) {
        apply_vote(body);
    }

    @Override
    public void onServerFailureLike(Ser_Vote body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * This tab sends no logout request, so these DiscussView callbacks stay empty.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
    }

    /**
     * The token was refused: the session is cleared and the app restarts at Splash.
     */
    @Override
    public void SetLogOut() {
        LogoutHelper.logout(sharedPreference, contInst, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}

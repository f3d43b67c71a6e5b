/*
 * Lists the course's questions page by page. onCreate binds the views, injects retrofitApi, builds
 * a DiscussPresenter with this screen as its callback target and calls initi_list. initi_list
 * resets to page 1, loads through load_page (a list or a search request, depending on search) and
 * installs a scroll listener that fetches later pages while mHaveMoreDataToLoad is set. The
 * presenter's wait, response and failure callbacks drive the panels, and the search callbacks
 * reuse them. Vote clicks keep the row's views and position in fields, block further votes with
 * vote_pending, and apply_vote writes the server's counts back. SetLogOut sends a logout request
 * and restarts at Splash, and every logout callback ends in logout_local.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Fragments.Discuss;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnykov.fab.FloatingActionButton;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.LogoutHelper;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Adapter.Adapter_Discuss_baladsham;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;

/**
 * Discussions (questions, messageTitle type 2) of the course passed as "product_uuid", page by
 * page, with a search box, like/dislike on each row and a button that asks a new question.
 * A second tab shows the user's own questions (Frg_MyDiscuss).
 */
public class Act_Discuss_baladsham extends AppCompatActivity implements DiscussView, UnauthorizedView,
        Adapter_Discuss_baladsham.OnclickListener {
    /**
     * messageTitle type of a course question; Act_SelectType passes it on as type_product.
     */
    public static final int TYPE_QUESTION = 2;

    /**
     * ButterKnife fills these fields in onCreate; they are null before ButterKnife.bind.
     */
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.fabsubmit)
    public FloatingActionButton fabsubmit;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.rlSearch)
    public RelativeLayout rlSearch;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Injected after ButterKnife.bind and before the presenter is built, because the presenter
     * takes it in its constructor.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public DiscussPresenter discussPresenter;
    public Adapter_Discuss_baladsham adapter;
    /**
     * The same list object is handed to the adapter, and Response and apply_vote edit it in place
     * rather than replace it.
     */
    public List<Obj_Message> listinfo;
    public LinearLayoutManager mLayoutManager;
    public Dialog_Custom Dialog_CustomeInst;
    public String product_uuid;
    /**
     * The text being searched; "" shows the whole list.
     */
    public String search = "";
    /**
     * The 1-based page being loaded; showWait and Response check whether it is 1 to choose between
     * a full reload and an append.
     */
    public int current_paging = 1;
    /**
     * Set by Response when a page came back full and read by the scroll listener; false stops
     * further page loads.
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * The row views and position of the last vote click, for the wait and result callbacks.
     */
    public TextView tv_like, tv_dislike;
    public AVLoadingIndicatorView pb_like, pb_dislike;
    /**
     * Row of the last vote click, read by apply_vote when the answer arrives.
     */
    public int position;
    /**
     * Allows one vote at a time. A second click while this is true is ignored, since it would
     * overwrite the single set of row fields the pending request's callbacks use.
     */
    private boolean vote_pending = false;
    /**
     * Tabs over this screen's list of all questions and the user's own (Frg_MyDiscuss, added to
     * fl_my the first time its tab is shown).
     */
    public TextView tv_all, tv_my;
    /**
     * Created on the first show of the my-questions tab and reused after that.
     */
    public Frg_MyDiscuss frg_myDiscuss;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss_baladsham);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_discuss(this);
        discussPresenter = new DiscussPresenter(retrofitApi, this, contInst, this);
        product_uuid = getIntent().getStringExtra("product_uuid");
        // A missing extra becomes "", so requests send an empty course uuid rather than null.
        if (product_uuid == null) {
            product_uuid = "";
        }
        tv_title.setText("پرسش و پاسخ");
        fabsubmit.setVisibility(View.VISIBLE);
        // Ties the submit button to the list's scrolling.
        fabsubmit.attachToRecyclerView(rvList);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search or done action runs a search. The text is trimmed, so
                // an all-blank entry becomes "" and reloads the whole list. Returning true
                // consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                    search = etSearch.getText().toString().trim();
                    initi_list();
                    return true;
                }
                return false;
            }
        });
        tv_all = findViewById(R.id.tv_all);
        tv_my = findViewById(R.id.tv_my);
        tv_all.setOnClickListener(v -> ChangeBtn(tv_all));
        tv_my.setOnClickListener(v -> ChangeBtn(tv_my));
        // The adapter and listinfo must exist before initi_list, because Response writes into
        // listinfo.
        create_adapter();
        initi_list();
    }

    /**
     * tv_all shows this screen's list, tv_my the user's own questions, reloaded each time.
     */
    public void ChangeBtn(TextView textView) {
        // Text colours and visibility follow the clicked tab; fl_my holds the fragment and rlMain
        // this screen's list.
        boolean mine = textView == tv_my;
        tv_all.setTextColor(ContextCompat.getColor(this, mine ? R.color.gray_aaaaaa : R.color.pink_fd5759));
        tv_my.setTextColor(ContextCompat.getColor(this, mine ? R.color.pink_fd5759 : R.color.gray_aaaaaa));
        findViewById(R.id.fl_my).setVisibility(mine ? View.VISIBLE : View.GONE);
        rlMain.setVisibility(mine ? View.GONE : View.VISIBLE);
        fabsubmit.setVisibility(mine ? View.GONE : View.VISIBLE);
        // Going back to the all tab only swaps visibility; the list keeps its rows and is not
        // reloaded.
        if (!mine) {
            return;
        }
        // This list's loading, no-wifi and retry panels are hidden, so none of them stays up over
        // the fragment tab.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The first show adds the fragment with commitNow, so it is attached at once; later shows
        // call its initi_list to reload it.
        if (frg_myDiscuss == null) {
            frg_myDiscuss = new Frg_MyDiscuss();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_my, frg_myDiscuss).commitNow();
        } else {
            frg_myDiscuss.initi_list();
        }
    }

    public void create_adapter() {
        listinfo = new ArrayList<>();
        adapter = new Adapter_Discuss_baladsham(contInst, listinfo, 0, 0);
        adapter.setListener(this);
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
    }

    /**
     * Loads page 1 of the list, or of the search results while a search text is set.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            // Paging restarts, and mHaveMoreDataToLoad is false until page 1's answer says it was
            // full, so the scroll listener cannot ask for page 2 early.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            load_page();
            // Old listeners are removed, so repeated calls (a search, a retry or a reload) do not
            // stack listeners that would each advance the page.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The listener's own page number is ignored; current_paging is the count that
                    // load_page sends.
                    if (mHaveMoreDataToLoad) {
                        current_paging++;
                        load_page();
                    }
                }
            });
        } else {
            // Without a network only this panel is shown, and the page count is left unchanged.
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    public void load_page() {
        // An empty search asks for the course list of TYPE_QUESTION; any other text asks for
        // search results. Get_Discuss takes the user uuid before the token, while Get_Search_list
        // takes the token first.
        if (search.equals("")) {
            discussPresenter.Get_Discuss(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid,
                    "", "", TYPE_QUESTION, 0, "", current_paging, 0);
        } else {
            discussPresenter.Get_Search_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid,
                    search, current_paging);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A question sent from Act_UploadMessage shows once this screen is back.
        if (sharedPreference.getReload()) {
            // The flag is cleared before reloading, so the next onResume does not reload again.
            sharedPreference.setReload(false);
            initi_list();
        }
    }

    @OnClick(R.id.fabsubmit)
    public void fabsubmit() {
        // Guests get the sign-in dialog; signed-in users go on to the type picker with
        // TYPE_QUESTION.
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(contInst, Act_SelectType.class);
            intent.putExtra("product_uuid", product_uuid);
            intent.putExtra("type_product", TYPE_QUESTION);
            startActivity(intent);
        } else {
            showdialogin();
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View view) {
        initi_list();
    }

    /**
     * Opens or closes the search box; closing it clears the search and reloads the whole list.
     */
    @OnClick(R.id.iv_Search)
    public void iv_Search() {
        if (rlSearch.getVisibility() == View.VISIBLE) {
            rlSearch.setVisibility(View.GONE);
            etSearch.setText("");
            // The list reloads only if a search had been applied; closing the box without one
            // makes no request.
            if (!search.equals("")) {
                search = "";
                initi_list();
            }
        } else {
            rlSearch.setVisibility(View.VISIBLE);
            // Focus moves to the field when the box opens.
            etSearch.requestFocus();
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, view -> {
            Dialog_CustomeInst.dismiss();
            startActivity(new Intent(contInst, Act_Login.class));
        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the list behind the full-screen loader; later pages keep the list visible
        // and show only the bottom spinner.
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
        // Every wait indicator and error panel is hidden and the list area is shown, whatever the
        // outcome.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // A failed page shows only a toast and the retry panel; the rows already loaded stay in
        // the list.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Page 1 replaces the rows, later pages append; a full page means more may follow.
     */
    @Override
    public void Response(Ser_Message body) {
        // The server's upload limit, which Act_UploadMessage checks a picked or recorded file against.
        sharedPreference.set_max_size_upload(body.getMax_upload_size());
        // Page 1 replaces the rows and later pages append. The empty-list text below differs for
        // search results and the plain list.
        if (current_paging == 1) {
            listinfo.clear();
        }
        listinfo.addAll(body.getData());
        adapter.notifyDataSetChanged();
        if (listinfo.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText(search.equals("") ? "سوالی ثبت نشده است" : "نتیجه ای یافت نشد");
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // More pages are assumed only when this page had exactly perPage rows. For example, with
        // perPage 10, 10 rows set the flag, while 7 rows or a missing meta clear it. A list of
        // exactly 20 asks once more for page 3 and gets an empty page, which clears the flag.
        mHaveMoreDataToLoad = body.getMeta() != null && body.getData().size() == body.getMeta().getPerPage();
    }

    @Override
    public void onServerFailure(Ser_Message body) {
        // The server answered but not successfully: a toast and the retry panel, with the rows
        // left as they were.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWaitserch() {
        // Each search callback delegates to its list counterpart, so both requests share one set
        // of panels and the same paging.
        showWait();
    }

    @Override
    public void removeWaitserch() {
        removeWait();
    }

    @Override
    public void onFailureserch(String appErrorMessage) {
        onFailure(appErrorMessage);
    }

    @Override
    public void Responseserch(Ser_Message body) {
        Response(body);
    }

    @Override
    public void onServerFailureserch(Ser_Message body) {
        onServerFailure(body);
    }

    @Override
    public void OnclickLike(int pos, List<Obj_Message> list, TextView textView_like, TextView textView_dislike, AVLoadingIndicatorView loadingIndicatorView_like) {
        // While a vote is pending, the click is dropped without any message.
        if (vote_pending) return;
        // The row's position and views are stored for the wait, result and removeWait callbacks
        // that come later.
        position = pos;
        tv_like = textView_like;
        tv_dislike = textView_dislike;
        pb_like = loadingIndicatorView_like;
        if (Global.NetworkConnection()) {
            // vote_pending is set only when a request is actually sent, so an offline click leaves
            // it false.
            vote_pending = true;
            // By position: api_token, uuid, value_type 2 (a messageTitle), its uuid, +1, device_os.
            discussPresenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, list.get(pos).getUuid(), 1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void Onclickdislike(int pos, List<Obj_Message> list, TextView textView_like, TextView textView_dislike, AVLoadingIndicatorView loadingIndicatorView_dislike) {
        if (vote_pending) return;
        position = pos;
        tv_like = textView_like;
        tv_dislike = textView_dislike;
        pb_dislike = loadingIndicatorView_dislike;
        if (Global.NetworkConnection()) {
            vote_pending = true;
            // Same arguments as the like request, with -1 as the vote value.
            discussPresenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, list.get(pos).getUuid(), -1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the vote answer into the clicked row and redraws it.
     */
    public void apply_vote(Ser_Vote body) {
        // A false status leaves the row unchanged. The size check skips the update when a reload
        // has shortened the list between the click and the answer.
        if (body != null && body.isStatus() && position < listinfo.size()) {
            // The server's vote and counts replace the row's values instead of being adjusted
            // locally.
            listinfo.get(position).setVote_status(body.getVote());
            listinfo.get(position).setLikes_count(body.getLikes_count());
            listinfo.get(position).setDisLikes_count(body.getDisLikes_count());
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void showWaitLike() {
        // The heart is hidden and its spinner shown in the stored row views.
        tv_like.setVisibility(View.INVISIBLE);
        pb_like.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitLike() {
        // Clearing the flag here allows the next vote.
        vote_pending = false;
        tv_like.setVisibility(View.VISIBLE);
        pb_like.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailureLike(String appErrorMessage) {
        // Only a toast; the row keeps its old counts.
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

    @Override
    public void showWait_dislike() {
        tv_dislike.setVisibility(View.INVISIBLE);
        pb_dislike.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_dislike() {
        // Clearing the flag here allows the next vote.
        vote_pending = false;
        tv_dislike.setVisibility(View.VISIBLE);
        pb_dislike.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onFailure_dislike(String appErrorMessage) {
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
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    /**
     * Failure, answer and server failure of the logout request all end in logout_local.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        logout_local();
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        logout_local();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        logout_local();
    }

    /**
     * Clears the session and restarts at Splash in a fresh task, whatever the server answered.
     * Once the screen is finishing, SetLogOut has already started Splash, so only the session is
     * cleared.
     */
    public void logout_local() {
        if (isFinishing()) {
            sharedPreference.logoutUser();
            return;
        }
        LogoutHelper.logout(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    public void SetLogOut() {
        // A 401 on the logout request itself comes back here: Splash is already started.
        if (isFinishing()) {
            sharedPreference.logoutUser();
            return;
        }
        // The logout request is sent and Splash starts without waiting for it; when the answer
        // comes back, logout_local finds the screen finishing and only clears the session.
        discussPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId_2(), Act_Main.getMacAddr(), 0);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    private String getDeviceId_2() {
        // The device's ANDROID_ID is sent with the logout request as the device id.
        return Settings.Secure.getString(contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

}

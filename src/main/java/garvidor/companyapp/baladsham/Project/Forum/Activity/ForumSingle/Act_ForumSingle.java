/*
 * Displays one forum question with its paged list of answers, and lets the user like or dislike
 * the question, an answer or a nested answer. ForumSinglePresenter, built in onCreate with the
 * injected retrofitApi, makes the network calls and reports back through this activity's view
 * callbacks. showWait and removeWait frame each page load, Responce_forum fills the header and
 * adds answers, and the like and dislike callbacks apply vote results. Each vote click first
 * records shared state (type, position, parentPosition, like_status and the tapped row's views)
 * that the later callbacks read, so a second click before the reply arrives overwrites it.
 * onResume reloads from page 1, and SetLogOut ends the session and restarts the app at Splash.
 */
package garvidor.companyapp.baladsham.Project.Forum.Activity.ForumSingle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.baladsham.Project.Forum.Adapter.Adapter_Froum_Single;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * Acts as the view for the forum presenter and for unauthorized replies, and as the click listener
 * for answer rows in Adapter_Froum_Single.
 */
public class Act_ForumSingle extends AppCompatActivity implements ForumSingleView, UnauthorizedView, Adapter_Froum_Single.OnclickListener {
    public Context contInst;
    public ForumSinglePresenter forumSinglePresenter;
    /**
     * Page of the latest answers request. Page 1 replaces the list and shows the full-screen
     * loader; higher pages append answers and show only the bottom spinner.
     */
    public int current_paging = 1;
    /**
     * Question vote state as the header tinting reads it: 1 liked, -1 disliked, anything else
     * none. The answer click handlers also write the tapped answer's status here.
     */
    public int like_status;
    /**
     * list_info holds every answer loaded so far across pages and is the list the adapter shows.
     * listinfo_changes only keeps the list the adapter passed with the last answer vote click.
     */
    public List<Obj_Answers> list_info, listinfo_changes;
    /**
     * Becomes true only after a page comes back non-empty. The load-more listener checks it and
     * clears it, so each scroll trigger sends at most one request.
     */
    public boolean mHaveMoreDataToLoad = false;
    public ClsSharedPreference sharedPreference;
    /**
     * message_uuid identifies the question and comes from the launching intent. type is
     * "question", "answer" or "answerchild"; each vote click sets it to route the wait and result
     * callbacks, and it is null until the first click.
     */
    public String message_uuid, type;
    public LinearLayoutManager mLayoutManager;
    public Adapter_Froum_Single adapter_froum_single;
    public boolean first_loading = true;
    /**
     * Views of the answer row whose vote is pending, handed over by the adapter click, so the wait
     * callbacks can swap that row's spinner and label.
     */
    public AVLoadingIndicatorView pb_like_adapter, pb_dislike_adapter;
    public TextView tv_like_adapter, tv_dislike_adapter;
    /**
     * position is the tapped answer's index. parentPosition is set only by the nested-answer
     * handlers and gives the parent row.
     */
    public int position, parentPosition;
    public String value;
    public Dialog_Custom Dialog_CustomeInst;

    /**
     * Filled by the injection call in onCreate, which has to run before the presenter is built
     * with this field.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;


    /**
     * Full-screen loader, used only while page 1 is loading.
     */
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.cl_Main)
    public ConstraintLayout cl_Main;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    /**
     * Header spinners that replace the question's like and dislike counters while a question vote
     * is pending.
     */
    @BindView(R.id.progress_like)
    public AVLoadingIndicatorView progress_like;
    @BindView(R.id.progress_dislike)
    public AVLoadingIndicatorView progress_dislike;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    /**
     * Bottom spinner, shown while pages after the first are loading.
     */
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.iv_user)
    public ImageView iv_user;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.category)
    public TextView category;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_title_single)
    public TextView tv_title_single;
    @BindView(R.id.tv_dec)
    public TextView tv_dec;
    @BindView(R.id.tv_count_like)
    public TextView tv_count_like;
    @BindView(R.id.tv_count_dislike)
    public TextView tv_count_dislike;
    @BindView(R.id.tv_count_reply)
    public TextView tv_count_reply;
    @BindView(R.id.tv_count_view)
    public TextView tv_count_view;
    /**
     * Shown only when list_info is still empty after a page arrives.
     */
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;

    @OnClick(R.id.imgBack)
    public void back(){
        finish();
    }

    /**
     * Wraps the base context so ViewPump's inflation interceptors apply to every view this
     * activity inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * Applies a successful like on the question to the two header counters. The change depends on
     * like_status before the call: from -1 or 0 the counter turns into a green like, and from any
     * other value the like is withdrawn. For example, with status 0 and a server count of 5 likes,
     * the like counter shows 5 in green, like_status becomes 1 and a success toast appears.
     */
    public void ChangeVoteLike(TextView tv_like, TextView tv_dislik, Ser_Vote data) {
        // A reply with status false leaves views, like_status and the five preference flags
        // untouched. The flags are set to true only on success.
        if (data.isStatus()) {
            sharedPreference.Set_like_dislike_all(true);
            sharedPreference.Set_like_dislike_second(true);
            sharedPreference.Set_like_dislike_third(true);
            sharedPreference.Set_like_dislike_my(true);
            sharedPreference.Set_like_dislike_search(true);

            switch (like_status) {
                // Moving from dislike to like changes both counts, so this branch also refreshes
                // the dislike number.
                case -1:
                    tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
                    tv_like.setTextColor(ContextCompat.getColor(contInst, R.color.green_00c617));

                    tv_dislik.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
                    tv_dislik.setTextColor(contInst.getResources().getColor(R.color.gray_d6d6d6));
                    tv_dislik.setText(data.getDisLikes_count() + "");

                    tv_like.setText(data.getLikes_count() + "");
                    like_status = 1;
                    break;
                // No earlier vote, so only the like count changes.
                case 0:
                    tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
                    tv_like.setTextColor(ContextCompat.getColor(contInst, R.color.green_00c617));

                    tv_dislik.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
                    tv_dislik.setTextColor(contInst.getResources().getColor(R.color.gray_d6d6d6));


                    tv_like.setText(data.getLikes_count() + "");

                    like_status = 1;
                    tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
                    tv_like.setTextColor(ContextCompat.getColor(contInst, R.color.green_00c617));
                    break;
                // Any other value, normally 1, means the existing like is removed: the like
                // counter goes white and gray and like_status returns to 0.
                default:
                    tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
                    tv_dislik.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
                    tv_dislik.setTextColor(ContextCompat.getColor(contInst, R.color.gray_d6d6d6));
                    tv_like.setTextColor(contInst.getResources().getColor(R.color.gray_d6d6d6));
                    tv_like.setText(data.getLikes_count() + "");
                    like_status = 0;
                    tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
                    tv_like.setTextColor(ContextCompat.getColor(contInst, R.color.gray_d6d6d6));
                    // withdrawing the vote shows no toast
                    return;
            }
            Toast.makeText(contInst, "نظر شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Mirror of ChangeVoteLike for a dislike on the question. From 0 or 1 the dislike counter
     * turns pink, like_status ends as -1 and a toast appears. From any other value, normally -1,
     * the dislike is withdrawn and the status goes back to 0. For example, with status 1 and a
     * reply of 4 likes and 2 dislikes, the counters show 4 and 2, the like goes white and the
     * dislike goes pink.
     */
    public void ChangeVoteDisLike(TextView tv_dislik, TextView tv_like, Ser_Vote data) {
        if (data.isStatus()) {
            sharedPreference.Set_like_dislike_all(true);
            sharedPreference.Set_like_dislike_second(true);
            sharedPreference.Set_like_dislike_third(true);
            sharedPreference.Set_like_dislike_my(true);
            sharedPreference.Set_like_dislike_search(true);
            switch (like_status) {
                case 0:
                    tv_dislik.setText(data.getDisLikes_count() + "");

                    tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
                    tv_like.setTextColor(ContextCompat.getColor(contInst, R.color.gray_d6d6d6));

                    tv_dislik.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
                    tv_dislik.setTextColor(ContextCompat.getColor(contInst, R.color.pink_e2385d));

                    break;
                // Moving from like to dislike changes both counts, so both labels are rewritten.
                case 1:
                    tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
                    tv_like.setTextColor(ContextCompat.getColor(contInst, R.color.gray_d6d6d6));
                    tv_dislik.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
                    tv_dislik.setTextColor(contInst.getResources().getColor(R.color.pink_e2385d));

                    tv_like.setText(data.getLikes_count() + "");
                    tv_dislik.setText(data.getDisLikes_count() + "");

                    break;
                // Withdrawal refreshes only the dislike count and returns before the status and
                // toast lines below.
                default:
                    tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
                    tv_dislik.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
                    tv_dislik.setTextColor(ContextCompat.getColor(contInst, R.color.gray_d6d6d6));
                    tv_like.setTextColor(contInst.getResources().getColor(R.color.gray_d6d6d6));
                    tv_dislik.setText(data.getDisLikes_count() + "");
                    tv_dislik.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
                    like_status = 0;
                    // withdrawing the vote shows no toast
                    return;
            }
            // Placed after the switch because both vote-adding branches break to here, while the
            // withdrawal branch has already returned.
            like_status = -1;
            Toast.makeText(contInst, "نظر شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Order matters here: the layout must exist before ButterKnife binds views, and contInst must
     * be assigned before ClsSharedPreference and create_adapter use it. No data is requested here,
     * because onResume runs next and starts the first load.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_single);
        ((Global) getApplication()).getGitHubComponent().inject_froum_single(this);
        forumSinglePresenter = new ForumSinglePresenter(retrofitApi, this, this);
        ButterKnife.bind(this);

        contInst = this;
        tv_title.setText("تالار گفتمان");
        message_uuid = getIntent().getStringExtra("message_uuid");

        sharedPreference = new ClsSharedPreference(contInst);
        // Needs the bound rv_list, so it has to come after ButterKnife.bind.
        create_adapter();
    }


    /**
     * Picks the loader from current_paging. Page 1 hides the whole content behind rlLoading, while
     * later pages keep the loaded answers visible and show pv_loadingbt. Both paths hide the
     * no-connection and retry panels first.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            cl_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            cl_Main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);
        }

    }

    /**
     * Used after any page. It shows the content and hides every loading and error panel.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_Main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * Both the no-internet image and the reload button rerun initi_view, which restarts from page
     * 1.
     */
    @OnClick({R.id.ivNoInternet, R.id.iv_reload})
    public void tvAll_tryconnection() {
        initi_view();
    }

    /**
     * Network-level failure of a page request: shows a toast and makes rlRetry visible, leaving
     * the other panels as they are.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Message_Detail object) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Handles one page of the question. Page 1 replaces earlier answers and later pages append,
     * while the header is rewritten from each page's data. For example, page 1 with 10 answers
     * gives a list of 10 with more data allowed; an empty page 2 keeps the 10 and stops further
     * loading.
     */
    @Override
    public void Responce_forum(Ser_Message_Detail data) {

        // Clearing on page 1 keeps the reload from onResume from duplicating answers already
        // shown.
        if (current_paging == 1 && list_info.isEmpty() == false) {
            list_info.clear();
        }
        list_info.addAll(data.getData().getAnswer());
        // An empty page is the only end-of-data signal, so a short page still allows one more
        // request.
        mHaveMoreDataToLoad = !data.getData().getAnswer().isEmpty();
        // The adapter gets the same list_info instance every time, together with the question id.
        adapter_froum_single.setData(list_info, message_uuid);
        if (list_info.size() == 0){
            tvNoitem.setVisibility(View.VISIBLE);
        }else {
            tvNoitem.setVisibility(View.GONE);
        }

        rv_list.setAdapter(adapter_froum_single);
        adapter_froum_single.setListener(this);
        tv_count_like.setText(data.getData().getLikes_count() + "");
        tv_count_dislike.setText(data.getData().getDisLikes_count() + "");
        // The server's value replaces any local vote state on every page, later pages included.
        like_status = data.getData().getVote_status();
        // The view and reply counters get a fixed text suffix after the number.
        tv_count_view.setText(data.getData().getSeen_count() + " بار ");
        tv_count_reply.setText(data.getData().getAnswer_count() + " پاسخ ");
        tv_name.setText(data.getData().getUser().getName() + " " + data.getData().getUser().getFamily());
        tv_date.setText(data.getData().getCreated_at());
        category.setText(data.getData().getCategory());
        tv_title_single.setText(data.getData().getTitle());
        tv_dec.setText(data.getData().getDescription());
        category.setText(data.getData().getCategory());

        // The avatar URL is the stored file base URL joined directly to the user's avatar path;
        // the placeholder shows while the image loads.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + data.getData().getUser().getAvatar())
                .placeholder(R.drawable.ic_profile_user)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(iv_user);
        // Sets the initial tint of the header counters: -1 shows a pink dislike, 1 a green like,
        // and any other value neutral icons. The default label sits between the cases but still
        // only catches values other than -1 and 1.
        switch (like_status) {
            case -1:
                tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
                tv_count_dislike.setTextColor(ContextCompat.getColor(contInst, R.color.pink_e2385d));

                tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
                break;
            default:
                tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
                tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
                tv_count_like.setTextColor(ContextCompat.getColor(contInst, R.color.gray_d6d6d6));
                break;
            case 1:
                tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
                tv_count_like.setTextColor(ContextCompat.getColor(contInst, R.color.green_00c617));
                tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
                break;
        }
        // A disliked question keeps its pink dislike tint.
        if (like_status != -1) tv_count_dislike.setTextColor(ContextCompat.getColor(contInst, R.color.gray_d6d6d6));

    }

    /**
     * Opens the create screen in answer mode for this question. onResume reloads the list when the
     * user returns.
     */
    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        Intent intent = new Intent(contInst, Act_Forum_Create.class);
        intent.putExtra("type", "answer");
        intent.putExtra("messageTitle_uuid", message_uuid);
        startActivity(intent);
    }


    /**
     * All three logout outcomes (success, server failure and network failure) clear the local
     * session, and restart at Splash in a fresh task unless SetLogOut already has. Local logout
     * never depends on the server's reply.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change object) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change data) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * For answer and nested-answer votes, the spinner and label captured from the tapped row are
     * swapped. For the question, the header spinner replaces tv_count_like. INVISIBLE keeps the
     * label's space, so neighbouring views do not shift.
     */
    @Override
    public void showWait_like() {
        if (type.equals("answer") || type.equals("answerchild")) {
            pb_like_adapter.setVisibility(View.VISIBLE);
            tv_like_adapter.setVisibility(View.INVISIBLE);
        } else {
            progress_like.setVisibility(View.VISIBLE);
            tv_count_like.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void removeWait_like() {
        if (type.equals("answer") || type.equals("answerchild")) {
            pb_like_adapter.setVisibility(View.INVISIBLE);
            tv_like_adapter.setVisibility(View.VISIBLE);
        } else {
            progress_like.setVisibility(View.INVISIBLE);
            tv_count_like.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Routes a like result by type. For an answer, the server's vote and both counts are written
     * into list_info at position and every row is redrawn. A nested answer is handed to the
     * adapter with both positions, and the question goes through ChangeVoteLike. Only the question
     * path checks data.isStatus().
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void submit_like(Ser_Vote data) {
        if (type.equals("answer")) {
            list_info.get(position).setVote_status(data.getVote());
            list_info.get(position).setLikes_count(data.getLikes_count());
            list_info.get(position).setDisLikes_count(data.getDisLikes_count());
            adapter_froum_single.notifyDataSetChanged();
        } else if (type.equals("answerchild")) {
            adapter_froum_single.setChangeLike(position, parentPosition, data);
        } else {
            ChangeVoteLike(tv_count_like, tv_count_dislike, data);
        }
    }

    /**
     * Only shows a toast; counters and like_status stay as they were.
     */
    @Override
    public void onFailure_like(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_like(Ser_Vote object) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same view choice as showWait_like, applied to the dislike spinner and label.
     */
    @Override
    public void showWait_dislike() {
        if (type.equals("answer") || type.equals("answerchild")) {
            pb_dislike_adapter.setVisibility(View.VISIBLE);
            tv_dislike_adapter.setVisibility(View.INVISIBLE);
        } else {
            progress_dislike.setVisibility(View.VISIBLE);
            tv_count_dislike.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Reverses showWait_dislike for whichever views the current type selects.
     */
    @Override
    public void removeWait_dislike() {
        if (type.equals("answer") || type.equals("answerchild")) {
            pb_dislike_adapter.setVisibility(View.INVISIBLE);
            tv_dislike_adapter.setVisibility(View.VISIBLE);
        } else {
            progress_dislike.setVisibility(View.INVISIBLE);
            tv_count_dislike.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Routes a dislike result the same way as submit_like. Nested answers go through the same
     * setChangeLike call used for likes.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void submit_dislike(Ser_Vote data) {
        if (type.equals("answer")) {
            list_info.get(position).setVote_status(data.getVote());
            list_info.get(position).setDisLikes_count(data.getDisLikes_count());
            list_info.get(position).setLikes_count(data.getLikes_count());
            adapter_froum_single.notifyDataSetChanged();
        } else if (type.equals("answerchild")) {
            adapter_froum_single.setChangeLike(position, parentPosition, data);
        } else {
            ChangeVoteDisLike(tv_count_dislike, tv_count_like, data);
        }

    }

    @Override
    public void onFailure_dislike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_dislike(Ser_Vote object) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * A question like sends vote 1 with 2 as the third argument and the question's uuid. type is
     * set before the request, so the wait callbacks pick the header views. When offline, only a
     * toast appears and nothing is sent.
     */
    @OnClick(R.id.tv_count_like)
    public void tv_count_like() {
        if (Global.NetworkConnection()) {
            type = "question";
            forumSinglePresenter.submit_like(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, message_uuid, 1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Same as the like click, but sends vote -1.
     */
    @OnClick(R.id.tv_count_dislike)
    public void tv_count_dislike() {
        if (Global.NetworkConnection()) {
            type = "question";
            forumSinglePresenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, message_uuid, -1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Captures the tapped row's views, index and vote status before the request, because the
     * presenter's callbacks receive only the Ser_Vote result. It then sends a like for the
     * answer's uuid with 0 as the third argument. type is set even when offline.
     */
    @Override
    public void OnclickLike(int pos, List<Obj_Answers> list_info2, TextView tv_like2, TextView tv_dislike2, AVLoadingIndicatorView pb_like2) {
        tv_like_adapter = tv_like2;
        tv_dislike_adapter = tv_dislike2;
        pb_like_adapter = pb_like2;
        like_status = list_info2.get(pos).getVote_status();
        position = pos;
        listinfo_changes = list_info2;

        type = "answer";
        if (Global.NetworkConnection()) {
            forumSinglePresenter.submit_like(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, list_info2.get(pos).getUuid(), 1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Nested-answer dislike. The spinner passed in is stored as pb_dislike_adapter, which
     * showWait_dislike and removeWait_dislike toggle, and parentPosition is kept for
     * setChangeLike.
     */
    @Override
    public void OnclickdislikeChild(int pos, int pare_pos, List<Obj_Answers> list_info2, TextView tv_like2, TextView tv_dislike2, AVLoadingIndicatorView pb_like2) {
        tv_dislike_adapter = tv_dislike2;
        tv_like_adapter = tv_like2;
        pb_dislike_adapter = pb_like2;
        like_status = list_info2.get(pos).getVote_status();
        type = "answerchild";
        listinfo_changes = list_info2;
        position = pos;
        parentPosition = pare_pos;

        if (Global.NetworkConnection()) {
            forumSinglePresenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, list_info2.get(pos).getUuid(), -1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();

        }


    }

    /**
     * Nested-answer like. It records both positions so submit_like can pass them to setChangeLike.
     */
    @Override
    public void OnclickLikeChild(int pos, int pare_pos, List<Obj_Answers> list_info2, TextView tv_like2, TextView tv_dislike2, AVLoadingIndicatorView pb_like2) {
        tv_like_adapter = tv_like2;
        tv_dislike_adapter = tv_dislike2;
        pb_like_adapter = pb_like2;
        like_status = list_info2.get(pos).getVote_status();
        position = pos;
        parentPosition = pare_pos;
        listinfo_changes = list_info2;

        type = "answerchild";
        if (Global.NetworkConnection()) {
            forumSinglePresenter.submit_like(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, list_info2.get(pos).getUuid(), 1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();

        }


    }

    /**
     * Top-level answer dislike. It sends vote -1 for the answer's uuid, and submit_dislike then
     * updates list_info at position.
     */
    @Override
    public void Onclickdislike(int pos, List<Obj_Answers> list_info2, TextView tv_like2, TextView tv_dislike2, AVLoadingIndicatorView pb_like2) {
        tv_dislike_adapter = tv_dislike2;
        tv_like_adapter = tv_like2;
        pb_dislike_adapter = pb_like2;
        like_status = list_info2.get(pos).getVote_status();
        type = "answer";
        listinfo_changes = list_info2;
        position = pos;
        if (Global.NetworkConnection()) {
            forumSinglePresenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, list_info2.get(pos).getUuid(), -1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * Builds the empty lists and the adapter and sets up the layout manager. The adapter is
     * attached to rv_list only when the first page arrives in Responce_forum.
     */
    private void create_adapter() {
        adapter_froum_single = new Adapter_Froum_Single(contInst);
        listinfo_changes = new ArrayList<>();
        list_info = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(mLayoutManager);
        rv_list.setNestedScrollingEnabled(false);
        // Tells the RecyclerView that its own size does not depend on its content, so item changes
        // need no full relayout of its parent.
        rv_list.setHasFixedSize(true);

    }

    /**
     * Runs after onCreate and on every return to this screen, so each resume reloads page 1 and
     * replaces the answers.
     */
    @Override
    public void onResume() {
        super.onResume();
        initi_view();

    }

    /**
     * Resets paging and sends the page 1 request, then installs a fresh load-more listener. When
     * offline, it only shows rlNoWifi and keeps the old listener and list.
     */
    public void initi_view() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            forumSinglePresenter.GetSingleData(sharedPreference.get_api_token(), sharedPreference.get_uuid(), message_uuid, current_paging, 0);
            // Each reload replaces the load-more listener instead of stacking another one.
            rv_list.clearOnScrollListeners();
            rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    // The page counter advances and a request goes out only while
                    // mHaveMoreDataToLoad is true.
                    if (mHaveMoreDataToLoad) {
                        // Cleared before requesting so further scroll events do nothing until
                        // Responce_forum sets it again. If the request fails it stays false, and
                        // scrolling loads nothing more until initi_view runs.
                        mHaveMoreDataToLoad = false;
                        // The listener's current_page argument is ignored. The field is
                        // incremented instead, so showWait and Responce_forum see a page above 1.
                        ++current_paging;
                        forumSinglePresenter.GetSingleData(sharedPreference.get_api_token(), sharedPreference.get_uuid(), message_uuid, current_paging, 0);
                    }
                }
            });
        } else {
            // Only the no-connection panel is shown; tvAll_tryconnection retries.
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Runs when the app is told the session is unauthorized. It sends a logout request with the
     * device identifiers, then immediately restarts at Splash in a cleared task and finishes
     * without waiting for the reply.
     */
    @Override
    public void SetLogOut() {
        // A 401 on the logout request itself comes back here: Splash is already started.
        if (isFinishing()) {
            sharedPreference.logoutUser();
            return;
        }

        // Here the uuid comes before the token, the reverse of the page and vote requests.
        forumSinglePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId_2(), getMacAddr(), 0);
        Intent iil = new Intent(this, Splash.class);
        // Because finish() follows, isFinishing() is already true when the logout reply arrives.
        iil.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(iil);
        finish();

    }

    /**
     * Reads Settings.Secure.ANDROID_ID for the logout request.
     */
    private String getDeviceId_2() {
        return Settings.Secure.getString(contInst.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Builds a colon-separated hex hardware address for the interface named wlan0. For example,
     * bytes 0x0A and 0x1B give "0A:1B".
     */
    public static String getMacAddr() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0, in any letter case, is used, and the first match
                // ends the loop.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
                byte[] macBytes = nif.getHardwareAddress();
                // An interface without a hardware address yields an empty string at once.
                if (macBytes == null) {
                    return "";
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon; a negative byte such
                    // as -1 still formats as "FF".
                    res1.append(String.format("%02X:", b));
                }
                // Guards the empty-array case, where there is no trailing colon to remove.
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
        }
        // Reached when no wlan0 interface exists or any exception is thrown; callers then send an
        // empty string.
        return "";
    }

}

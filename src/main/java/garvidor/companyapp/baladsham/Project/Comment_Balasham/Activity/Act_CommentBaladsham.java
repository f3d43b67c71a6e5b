/*
 * Shows a paged list of comments for one product, whose uuid arrives in the launching intent, and
 * lets a logged-in user add a comment or like one. Comments_Presenter does the network work and
 * calls back into the view methods here: showWait and removeWait switch between the loading,
 * retry, no-network and main panels, Get_List_Comment merges each page into listinfo, and the like
 * and logout callbacks update one remembered row or end the session. current_paging and
 * mHaveMoreDataToLoad hold the paging state; initi_list resets them, and the scroll listener and
 * Get_List_Comment advance them.
 */
package garvidor.companyapp.baladsham.Project.Comment_Balasham.Activity;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnykov.fab.FloatingActionButton;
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
import garvidor.companyapp.baladsham.Project.Comment_Balasham.Activity_Add_Comment.Act_AddComment;
import garvidor.companyapp.baladsham.Project.Comment_Balasham.Adapter.Adapter_Comment_Baladsham;
import garvidor.companyapp.baladsham.Project.Comment_Balasham.model.Obj_Message;
import garvidor.companyapp.baladsham.Project.Comment_Balasham.model.Ser_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Act_CommentBaladsham extends AppCompatActivity implements Comments_View,
        UnauthorizedView, Adapter_Comment_Baladsham.OnclickListener {
    public Context continst;
    public Dialog_Custom Dialog_CustomeInst;
    public ClsSharedPreference sharedPreference;
    public Comments_Presenter commentsPresenter;
    public Adapter_Comment_Baladsham adapter;

    /**
     * The backing list shared with the adapter; Get_List_Comment appends pages to it, and
     * OnclickLike replaces it with the list the adapter passes back.
     */
    public List<Obj_Message> listinfo;

    /**
     * Page number of the current request: 1 means a fresh load, which shows the full-screen loader
     * and replaces listinfo, while higher values show the small bottom loader and append.
     */
    public int current_paging = 1;
    /**
     * True when the last page came back full, so another page may exist; the scroll listener
     * checks it before it asks for more.
     */
    public boolean mHaveMoreDataToLoad = false;
    /**
     * Static handle to the most recently created instance, returned by getInstance.
     */
    public static Act_CommentBaladsham act_commentProduct;


    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.fabsubmit)
    public FloatingActionButton fabsubmit;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;


    public LinearLayoutManager mLayoutManager;

    /**
     * These and the two fields below keep the like in flight, so showWaitLike, removeWaitLike and
     * submit_vote can reach its row when the presenter answers.
     */
    public ImageView iv_like;
    public AVLoadingIndicatorView pb_like;
    public String product_uuid;
    public int position;
    private boolean vote_pending = false;


    @Inject
    public RetrofitApiInterface retrofitApi;


    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to this activity's
     * views.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    //LIFE CYCLE

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_baladsham);
        continst = this;
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);

        tv_title.setText(R.string.cooments);

        act_commentProduct = this;
        product_uuid = getIntent().getStringExtra("product_uuid");


        ((Global) getApplication()).getGitHubComponent().inject_comment(this);
        // retrofitApi is set only by the injection on the line above, so the presenter has to be
        // built after it; this activity fills three of the presenter's callback roles.
        commentsPresenter = new Comments_Presenter(retrofitApi, this, this, this);

        fabsubmit.setVisibility(View.VISIBLE);
        fabsubmit.setImageResource(R.drawable.ic_add_comments);
        // Ties the button to the list's scrolling, so it hides and shows as the user scrolls.
        fabsubmit.attachToRecyclerView(rvList);
        create_adapter();


        initi_list();
    }


    public static Act_CommentBaladsham getInstance() {
        return act_commentProduct;
    }

    /**
     * Builds the adapter, an empty listinfo and a vertical layout manager but does not attach the
     * adapter; Get_List_Comment attaches it when the first page arrives.
     */
    public void create_adapter() {
        adapter = new Adapter_Comment_Baladsham(continst);

        listinfo = new ArrayList<>();

        mLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    public void initi_list() {

        // Without a network only the no-network panel is shown, and no request or scroll listener
        // is set up.
        if (Global.NetworkConnection()) {
            // reset pagination
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;

            // Asks for page 1 for product_uuid with the stored user uuid and token; the other
            // arguments are fixed.
            commentsPresenter.Get_comments_list(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid,
                    "", "", 1, 0, "", current_paging, 0);

            // A retry replaces the load-more listener instead of stacking another one.

            rvList.clearOnScrollListeners();

            // Each time the list nears its end, current_paging advances even when no request is
            // sent, and a request for the page number the listener supplies goes out only if the
            // last page was full.
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int current_page) {
                    current_paging++;
                    if (mHaveMoreDataToLoad) {
                        commentsPresenter.Get_comments_list(sharedPreference.get_uuid(), sharedPreference.get_api_token(), product_uuid,
                                "", "", 1, 0, "", current_page, 0);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Both the reconnect and retry buttons restart loading from page 1.
     */
    @OnClick({R.id.tv_all_tryconnection, R.id.tv_all_retry})
    public void clicktvAll_tryconnection() {
        initi_list();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @OnClick(R.id.fabsubmit)
    public void fabsubmit() {

        // Adding a comment needs a session; without one the login prompt is shown.
        if (sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(continst, Act_AddComment.class);
            intent.putExtra("product_uuid", product_uuid);
            startActivity(intent);
        } else {
            showdialog();
        }


    }


    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // On page 1 the full-screen loader replaces the list; on later pages the list stays
        // visible with the small loader below it.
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
    public void onFailure(String msg) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The retry panel's button calls initi_list, which starts again from page 1.
        rlRetry.setVisibility(View.VISIBLE);
    }


    @Override
    public void onFailureLike(String msg) {
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailureLike(Ser_Vote msg) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void Get_List_Comment(Ser_Message ser_message) {

        // On page 1 the old rows are dropped first, so a reload replaces the list instead of
        // adding to it.
        if (current_paging == 1 && listinfo.size() > 0) {
            listinfo.clear();
        }
        listinfo.addAll(ser_message.getData());

        adapter.setData(listinfo);
        adapter.setListener(this);

        // Each page's response overwrites the stored maximum upload size in shared preferences.
        sharedPreference.set_max_size_upload(ser_message.getMax_upload_size());

        if (listinfo.size() == 0) {
            tvNotItem.setVisibility(View.VISIBLE);
            tvNotItem.setText("نظری یافت نشد");
        } else {
            tvNotItem.setVisibility(View.GONE);
        }

        // The flag still reflects the previous page here. While no further page was expected,
        // which covers every first page, the adapter is attached again; otherwise the attached
        // adapter is only told that its data changed.
        if (!mHaveMoreDataToLoad)
            rvList.setAdapter(adapter);
        else
            adapter.notifyDataSetChanged();


        // A full page, for example 10 rows when per-page is 10, means more may follow; 7 rows
        // stops paging until the next reload.
        if (ser_message.getData().size() == ser_message.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }

    }

    @Override
    public void onServerFailures(Ser_Message msg) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    public boolean first_loading = true;

    /**
     * OK closes the dialog and opens Act_Login; cancel only closes it.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
            Dialog_CustomeInst.dismiss();

            Intent intent = new Intent(continst, Act_Login.class);
            continst.startActivity(intent);

        }, view -> {
            Dialog_CustomeInst.dismiss();

        });

        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }


    @Override
    public void OnclickLike(int pos, List<Obj_Message> listinfo, ImageView imageView, AVLoadingIndicatorView pb) {
        // Only one pending vote is tracked, so a second tap before the reply is ignored.
        if (vote_pending) return;
        iv_like = imageView;
        pb_like = pb;
        position = pos;
        // Takes the adapter's list as listinfo, so submit_vote changes the rows the adapter is
        // showing.
        this.listinfo = listinfo;

        if (Global.NetworkConnection()) {
            vote_pending = true;
            // Sends a like for the tapped comment's uuid with the user's token and uuid; the other
            // arguments are fixed.
            commentsPresenter.submit_vote(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, listinfo.get(pos).getUuid(), 1, 0);
        } else
            Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitLike() {
        // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift while the
        // spinner shows.
        iv_like.setVisibility(View.INVISIBLE);
        pb_like.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWaitLike() {
        // Clearing the flag here lets OnclickLike accept the next tap.
        vote_pending = false;
        iv_like.setVisibility(View.VISIBLE);
        pb_like.setVisibility(View.INVISIBLE);

    }

    @Override
    public void submit_vote(Ser_Vote info) {
        // Copies the server's vote status and like count into the remembered row and redraws the
        // list.
        listinfo.get(position).setVote_status(info.getVote());
        listinfo.get(position).setLikes_count(info.getLikes_count());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure_logout(String msg) {
        // Success and both failure paths all clear the session, and restart at Splash with a
        // cleared task unless SetLogOut already has.
        sharedPreference.logoutUser();
        Intent intent2 = new Intent(continst, Splash.class);
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            continst.startActivity(intent2);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change msg) {
        sharedPreference.logoutUser();
        Intent intent2 = new Intent(continst, Splash.class);
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            continst.startActivity(intent2);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change status) {
        sharedPreference.logoutUser();
        Intent intent2 = new Intent(continst, Splash.class);
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            continst.startActivity(intent2);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }


    /**
     * Reads the device's Android ID from secure settings; it is sent with the logout request.
     */
    private String getDeviceId_2() {
        return Settings.Secure.getString(continst.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Builds the wlan0 hardware address as colon-separated upper-case hex, so bytes 0A and 1B give
     * 0A:1B. It returns an empty string when that interface is missing, has no address, or any
     * exception is thrown.
     */
    public static String getMacAddr() {
        try {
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

                if (res1.length() > 0) {
                    // Removes the colon left after the last byte.
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }

    @Override
    public void SetLogOut() {
        // A 401 on the logout request itself comes back here: Splash is already started.
        if (isFinishing()) {
            sharedPreference.logoutUser();
            return;
        }
        // Asks the server to end the session, then restarts at Splash in a new, cleared task; the
        // logout callbacks clear the stored session when that request completes.
        commentsPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId_2(), getMacAddr(), 0);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}

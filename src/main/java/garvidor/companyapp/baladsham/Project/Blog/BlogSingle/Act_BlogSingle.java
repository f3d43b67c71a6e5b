/*
 * Loads and shows one blog post and toggles its bookmark. onCreate injects the API and builds
 * BlogSinglePresenter with this activity as both its BlogSingleView and its UnauthorizedView. It
 * then sizes the image and hides the bookmark icon, and initi requests the post with the stored
 * api token and uuid. The presenter answers through showWait, removeWait and Response or a failure
 * callback, uses the _fav callbacks for a bookmark change, and can call SetLogOut. The bookmark
 * field holds the state that showBookmark draws; Response fills it first and each Response_fav
 * after that.
 */
package garvidor.companyapp.baladsham.Project.Blog.BlogSingle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Blog.Model.Ser_Single_blog;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * One blog post (extra product_uuid): image, title and text. The bookmark icon shows when the
 * post allows bookmarks (config bookmark_able 1); a guest tapping it goes to login.
 */
public class Act_BlogSingle extends AppCompatActivity implements BlogSingleView, UnauthorizedView {

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.iv_image)
    public ImageView iv_image;
    @BindView(R.id.rt_desc)
    public RichText rt_desc;
    @BindView(R.id.iv_fav)
    public ImageView iv_fav;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;
    @BindView(R.id.sv_main)
    public NestedScrollView sv_main;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @Inject
    public RetrofitApiInterface retrofitApi;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public BlogSinglePresenter blogSinglePresenter;
    /**
     * Taken from the intent. It is null if the extra is absent and is then passed on unchanged.
     */
    public String product_uuid;
    /**
     * 1 means bookmarked; any other value draws the empty icon.
     */
    public int bookmark;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_blog_single);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_single_blog(this);
        blogSinglePresenter = new BlogSinglePresenter(retrofitApi, this, this);
        product_uuid = getIntent().getStringExtra("product_uuid");
        tv_title.setText(R.string.blog_list_title);

        ViewGroup.LayoutParams params = iv_image.getLayoutParams();
        // For example, a size of 1080 gives (int) (1080 / 1.8) = 600.
        params.height = (int) (Global.getSizeScreen(contInst) / 1.8);
        iv_image.setLayoutParams(params);
        // Hidden until Response learns whether this post allows bookmarks.
        iv_fav.setVisibility(View.GONE);
        initi();
    }

    public void initi() {
        // Offline, the no-wifi panel replaces the content and nothing is requested; its buttons
        // call initi again.
        if (Global.NetworkConnection()) {
            blogSinglePresenter.getsingle(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            sv_main.setVisibility(View.GONE);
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

    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        // A guest is sent to login with no request made, and nothing repeats the tap after logging
        // in.
        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_Login.class));
            return;
        }
        // Offline, only a toast shows; the icon and bookmark stay unchanged.
        if (Global.NetworkConnection())
            blogSinglePresenter.set_favorite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid);
        else
            Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    public void showBookmark() {
        iv_fav.setImageResource(bookmark == 1 ? R.drawable.ic_bookmark_full : R.drawable.ic_bookmark_empty);
    }

    @Override
    public void Response(Ser_Single_blog ser_single_blog) {
        // The content is made visible before the checks, so a reply without information still
        // shows the empty layout.
        sv_main.setVisibility(View.VISIBLE);
        if (ser_single_blog == null || ser_single_blog.getData() == null || ser_single_blog.getData().getInformation() == null)
            return;
        tv_name.setText(ser_single_blog.getData().getInformation().getTitle());
        String desc = ser_single_blog.getData().getInformation().getDescription();
        // RichText receives the description as it is, with null turned into an empty string.
        rt_desc.setRichText(desc == null ? "" : desc);
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + ser_single_blog.getData().getInformation().getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .dontAnimate()
                .into(iv_image);
        // Read before the config check, so bookmark is current even when the icon stays hidden.
        bookmark = ser_single_blog.getData().getInformation().getBookmark();
        // A missing config hides the icon, the same as any bookmark_able value other than 1.
        if (ser_single_blog.getData().getConfig() != null && ser_single_blog.getData().getConfig().getBookmark_able() == 1) {
            iv_fav.setVisibility(View.VISIBLE);
            showBookmark();
        } else {
            iv_fav.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // The content stays hidden since showWait; the retry panel calls initi to load again.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Single_blog ser_single_blog) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
        // Hides the content too, and removeWait does not show it again; only Response does.
        sv_main.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void showWait_fav() {
        pb_fav.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the icon's space in the layout while the spinner shows.
        iv_fav.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_fav() {
        pb_fav.setVisibility(View.GONE);
        iv_fav.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response_fav(Ser_Favorite_Store ser_favorite_store) {
        // The new state is taken from the server reply rather than flipped locally, and it decides
        // which toast shows.
        bookmark = ser_favorite_store.getBookmark();
        showBookmark();
        Toast.makeText(contInst, bookmark == 1 ? R.string.bookmark_added : R.string.bookmark_removed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_fav(String appErrorMessage) {
        // Only a toast; bookmark and the icon keep their earlier state.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * A 401: the session is gone, so the user is logged out and the app restarts at Splash.
     */
    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK together with CLEAR_TASK drops every activity in the task, so Back cannot
        // return to a screen of the ended session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Cancels the presenter's pending requests before teardown.
        blogSinglePresenter.onDestroy();
        super.onDestroy();
    }
}

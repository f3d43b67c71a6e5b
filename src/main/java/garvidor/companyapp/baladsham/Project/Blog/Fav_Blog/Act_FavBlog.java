package garvidor.companyapp.baladsham.Project.Blog.Fav_Blog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.LogoutHelper;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Blog.Adapter.Adapter_Blog;
import garvidor.companyapp.baladsham.Project.Blog.Model.Ser_FavBlog;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_blog;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * The user's bookmarked blog posts, paged; a post opens Act_BlogSingle. A 401 logs the user out.
 */
public class Act_FavBlog extends AppCompatActivity implements FavoriteBlogView, UnauthorizedView {

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public FavoriteBlogPresenter favoriteBlogPresenter;
    public Adapter_Blog adapter;
    public LinearLayoutManager mLayoutManager;
    public List<Obj_blog> listinfo = new ArrayList<>();
    public int current_paging = 1;
    public boolean mHaveMoreDataToLoad;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_shell);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_fav_blog(this);
        favoriteBlogPresenter = new FavoriteBlogPresenter(retrofitApiInterface, this, this);
        tv_title.setText(R.string.fav_blog);

        adapter = new Adapter_Blog(contInst);
        adapter.setData(listinfo);
        mLayoutManager = new LinearLayoutManager(contInst);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (mHaveMoreDataToLoad) {
                    mHaveMoreDataToLoad = false;
                    current_paging++;
                    favoriteBlogPresenter.get_favorite_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);
                }
            }
        });
        initi();
    }

    public void initi() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            listinfo.clear();
            favoriteBlogPresenter.get_favorite_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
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

    @Override
    public void Get_favorite_list(Ser_FavBlog favoriteblogs) {
        rvList.setVisibility(View.VISIBLE);
        if (favoriteblogs.getData() != null)
            listinfo.addAll(favoriteblogs.getData());
        adapter.notifyDataSetChanged();
        tvNoitem.setVisibility(listinfo.size() == 0 ? View.VISIBLE : View.GONE);
        mHaveMoreDataToLoad = favoriteblogs.getData() != null && favoriteblogs.getMeta() != null
                && favoriteblogs.getData().size() == favoriteblogs.getMeta().getPerPage();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_FavBlog favoriteblogs) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    /**
     * A 401 on the list: the server no longer knows the session, so the user is logged out
     * locally as well (the logout answer, whatever it is, ends at Splash).
     */
    @Override
    public void SetLogOut() {
        favoriteBlogPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(),
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), Act_Main.getMacAddr(), 0);
    }

    public void goSplash() {
        LogoutHelper.logout(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    public void Responce_logout(Ser_Status_Change logout) {
        goSplash();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        goSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change logout) {
        goSplash();
    }

    @Override
    public void onDestroy() {
        favoriteBlogPresenter.onDestroy();
        super.onDestroy();
    }
}

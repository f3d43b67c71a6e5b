/*
 * Shows the user's favorites as swipeable tabs. onCreate injects the Retrofit interface, binds the
 * views and builds a UserFavoritePresenter with this activity as view, failure handler and
 * Activity. getTabs asks the presenter for the tab list, and the reply returns through Response to
 * the presenter, which turns it into page models. OnCreateFrags then builds the pager and the tab
 * strip from those models. The retry and try-connection buttons both re-run getTabs, and the
 * panels ll_main, rlLoading, rlNoWifi and rlRetry are switched by showWait, removeWait and
 * getTabs.
 */
package garvidor.companyapp.baladsham.Project.User_Favorite.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import garvidor.companyapp.baladsham.Component.LogoutHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.User_Favorite.Adapter.Adapter_UserFavoriteTab;
import garvidor.companyapp.baladsham.Project.User_Favorite.Adapter.Adapter_ViewPagerUserFav;
import garvidor.companyapp.baladsham.Project.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.baladsham.Project.User_Favorite.Model.UserFavoriteViewPagerModel;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.DefaultStaticMethodsView;

public class Act_User_Favorite extends AppCompatActivity implements UserFavoriteView, DefaultStaticMethodsView {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.ll_main)
    public LinearLayout ll_main;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.view_pager)
    public RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;

    /**
     * Created in onCreate after injection. It holds this activity three times over: as
     * UserFavoriteView, as DefaultStaticMethodsView and as Activity.
     */
    public UserFavoritePresenter userFavoritePresenter;
    public Context context;
    /**
     * Preference wrapper whose fav_file, fav_train and fav_course flags are rewritten by
     * OnCreateFrags each time the tabs are built.
     */
    public ClsSharedPreference sharedPreference;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept each view this activity inflates. It
        // happens here, before any layout is inflated in onCreate.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_favorite);
        ((Global) getApplication()).getGitHubComponent().inject_user_favorite(this);
        // Binding comes after setContentView because it looks up views by id in the layout just
        // set; a required view that is missing throws here.
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(context);
        userFavoritePresenter = new UserFavoritePresenter(retrofitApiInterface, this, this, this);
        getTabs();
        tv_title.setText(R.string.Favorite);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }


    @Override
    public void showWait() {
        // Loading state: hides the content and both error panels, so only the spinner shows while
        // the request runs.
        ll_main.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);

    }

    @Override
    public void removeWait() {
        // Shows the content and hides the loading and error panels. The presenter calls this
        // before handling any reply, including error replies.
        ll_main.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Context context) {
        // Failure display is delegated to LogoutHelper, with this activity and the passed context.
        LogoutHelper.showFailure(this, context);

    }

    @Override
    public void onServerFailure(Context context) {
        LogoutHelper.showServerFailure(this, context);

    }

    @Override
    public void SetLogOut(Activity activity) {
        LogoutHelper.logOut(this, activity);
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        getTabs();
    }

    public void getTabs() {
        // With no connection the request is not sent: the content is hidden and the no-wifi panel
        // shown, while the loading and retry panels keep whatever visibility they had.
        if (Global.NetworkConnection()) {
            userFavoritePresenter.Get_TabsFav();
        } else {
            ll_main.setVisibility(View.GONE);
            rlNoWifi.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void Response(Ser_Products ser_products) {
        // Hands the tab entries back to the presenter, which turns them into page models and then
        // calls OnCreateFrags.
        userFavoritePresenter.OnCreateOrders(ser_products.getData());
    }

    @Override
    public void OnCreateFrags(List<UserFavoriteViewPagerModel> list) {

        // The list is reversed before the adapter is built, and the last index is then selected,
        // so the server's first tab is the one shown. For example, tabs [A, B, C] become [C, B,
        // A], and item 2 is A.
        Collections.reverse(list);

        final Adapter_UserFavoriteTab adapter = new Adapter_UserFavoriteTab(getSupportFragmentManager(), list);

        // These flags are reset to file on and train and course off every time the tabs are built,
        // before the pages are made: a page made now resumes at once, and the shown page loads on
        // its first resume by the file flag.
        sharedPreference.setfav_file(true);
        sharedPreference.setfav_train(false);
        sharedPreference.setfav_course(false);

        // The adapter is set after the flags above and before setCurrentItem, because selecting an
        // item needs an adapter that holds the pages.
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(list.size() - 1);
        recyclerTabLayout.setUpWithAdapter(new Adapter_ViewPagerUserFav(viewPager, context));

        // setOnPageChangeListener replaces any listener set before, so rebuilding the tabs after a
        // retry leaves one listener tied to the new adapter. It is added after setCurrentItem, so
        // the initial selection does not reach it.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int itemPosition) {

                // On each later swipe or tap, the fragment at the selected position reloads its
                // list through initi_list, which is given that position.
                Frg_User_Favorite frg1 = (Frg_User_Favorite) adapter.getItem(itemPosition);
                frg1.initi_list(itemPosition);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

}

/*
 * Shows one category of the user's favourites (training, course or file) in a RecyclerView.
 * initi_list takes the category's uuid and type from the static viewPagerModels list, resets
 * paging, asks User_Favorite_Presenter for data and installs an endless-scroll listener. The
 * presenter calls back into showWait/removeWait and then Response, onFailure, onServerFailure or
 * SetLogOut. Response picks the adapter by type, clears that category's shared-preference reload
 * flag, and decides from the page size whether more data may follow. getList must supply the
 * models, and onViewCreated must have run, before initi_list is called.
 */
package garvidor.companyapp.baladsham.Project.User_Favorite.Fragment;

import android.content.Context;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Ser_Products;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.User_Favorite.Adapter.Adapter_Course_Fav;
import garvidor.companyapp.baladsham.Project.User_Favorite.Adapter.Adapter_File_Fav;
import garvidor.companyapp.baladsham.Project.User_Favorite.Adapter.Adapter_Train_Fav;
import garvidor.companyapp.baladsham.Project.User_Favorite.Model.UserFavoriteViewPagerModel;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Frg_User_Favorite extends Fragment implements User_FavoriteView, UnauthorizedView {
    public LinearLayoutManager mLayoutManager;
    /**
     * 1 means the first page. showWait and Response both treat page 1 differently from later
     * pages.
     */
    public int current_paging = 1;
    /**
     * Set by Response from the size of the last page. It is read both for load-more and to choose
     * between setAdapter and notifyDataSetChanged.
     */
    public boolean mHaveMoreDataToLoad = false;
    public Adapter_Course_Fav adapter_courses_fav;
    public Adapter_Train_Fav adapter_train_fav;
    public Adapter_File_Fav adapter_file_fav;
    public boolean first_loading = true;
    public User_Favorite_Presenter user_favorite_presenter;
    public List<Obj_Data> list_course;
    public View view;
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    /**
     * Static, so one getList call sets the models for every instance of this fragment.
     */
    public static List<UserFavoriteViewPagerModel> viewPagerModels;
    /**
     * Static, so it holds the uuid from whichever instance last called initi_list. Every
     * instance's scroll listener reads it at load time.
     */
    public static String describe_uuid;
    /**
     * Expected to be "course", "training" or "file". Any other value makes Response update none of
     * the adapters.
     */
    public String type;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public int typefile;
    public Unbinder unbinder;
    /**
     * Remembered so the retry buttons can reload the same category.
     */
    public int posViewPager;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only categories whose flag is set are reloaded, and Response clears that flag after
        // success. Each page reloads only its own category.
        if (sharedPreference.getfav_train() && isPage(0)) {
            // Position 0 is paired with the training flag, 1 with course and 2 with file, so the
            // pager's model order must match.
            initi_list(0);
        }
        if (sharedPreference.getfav_course() && isPage(1)) {
            initi_list(1);
        }
        if (sharedPreference.getfav_file() && isPage(2)) {
            initi_list(2);
        }
    }

    private boolean isPage(int pos) {
        // Compares by reference, so it is true only for the instance actually stored at that
        // index. For example, with three models and this fragment at index 1, only isPage(1)
        // returns true.
        return viewPagerModels != null && pos < viewPagerModels.size() && viewPagerModels.get(pos).getFragment() == this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_recycler, container, false);
        // Must run before rvList is used below, since it fills the @BindView fields.
        unbinder = ButterKnife.bind(this, view);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_user_favorite_course(this);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        // This fragment serves as both the view and the unauthorized callback.
        user_favorite_presenter = new User_Favorite_Presenter(retrofitApiInterface, this, contInst, this);

        RelativeLayout.LayoutParams Params_rv = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Params_rv.setMargins((int) contInst.getResources().getDimension(R.dimen.padding_medium), (int) contInst.getResources().getDimension(R.dimen.padding_medium), (int) contInst.getResources().getDimension(R.dimen.padding_medium), (int) contInst.getResources().getDimension(R.dimen.padding_medium));
        // The list wraps its content with a padding_medium margin on all four sides.
        rvList.setLayoutParams(Params_rv);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Adapters, list_course and mLayoutManager are created here. initi_list and Response
        // depend on them, so they only work after this point.
        create_adapter();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void clicktvAll_tryconnection() {
        // Reloads the last requested category.
        initi_list(posViewPager);
    }

    private void create_adapter() {
        adapter_courses_fav = new Adapter_Course_Fav(contInst);
        adapter_file_fav = new Adapter_File_Fav(contInst, 0);
        adapter_train_fav = new Adapter_Train_Fav(contInst);
        list_course = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        // Tells the RecyclerView that its own size does not depend on adapter contents.
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
    }

    public void getList(List<UserFavoriteViewPagerModel> viewPagerModels) {
        Frg_User_Favorite.viewPagerModels = viewPagerModels;
    }

    public void initi_list(int pos) {
        // Throws if viewPagerModels is still null or pos is outside its range.
        describe_uuid = viewPagerModels.get(pos).getF_uuid();
        type = viewPagerModels.get(pos).getType();
        posViewPager = pos;
        // When offline, only the no-connection panel is shown. No request is sent and the existing
        // scroll listener is left in place.
        if (Global.NetworkConnection()) {
            // Reset before the request so that showWait sees page 1 and shows the full-screen
            // loader.
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            first_loading = true;
            user_favorite_presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), describe_uuid);
            // Clearing first keeps repeated initi_list calls from stacking several load-more
            // listeners.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int item_count) {
                    // The page counter advances on every load-more event, whether or not a request
                    // follows. After one such event it is 2, so showWait shows the bottom spinner
                    // instead of the full loader.
                    getAndIncrementPaging();
                    if (hasMoreData()) {
                        user_favorite_presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), describe_uuid);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    private int getAndIncrementPaging() {
        return current_paging++;
    }

    private boolean hasMoreData() {
        return mHaveMoreDataToLoad;
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Products serProducts) {
        // Response replaces the list with the new page instead of appending to it. The clear only
        // happens on page 1.
        if (current_paging == 1 && list_course.size() > 0) {
            list_course.clear();
        }
        list_course = serProducts.getData();
        if (type.equals("course")) {
            adapter_courses_fav.setData(list_course);
            // Clearing the flag means onResume will not reload this category until the flag is set
            // again elsewhere.
            sharedPreference.setfav_course(false);
        } else if (type.equals("training")) {
            adapter_train_fav.setData(list_course);
            sharedPreference.setfav_train(false);
        } else if (type.equals("file")) {
            adapter_file_fav.setData(list_course);
            sharedPreference.setfav_file(false);
        }
        // An empty result shows the fixed no-favourites message in place of the list.
        if (list_course.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
            tvNoitem.setText("علاقه مندی یافت نشد");
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // At this point the flag still holds the previous response's value. It was reset to false
        // by initi_list for a first load, so the adapter is attached; on later pages the existing
        // adapter is only notified. This check must stay above the update at the end of the
        // method.
        if (mHaveMoreDataToLoad != true) {
            if (type.equals("course")) {
                rvList.setAdapter(adapter_courses_fav);
            } else if (type.equals("training")) {
                rvList.setAdapter(adapter_train_fav);
            } else if (type.equals("file")) {
                rvList.setAdapter(adapter_file_fav);
            }
        } else {
            if (type.equals("course")) {
                adapter_courses_fav.notifyDataSetChanged();
            } else if (type.equals("training")) {
                adapter_train_fav.notifyDataSetChanged();
            } else if (type.equals("file")) {
                adapter_file_fav.notifyDataSetChanged();
            }
        }
        // A full page suggests more may exist. For example, with perPage 10, a page of 10 items
        // sets the flag to true and a page of 7 sets it to false.
        if (serProducts.getData().size() == serProducts.getMeta().getPerPage()) {
            mHaveMoreDataToLoad = true;
        } else {
            mHaveMoreDataToLoad = false;
        }
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // On page 1 the whole list area is swapped for the loader. Later pages keep the list
        // visible and show the bottom progress view.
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
        // Hides every loading, error and offline panel and shows the list area, whatever state
        // showWait left.
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void SetLogOut() {
        // Called when the server answers 401. It clears the stored login, opens Splash and
        // finishes the hosting activity.
        sharedPreference.logoutUser();
        startActivity(new Intent(getActivity(), Splash.class));
        getActivity().finish();
    }
}

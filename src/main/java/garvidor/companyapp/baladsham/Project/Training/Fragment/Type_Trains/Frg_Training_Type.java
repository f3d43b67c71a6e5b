/*
 * Lists one tab of courses for a training, fetched page by page through Frg_TrainingPresenter,
 * which reports back through the Frg_TrainingView callbacks implemented here. set_type must supply
 * the tab's state and training before the view is created, or the saved bundle restores them.
 * onCreateView then wires injection, presenter, adapter and the endless-scroll listener, and
 * starts the first load. current_paging and mHaveMoreDataToLoad are shared by the scroll listener,
 * initi_list, showWait and Response, and together decide which page is asked for, which spinner
 * shows and whether rows are replaced or appended. onDestroyView drops the presenter, and that
 * null is what makes initi_list send nothing once the view is gone.
 */
package garvidor.companyapp.baladsham.Project.Training.Fragment.Type_Trains;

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

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Ser_Products_Single;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Training.Adapter.Adapter_Courses;
import garvidor.companyapp.baladsham.Project.Training.Fragment.Train.Frg_TrainingPresenter;
import garvidor.companyapp.baladsham.Project.Training.Fragment.Train.Frg_TrainingView;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * One tab of the percent training page: the training's courses in one learning state (type 1
 * finished, 0 in progress, 2 all), with their progress, paged on scroll. set_type gives the state
 * and the training; the list loads when the view is created, or on initi_list once it exists.
 */
public class Frg_Training_Type extends Fragment implements Frg_TrainingView, UnauthorizedView {

    /**
     * ButterKnife fills these five views when onCreateView calls ButterKnife.bind; they are null
     * before that call.
     */
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    TextView tvNoitem;
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.pv_loadingbt)
    ProgressView pv_loadingbt;

    /**
     * Filled by inject_training_type in onCreateView; it is null until then, and the presenter
     * built right after receives it.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    Frg_TrainingPresenter presenter;
    ClsSharedPreference sharedPreference;
    Adapter_Courses adapter_courses;
    LinearLayoutManager mLayoutManager;
    /**
     * The one list the adapter is given; Response clears or extends it in place and then hands it
     * to the adapter again.
     */
    List<Obj_Data> listinfo = new ArrayList<>();

    /**
     * type -1 means set_type has not run, and while it holds, onCreateView and initi_list send no
     * request. continuous goes to the adapter until a response supplies the server's value.
     */
    int type = -1, continuous;
    String product_uuid;
    /**
     * The page last requested, starting at 1. Page 1 means the full-screen loader and a replaced
     * list; higher pages mean the small spinner and appended rows.
     */
    int current_paging = 1;
    /**
     * Set only after a response that filled a whole page; the scroll listener asks for the next
     * page only while it is true.
     */
    boolean mHaveMoreDataToLoad = false;

    /**
     * Only stores the values and sends nothing, so calling it after the view exists needs a
     * following initi_list to load the new list.
     */
    public void set_type(int type, int continuous, String product_uuid) {
        this.type = type;
        this.continuous = continuous;
        this.product_uuid = product_uuid;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_training_type, container, false);
        // A tab restored on rotation is a new instance: it takes its state back from the bundle.
        if (savedInstanceState != null)
            set_type(savedInstanceState.getInt("type", -1), savedInstanceState.getInt("continuous"), savedInstanceState.getString("product_uuid"));
        // Views must be bound before the adapter and the scroll listener are attached to rvList
        // below.
        ButterKnife.bind(this, v);
        sharedPreference = new ClsSharedPreference(getActivity());
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_training_type(this);
        // Built after injection so it gets the filled retrofitApiInterface rather than null; this
        // fragment serves as both its view and its unauthorized handler.
        presenter = new Frg_TrainingPresenter(retrofitApiInterface, this, getActivity(), this);

        adapter_courses = new Adapter_Courses(getActivity());
        // continuous here is whatever set_type or the bundle supplied; Response later replaces it
        // with the server's value.
        adapter_courses.setData(listinfo, continuous, "percent");
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter_courses);
        // When the list nears its end, onLoadMore asks for the next page of the same training and
        // state.
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int current_page) {
                if (mHaveMoreDataToLoad) {
                    // The flag is cleared before the request so further scroll callbacks during
                    // the load send no duplicate; Response sets it again only if the new page is
                    // full. Example: at page 1 after a full page, scrolling requests page 2 once.
                    mHaveMoreDataToLoad = false;
                    current_paging++;
                    presenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, current_paging, type, 0);
                }
            }
        });

        // A fragment given its state before this point, or restored from the bundle, loads page 1
        // at once; one still at -1 waits for set_type and then initi_list.
        if (type != -1) {
            initi_list();
        }
        return v;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // These keys must match the ones onCreateView reads back; type defaults to -1 there, so a
        // bundle without it loads nothing.
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
        outState.putInt("continuous", continuous);
        outState.putString("product_uuid", product_uuid);
    }

    @Override
    public void onDestroyView() {
        // With presenter null, initi_list and the retry button send nothing until the next
        // onCreateView builds a new presenter.
        if (presenter != null) presenter.onDestroy();
        presenter = null;
        super.onDestroyView();
    }

    /**
     * Loads page 1 of this tab. Before the view exists nothing is sent: onCreateView loads then.
     */
    public void initi_list() {
        if (presenter == null || type == -1) {
            return;
        }
        // Resetting to page 1 makes showWait use the full-screen loader and makes Response replace
        // the list instead of appending. Clearing the flag stops scrolling from requesting page 2
        // before page 1 arrives.
        current_paging = 1;
        mHaveMoreDataToLoad = false;
        if (Global.NetworkConnection()) {
            presenter.get_list_course(sharedPreference.get_api_token(), sharedPreference.get_uuid(), product_uuid, current_paging, type, 0);
        } else {
            // Offline, only the retry panel is shown, and tvRetry re-enters initi_list.
            Toast.makeText(getActivity(), R.string.check_net, Toast.LENGTH_SHORT).show();
            rlRetry.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tvRetry)
    public void tvRetry() {
        initi_list();
    }

    @Override
    public void showWait() {
        // Hiding retry first clears the panel that a previous failure left visible.
        rlRetry.setVisibility(View.GONE);
        // Example: on the first load current_paging is 1, so the full-screen rlLoading shows;
        // after scrolling it is 2 or more and only the small pv_loadingbt shows.
        if (current_paging == 1) {
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            rlLoading.setVisibility(View.GONE);
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // The server's message is not shown: each failure gets the same toast and the retry panel,
        // and retry reloads from page 1 even if a later page failed.
        Toast.makeText(getActivity(), R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Products_Single ser_products) {
        Toast.makeText(getActivity(), R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * A loaded tab marks its state as loaded (Frg_Training_Percent does not reload it on
     * selection while the flag is set).
     */
    @Override
    public void Response(Ser_Products_Single ser_products) {
        // Page 1 replaces the rows, so a retry or reload does not duplicate them; later pages
        // append.
        if (current_paging == 1) {
            listinfo.clear();
        }
        listinfo.addAll(ser_products.getData().getList());
        adapter_courses.setData(listinfo, ser_products.getData().getInformation().getContinuous(), "percent");
        adapter_courses.notifyDataSetChanged();
        // The empty notice depends on the whole list, not on this page, so an empty later page
        // keeps the earlier rows visible.
        tvNoitem.setVisibility(listinfo.size() == 0 ? View.VISIBLE : View.GONE);
        // A full page means more may follow. With perPage 10, a page of 10 rows re-enables loading
        // and a page of 7 ends it. A last page of exactly 10 costs one more request, which returns
        // fewer rows and stops paging.
        mHaveMoreDataToLoad = ser_products.getData().getList().size() == ser_products.getData().getMeta().getPerPage();

        // The stored flag follows this tab's type; a type outside 0 to 2 sets none.
        if (type == 1) {
            sharedPreference.SetStatuscomplete(true);
        } else if (type == 0) {
            sharedPreference.SetStatustraining(true);
        } else if (type == 2) {
            sharedPreference.SetStatusAllType(true);
        }
    }

    /**
     * The tab lists courses only; the training's favourite lives on Frg_Training_Percent.
     */
    @Override
    public void showWaitFav() {
    }

    @Override
    public void removeWaitFav() {
    }

    @Override
    public void onFailureFav(String appErrorMessage) {
    }

    @Override
    public void Favorite_Store(Ser_Favorite_Store ser_status_change) {
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store ser_favorite_store) {
    }

    @Override
    public void SetLogOut() {
        // The session is cleared, then Splash starts with NEW_TASK and CLEAR_TASK, which removes
        // every activity of the task so back cannot return here.
        sharedPreference.logoutUser();
        Intent intent = new Intent(getActivity(), Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().finish();
    }
}

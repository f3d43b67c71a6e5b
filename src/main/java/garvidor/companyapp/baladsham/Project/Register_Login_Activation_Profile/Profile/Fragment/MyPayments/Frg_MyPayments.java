/*
 * Shows the user's payment history as a paged vertical list and switches between no-network,
 * loading, retry and list panels. initi_list resets to page 1, asks MyPaymentsPresenter for it and
 * installs a scroll listener. That listener asks for the next page only when the last reply was
 * full. The presenter answers on the main thread through the MyPaymentsView methods, or through
 * SetLogOut on a 401. current_paging and mHaveMoreDataToLoad are the state these steps share.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Profile.Fragment.MyPayments;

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

import com.rey.material.widget.ProgressView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Wallet_Payment.Adapter.Adapter_History_Wallet;
import garvidor.companyapp.baladsham.Project.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.baladsham.Project.Wallet_Payment.Model.Ser_History_Wallet;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * Payments tab of the profile: the user's payments, paged, in the wallet history table.
 */
public class Frg_MyPayments extends Fragment implements MyPaymentsView, UnauthorizedView {

    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public MyPaymentsPresenter presenter;
    public Adapter_History_Wallet adapter;
    public List<Obj_History_Wallet> listinfo;
    public LinearLayoutManager mLayoutManager;
    /**
     * 1-based page number of the request in flight or last answered; showWait and Response read it
     * to tell a first load from a further page.
     */
    public int current_paging = 1;
    /**
     * True only when the last page came back full, which is what lets onLoadMore ask for another.
     */
    public boolean mHaveMoreDataToLoad = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_recycler, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_myPayments(this);
        ButterKnife.bind(this, view);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        // The presenter needs retrofitApiInterface, so the injection above must run before this
        // line.
        presenter = new MyPaymentsPresenter(retrofitApiInterface, this, this);
        listinfo = new ArrayList<>();
        adapter = new Adapter_History_Wallet(contInst);
        adapter.setData(listinfo);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(mLayoutManager);
        rvList.setAdapter(adapter);
        initi_list();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the presenter's subscriptions stops replies from reaching views that no longer
        // exist.
        presenter.onDestroy();
    }

    /**
     * Loads page 1 again; further pages follow when the list is scrolled to its end after a full
     * page.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            current_paging = 1;
            // Reset before the request, so a scroll that happens before page 1 arrives cannot ask
            // for page 2.
            mHaveMoreDataToLoad = false;
            presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);
            // Removes the previous listener first, so each retry leaves exactly one listener
            // attached.
            rvList.clearOnScrollListeners();
            rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int page) {
                    // The page argument is ignored; current_paging is the counter. If a later page
                    // fails, current_paging stays advanced, and the retry buttons restart from
                    // page 1 through this method.
                    if (mHaveMoreDataToLoad) {
                        current_paging++;
                        presenter.Get_List(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging);
                    }
                }
            });
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            rlMain.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        initi_list();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // Page 1 hides the whole list behind the full-screen loader; later pages keep the rows
        // visible and show only the small bottom spinner.
        if (current_paging == 1) {
            rlMain.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
        } else {
            pv_loadingbt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait() {
        // Shows the list panel every time, including just before a failure callback adds the retry
        // panel.
        rlMain.setVisibility(View.VISIBLE);
        rlLoading.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_History_Wallet body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_History_Wallet body) {
        // A first page replaces the rows, so a retry or reload does not duplicate them; later
        // pages are appended.
        if (current_paging == 1)
            listinfo.clear();
        listinfo.addAll(body.getData());
        adapter.notifyDataSetChanged();
        tvNoitem.setText("پرداختی یافت نشد");
        // The empty-list text shows only when no rows exist at all, so an empty later page keeps
        // it hidden.
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        // Example: with a per-page size of 10, a reply of 10 rows lets the next scroll to the end
        // request current_paging + 1. A reply of 7 rows stops paging until initi_list runs again.
        mHaveMoreDataToLoad = body.getData().size() == body.getMeta().getPerPage();
    }

    /**
     * On a 401 the stored session is cleared and the app restarts at Splash as a guest.
     */
    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the task, so Splash starts alone and
        // back cannot return to signed-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        getActivity().finish();
    }
}

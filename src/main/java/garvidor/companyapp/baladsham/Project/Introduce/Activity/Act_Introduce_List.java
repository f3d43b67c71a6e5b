/*
 * Shows the users listed for one product and lets the user add another when the server allows it.
 * onCreate binds views, injects the API client, builds the presenter and reads the "product_uuid"
 * extra, then starts the first fetch. The presenter reports back through showWait/removeWait, then
 * Get_Introduce_list, onServerFailure or onFailure. A 401 goes to SetLogOut, which sends a server
 * logout, starts Splash on a cleared task and finishes. Adding goes through Dialog_SendPhone, and
 * a true Global.add_user reloads the list on the next onResume.
 */
package garvidor.companyapp.baladsham.Project.Introduce.Activity;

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

import com.melnykov.fab.FloatingActionButton;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Introduce.Adapter.Adapter_List_Introduce;
import garvidor.companyapp.baladsham.Project.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.baladsham.Project.Introduce.Model.Ser_Introduce_List;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * Implements both view interfaces, so the presenter's list callbacks, logout callbacks and 401
 * handling all land on this one activity.
 */
public class Act_Introduce_List extends AppCompatActivity implements ListIntroduceView , UnauthorizedView {
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    @BindView(R.id.rvList)
    public RecyclerView rv_list;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.tvNoitem)
    public TextView tvNotItem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    public Context contInst;
    public LinearLayoutManager mLayoutManager;
    public Adapter_List_Introduce adapter;
    public ClsSharedPreference sharedPreference;
    /**
     * Cleared at the start of every online fetch and appended to by each successful response, so
     * it holds only the latest result.
     */
    public List< Ser_Introduce_List.obj_introduce_list> listinfo;
    public ListIntroducePresenter listIntroducePresenter;
    @BindView(R.id.fabsubmit)
    public FloatingActionButton fab_add;
    /**
     * Read from the launching intent, sent with every list request and forwarded unchanged to
     * Dialog_SendPhone.
     */
    public String productUuid;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Stays false until a list response arrives, so taps on the add button before the first load
     * only show the limit toast.
     */
    public boolean accessAllowed;

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * All three logout outcomes clear the local session, whatever the server says. After SetLogOut
     * has called finish(), isFinishing() is true when these callbacks run on the main thread, so
     * only the clearing and the toast happen.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent1 = new Intent(contInst, Splash.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            contInst.startActivity(intent1);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent1 = new Intent(contInst, Splash.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            contInst.startActivity(intent1);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent1 = new Intent(contInst, Splash.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            contInst.startActivity(intent1);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // A 401 on the logout request itself comes back here: Splash is already started.
        if (isFinishing()) {
            sharedPreference.logoutUser();
            return;
        }
        // The request reads the token and uuid before anything clears them. Splash then starts on
        // a cleared task and this activity finishes.
        listIntroducePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId_2(),
                getMacAddr(), 0);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context so ViewPump can intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_introduce_list(this);
        contInst = this;
        sharedPreference=new ClsSharedPreference(contInst);
        // Created after injection because the presenter needs retrofitApiInterface to be already
        // set.
        listIntroducePresenter = new ListIntroducePresenter(retrofitApiInterface, this, this);
        fab_add.setVisibility(View.VISIBLE);
        fab_add.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_white_24dp));
        fab_add.attachToRecyclerView(rv_list);
        productUuid = getIntent().getStringExtra("product_uuid");
        tv_title.setText(getResources().getString(R.string.numbers));
        // Reset here so the onResume that follows onCreate does not start a second fetch on top of
        // the one below.
        Global.add_user=false;
        create_adapter();
        initi_userlist();

    }

    /**
     * The adapter is built here but only attached to the RecyclerView once a response arrives.
     */
    private void create_adapter() {
        adapter = new Adapter_List_Introduce(contInst);
        listinfo = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst,RecyclerView.VERTICAL,false);
        rv_list.setHasFixedSize(true);
        rv_list.setLayoutManager(mLayoutManager);
    }

    @OnClick(value = {R.id.tvAll_tryconnection, R.id.tvRetry}) public void clicktvAll_tryconnection() {
        initi_userlist();
    }
    @OnClick(R.id.fabsubmit) public void fab_add(View view){
        if(accessAllowed){
            Intent intent=new Intent(contInst, Dialog_SendPhone.class);
            intent.putExtra("product_uuid",productUuid);
            startActivity(intent);
        }else
        Toast.makeText(contInst,"تعداد کاربران دسترسی داده بیش از حد مجاز است.",Toast.LENGTH_SHORT).show();
    };
    /**
     * With no network, only the no-wifi overlay is shown and no request is sent. Otherwise the old
     * rows are dropped before the request, so the response's addAll does not duplicate entries.
     */
    public void initi_userlist() {
        if (Global.NetworkConnection()) {
            if (!listinfo.isEmpty()) {
                listinfo.clear();
                adapter.notifyDataSetChanged();
            }
            // The list was just cleared, so this always shows the empty text while the request is
            // in flight.
            if (listinfo.size() == 0) {
                tvNotItem.setVisibility(View.VISIBLE);
            } else {
                tvNotItem.setVisibility(View.GONE);
            }
            listIntroducePresenter.Get_Introduce_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(),productUuid, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlMain.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);

    }
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }
    /**
     * Transport errors, such as no connection or a timeout, show the retry overlay. Its buttons
     * call initi_userlist again.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Introduce_List body) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }
    @Override
    public void Get_Introduce_list(Ser_Introduce_List response) {
        // The access flag is refreshed on every load, so a change in the server's limit shows up
        // after any reload. The adapter is attached again each time.
        accessAllowed=response.getAccess();
        listinfo.addAll(response.getData());
        adapter.setData(listinfo);
        rv_list.setAdapter(adapter);
        tvNotItem.setText("کاربری یافت نشد");
        tvNotItem.setVisibility(listinfo.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag before reloading, so one add leads to exactly one refetch.
        if (Global.add_user)
        {
            Global.add_user = false;
            initi_userlist();
        }
    }

    @OnClick(R.id.iv_back) public void back(View view) {
        finish();
    }

    private String getDeviceId_2() {
        // ANDROID_ID, sent with the logout request as the device identifier.
        return Settings.Secure.getString((Act_Introduce_List.this).getContentResolver(),  Settings.Secure.ANDROID_ID);
    }
    /**
     * Finds the interface named "wlan0" and returns its hardware address as uppercase hex pairs
     * joined by colons. It returns "" when there is no such interface, when the address is null,
     * or when any exception is thrown.
     */
    public static String getMacAddr() {
        String macAddress = "";
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : interfaces) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }
                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // A negative byte prints as its unsigned value, so -1 gives "FF". For bytes
                    // {0x0A, 0x1B} the builder holds "0A:1B:".
                    res1.append(String.format("%02X:",b));
                }
                // Drops the trailing colon, so "0A:1B:" becomes "0A:1B".
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
            // no readable interface: fall back to an empty address
        }
        return macAddress;
    }
}

/*
 * Screen that loads the user's notification settings as a list of groups with switches and sends
 * the edited statuses back. onCreate binds the views, injects the Retrofit interface and builds a
 * SettingPushPresenter that uses this activity as its view, its context and its unauthorized
 * handler. The presenter answers on the main thread through Response, Submit or a failure method.
 * showWaitData and removeWaitData switch between the loading, content, no-network and retry
 * panels, and during a save the submit button gives way to a spinner. A 401 from any request lands
 * in SetLogOut, which starts a server logout and restarts the app at Splash.
 */
package garvidor.companyapp.baladsham.Project.Setting_Push.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.CustomTextView;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Setting_Push.Adapter.Adapter_PushChildern;
import garvidor.companyapp.baladsham.Project.Setting_Push.Adapter.Adapter_push;
import garvidor.companyapp.baladsham.Project.Setting_Push.model.DataPush;
import garvidor.companyapp.baladsham.Project.Setting_Push.model.Obj_Push;
import garvidor.companyapp.baladsham.Project.Setting_Push.model.Ser_Change_Push;
import garvidor.companyapp.baladsham.Project.Setting_Push.model.Ser_Push;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Act_Setting_Push extends AppCompatActivity implements SettingPushView, UnauthorizedView, Adapter_push.OnclickListener, Adapter_PushChildern.OnclickListener {

    public Context contInst;
    public Adapter_push adapter_Notif_Train;
    public LinearLayoutManager mLayoutManagertrain;
    /**
     * Response appends the server rows here with addAll, and this same list object is handed to
     * the adapter, so the adapter's data and this list are one list.
     */
    public List<Obj_Push> listinfo_train;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;
    public SettingPushPresenter settingPushPresenter;
    @BindView(R.id.rv_train)
    public RecyclerView rv_train;
    /**
     * Rebuilt from scratch on each submit out of the adapter's current rows.
     */
    public JSONArray JA_data;
    public AVLoadingIndicatorView AVLLoading;
    public ClsSharedPreference sharedPreference;
    public Switch s_switch;
    public int position;
    public List<Obj_Push.obj_data> listinfo;
    public int type, status;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.cl_main)
    public ConstraintLayout cl_main;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    public int positionparent;
    public List<DataPush> push;
    public JSONArray jsonArray;

    @Override
    public void onBackPressed() {
        // finish() closes the screen even when a registered back callback has already handled the
        // press.
        super.getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

    /**
     * Must run after ButterKnife.bind because it uses rv_train. It only sets a vertical layout
     * manager; the adapter is attached later, in Response, once data has arrived.
     */
    private void create_adapter() {
        adapter_Notif_Train = new Adapter_push(contInst);
        listinfo_train = new ArrayList<>();
        mLayoutManagertrain = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rv_train.setLayoutManager(mLayoutManagertrain);
        rv_train.setNestedScrollingEnabled(false);
    }

    /**
     * ANDROID_ID from secure settings, sent with the logout request.
     */
    private String getDeviceId_2() {
        return Settings.Secure.getString(contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Looks only at the interface named wlan0 and formats its hardware address as colon-separated
     * upper-case hex. Returns an empty string when there is no such interface, when it has no
     * address, or when any exception is thrown.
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
                    // %02X pads each byte to two upper-case hex digits. For example, bytes 0x0A
                    // and 0x1B build "0A:1B:", and the step below drops the trailing colon to give
                    // "0A:1B".
                    res1.append(String.format("%02X:", b));
                }
                // The guard stops an empty address array from calling deleteCharAt(-1).
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * Records the tapped switch with its list, type and status. tv_submit reads the statuses from
     * the adapter's data, not from these fields.
     */
    @Override
    public void Onclick(int pos, List<Obj_Push.obj_data> listinfo, Switch s_switch, int type, int status) {
        this.s_switch = s_switch;
        position = pos;
        this.listinfo = listinfo;
        this.type = type;
        this.status = status;
    }

    /**
     * Child-row callback: only the list is kept, and positionparent and pos are ignored.
     */
    @Override
    public void OnclickListener(int positionparent, int pos, List<Obj_Push.obj_data> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Wraps the base context with ViewPump so that view inflation in this activity passes through
     * its interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Clears the local session, and restarts at Splash unless SetLogOut already has. NEW_TASK
     * with CLEAR_TASK removes this screen from the back stack.
     */
    @Override
    public void Responce_logout(Ser_Status_Change response) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Sets this activity as the listener before setData, so rows bound after that report switch
     * taps here. addAll needs push.getData() to be non-null. The adapter goes onto the
     * RecyclerView only after the first data arrives.
     */
    @Override
    public void Response(Ser_Push push) {
        adapter_Notif_Train.setListener(this);
        listinfo_train.addAll(push.getData());
        adapter_Notif_Train.setData(listinfo_train);
        rv_train.setAdapter(adapter_Notif_Train);
    }

    /**
     * Reached from the presenter on a 401 from any request. The logout request is sent before
     * finish(), and its reply arrives once this activity is finishing, so the logout callbacks
     * clear the session without starting Splash a second time.
     */
    @Override
    public void SetLogOut() {
        // A 401 on the logout request itself comes back here: Splash is already started.
        if (isFinishing()) {
            sharedPreference.logoutUser();
            return;
        }
        settingPushPresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId_2(), getMacAddr(),0);
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    /**
     * Called only on HTTP 200. A body whose status is false is still reported as an error.
     */
    @Override
    public void Submit(Ser_Change_Push data) {
        Toast toast;
        if (data.isStatus()) {
            // The switches already wrote their status into listinfo_train.
            adapter_Notif_Train.notifyDataSetChanged();
            toast = Toast.makeText(contInst, "تغییرات با موفقیت ثبت شد", Toast.LENGTH_SHORT);
        } else
            toast = Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT);

        toast.show();
    }

	@OnClick(R.id.iv_back)
	public void back(){
		finish();
	}
    /**
     * Order matters: bind views first because create_adapter uses rv_train, set contInst before
     * anything that uses it, and inject before building the presenter so that retrofitApiInterface
     * is not null when the list is requested.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_notif);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_push(this);
        settingPushPresenter = new SettingPushPresenter(retrofitApiInterface, this, this, this);
        create_adapter();
        initi_list();
        tv_title.setText("تنظیمات نوتیفیکیشن");
    }

    /**
     * With no connection it shows the no-network panel and makes no request. The retry buttons
     * call this again. The trailing 0 is passed to the server as is_test.
     */
    public void initi_list() {
        if (Global.NetworkConnection()) {
            settingPushPresenter.get_push_list(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0);
        } else rlNoWifi.setVisibility(View.VISIBLE);
    }

    /**
     * The presenter calls removeWaitData first, which hides rlRetry, so this call comes after it
     * and leaves the retry panel visible over the content.
     */
    @Override
    public void onFailureData(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * A failed save only shows a toast. removeWaitDone has already brought the submit button back,
     * so the user can submit again.
     */
    @Override
    public void onFailureDone(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * The local session is cleared even when the logout request never reaches the server. Splash
     * starts only if this activity is not already finishing.
     */
    @Override
    public void onFailure_logout(String message) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reply to the list request that is neither 200 nor 401. Retrofit's body() is null for non-2xx
     * codes, so push is not read.
     */
    @Override
    public void onServerFailureData(Ser_Push push) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailureDone(Ser_Change_Push push) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * Any logout reply other than 201 or 401 still ends the local session.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * After this method or removeWaitData, exactly one panel is visible: loading here, content
     * there.
     */
    @Override
    public void showWaitData() {
        rlLoading.setVisibility(View.VISIBLE);
        cl_main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWaitData() {
        rlLoading.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while the
     * spinner shows.
     */
    @Override
    public void showWaitDone() {
        AVLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitDone() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_logout() {

    }


    @BindView(R.id.tv_submit)
    public CustomTextView tv_submit;
    /**
     * Flattens every child row of every group into one JSON array of {uuid, status} objects and
     * sends the whole set, not just the changed rows. For example, groups with 2 and 1 children
     * give three objects in group order.
     */
    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        JA_data = new JSONArray();
        for (int i = 0; i < adapter_Notif_Train.getData().size(); i++) {
            for (int j = 0; j < adapter_Notif_Train.getData().get(i).getData().size(); j++) {
                JSONObject Jitem = new JSONObject();
                try {
                    Jitem.put("uuid", adapter_Notif_Train.getData().get(i).getData().get(j).getUuid());
                    Jitem.put("status", adapter_Notif_Train.getData().get(i).getData().get(j).getStatus());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                JA_data.put(Jitem);
            }
        }
        settingPushPresenter.get_push_edit(sharedPreference.get_api_token(), sharedPreference.get_uuid(), JA_data.toString(),0);
    }

    /**
     * The buttons on both the no-network panel and the retry panel rerun the same load.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }
}

/*
 * Runs a dialog-styled screen where the user picks a country code, types a phone number, and asks
 * the server whether that number belongs to a user. After the returned name is shown, the user can
 * confirm adding that user for the product_uuid given in the starting Intent. The activity serves
 * as both view and unauthorized handler for Dialog_SendPhonePresenter, which runs the check, add
 * and logout requests and calls back on the main thread. Two panels carry the flow: rl_main holds
 * the input and llInformation shows the user found by a successful check. A 401 on any request
 * clears the stored session and restarts the app at Splash.
 */
package garvidor.companyapp.baladsham.Project.Introduce.Dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Introduce.Model.Ser_Introduce_Add;
import garvidor.companyapp.baladsham.Project.Introduce.Model.Ser_Introduce_Check;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Adapter.CountriesListAdapter;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Dialog_SendPhone extends AppCompatActivity implements Dialog_SendPhoneView, AdapterView.OnItemSelectedListener, UnauthorizedView {

    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.edtCode)
    public EditText edtCode;
    @BindView(R.id.edtMobileNum)
    public EditText edtPhone;
    @BindView(R.id.rl_main)
    public RelativeLayout rl_main;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvPhone)
    public TextView tvPhone;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.llInformation)
    public LinearLayout llInformation;

    @BindView(R.id.countrySelector)
    public Spinner spinner;
    /**
     * Set by the injection call in onCreate; the presenter copies it when it is built.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    /**
     * Supplies the spinner's country rows and maps a spinner position to its code.
     */
    public CountriesListAdapter adapter;
    public Dialog_SendPhonePresenter dialog_sendPhonePresenter;
    public Context contInst;
    public View root;
    /**
     * Holds the parts of the selected spinner item's text. The check handlers fill it and tvadd
     * reads it again.
     */
    public ArrayList<String> country_code;
    /**
     * textPhone holds the number as it was typed when the last check was started; tvadd sends this
     * value and does not read edtPhone again.
     */
    public String selectedCountryCode,textPhone,product_uuid;
    public ClsSharedPreference sharedPreference;



    @Override
    public void onBackPressed() {
        // finish and the scale transition run after the dispatcher, so the dialog closes with that
        // animation and not the default one.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so its inflation interceptors apply to every view this
        // activity inflates; this has to happen before any layout is inflated.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, content height and centred gravity make the activity look like a dialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_send_phone);
        // A touch outside does not close the screen, so it ends only through cancel, back, a
        // result or a logout.
        setFinishOnTouchOutside(false);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        // product_uuid is null when the Intent lacks this extra, and it is passed unchanged to the
        // add request.
        product_uuid = getIntent().getStringExtra("product_uuid");
        // The orientation is locked to portrait only below Android 8.0 (API 26).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ((Global) getApplication()).getGitHubComponent().inject_introduce_Add_Check(this);
        // The injection call must run before this line: the presenter keeps the
        // retrofitApiInterface reference it receives here, so building it first would leave it
        // with null.
        dialog_sendPhonePresenter = new Dialog_SendPhonePresenter(retrofitApiInterface, this,this);
        // The screen starts on the input panel; INVISIBLE keeps llInformation's space in the
        // layout while it is hidden.
        rl_main.setVisibility(View.VISIBLE);
        llInformation.setVisibility(View.INVISIBLE);
        this.setupSpinner();

    }

    private void setupSpinner() {
        spinner.setOnItemSelectedListener(this);
        this.adapter = new CountriesListAdapter(this, getResources().getStringArray(R.array.CountryCodes));
        spinner.setAdapter(adapter);
        // -1 means no row matched the device's country, and the spinner then keeps its default
        // first row.
        int position = this.adapter.getPositionForDeviceCountry();
        if (position != -1) {
            spinner.setSelection(position);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Each selection shows its code with a plus sign in edtCode, so code 44 appears as "+44".
        this.selectedCountryCode = adapter.getCountryCode(position);
        edtCode.setText(new StringBuilder("+").append(selectedCountryCode).toString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Both removeWait methods restore the submit button in place of the loading indicator.
     */
    @Override
    public void removeWait_add() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_check() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    /**
     * A logout shows no progress UI, so its wait callbacks do nothing.
     */
    @Override
    public void removeWait_logout() {

    }

    @Override
    public void showWait_add() {
        // Hiding rlNoWifi when a request starts means a retry begins without the no-connection
        // panel.
        AVLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
        rlNoWifi.setVisibility(View.GONE);
    }

    @Override
    public void showWait_check() {
        AVLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
        rlNoWifi.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void onFailure_add(String appErrorMessage) {
        // A transport failure, where no HTTP response arrived, shows a generic server error toast.
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_check(String appErrorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * A failed logout request still clears the local session, and restarts at Splash unless
     * SetLogOut already has. CLEAR_TASK drops this dialog and every other activity in the task.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Reached on HTTP 201 from logout. If SetLogOut has already started Splash, the activity is
     * finishing, so only the stored session is cleared.
     */
    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_add(Ser_Introduce_Add body) {
        // Reached for any add reply code other than 200 or 401.
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_check(Ser_Introduce_Check body) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * The local session is cleared even when the server rejects the logout.
     */
    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void submit_introduce_add(Ser_Introduce_Add body) {
        // When status is true, the number was registered: Global.add_user is set and the screen
        // closes without the scale animation. When it is false, the user already had access and
        // the screen closes with the animation.
        if (body.isStatus()) {
            Toast.makeText(contInst, "شماره مورد نظر شما ثبت شد.", Toast.LENGTH_SHORT).show();
            Global.add_user=true;
            finish();
        }else{
            Toast.makeText(contInst, "به کاربر قبلا دسترسی داده شده است", Toast.LENGTH_SHORT).show();
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }
    }

    @Override
    public void submit_introduce_check(Ser_Introduce_Check body) {
        // When status is true, the panels swap and show the returned name with a trailing space,
        // plus the number as typed, without its country code.
        if (body.isStatus()) {
            rl_main.setVisibility(View.INVISIBLE);
            llInformation.setVisibility(View.VISIBLE);
            tvName.setText(body.getName() + " ");
            tvPhone.setText(edtPhone.getText().toString());
        }else{
            // A number that matches no user closes the whole screen; it does not return to the
            // input panel.
            Toast.makeText(contInst, "کاربری یافت نشد", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

     private String getDeviceId_2() {
            // The device's ANDROID_ID is sent as unique_id with the logout request.
            return Settings.Secure.getString(contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
        }

    @Override
    public void SetLogOut(){
        // A 401 on the logout request itself comes back here: Splash is already started.
        if (isFinishing()) {
            sharedPreference.logoutUser();
            return;
        }
        // The token and uuid are read here before any logoutUser call, so the logout request still
        // carries the current credentials.
        dialog_sendPhonePresenter.Logout(sharedPreference.get_uuid(),sharedPreference.get_api_token(),getDeviceId_2(), getMacAddr(),0);
       Intent i= new Intent(this, Splash.class);
        // CLEAR_TASK with NEW_TASK removes every activity in the task, so Splash becomes the only
        // screen.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(i);
        finish();
    }

    @OnClick({R.id.tv_submit})
    public void tv_submit(View view){
        textPhone = edtPhone.getText().toString();
        // This overwrites the code stored by onItemSelected with the selected item's text.
        selectedCountryCode = spinner.getSelectedItem().toString();
        if (!textPhone.isEmpty()) {

            // The item's text is split on commas, the parts are sorted as strings, and the first
            // part is sent. For example, "b,a" becomes [a, b] and "a" is sent; text without a
            // comma is sent whole.
            country_code = new ArrayList<>(Arrays.asList(selectedCountryCode.split(",")));
            // The set is created but nothing is added to it.
            Set<String> country_codes = new HashSet<>();
            Collections.sort(country_code);

            dialog_sendPhonePresenter.Submit_Introduce_Check(sharedPreference.get_api_token(), sharedPreference.get_uuid(), country_code.get(0), textPhone,0);
        } else {
            Toast.makeText(contInst, "ابتدا شماره کاربر را وارد نمایید", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.tvCancle})
    public void tvCancle(){
            // Cancel closes the screen without a request and with the default transition.
            finish();
    }

    @OnClick({R.id.tvadd})
    public void tvadd(){
        // This must follow a check, because country_code and textPhone are only filled by the
        // check handlers.
        dialog_sendPhonePresenter.Submit_Introduce_Add(sharedPreference.get_api_token(),sharedPreference.get_uuid(),country_code.get(0),textPhone,product_uuid,0);
    }

    @OnClick({R.id.tvAll_tryconnection})
    public void tvAll_tryconnection(View view) {
        // Retry runs the same check again from the current input.
        textPhone = edtPhone.getText().toString();
        selectedCountryCode = spinner.getSelectedItem().toString();
        if (!textPhone.isEmpty()) {

            country_code = new ArrayList<>(Arrays.asList(selectedCountryCode.split(",")));
            Set<String> country_codes = new HashSet<>();
            Collections.sort(country_code);

            dialog_sendPhonePresenter.Submit_Introduce_Check(sharedPreference.get_api_token(), sharedPreference.get_uuid(), country_code.get(0), textPhone,0);

        } else {
            Toast.makeText(contInst, "ابتدا شماره کاربر را وارد نمایید", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Finds the interface named wlan0 and returns its hardware address as colon-separated
     * uppercase hex. Bytes 0x0A and 0xFF give "0A:FF:" and then "0A:FF". The method returns ""
     * when there is no wlan0, when the address is null, or when any exception occurs.
     */
    public static String getMacAddr() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // The name comparison ignores case, so "WLAN0" also matches.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // For a Byte argument, %X formats negative values as unsigned, so -1 prints as
                    // "FF".
                    res1.append(String.format("%02X:", b) );
                }

                // An empty address array leaves the builder empty, so there is no trailing colon
                // to remove.
                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }
}

/*
 * Shows the number a code was sent to and posts the typed code, with device details, through
 * ActivationPresenter. The presenter calls back through ActivationView on the main thread:
 * showWait and removeWait swap the submit button for a spinner, and Response stores the session
 * before choosing the next screen. Setup must run in a fixed order: bind the views, inject
 * retrofitApiInterface, then build the presenter. onDestroy cancels pending requests so no
 * callback reaches a finished screen. A resend goes through the same presenter but shows no
 * spinner.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Activation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;


import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Obj_Profile;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_User_Check_Code;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;

/**
 * Sign-in, step two: the code the server sent to the number. An accepted code creates the session;
 * a user without a name yet goes on to Act_Register, everyone else restarts at Splash signed in.
 */
public class Act_Activation extends AppCompatActivity implements ActivationView {

    /**
     * Null until the injection in onCreate, so the presenter must be built after that call.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @BindView(R.id.tv_mobile)
    public TextView tv_mobile;
    @BindView(R.id.et_code)
    public EditText et_code;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public ActivationPresenter activationPresenter;
    /**
     * Both come from the intent Act_Login starts this screen with, and both are sent again on
     * submit and resend.
     */
    public String mobile, country_code;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its view interceptors apply to every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation);
        // Must run before tv_mobile is used below, or the bound fields are still null.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        ((Global) getApplication()).getGitHubComponent().inject_activation(this);
        // Takes the injected interface, so this line must stay after the inject call above.
        activationPresenter = new ActivationPresenter(this, retrofitApiInterface);
        mobile = getIntent().getStringExtra(Act_Login.EXTRA_MOBILE);
        country_code = getIntent().getStringExtra(Act_Login.EXTRA_COUNTRY_CODE);
        // With country code "98" and mobile "9121234567" the prompt shows "+98 9121234567".
        tv_mobile.setText("کد ارسال شده به شماره +" + country_code + " " + mobile + " را وارد کنید");
    }

    @Override
    public void onDestroy() {
        // Disposes every subscription the presenter still holds, so a late reply cannot touch this
        // activity's views.
        activationPresenter.onDestroy();
        super.onDestroy();
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // Trimmed so that a code of only spaces counts as empty.
        String code = et_code.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(contInst, "لطفا کد فعالسازی را وارد کنید", Toast.LENGTH_SHORT).show();
        } else if (!Global.NetworkConnection()) {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        } else {
            // Sends the code with the device id, model name, SDK level, push token, version code
            // and MAC address.
            activationPresenter.check_code(mobile, country_code, code, getDeviceId_2(), Build.MODEL, Build.VERSION.SDK_INT,
                    Global.refreshedToken, getVersionCode(), Act_Main.getMacAddr());
        }
    }

    @OnClick(R.id.tv_resend)
    public void tv_resend() {
        // The resend shows no spinner, so the user can tap it again while a request is still
        // running.
        if (Global.NetworkConnection())
            activationPresenter.resend(mobile, country_code, getDeviceId_2());
        else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    /**
     * Back to the number, to correct it.
     */
    @OnClick(R.id.tv_edit_number)
    public void tv_edit_number() {
        // Starts a fresh login screen, and finish removes this one so Back does not return here.
        startActivity(new Intent(contInst, Act_Login.class));
        finish();
    }

    @Override
    public void showWait() {
        // INVISIBLE keeps the button's space in the layout, so the spinner takes its place without
        // moving other views.
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        pb_submit.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_User_Check_Code body) {
        // An HTTP 200 can still carry a refusal, so a null body, a false status or missing data is
        // shown as a wrong code.
        if (body == null || !body.isStatus() || body.getData() == null) {
            onWrongCode(body);
            return;
        }
        Obj_Profile user = body.getData();
        // A null avatar is stored as an empty string, while the other values are passed as they
        // arrive.
        sharedPreference.createLoginSession(user.getUuid(), user.getApi_token(), user.getFirst_name(), user.getLast_name(),
                user.getAvatar() == null ? "" : user.getAvatar(), user.getGender());
        // Without a wallet in the reply the stored wallet is left as it was.
        if (user.getWallet() != null)
            sharedPreference.setWallet(user.getWallet());
        Intent intent;
        // A null or blank first name means the profile is unfinished, so the user goes to
        // Act_Register.
        if (user.getFirst_name() == null || user.getFirst_name().trim().isEmpty()) {
            intent = new Intent(contInst, Act_Register.class);
        } else {
            Toast.makeText(contInst, user.getFirst_name() + " عزیز خوش آمدید.", Toast.LENGTH_SHORT).show();
            intent = new Intent(contInst, Splash.class);
            // Clearing the task drops the login and activation screens, so Back from the restarted
            // Splash leaves the app.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Ignores body, which can be null here, and shows the same message for every refusal.
     */
    @Override
    public void onWrongCode(Ser_User_Check_Code body) {
        Toast.makeText(contInst, "کد وارد شده صحیح نیست", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_User_Check_Code body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Response_resend(Ser_Status_Change body) {
        Toast.makeText(contInst, "کد جدید ارسال شد", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_resend(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns 0 when the package info cannot be read, so the request still goes out.
     */
    private int getVersionCode() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Settings.Secure.ANDROID_ID, the same lookup Act_Login uses, so both requests name the same
     * device.
     */
    private String getDeviceId_2() {
        return Settings.Secure.getString(contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

}

/*
 * Activity shown as a dialog that edits the user's name, family and gender, and that also handles
 * a forced logout. onCreate fills the fields from intent extras and builds an
 * EditProfilePresenter. On submit it checks the network and the field lengths, and the result of
 * the presenter's edit call comes back through Response, onFailure or onServerFailure. A 401
 * reaches SetLogOut, which sends a logout request, opens Splash on a cleared task and finishes;
 * the logout callbacks then clear the stored user. SetLogOut and those callbacks share
 * splashStarted so that Splash is opened only once.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.ProfileEdit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Dialog_EditProfile extends AppCompatActivity implements EditProfileView, UnauthorizedView {

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.cl_root)
    public ConstraintLayout cl_root;

    @BindView(R.id.et_family)
    public EditText et_family;

    @BindView(R.id.et_name)
    public EditText et_name;

    @BindView(R.id.radio_woman)
    public RadioButton radio_woman;

    @BindView(R.id.radio_man)
    public RadioButton radio_man;

    @BindView(R.id.tv_submit)
    public TextView tv_submit;

    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;
    /**
     * The radio handlers set 0 for man and 1 for woman. Any other value from the intent is drawn
     * like 1 but sent as it is.
     */
    public int gender;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    public EditProfilePresenter presenter;
    public ClsSharedPreference sharedPreference;
    public Context continst;
    /**
     * Set in SetLogOut right before Splash starts, and read by the logout callbacks and by
     * SetLogOut itself.
     */
    private boolean splashStarted;

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context with ViewPump so that views inflated for this activity pass
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_profile);
        // Must follow setContentView, because the bound views are looked up in that content.
        ButterKnife.bind(this);
        continst = this;
        sharedPreference = new ClsSharedPreference(this);
        // Portrait is requested only below API 26; from API 26 on, no orientation is requested
        // here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        tv_title.setText(R.string.edit_info);
        ((Global) getApplication()).getGitHubComponent().inject_edit_profile(this);
        // Runs after the injection call above so that retrofitApiInterface is already set; the
        // presenter keeps the reference it receives here.
        presenter = new EditProfilePresenter(retrofitApiInterface, this, this);
        et_name.setText(getIntent().getStringExtra("name"));
        et_family.setText(getIntent().getStringExtra("family"));
        // A missing gender extra gives 0, so the man option is shown as chosen.
        gender = getIntent().getIntExtra("gender", 0);
        if (gender == 0) {
            radio_man.setButtonDrawable(R.drawable.ic_man_gray_18dp);
            radio_woman.setButtonDrawable(R.drawable.ic_woman_white_18dp);
        } else {
            radio_man.setButtonDrawable(R.drawable.ic_man_white_18dp);
            radio_woman.setButtonDrawable(R.drawable.ic_woman_dark_gray_18dp);
        }
        // setSize needs cl_root to be bound, so it comes last.
        setSize();
    }

    private void setSize() {
        ViewGroup.LayoutParams params = cl_root.getLayoutParams();
        // For example, a Global.getSizeScreen result of 1080 gives a dialog 980 px wide.
        params.width = Global.getSizeScreen(continst) - 100;
        cl_root.setLayoutParams(params);
    }


    @OnClick(R.id.iv_back)
    public void ivBack() {
        finish();
    }

    @OnClick(R.id.tv_cancel)
    public void tv_cancel() {
        finish();
    }

    @OnClick(R.id.radio_man)
    public void iv_male_clicked() {
        gender = 0;
        radio_man.setButtonDrawable(R.drawable.ic_man_gray_18dp);
        radio_woman.setButtonDrawable(R.drawable.ic_woman_white_18dp);
    }

    @OnClick(R.id.radio_woman)
    public void iv_female() {
        gender = 1;
        radio_man.setButtonDrawable(R.drawable.ic_man_white_18dp);
        radio_woman.setButtonDrawable(R.drawable.ic_woman_dark_gray_18dp);
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        // When offline, nothing is validated or sent; only a toast is shown.
        if (Global.NetworkConnection()) {
            if (validate(et_name.getText().toString(), et_family.getText().toString()))
                presenter.edit(sharedPreference.get_api_token(), sharedPreference.get_uuid(), et_name.getText().toString(), et_family.getText().toString(), gender, 0);
        } else {
            Toast.makeText(continst, R.string.errorconnection, Toast.LENGTH_SHORT).show();
        }
    }

    private boolean validate(String name, String family) {
        // Both texts need at least three characters, so "Al" fails and "Ali" passes. The name is
        // checked first, so when both are short only the name message appears.
        if (!name.isEmpty() && et_name.getText().toString().length() >= 3) {
            if (!family.isEmpty() && et_family.getText().toString().length() >= 3) {
                return true;
            } else {
                Snackbar.make(findViewById(R.id.cl_root), "نام خانوادگی خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
                return false;
            }
        } else {
            Snackbar.make(findViewById(R.id.cl_root), "نام خود را بررسی کنید", Snackbar.LENGTH_SHORT).show();
            return false;
        }
    }

    @Override
    public void Response(Ser_User_Update body) {
        // On a false status nothing happens here: the presenter has already removed the wait
        // indicator, and the dialog stays open.
        if (body.isStatus()) {
            Toast.makeText(continst, "تغییرات با موفقیت ثبت گردید", Toast.LENGTH_SHORT).show();
            // Stores the texts from the fields, not from the response body.
            sharedPreference.updateUser(et_name.getText().toString(), et_family.getText().toString());
            sharedPreference.setgender(gender);
            sharedPreference.setReload(true);
            finish();
        }
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
        Intent intent1 = new Intent(continst, Splash.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // When reached through SetLogOut, this runs later on the main thread, after splashStarted
        // has been set. So only the stored user is cleared and the toast shown.
        if (!splashStarted)
            continst.startActivity(intent1);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        // A failed logout request takes the same steps as a successful one and still clears the
        // stored user.
        sharedPreference.logoutUser();
        Intent intent1 = new Intent(continst, Splash.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!splashStarted)
            continst.startActivity(intent1);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        // A logout reply other than 201 or 401 also clears the stored user, so every logout
        // outcome ends with the user logged out on the device.
        sharedPreference.logoutUser();
        Intent intent1 = new Intent(continst, Splash.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!splashStarted)
            continst.startActivity(intent1);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        // INVISIBLE keeps the button's space, so the layout does not shift while the spinner
        // shows.
        tv_submit.setVisibility(View.INVISIBLE);
        pb_fav.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        pb_fav.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // Also receives 203 replies along with the response message. The message is not shown;
        // only the fixed error text is.
        Toast.makeText(continst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_User_Update body) {
        Toast.makeText(continst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // A 401 on the logout request itself comes back here: Splash is already started.
        if (splashStarted) {
            sharedPreference.logoutUser();
            return;
        }
        // The request is sent first. Its callbacks are delivered on the main thread after this
        // method returns, and by then splashStarted is true.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId_2(), getMacAddr(), 0);
        Intent intent = new Intent(Dialog_EditProfile.this, Splash.class);
        // CLEAR_TASK together with NEW_TASK removes this activity's task, so Splash starts on a
        // fresh one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        splashStarted = true;
        startActivity(intent);
        finish();
    }

    private String getDeviceId_2() {

        // Reads the device's ANDROID_ID setting, which is sent with the logout request.
        return Settings.Secure.getString(continst.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Looks only at the interface named wlan0 and formats its hardware address as two-digit
     * uppercase hex bytes joined by colons. Negative bytes print as their unsigned value, so the
     * bytes 0x0A and 0xF0 give "0A:F0". It returns an empty string when there is no wlan0, no
     * hardware address, or any exception.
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
                    res1.append(String.format("%02X:", b));
                }

                // A zero-length address leaves the builder empty, so there is no trailing colon to
                // drop.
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

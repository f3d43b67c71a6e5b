/*
 * Takes a country and a mobile number, normalises and checks the number, and sends it through
 * LoginPresenter. On success it starts Act_Activation with the number and dialling code as intent
 * extras. The spinner feeds selectedCountryCode through onItemSelected, which also shows the code
 * as "+98" in edtCode, and submit reads that field together with the cleaned number. Views are
 * bound and the API interface injected before the presenter is built, and onDestroy lets the
 * presenter drop its pending request.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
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
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Adapter.CountriesListAdapter;
import garvidor.companyapp.baladsham.R;

/**
 * Sign-in, step one: country and mobile number. The server makes a code for the number and sends
 * it by SMS; Act_Activation takes the code.
 */
public class Act_Login extends AppCompatActivity implements LoginView, AdapterView.OnItemSelectedListener {

    /**
     * Intent extras Act_Activation reads.
     */
    public static final String EXTRA_MOBILE = "mobile";
    /**
     * Read back by Act_Activation, so renaming either key breaks that screen's reads.
     */
    public static final String EXTRA_COUNTRY_CODE = "country_code";

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @BindView(R.id.countrySelector)
    public Spinner spinner;
    @BindView(R.id.edtCode)
    public EditText edtCode;
    @BindView(R.id.edtMobileNum)
    public EditText edtMobile;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;

    public Context contInst;
    public CountriesListAdapter adapter;
    public LoginPresenter loginPresenter;
    /**
     * Starts empty and is set when the spinner reports its first selection, which happens after
     * the adapter is attached even if setSelection is never called.
     */
    public String selectedCountryCode = "";
    /**
     * Keeps the cleaned number from submit so Response can hand the same value to Act_Activation.
     */
    public String mobile;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        contInst = this;
        ((Global) getApplication()).getGitHubComponent().inject_login(this);
        loginPresenter = new LoginPresenter(this, retrofitApiInterface);
        setupSpinner();
    }

    @Override
    public void onDestroy() {
        loginPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Same country list as Dialog_SendPhone; the device's country is chosen when it is listed.
     */
    private void setupSpinner() {
        // The listener is set before the adapter, so the initial selection also reaches
        // onItemSelected.
        spinner.setOnItemSelectedListener(this);
        adapter = new CountriesListAdapter(this, getResources().getStringArray(R.array.CountryCodes));
        spinner.setAdapter(adapter);
        // When no entry matches the SIM or locale country, the spinner stays on its first entry.
        int position = adapter.getPositionForDeviceCountry();
        if (position != -1) {
            spinner.setSelection(position);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedCountryCode = adapter.getCountryCode(position);
        // For the entry "98,IR" the code field shows "+98"; it is display only, and submit sends
        // selectedCountryCode.
        edtCode.setText(new StringBuilder("+").append(selectedCountryCode).toString());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * A leading zero is dropped, so 0912... and 912... are the same number.
     */
    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        mobile = edtMobile.getText().toString().trim();
        // Strips every leading zero, so "09121234567" and "009121234567" both become "9121234567".
        while (mobile.startsWith("0"))
            mobile = mobile.substring(1);
        // Fewer than seven digits after stripping, or any non-digit such as "+" or a space, fails
        // the check.
        if (mobile.length() < 7 || !mobile.matches("[0-9]+")) {
            Toast.makeText(contInst, "لطفا شماره موبایل خود را بررسی کنید", Toast.LENGTH_SHORT).show();
        } else if (!Global.NetworkConnection()) {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        } else {
            // The device id goes with the number, and Act_Activation sends the same id again with
            // the code.
            loginPresenter.store_number(mobile, selectedCountryCode, getDeviceId_2());
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        // Closes this screen without sending anything.
        finish();
    }

    private String getDeviceId_2() {
        return Settings.Secure.getString(contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public void showWait() {
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        pb_submit.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Status_Change body) {
        // The reply body is not read; any reply the presenter passes here leads to the code
        // screen.
        Intent intent = new Intent(contInst, Act_Activation.class);
        intent.putExtra(EXTRA_MOBILE, mobile);
        intent.putExtra(EXTRA_COUNTRY_CODE, selectedCountryCode);
        startActivity(intent);
        // finish removes this screen, so Back from Act_Activation does not return here; its edit
        // button opens a new one.
        finish();
    }

    @Override
    public void onServerFailure(Ser_Status_Change body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }
}

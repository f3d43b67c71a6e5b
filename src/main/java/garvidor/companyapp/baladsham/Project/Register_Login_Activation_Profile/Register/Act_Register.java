/*
 * Registration screen that collects a name, family name, optional reagent code and gender, then
 * submits them through RegisterPresenter. Butter Knife binds the views and click handlers, and
 * Dagger supplies the Retrofit interface. The presenter calls back through RegisterView to toggle
 * the progress indicator and report the outcome. On success the entered names and gender are saved
 * to ClsSharedPreference and the screen is replaced by Splash.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;


import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.CustomEditText;
import garvidor.companyapp.baladsham.Component.CustomTextView;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_User_Update;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;

public class Act_Register extends AppCompatActivity implements RegisterView {

    public Context contInst;
    /**
     * Gender code sent with the request and saved on success: 0 after radio_man is tapped, 1 after
     * radio_woman; it stays 0 if neither is tapped.
     */
    public int gender = 0;
    @BindView(R.id.iv_top)
    public ImageView iv_top;
    @BindView(R.id.iv_logo)
    public ImageView iv_logo;
    @BindView(R.id.nested)
    public NestedScrollView nested;
    @BindView(R.id.et_name)
    public CustomEditText et_name;
    @BindView(R.id.et_family)
    public CustomEditText et_family;
    @BindView(R.id.et_reagent_code)
    public CustomEditText et_reagent_code;
    public ClsSharedPreference sharedPreference;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tv_submit)
    public CustomTextView tv_submit;
    @BindView(R.id.radio_man)
    public CustomTextView radio_man;
    @BindView(R.id.radio_woman)
    public CustomTextView radio_woman;
    /**
     * Built in CreateViews with this activity as its RegisterView, so responses come back to the
     * callbacks below.
     */
    public RegisterPresenter registerPresenter;

    @Inject
    public RetrofitApiInterface retrofitApi;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come before setSize, which reads the layout params of the bound image and
        // scroll views; contInst is set next because setSize also reads it.
        ButterKnife.bind(this);
        contInst = this;

        setSize();

        ((Global) getApplication()).getGitHubComponent().inject_register(this);

        // The injection just above has to run first: CreateViews hands retrofitApi to the
        // presenter, which would otherwise receive null.
        CreateViews();
    }

    private void CreateViews() {
        contInst = this;
        sharedPreference = new ClsSharedPreference(this);
        registerPresenter = new RegisterPresenter(this, retrofitApi);
    }

    @OnClick(R.id.radio_man)
    public void iv_male_clicked() {
        gender = 0;
        radio_man.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_man_gray_18dp, 0, 0, 0);
        radio_woman.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_woman_white_18dp, 0, 0, 0);
        radio_man.setTextColor(ContextCompat.getColor(this, R.color.gray_2a2a2a));
        radio_woman.setTextColor(ContextCompat.getColor(this, R.color.gray_eeeeee));
    }

    @OnClick(R.id.radio_woman)
    public void iv_female() {
        gender = 1;
        radio_man.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_man_white_18dp, 0, 0, 0);
        radio_woman.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_woman_dark_gray_18dp, 0, 0, 0);
        radio_woman.setTextColor(ContextCompat.getColor(this, R.color.gray_2a2a2a));
        radio_man.setTextColor(ContextCompat.getColor(this, R.color.gray_eeeeee));
    }

    /**
     * Integer division truncates before multiplying. With a screen height of 1920 the top image
     * gets 192*4 = 768 px and the scroll view a top margin of -576, shifting it 576 px upward. The
     * logo becomes a square a third of Global.getSizeScreen, so 1080 gives 360.
     */
    public void setSize() {
        ViewGroup.LayoutParams layoutParams = iv_top.getLayoutParams();
        layoutParams.height = (Global.getSizeScreenHeight(contInst) / 10) * 4;
        iv_top.setLayoutParams(layoutParams);

        layoutParams = iv_logo.getLayoutParams();
        layoutParams.width = (Global.getSizeScreen(contInst) / 3);
        layoutParams.height = (Global.getSizeScreen(contInst) / 3);
        iv_logo.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams nestedParams = (RelativeLayout.LayoutParams) nested.getLayoutParams();
        nestedParams.setMargins(0, -((Global.getSizeScreenHeight(contInst) / 10) * 3), 0, 0);
        nested.setLayoutParams(nestedParams);
    }

    @OnClick(R.id.tv_submit)
    public void Submit() {
        if (validateRegister()) {
            registerPresenter.Update(sharedPreference.get_api_token(), sharedPreference.get_uuid(), et_name.getText().toString(), et_family.getText().toString(), et_reagent_code.getText().toString(), gender, 0);
        }
    }

    @Override
    public void ShowWaitRegister() {
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void RemoveWaitRegister() {
        pb_submit.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void Register(Ser_User_Update response) {
        if (response.isStatus()) {
            Intent intent = new Intent(this, Splash.class);
            sharedPreference.updateUser(et_name.getText().toString(), et_family.getText().toString());
            Toast.makeText(contInst, et_name.getText().toString() + " عزیز خوش آمدید.", Toast.LENGTH_SHORT).show();
            sharedPreference.setgender(gender);
            finish();
            startActivity(intent);
        }
    }

    @Override
    public void OnFailureRegister(String Error) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnServerFailureRegister(Ser_User_Update response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void OnFailureReagentCode(Ser_User_Update response) {
        Toast.makeText(contInst, "کد معرف وارد شده صحیح نیست", Toast.LENGTH_SHORT).show();
    }

    /**
     * Checks the name first, then the family name, so only the first problem is reported. Each
     * needs at least three characters: a name of "Al" shows a toast and returns false. The reagent
     * code is not checked and may be empty.
     */
    public boolean validateRegister() {
        boolean valied = false;
        String Msg = "";
        String name = et_name.getText().toString();
        String family = et_family.getText().toString();

        if (name.isEmpty() || name.length() < 3) {
            Msg = "لطفا نام خود را بررسی کنید";
        } else if (family.isEmpty() || family.length() < 3) {
            Msg = "لطفا نام خانوادگی خود را بررسی کنید";
        } else {
            valied = true;
        }

        if (!Msg.isEmpty()) {
            Toast.makeText(this, Msg, Toast.LENGTH_SHORT).show();
        }
        return valied;
    }
}

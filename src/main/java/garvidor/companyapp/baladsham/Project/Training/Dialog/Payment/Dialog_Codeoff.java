/*
 * Applies an optional discount code and starts an online payment for one product, in an activity
 * whose window is sized and centred like a dialog. onCreate reads the extras, shows the formatted
 * price and builds a PaymentPresenter whose answers come back through the PaymentView and
 * UnauthorizedView methods here. The pairs tv_apply/pb_apply and tv_submit/pb_submit swap while
 * their request runs. A code the server accepts is kept in code and sent with the next payment.
 * Besides onCreate, Dialog_Codeoffe_wallet overrides inject, tv_submit and Response_payment.
 */
package garvidor.companyapp.baladsham.Project.Training.Dialog.Payment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

import garvidor.companyapp.baladsham.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.Number_Formater_Aln;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_applyDiscountCode;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * Online payment of a product, shown as a dialog.
 * Started with extras "uuid_value" (the product), "price" and "type_param" (subCategory, course,
 * file or training). An optional discount code is checked first (v1/discount/apply) and then sent
 * with the payment. Dialog_Codeoffe_wallet is this dialog paying from the wallet instead.
 */
public class Dialog_Codeoff extends AppCompatActivity implements PaymentView, UnauthorizedView {

    /**
     * Filled by the dependency component during inject() and null until then, so the presenter
     * must be created after that call.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_price_new)
    public TextView tv_price_new;
    @BindView(R.id.tv_wallet)
    public TextView tv_wallet;
    @BindView(R.id.et_code)
    public EditText et_code;
    @BindView(R.id.tv_apply)
    public TextView tv_apply;
    @BindView(R.id.pb_apply)
    public AVLoadingIndicatorView pb_apply;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.pb_submit)
    public AVLoadingIndicatorView pb_submit;

    /**
     * The activity itself, used as the Context for toasts, intents and preferences.
     */
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public PaymentPresenter paymentPresenter;
    public Number_Formater_Aln number_formater_aln;
    /**
     * Copied from the intent extras in onCreate; a missing extra leaves null, which money() shows
     * as zero and which the presenter receives unchanged.
     */
    public String uuid_value, price, type_param;
    /**
     * The discount code the server accepted; empty while none is applied.
     */
    public String code = "";

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept every view this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full width, content height and centred, so the activity's window looks like a dialog.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_codeoff);
        // bind needs the layout set on the line above; every view field is null until it runs.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        number_formater_aln = new Number_Formater_Aln();
        // Must run before the presenter is built, since the presenter receives
        // retrofitApiInterface; a subclass overrides inject to use its own component method.
        inject();
        paymentPresenter = new PaymentPresenter(retrofitApiInterface, this, this);
        uuid_value = getIntent().getStringExtra("uuid_value");
        price = getIntent().getStringExtra("price");
        type_param = getIntent().getStringExtra("type_param");
        tv_title.setText(R.string.online_payment);
        tv_submit.setText(R.string.online_payment);
        tv_price.setText("مبلغ: " + money(price));
        tv_price_new.setVisibility(View.GONE);
        tv_wallet.setVisibility(View.GONE);
    }

    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_payment(this);
    }

    /**
     * Null or empty counts as 0. The value is then formatted by GetMoneyFormat, its digits are
     * passed through replaceEngToArb, and a currency word is appended.
     */
    protected String money(String value) {
        if (value == null || value.isEmpty())
            value = "0";
        return number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(value)) + " تومان";
    }

    @OnClick(R.id.tv_apply)
    public void tv_apply() {
        // Trimming means a code of only spaces counts as empty and is never sent; code itself
        // stays unchanged until the server answers.
        String text = et_code.getText().toString().trim();
        if (text.isEmpty()) {
            Toast.makeText(contInst, "ابتدا کد تخفیف را وارد نمایید", Toast.LENGTH_SHORT).show();
        } else if (Global.NetworkConnection()) {
            paymentPresenter.applyDiscountCode(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uuid_value, text);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        if (Global.NetworkConnection()) {
            // Sends the stored code, not the text field, so a code that was typed but not applied,
            // or was refused, is not used; price is the original value from the extras.
            paymentPresenter.payOnline(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uuid_value, price, code);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_cancel})
    public void back() {
        finish();
    }

    @Override
    public void showWait_discount() {
        // INVISIBLE rather than GONE keeps the button's space, so the indicator takes its place
        // without shifting the layout, and the hidden button cannot be tapped again during the
        // request.
        pb_apply.setVisibility(View.VISIBLE);
        tv_apply.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_discount() {
        pb_apply.setVisibility(View.INVISIBLE);
        tv_apply.setVisibility(View.VISIBLE);
    }

    /**
     * An accepted code shows the new price and goes with the payment; a refused one is dropped.
     */
    @Override
    public void Response_discount(Ser_applyDiscountCode body) {
        if (body.isStatus()) {
            code = et_code.getText().toString().trim();
            tv_price_new.setText("مبلغ با تخفیف: " + money(body.getPriceNew()));
            tv_price_new.setVisibility(View.VISIBLE);
            Toast.makeText(contInst, "کد تخفیف اعمال شد", Toast.LENGTH_SHORT).show();
        } else {
            // Clearing also drops a code accepted earlier, so the payment then goes through
            // without any discount.
            code = "";
            tv_price_new.setVisibility(View.GONE);
            Toast.makeText(contInst, "کد تخفیف معتبر نیست", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onServerFailure_discount(Ser_applyDiscountCode body) {
        // The body is not used; every answer other than 200 or 401 shows the same generic toast.
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_discount(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_payment() {
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_payment() {
        pb_submit.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    /**
     * The server answers with the address of its payment gateway, which opens in the browser; the
     * gateway returns through Act_Callback_Peyment. Without an address nothing is paid.
     */
    @Override
    public void Response_payment(Ser_Submit_Payment body) {
        if (body != null && body.url != null && !body.url.isEmpty()) {
            // finish removes the dialog, so coming back from the browser does not return to it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(body.url)));
            finish();
        } else {
            Toast.makeText(contInst, body != null && body.msg != null && !body.msg.isEmpty() ? body.msg : "پرداخت انجام نشد", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onServerFailure_payment(Ser_Submit_Payment body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_payment(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * On a 401 the stored session is cleared and the app restarts at Splash as a guest.
     */
    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK together with CLEAR_TASK starts Splash in a fresh task and removes every
        // activity of the old one, so no screen from the ended session stays in the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        // Disposing first cancels pending requests, so no callback touches this activity's views
        // after it is destroyed.
        paymentPresenter.onDestroy();
        super.onDestroy();
    }
}

package garvidor.companyapp.baladsham.Project.Training.Dialog.Payment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import garvidor.companyapp.baladsham.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.R;

/**
 * Payment of a product from the wallet, shown as a dialog: Dialog_Codeoff (same extras, same
 * discount code step) with the wallet balance shown and the payment taken from the wallet.
 */
public class Dialog_Codeoffe_wallet extends Dialog_Codeoff {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tv_title.setText(R.string.pay_wallet);
        tv_submit.setText(R.string.pay_wallet);
        tv_wallet.setText("موجودی کیف پول: " + money(sharedPreference.getwallet()));
        tv_wallet.setVisibility(View.VISIBLE);
    }

    @Override
    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_payment_wallet(this);
    }

    @Override
    public void tv_submit() {
        if (Global.NetworkConnection()) {
            paymentPresenter.payWallet(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uuid_value, code);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only a true status is a purchase: the screens behind reload (buy flags). Otherwise the
     * server's message (e.g. too little balance) is shown and nothing changes.
     */
    @Override
    public void Response_payment(Ser_Submit_Payment body) {
        if (body != null && body.status) {
            sharedPreference.setBuycourse(true);
            sharedPreference.setBuytrain(true);
            Toast.makeText(contInst, "خرید با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(contInst, body != null && body.msg != null && !body.msg.isEmpty() ? body.msg : "موجودی کیف پول کافی نیست", Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Handles the return from a payment by reading up to five query values from the intent URI by
 * position. The first two go to Splash as extras, the third is saved as the wallet in shared
 * preferences at once, the fourth is ignored and the fifth can blank the type. Splash then starts
 * in a cleared task and this activity finishes.
 */
package garvidor.companyapp.baladsham.Project;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;

public class Act_Callback_Peyment extends AppCompatActivity {

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public String typeLink;
    public String valueLink;
    public String wallet;

    private void initiInnerLike() {
        Uri uri = getIntent().getData();
        if (uri != null) {
            // Unlike the link handler, this one also requires a question mark in the URI before
            // any parsing starts.
            if (uri.toString().contains("baladsham") && uri.toString().contains("?")) {
                String[] mainUri = uri.toString().split("\\?");
                String deepLink = mainUri[1];
                String[] link = deepLink.split("&");
                // query parameters are read by position: type, value, wallet, order code, status
                int z = 0;
                while (z < link.length) {
                    String[] s = link[z].split("=");

                    if (s.length > 1) {
                        if (z == 0)
                            typeLink = s[1];
                        else if (z == 1)
                            valueLink = s[1];
                        else if (z == 2) {
                            // The wallet is saved as soon as it is read, before the status value
                            // is seen, so it is stored even when the payment is reported as
                            // failed.
                            wallet = s[1];
                            sharedPreference.setWallet(wallet);
                        } else if (z == 4) {
                            // the status value: "-1" means the payment failed, so no item reopens
                            String is_failed = "-1";
                            // This is a substring test, so a status such as -10 also clears
                            // typeLink; valueLink is still passed on unchanged.
                            if (s[1].contains(is_failed))
                                typeLink = "";
                        }
                    }
                    z++;
                }
            }
        }
        Intent intent = new Intent(contInst, Splash.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        intent.putExtra("type_link", typeLink);
        intent.putExtra("value_link", valueLink);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getpush);
        ButterKnife.bind(this);

        contInst = this;
        // This must run before initiInnerLike, which writes the wallet through this object.
        sharedPreference = new ClsSharedPreference(contInst);
        initiInnerLike();
    }
}

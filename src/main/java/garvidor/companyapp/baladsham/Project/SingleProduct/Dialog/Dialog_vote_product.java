/*
 * Activity shown as a full-window dialog where the user rates a product with a RatingBar and
 * submits the rating. On create it injects the API interface, reads the product id from the
 * launching Intent and builds a VoteProductpresenter, passing itself as both the result view and
 * the logout handler. Tapping submit sends stored credentials, an empty content string, the
 * product id and the rating to the presenter. The presenter calls showWait and removeWait around
 * the request, then Responce, onServerFailure, onFailure or SetLogOut. The latest instance is kept
 * in a static field for getInstance.
 */
package garvidor.companyapp.baladsham.Project.SingleProduct.Dialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import garvidor.companyapp.baladsham.Component.LogoutHelper;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Dialog_vote_product extends AppCompatActivity implements VoteProductView, UnauthorizedView {

    @Inject
    public RetrofitApiInterface retrofitApiInterface;


    public Context contInst;
    public String shopProduct_uuid;
    public VoteProductpresenter voteProductpresenter;
    public ClsSharedPreference sharedPreference;

    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;
    @BindView(R.id.rateBar)
    public RatingBar rateBar;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.edtContent)
    public EditText edtContent;

    /**
     * Holds the live instance; onCreate sets it and onDestroy clears it.
     */
    public static Dialog_vote_product dialog_vote_product;
    public int value;

    /**
     * Returns the instance created most recently, or null until onCreate has run or once it is destroyed.
     */
    public static Dialog_vote_product getInstance() {
        return dialog_vote_product;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window fill the screen and centres it; this runs before setContentView
        // inflates the layout.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setContentView(R.layout.dialog_vote);
        // Must follow setContentView, because the binding looks up each annotated view in the
        // inflated layout and throws if a required id is absent.
        ButterKnife.bind(this);
        contInst = this;
        // Portrait is requested only below API 26 (O); on 26 and up this code requests no
        // orientation.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ((Global) getApplication()).getGitHubComponent().inject_dialog_voteproduct(this);

        dialog_vote_product = this;
        sharedPreference = new ClsSharedPreference(contInst);
        // getStringExtra returns null when the launching Intent has no "product_uuid", and that
        // null is then sent as the product id.
        shopProduct_uuid = getIntent().getStringExtra("product_uuid");
        // retrofitApiInterface is filled by the injection call above, so the presenter must be
        // built after it; the activity is passed twice, as UnauthorizedView and as
        // VoteProductView.
        voteProductpresenter = new VoteProductpresenter(retrofitApiInterface, this, this);
        // The comment field is hidden, and the submit path sends an empty string as content
        // instead of reading its text.
        edtContent.setVisibility(View.GONE);

    }


    @OnClick(R.id.tvSubmit)
    public void tvSubmit() {
        // If Global.NetworkConnection() returns false, no request starts and only the check_net
        // toast shows; otherwise the current rating, for example 3.5 stars, is passed as the float
        // point.
        if (Global.NetworkConnection())
            voteProductpresenter.productVote(sharedPreference.get_uuid(), sharedPreference.get_api_token(),"",shopProduct_uuid,rateBar.getRating());
        else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }



    @Override
    public void showWait() {
        AVLoading.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the button's layout space so the dialog does not shift, and the button
        // cannot be tapped again while the request runs.
        tvSubmit.setVisibility(View.INVISIBLE);

    }

    @Override
    public void removeWait() {
        AVLoading.setVisibility(View.INVISIBLE);
        tvSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        // appErrorMessage is not shown; the user sees only the generic server error string.
        Toast.makeText(contInst, getResources().getString(R.string.errorserver), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Status_Change obj) {
        Toast.makeText(contInst, getResources().getString(R.string.error_server_Failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void Responce(Ser_Status_Change obj) {
        // On success the point flag is stored in shared preferences before the toast, and finish
        // then closes the dialog.
        sharedPreference.set_point(true);
        Toast.makeText(contInst, "نظر شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void SetLogOut() {
        // Hands the preferences, this activity and Splash to LogoutHelper with NEW_TASK and
        // CLEAR_TASK, flags that in Android start the target as a fresh task with the existing
        // activities removed.
        LogoutHelper.logout(sharedPreference,this,Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }


    @OnClick(R.id.ivBack)
    public void back(View v) {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        // The static reference is cleared only if it still points here, so destroying an older
        // instance after a newer one was created leaves the newer one in place.
        if (dialog_vote_product == this) {
            dialog_vote_product = null;
        }
        super.onDestroy();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}

/*
 * Shows one shop product and runs its actions through ShopProductSinglePresenter, which reports
 * back through the view callbacks here. onCreate binds the views and injects the API interface,
 * and only then builds the presenter and requests the product. Response fills the page and keeps
 * the bookmark state in a field. Bookmark, basket and availability alert each have their own wait,
 * failure and result callbacks, and these swap a spinner in for the tapped control.
 */
package garvidor.companyapp.baladsham.Project.SingleProduct.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.Number_Formater_Aln;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.baladsham.Project.SingleProduct.Model.Ser_Single_Shop_Product_Single;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_Favorite_Store;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

/**
 * One shop product (extra "product_uuid"): picture, price and description, with bookmark, add to
 * basket, availability alert and vote. The actions need a signed-in user.
 */
public class Act_ShopProductSingle extends AppCompatActivity implements ShopProductSingleView, UnauthorizedView {

    /**
     * Written by inject_shop_product_single in onCreate and null before that, so the presenter has
     * to be built after injection.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ll_main)
    public LinearLayout ll_main;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.iv_product)
    public ImageView iv_product;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_category)
    public TextView tv_category;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_discount_price)
    public TextView tv_discount_price;
    @BindView(R.id.tv_description)
    public TextView tv_description;
    @BindView(R.id.iv_fav)
    public ImageView iv_fav;
    @BindView(R.id.pb_fav)
    public AVLoadingIndicatorView pb_fav;
    @BindView(R.id.tv_add_basket)
    public TextView tv_add_basket;
    @BindView(R.id.pb_add)
    public AVLoadingIndicatorView pb_add;
    @BindView(R.id.tv_alert)
    public TextView tv_alert;
    @BindView(R.id.pb_alert)
    public AVLoadingIndicatorView pb_alert;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public ShopProductSinglePresenter presenter;
    public Number_Formater_Aln number_formater_aln;
    /**
     * Read once from the "product_uuid" extra. Every request and the vote screen use it, so a
     * missing extra means all of them get null.
     */
    public String shopProduct_uuid;
    /**
     * Holds the server's bookmark value for this product. It is set when the product loads and
     * again by each favourite answer.
     */
    public int bookmark;

    /**
     * Wraps the base context with ViewPump, so inflating this screen's layout passes through
     * ViewPump's interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_product_single);
        // Binding has to happen before any view field is touched below.
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        number_formater_aln = new Number_Formater_Aln();
        ((Global) getApplication()).getGitHubComponent().inject_shop_product_single(this);
        presenter = new ShopProductSinglePresenter(retrofitApiInterface, this, this);
        shopProduct_uuid = getIntent().getStringExtra("product_uuid");
        tv_title.setText(R.string.shop);
        initi_product();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Requests the product when a network is available. Offline, the main content is hidden and
     * the no-network panel shows, and its retry button calls this method again.
     */
    public void initi_product() {
        if (Global.NetworkConnection()) {
            presenter.get_Shop_Product_single(sharedPreference.get_api_token(), sharedPreference.get_uuid(), shopProduct_uuid);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            ll_main.setVisibility(View.GONE);
        }
    }

    /**
     * Guests are sent to sign in first.
     */
    private boolean signedIn() {
        if (sharedPreference.isLoggedIn())
            return true;
        // Returns false after starting Act_Login, so callers just skip their action and the user
        // has to tap again after signing in.
        Toast.makeText(contInst, "ابتدا وارد حساب کاربری خود شوید", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(contInst, Act_Login.class));
        return false;
    }

    /**
     * Formats an amount for display. Null or empty becomes "0", then GetMoneyFormat formats it,
     * replaceEngToArb converts the digits, and the currency word is appended.
     */
    private String money(String value) {
        if (value == null || value.isEmpty())
            value = "0";
        return number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(value)) + " تومان";
    }

    /**
     * Any bookmark value other than 1 shows the empty icon.
     */
    private void showBookmark() {
        iv_fav.setImageResource(bookmark == 1 ? R.drawable.ic_bookmark_full : R.drawable.ic_bookmark_empty);
    }

    /**
     * The new bookmark state arrives through SetFavorite; the icon is not flipped locally.
     */
    @OnClick(R.id.iv_fav)
    public void iv_fav() {
        if (signedIn())
            presenter.set_favotite(sharedPreference.get_api_token(), sharedPreference.get_uuid(), shopProduct_uuid, 1);
    }

    /**
     * The result comes back through the Add callbacks. Apart from the spinner and a toast, nothing
     * on the page changes.
     */
    @OnClick(R.id.tv_add_basket)
    public void tv_add_basket() {
        if (signedIn())
            presenter.add_basket(sharedPreference.get_api_token(), sharedPreference.get_uuid(), shopProduct_uuid, null, null);
    }

    /**
     * Requests an availability notice; the answer only shows a toast in Response_alert.
     */
    @OnClick(R.id.tv_alert)
    public void tv_alert() {
        if (signedIn())
            presenter.set_alert(sharedPreference.get_api_token(), sharedPreference.get_uuid(), shopProduct_uuid);
    }

    /**
     * Voting happens in Dialog_vote_product, which gets the same product uuid; no presenter call
     * is made here.
     */
    @OnClick(R.id.tv_vote)
    public void tv_vote() {
        if (signedIn()) {
            Intent intent = new Intent(contInst, Dialog_vote_product.class);
            intent.putExtra("product_uuid", shopProduct_uuid);
            startActivity(intent);
        }
    }

    /**
     * Bound to both the no-network panel and the retry panel, so either one reloads the product.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_product();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * Hides the main, no-network and retry panels so that only the loader is visible.
     */
    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
        ll_main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Only hides the loader. ll_main comes back in Response, while the failure callbacks leave it
     * hidden and show the retry panel instead.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * A reply without product data is handled as a server failure, which keeps the page hidden.
     */
    @Override
    public void Response(Ser_Single_Shop_Product_Single model) {
        Obj_Data product = model.getData();
        if (product == null) {
            onServerFailure(model);
            return;
        }
        ll_main.setVisibility(View.VISIBLE);
        tv_name.setText(product.getTitle());
        tv_category.setText(product.getCategory_title());
        tv_description.setText(product.getDescription());
        // The discount layout needs both a positive percent and a discount price. For example,
        // percent 10 with price "100000" and discount "90000" shows 100000 struck through and
        // 90000 beside it.
        if (product.getDiscount_percent() > 0 && product.getDiscount_price() != null) {
            tv_price.setText(money(product.getPrice()));
            tv_price.setPaintFlags(tv_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tv_discount_price.setText(money(product.getDiscount_price()));
            tv_discount_price.setVisibility(View.VISIBLE);
        } else {
            // With no discount, only the exact string "0" shows the free label. Any other value,
            // null and empty included, goes through money, which turns null and empty into 0.
            tv_price.setText("0".equals(product.getPrice()) ? "رایگان" : money(product.getPrice()));
            tv_discount_price.setVisibility(View.GONE);
        }
        // Keeping the value in the field lets showBookmark and later SetFavorite answers work from
        // it.
        bookmark = product.getBookmark();
        showBookmark();
        // The URL is the stored file base URL joined to the image path. Glide shows the
        // placeholder while loading, rounds the corners by 15 px, caches every variant on disk and
        // skips the fade.
        Glide.with(contInst).load(sharedPreference.get_file_url() + product.getImagePath())
                .placeholder(R.drawable.ic_placholder_large)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(iv_product);
    }

    /**
     * Also reached from Response when the reply has no data.
     */
    @Override
    public void onServerFailure(Ser_Single_Shop_Product_Single model) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift while the
     * spinner shows.
     */
    @Override
    public void showWaitFav() {
        pb_fav.setVisibility(View.VISIBLE);
        iv_fav.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitFav() {
        pb_fav.setVisibility(View.GONE);
        iv_fav.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureFav(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * The server toggles the bookmark and answers with its new state.
     */
    @Override
    public void SetFavorite(Ser_Favorite_Store model) {
        // A false status leaves the field and the icon as they were and shows no message.
        if (model.isStatus()) {
            bookmark = model.getBookmark();
            showBookmark();
            Toast.makeText(contInst, bookmark == 1 ? "به علاقه مندی ها اضافه شد" : "از علاقه مندی ها حذف شد", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onServerFailureFav(Ser_Favorite_Store model) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWaitAdd() {
        pb_add.setVisibility(View.VISIBLE);
        tv_add_basket.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWaitAdd() {
        pb_add.setVisibility(View.GONE);
        tv_add_basket.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailureAdd(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * The reply model is not inspected; reaching this callback is enough to show the added
     * message.
     */
    @Override
    public void SetAdd_basket(Ser_Status_Change model) {
        Toast.makeText(contInst, "به سبد خرید اضافه شد", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailureAdd(Ser_Status_Change model) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_alert() {
        pb_alert.setVisibility(View.VISIBLE);
        tv_alert.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait_alert() {
        pb_alert.setVisibility(View.GONE);
        tv_alert.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure_alert(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    /**
     * As with the basket, the reply content is ignored and a fixed message shows.
     */
    @Override
    public void Response_alert(Ser_Status_Change model) {
        Toast.makeText(contInst, "موجود شدن محصول به شما اطلاع داده می شود", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_alert(Ser_Status_Change model) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * On a 401 the stored session is cleared and the app restarts at Splash as a guest.
     */
    @Override
    public void SetLogOut() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from Splash cannot
        // return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }
}

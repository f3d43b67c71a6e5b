/*
 * Opens the support chat page in a WebView with JavaScript and DOM storage enabled, using the URL
 * stored in ClsSharedPreference. The loading overlay follows the WebViewClient's page start and
 * finish callbacks. initi picks one of three states: no link, which shows only a toast; no
 * network, which shows the offline panel; or loading the page. Back first walks the WebView's own
 * history before it leaves the activity.
 */
package garvidor.companyapp.baladsham.Project.Contact;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.R;

/**
 * Support chat: the chat page at the URL stored from sort-config (raychat_link), in a WebView.
 */
public class Act_WebView extends AppCompatActivity {

    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    /**
     * Read once in onCreate; a retry reuses it without reading the preference again.
     */
    public String url;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_webview);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        tv_title.setText(R.string.support_chat);

        url = sharedPreference.get_Ray_Chat_Url();

        WebSettings settings = webView.getSettings();
        // Scripts and DOM storage are enabled for the loaded page, and the matching lint warning
        // is silenced by SuppressLint on onCreate.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        // With a WebViewClient set and shouldOverrideUrlLoading left as it is, links open inside
        // this WebView instead of in an outside browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs for each page the WebView loads, so the overlay comes back on navigation
                // inside the chat.
                rlLoading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                rlLoading.setVisibility(View.GONE);
            }
        });

        initi();
    }

    public void initi() {
        // With no link, the overlay is hidden and the WebView is left untouched.
        if (url == null || url.equals("")) {
            Toast.makeText(contInst, R.string.no_link, Toast.LENGTH_SHORT).show();
            rlLoading.setVisibility(View.GONE);
            return;
        }
        // Connectivity is checked on each call, so a retry after reconnecting loads the page.
        if (Global.NetworkConnection()) {
            rlNoWifi.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl(url);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            // Hidden here because no load starts, so onPageFinished will not hide it.
            rlLoading.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tvAll_tryconnection)
    public void tvAll_tryconnection() {
        initi();
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's history first, while the toolbar back button finishes the
        // activity at once.
        if (webView.canGoBack())
            webView.goBack();
        else
            super.onBackPressed();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}

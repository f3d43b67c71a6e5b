/*
 * Runs the contact page. onCreate binds views, injects the Retrofit interface and hands it to a
 * ContactPresenter, whose answers come back through the ContactView callbacks showWait,
 * removeWait, Response, onFailure and onServerFailure. Response stores the link and e-mail values
 * and the phone list in fields that the tap handlers read later. Until an answer has arrived,
 * those handlers show the no-link toast or do nothing. Every outgoing action goes through
 * startIntent, which turns a missing handler app into a toast.
 */
package garvidor.companyapp.baladsham.Project.Contact.ContactUS;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.Component.CustomTextView;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_AboutUs;
import garvidor.companyapp.baladsham.R;

/**
 * Contact us: the about-us text from v1/about-us, the phone numbers (a tap dials) and the links
 * to mail, Telegram, Instagram, Facebook and Twitter.
 */
public class Act_contact extends AppCompatActivity implements ContactView {

    @BindView(R.id.rt_desc)
    public RichText rt_desc;
    @BindView(R.id.iv_insta)
    public ImageView iv_insta;
    @BindView(R.id.rv_phone)
    public RecyclerView rv_phone;
    @BindView(R.id.tv_telegram)
    public RichText tv_telegram;
    @BindView(R.id.tv_mail)
    public RichText tv_mail;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_phoneNumbers)
    public CustomTextView tv_phoneNumbers;
    @BindView(R.id.cl_email)
    public ConstraintLayout cl_email;
    @BindView(R.id.cl_telegram)
    public ConstraintLayout cl_telegram;
    @BindView(R.id.cl_call)
    public ConstraintLayout cl_call;
    @BindView(R.id.cl_main)
    public ConstraintLayout cl_main;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;

    /**
     * Filled by the inject_about_us call in onCreate and null before it, so the presenter has to
     * be built after that call.
     */
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    public Context contInst;
    public ContactPresenter contactPresenter;
    public Adapter_Phone adapter_phone;
    public String instagram, facebook, twitter, telegram, email;
    /**
     * The same list object is kept across answers and handed to adapter_phone, so clearing and
     * refilling it here changes the adapter's rows too.
     */
    public List<String> phones = new ArrayList<>();

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_contact);
        ButterKnife.bind(this);
        contInst = this;
        ((Global) getApplication()).getGitHubComponent().inject_about_us(this);
        contactPresenter = new ContactPresenter(retrofitApiInterface, this, contInst);

        tv_title.setText(R.string.about_us);
        adapter_phone = new Adapter_Phone(contInst);
        rv_phone.setLayoutManager(new LinearLayoutManager(contInst));
        rv_phone.setAdapter(adapter_phone);
        // The retry view is not part of the generated binding, so its click is set here.
        findViewById(R.id.tvAll_tryconnection).setOnClickListener(v -> tvAll_tryconnection());

        // Starts the first request, or shows the no-connection view, only after the adapter and
        // the retry click are in place.
        initi();
    }

    public void initi() {
        // Without a connection no request is sent; the no-connection view replaces the content
        // until the retry text calls this method again.
        if (Global.NetworkConnection()) {
            contactPresenter.getAboutUs();
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            cl_main.setVisibility(View.GONE);
        }
    }

    public void tvAll_tryconnection() {
        initi();
    }

    @Override
    public void Response(Ser_AboutUs body) {
        // The content is shown before the data check, so an empty answer leaves the page visible
        // with its earlier or empty texts.
        cl_main.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        // The about-us answer holds its one item in a list.
        if (body == null || body.getData() == null || body.getData().size() == 0)
            return;
        // Only the first item of the list is read; any further items are ignored.
        Ser_AboutUs.Data data = body.getData().get(0);
        rt_desc.setRichText(data.getDescription() == null ? "" : data.getDescription());
        instagram = data.getInstagram();
        facebook = data.getFacebook();
        twitter = data.getTwitter();
        telegram = data.getTelegram();
        email = data.getEmail();
        tv_telegram.setRichText(telegram == null ? "" : telegram);
        tv_mail.setRichText(email == null ? "" : email);
        phones.clear();
        if (data.getPhones() != null)
            phones.addAll(data.getPhones());
        adapter_phone.setData(phones);
        adapter_phone.notifyDataSetChanged();
        // With no numbers, both the heading and the call box are hidden: a phones list of size 0
        // hides both, and size 2 shows both.
        tv_phoneNumbers.setVisibility(phones.size() == 0 ? View.GONE : View.VISIBLE);
        cl_call.setVisibility(phones.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        // Both failure paths reveal the retry view; unlike the no-connection case, they leave
        // cl_main as it is.
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_AboutUs body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWait() {
        // Hides every other state view, so only the loading view is on screen while the request
        // runs.
        rlLoading.setVisibility(View.VISIBLE);
        cl_main.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
    }

    /**
     * Opens a link in the browser (or the app that claims it). An address without a scheme gets
     * "http://".
     */
    public void openLink(String link) {
        if (link == null || link.equals("")) {
            Toast.makeText(contInst, R.string.no_link, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!link.startsWith("http://") && !link.startsWith("https://") && !link.contains(":"))
            link = "http://" + link;
        startIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    public void startIntent(Intent intent) {
        try {
            // ActivityNotFoundException is the only failure caught; startActivity throws it when
            // no installed app accepts the intent.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(contInst, R.string.no_app_found, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A profile may be stored as a full address or as a bare id ("baladsham" or "@baladsham");
     * a bare id is put after the network's address.
     */
    public String profileLink(String value, String base) {
        if (value == null || value.equals(""))
            return null;
        if (value.startsWith("http://") || value.startsWith("https://") || value.contains("/"))
            return value;
        // Every @ is removed, not only a leading one.
        return base + value.replace("@", "");
    }

    public void iv_insta() {
        // A null from profileLink reaches openLink, which turns it into the no-link toast.
        openLink(profileLink(instagram, "https://instagram.com/"));
    }

    public void iv_facebook() {
        openLink(profileLink(facebook, "https://facebook.com/"));
    }

    public void iv_tweiter() {
        openLink(profileLink(twitter, "https://twitter.com/"));
    }

    public void iv_telegram_us() {
        openLink(profileLink(telegram, "https://t.me/"));
    }

    public void cl_telegram() {
        openLink(profileLink(telegram, "https://t.me/"));
    }

    public void cl_email() {
        if (email == null || email.equals("")) {
            Toast.makeText(contInst, R.string.no_link, Toast.LENGTH_SHORT).show();
            return;
        }
        // ACTION_SENDTO with a mailto: address limits the choice to apps that handle e-mail.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        startIntent(intent);
    }

    public void cl_call() {
        // Only the first stored number is dialled; the list rows dial their own numbers through
        // call.
        if (phones.size() > 0)
            call(phones.get(0));
    }

    public void call(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        startIntent(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public void back() {
        finish();
    }
}

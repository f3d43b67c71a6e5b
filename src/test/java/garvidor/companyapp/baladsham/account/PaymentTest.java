/*
 * Robolectric tests of the payment paths. Each test opens a payment dialog or the wallet screen
 * with the extras the training screen passes, then submits. It checks the browser intent toward
 * the server's pay page and the Payment row the server stored. Return links are read from the
 * served gateway page and fed to Act_Callback_Peyment, which must hand over to Splash with the
 * route and wallet taken from the link. A payment counts as paid only after the test sets its
 * status in the Store.
 */
package garvidor.companyapp.baladsham.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garvidor.companyapp.baladsham.Project.Act_Callback_Peyment;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Single_Train.Act_Single_Train;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.baladsham.Project.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.baladsham.Project.Wallet_Payment.Activity.Act_WalletCharge;
import standin.host.Host;
import standin.server.Store;

/** Discount code, pay online, pay from the wallet, wallet charge and history, the gateway's return link. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    private static final String TRAINING = "train-guitar-basics"; // 120000 in the seed

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    /** A payment sheet's dialog, started with the extras the training screen's sheet puts in. */
    private static Activity payDialog(Class<? extends Activity> type) {
        Context app = ApplicationProvider.getApplicationContext();
        // The price goes in as a string, as the sheet sends it, and type_param names the kind
        // being bought.
        Intent intent = new Intent(app, type).putExtra("uuid_value", TRAINING).putExtra("price", "120000").putExtra("type_param", "training");
        // setup() runs create, start and resume, so the views are bound before the test writes to
        // them.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The digits a text shows (Persian or Latin), as Latin digits. */
    private static String digits(CharSequence text) {
        StringBuilder b = new StringBuilder();
        // Character.isDigit accepts Persian digits as well as Latin ones, and getNumericValue maps
        // each to 0 to 9. So "۹۶,۰۰۰ تومان" becomes "96000", with separators and words dropped.
        for (char ch : text.toString().toCharArray())
            if (Character.isDigit(ch)) b.append(Character.getNumericValue(ch));
        return b.toString();
    }

    private static Store.Payment paymentOf(Store.User u) throws Exception {
        // The user's first payment in insertion order, or null when there is none, which the
        // limits test relies on.
        for (Store.Payment p : Users.store().payments) if (u.uuid.equals(p.user_uuid)) return p;
        return null;
    }

    /** The return link on the gateway page the app opened, as a browser gets the page; the page must show the amount. */
    private static String returnLink(Intent gateway, String amount) throws Exception {
        String page;
        // Fetched over HTTP from the intent's data URL, as a browser would.
        try (InputStream in = new URL(gateway.getDataString()).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains("مبلغ: " + amount + " تومان"));
        // The first href with the app's scheme is the return link; group 1 is the link without its
        // quotes.
        Matcher link = Pattern.compile("href=\"(baladsham://[^\"]+)\"").matcher(page);
        assertTrue("no return link", link.find());
        return link.group(1);
    }

    private static Intent splashFrom(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // setup() runs the callback activity, which reads the link and starts the next screen;
        // that intent is read next.
        Robolectric.buildActivity(Act_Callback_Peyment.class, view).setup();
        Intent next = Users.nextIntent(2000);
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void discountCodeThenPayOnlineOpensTheGatewayAndBuysNothing() throws Exception {
        Store.User u = Users.signedIn();
        Dialog_Codeoff d = (Dialog_Codeoff) payDialog(Dialog_Codeoff.class);
        d.et_code.setText("OFF20");
        Users.click(d.tv_apply);
        assertTrue(Host.pumpUntil(() -> d.tv_price_new.getVisibility() == View.VISIBLE, 5000));
        // 96000 is 24000 below the 120000 price.
        assertEquals("96000", digits(d.tv_price_new.getText()));

        Users.click(d.tv_submit);
        Intent gateway = Users.nextIntent(5000);
        assertNotNull("the gateway did not open", gateway);
        Store.Payment p = paymentOf(u);
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        // The gateway URL is the server's base URL, "pay/" and the new payment's uuid.
        assertEquals(Host.server().baseUrl() + "pay/" + p.uuid, gateway.getDataString());
        assertEquals(TRAINING, p.product_uuid);
        assertEquals("OFF20", p.code);
        assertEquals("unpaid", p.status);
        // Opening the gateway alone must neither mark the payment paid nor grant the training.
        assertFalse(Users.store().hasAccess(u, Users.store().product(TRAINING)));

        // "بازگشت به برنامه": home again with nothing reopened, and the wallet the server holds
        Users.prefs().setWallet("");
        Host.start(splashFrom(returnLink(gateway, "96000")));
        assertEquals(u.wallet, Users.prefs().getwallet());
        assertEquals(Act_Main.class, Host.followNext(10000).getClass());
        // A null from followNext within 2000 ms means no second screen opened after home.
        assertNull("a screen reopened", Host.followNext(2000));
    }

    @Test
    public void aPaymentTheTestSetsPaidReturnsToTheTrainingOwned() throws Exception {
        Host.grantAllFilesAccess();
        Store.User u = Users.signedIn();
        Dialog_Codeoff d = (Dialog_Codeoff) payDialog(Dialog_Codeoff.class);
        Users.click(d.tv_submit);
        Intent gateway = Users.nextIntent(5000);
        assertNotNull("the gateway did not open", gateway);
        paymentOf(u).status = "paid"; // the gateway's success, which only a test gives

        Host.start(splashFrom(returnLink(gateway, "120000")));
        assertEquals(Act_Main.class, Host.followNext(10000).getClass());
        // Home forwards to the training named in the return route.
        Act_Single_Train page = (Act_Single_Train) Host.followNext(5000);
        assertEquals(TRAINING, page.getIntent().getStringExtra("product_uuid"));
        assertTrue(Host.pumpUntil(() -> "پرداخت شده".equals(page.tv_price.getText().toString()), 5000));
    }

    @Test
    public void anUnknownDiscountCodeIsRefusedAndNotSent() throws Exception {
        Store.User u = Users.signedIn();
        Dialog_Codeoff d = (Dialog_Codeoff) payDialog(Dialog_Codeoff.class);
        d.et_code.setText("NOPE");
        Users.click(d.tv_apply);
        assertTrue(Host.pumpUntil(() -> Users.toastSays("کد تخفیف معتبر نیست"), 5000));
        // A refused code leaves the new-price field hidden.
        assertEquals(View.GONE, d.tv_price_new.getVisibility());
        Users.click(d.tv_submit);
        assertNotNull(Users.nextIntent(5000));
        // Submitting still opens the gateway, but the payment's code is empty: the refused code
        // was not sent.
        assertEquals("", paymentOf(u).code);
    }

    @Test
    public void payFromWalletIsRefusedAndNothingIsBought() throws Exception {
        Store.User u = Users.signedIn();
        Dialog_Codeoffe_wallet d = (Dialog_Codeoffe_wallet) payDialog(Dialog_Codeoffe_wallet.class);
        Users.click(d.tv_submit);
        // A wallet of 1000 cannot cover 120000, so the dialog stays open, no purchase flag is set
        // and the wallet stays at 1000.
        assertTrue(Host.pumpUntil(() -> Users.toastSays("موجودی کیف پول کافی نیست"), 5000));
        assertFalse(d.isFinishing());
        assertFalse(Users.prefs().getBuycourse());
        assertFalse(Users.store().hasAccess(u, Users.store().product(TRAINING)));
        assertEquals("1000", u.wallet);
    }

    @Test
    public void walletChargeFromHomeShowsHistoryAndChargesTheSignedInUser() throws Exception {
        Store.User u = Users.signedIn();
        for (String amount : new String[]{"30000", "15000"}) {
            Store.WalletRow w = new Store.WalletRow();
            // Two history rows for the signed-in user, which the charge screen must list.
            w.user_uuid = u.uuid; w.amount = amount; w.type = 1; w.increment = 1; w.created_at = "1405/02/02";
            Users.store().wallet_history.add(w);
        }
        Act_Main home = Robolectric.buildActivity(Act_Main.class).setup().get();
        // A minimum of 10000 in the preferences shows home has fetched and stored the wallet
        // limits.
        assertTrue("home did not store the wallet limits", Host.pumpUntil(() -> "10000".equals(Users.prefs().getWalletmin()), 5000));
        while (Users.nextIntent(100) != null) ;
        home.OnclickListener("شارژ کیف پول");
        Intent open = Users.nextIntent(2000);
        assertEquals(Act_WalletCharge.class.getName(), open.getComponent().getClassName());
        Act_WalletCharge w = Robolectric.buildActivity(Act_WalletCharge.class, open).setup().get();
        assertTrue(Host.pumpUntil(() -> w.rvList.getAdapter().getItemCount() == 2, 5000));
        // The shown balance, read as digits, is the user's 1000.
        assertEquals("1000", digits(w.tv_wallet.getText()));

        w.et_price.setText("20000");
        Users.click(w.tv_submit);
        Intent gateway = Users.nextIntent(5000);
        assertNotNull("the gateway did not open", gateway);
        Store.Payment p = paymentOf(u);
        assertEquals(Host.server().baseUrl() + "pay/" + p.uuid, gateway.getDataString());
        // A charge is a wallet payment for the entered amount; the balance changes only once the
        // payment is paid, so it is still 1000.
        assertEquals("wallet", p.kind);
        assertEquals("20000", p.price);
        assertEquals("unpaid", p.status);
        assertEquals("1000", u.wallet);
    }

    @Test
    public void aChargeOutsideTheLimitsIsNotSent() throws Exception {
        Store.User u = Users.signedIn();
        Users.prefs().setWalletmin("10000");
        Users.prefs().setWalletMax("5000000");
        Act_WalletCharge w = Robolectric.buildActivity(Act_WalletCharge.class,
                new Intent(ApplicationProvider.getApplicationContext(), Act_WalletCharge.class)).setup().get();
        // 9000 is under the 10000 minimum and 6000000 over the 5000000 maximum; each must be
        // refused with a toast.
        for (String amount : new String[]{"9000", "6000000"}) {
            w.et_price.setText(amount);
            Users.click(w.tv_submit);
            assertTrue(Users.toastSays("مبلغ وارد شده مجاز نیست"));
        }
        Host.pumpUntil(() -> false, 500);
        // After half a second there is still no Payment row for the user, so neither amount
        // reached the server.
        assertNull(paymentOf(u));
    }

    @Test
    public void gatewayReturnLinkReopensTheBoughtItemAndStoresTheWallet() throws Exception {
        String link = "baladsham://payment?type=course&value=course-guitar-2&wallet=70000&order=12&status=1";
        ResolveInfo handler = ApplicationProvider.getApplicationContext().getPackageManager()
                .resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0);
        // Resolving the link through the package manager checks that the manifest routes the
        // scheme to the callback activity.
        assertEquals(Act_Callback_Peyment.class.getName(), handler.activityInfo.name);
        Intent splash = splashFrom(link);
        assertEquals("course", splash.getStringExtra("type_link"));
        assertEquals("course-guitar-2", splash.getStringExtra("value_link"));
        // The wallet value from the link is stored in the preferences.
        assertEquals("70000", Users.prefs().getwallet());
    }

    @Test
    public void aFailedPaymentReturnDropsTheRoute() throws Exception {
        Intent splash = splashFrom("baladsham://payment?type=course&value=course-guitar-2&wallet=1000&order=12&status=-1");
        // With status -1 the route is dropped: Splash gets an empty type_link.
        assertEquals("", splash.getStringExtra("type_link"));
    }
}

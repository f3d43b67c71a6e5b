/*
 * Robolectric tests of two entries reached from home. In contact us, the about-us text and phone
 * list must match the store's about_us object, and each of its four links must start an intent
 * with the expected action and data. The support chat page's URL is read from preferences and must
 * be the web view's last loaded URL.
 */
package garvidor.companyapp.baladsham.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Project.Contact.Act_WebView;
import garvidor.companyapp.baladsham.Project.Contact.ContactUS.Act_contact;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import standin.host.Host;

/** Contact us (about-us text, phones and its links) and the support chat page, reached from home. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

    @BeforeClass
    public static void server() {
        Shell.server();
    }

    @Before
    public void device() {
        Shell.device();
    }

    @Test
    public void contactUsFromTheDrawerShowsAboutUsAndPhonesAndItsLinksStartDialerMailTelegramAndInstagram() {
        Act_Main home = Shell.home();
        Shell.tapDrawer(home, "تماس با ما");
        Act_contact contact = (Act_contact) Host.followNext(5000);
        // Waits up to 5000 ms for the phone list to fill. A timeout is not asserted here, so the
        // equality checks below fail instead.
        Host.pumpUntil(() -> contact.phones.size() > 0, 5000);

        JsonObject about = Shell.server().store().about_us;
        assertEquals(about.get("description").getAsString(), contact.rt_desc.getText().toString());
        assertEquals(about.getAsJsonArray("phones").size(), contact.rv_phone.getAdapter().getItemCount());

        Shell.click(contact.cl_call);
        assertIntent(Intent.ACTION_DIAL, "tel:" + about.getAsJsonArray("phones").get(0).getAsString());
        Shell.click(contact.cl_email);
        assertIntent(Intent.ACTION_SENDTO, "mailto:" + about.get("email").getAsString());
        Shell.click(contact.cl_telegram);
        assertIntent(Intent.ACTION_VIEW, "https://t.me/" + about.get("telegram").getAsString());
        Shell.click(contact.iv_insta);
        assertIntent(Intent.ACTION_VIEW, "https://instagram.com/" + about.get("instagram").getAsString());
    }

    /**
     * Takes the next recorded started activity, fails if the click started none, then compares its
     * action and data string with the expected pair.
     */
    private static void assertIntent(String action, String data) {
        Intent next = Shadows.shadowOf(Shell.app()).getNextStartedActivity();
        assertNotNull("nothing started for " + data, next);
        assertEquals(action, next.getAction());
        assertEquals(data, next.getDataString());
    }

    @Test
    public void supportChatOpensTheChatPageStoredFromTheServer() {
        // The chat test signs in with a fixed token before home is reached.
        Shell.signIn(Shell.ALI_TOKEN);
        Act_Main home = Shell.home();
        Shell.click(home.rl_reyChat);
        Act_WebView chat = (Act_WebView) Host.followNext(5000);

        // The stored URL must point at the server's chat page, the server must serve that page,
        // and the web view must have loaded exactly that URL.
        String url = new ClsSharedPreference(chat).get_Ray_Chat_Url();
        assertEquals(Shell.server().fileUrl() + "app/chat.html", url);
        assertNotNull(Shell.server().servedFile("app/chat.html"));
        assertEquals(url, Shadows.shadowOf(chat.webView).getLastLoadedUrl());
    }
}

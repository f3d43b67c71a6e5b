/*
 * Exercises sign-in by phone number, the SMS code read back from the server's outbox, and
 * registration of new users under Robolectric. askCode and enterCode carry every test through
 * Act_Login and Act_Activation. After that, a new number goes on to Act_Register, while a known
 * one goes straight to Splash. Each test checks the screen reached, the server's user record and
 * the session saved in shared preferences. The failure tests also check that no further screen was
 * requested.
 */
package garvidor.companyapp.baladsham.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Activation.Act_Activation;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Register.Act_Register;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;
import standin.server.Store;

/** Sign-in by phone and the code the server "sent" (its outbox), registration of a new user. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Runs once before any test, so the server that later provides lastSmsCode and the outbox
     * exists before the first request.
     */
    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    /** Act_Login with the number; the intent to Act_Activation it starts, started. */
    private static Activity askCode(String mobile) {
        // Returns the activation screen already started through Host.followNext, so the caller can
        // type the code straight into it.
        Activity login = Robolectric.buildActivity(Act_Login.class,
                new Intent(ApplicationProvider.getApplicationContext(), Act_Login.class)).setup().get();
        ((EditText) Users.view(login, R.id.edtMobileNum)).setText(mobile);
        Users.click(Users.view(login, R.id.tv_submit));
        // Host.followNext starts whatever the submit asked for; the class check fails the test if
        // the login went anywhere else.
        Activity activation = Host.followNext(5000);
        assertNotNull("no code screen", activation);
        assertEquals(Act_Activation.class, activation.getClass());
        return activation;
    }

    private static void enterCode(Activity activation, String code) {
        ((EditText) Users.view(activation, R.id.et_code)).setText(code);
        Users.click(Users.view(activation, R.id.tv_submit));
    }

    @Test
    public void newUserSignsInWithTheSmsCodeAndRegisters() throws Exception {
        // A number that no earlier test used, with prefix 0935 plus seven digits from the clock; a
        // nanoTime ending in 0042317 gives 09350042317. Users.signedIn numbers start with 0936, so
        // they never collide with this one.
        String mobile = "0935" + String.format("%07d", (int) (System.nanoTime() % 10000000));
        Activity activation = askCode(mobile);
        String code = Host.server().lastSmsCode(mobile);
        assertNotNull("the server sent no code", code);

        enterCode(activation, code);
        // A new number is sent to registration, but the account and session already exist at this
        // point, as the checks below show.
        Activity register = Host.followNext(5000);
        assertNotNull("a new user was not sent to registration", register);
        assertEquals(Act_Register.class, register.getClass());
        // The server created the user while verifying the code; the device's uuid and token must
        // match it before any name is entered.
        Store.User user = Users.store().userByMobile(mobile);
        assertEquals(user.uuid, Users.prefs().get_uuid());
        assertEquals(user.api_token, Users.prefs().get_api_token());

        ((EditText) Users.view(register, R.id.et_name)).setText("مهسا");
        ((EditText) Users.view(register, R.id.et_family)).setText("کاظمی");
        // The woman radio button is stored as gender 1, checked below.
        Users.click(Users.view(register, R.id.radio_woman));
        Users.click(Users.view(register, R.id.tv_submit));
        Intent next = Users.nextIntent(5000);
        assertNotNull("registration went nowhere", next);
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        assertTrue(user.registered);
        assertEquals("مهسا", user.first_name);
        assertEquals("کاظمی", user.last_name);
        assertEquals(1, user.gender);
        assertEquals("مهسا", Users.prefs().getName());
    }

    @Test
    public void knownUserLandsSignedInWithoutRegistering() throws Exception {
        Store.User known = Users.signedIn();
        // Clears only the device session; the server still knows the user, so the code leads
        // straight to Splash with the same uuid and token.
        Users.prefs().logoutUser();
        Activity activation = askCode(known.mobile);
        enterCode(activation, Host.server().lastSmsCode(known.mobile));
        Intent next = Users.nextIntent(5000);
        assertNotNull(next);
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        assertTrue(Users.prefs().isLoggedIn());
        assertEquals(known.uuid, Users.prefs().get_uuid());
        assertEquals(known.api_token, Users.prefs().get_api_token());
    }

    @Test
    public void aWrongCodeIsRefusedAndSignsNobodyIn() throws Exception {
        String mobile = "0935" + String.format("%07d", (int) (System.nanoTime() % 10000000));
        Activity activation = askCode(mobile);
        String code = Host.server().lastSmsCode(mobile);
        // Enters 11111 unless that is the real code, then 22222, so the entered code always
        // differs from the one sent.
        enterCode(activation, code.equals("11111") ? "22222" : "11111");
        assertTrue(Host.pumpUntil(() -> Users.toastSays("کد وارد شده صحیح نیست"), 5000));
        assertFalse(Users.prefs().isLoggedIn());
        assertFalse(activation.isFinishing());
        // No screen may be requested within 300 ms after the refusal.
        assertNull(Users.nextIntent(300));
    }

    @Test
    public void aTooShortNumberAsksForNoCode() throws Exception {
        // The outbox size before the attempt; an unchanged size afterwards shows that no SMS was
        // requested.
        int sent = Host.server().outbox().size();
        Activity login = Robolectric.buildActivity(Act_Login.class,
                new Intent(ApplicationProvider.getApplicationContext(), Act_Login.class)).setup().get();
        ((EditText) Users.view(login, R.id.edtMobileNum)).setText("0912");
        Users.click(Users.view(login, R.id.tv_submit));
        // Checked at once, with no polling, so the number is expected to be rejected on the device
        // before any request is sent.
        assertTrue(Users.toastSays("لطفا شماره موبایل خود را بررسی کنید"));
        Host.pumpUntil(() -> false, 500);
        assertEquals(sent, Host.server().outbox().size());
        assertNull(Users.nextIntent(100));
    }

    @Test
    public void anUnknownReferralCodeKeepsTheNewUserOnRegistration() throws Exception {
        // Reuses a signed-in session and marks the user unregistered with a blank name, so
        // Act_Register can be built directly with a valid token.
        Store.User user = Users.signedIn();
        user.first_name = "";
        user.registered = false;
        Activity register = Robolectric.buildActivity(Act_Register.class,
                new Intent(ApplicationProvider.getApplicationContext(), Act_Register.class)).setup().get();
        ((EditText) Users.view(register, R.id.et_name)).setText("مهسا");
        ((EditText) Users.view(register, R.id.et_family)).setText("کاظمی");
        ((EditText) Users.view(register, R.id.et_reagent_code)).setText("NO-SUCH-CODE");
        Users.click(Users.view(register, R.id.tv_submit));
        // signedIn gives referral codes the form ACC plus a number, so NO-SUCH-CODE matches no
        // user, and registration must fail with the user left unregistered.
        assertTrue(Host.pumpUntil(() -> Users.toastSays("کد معرف وارد شده صحیح نیست"), 5000));
        assertFalse(register.isFinishing());
        assertFalse(user.registered);
        assertNull(Users.nextIntent(300));
    }

    @Test
    public void aGuestTappingTheAvatarOnHomeIsSentToSignIn() throws Exception {
        Users.prefs().logoutUser();
        Activity home = Robolectric.buildActivity(Act_Main.class).setup().get();
        // Drains one request that home may make on start, so the next intent read is the avatar
        // tap's.
        Users.nextIntent(200); // anything home started on its own
        Users.click(Users.view(home, R.id.iv_user));
        Intent next = Users.nextIntent(3000);
        assertNotNull(next);
        assertEquals(Act_Login.class.getName(), next.getComponent().getClassName());
    }
}

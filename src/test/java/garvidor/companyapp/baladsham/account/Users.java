package garvidor.companyapp.baladsham.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Taps;
import standin.host.Host;
import standin.server.Store;

/** Test helper: a fresh user of the stand-in (so tests never spend the seed users' sessions), the app's start and small driving steps. */
final class Users extends Taps {
    private static final AtomicInteger next = new AtomicInteger((int) (System.nanoTime() % 100000));

    private Users() {
    }

    /** A registered user with a name, a referral code and a wallet, signed in on this device. */
    static Store.User signedIn() throws Exception {
        int n = next.incrementAndGet();
        Store.User u = new Store.User();
        u.uuid = "acc-" + n;
        u.api_token = "token-acc-" + n + "-0123456789";
        u.mobile = "0936" + String.format("%07d", n);
        u.first_name = "نگار";
        u.last_name = "صالحی";
        u.reagent_code = "ACC" + n;
        u.wallet = "1000";
        u.registered = true;
        store().users.add(u);
        new ClsSharedPreference(ApplicationProvider.getApplicationContext())
                .createLoginSession(u.uuid, u.api_token, u.first_name, u.last_name, "", u.gender);
        return u;
    }

    static ClsSharedPreference prefs() {
        return new ClsSharedPreference(ApplicationProvider.getApplicationContext());
    }

    /** Starts the app from Splash (with a deep link's type and value, if given) and returns the home screen. */
    static Act_Main home(String... link) {
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), Splash.class);
        if (link.length == 2) start.putExtra("type_link", link[0]).putExtra("value_link", link[1]);
        Host.start(start);
        return (Act_Main) follow(Act_Main.class);
    }

    /** Starts the next screen the app asked for, which must be of the type. */
    static Activity follow(Class<? extends Activity> type) {
        Activity a = Host.followNext(10000);
        assertEquals(type, a == null ? null : a.getClass());
        return a;
    }

    static <T extends View> T view(Activity a, int id) {
        return a.findViewById(id);
    }

    /** The next activity the app asked for (without starting it), or null. */
    static Intent nextIntent(long millis) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] next = new Intent[1];
        Host.pumpUntil(() -> (next[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static boolean toastSays(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }
}

package garvidor.companyapp.baladsham.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import butterknife.internal.DebouncingOnClickListener;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;
import standin.server.Store;

/** Test helper: a fresh user of the stand-in (so tests never spend the seed users' sessions), the app's start and small driving steps. */
final class Users {
    private static final AtomicInteger next = new AtomicInteger((int) (System.nanoTime() % 100000));

    private Users() {
    }

    static Store store() {
        try {
            return Host.server().store();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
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

    /** Opens the drawer with its toolbar icon, scrolls to the row showing the title and taps it. */
    static void tapDrawer(Act_Main home, String title) {
        click(home.findViewById(R.id.iv_navbar));
        for (int i = 0; i < home.drawerItems.size(); i++)
            if (home.drawerItems.get(i).getSubItems().stream().anyMatch(item -> item.getTitle().equals(title)))
                home.rv_navigation_drawer.scrollToPosition(i);
        Host.pumpUntil(() -> withText(home.rv_navigation_drawer, title) != null, 2000);
        View row = withText(home.rv_navigation_drawer, title);
        assertNotNull("no drawer row " + title, row);
        click((View) row.getParent());
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /**
     * Clicks as a user does, then lets the main looper run briefly. ButterKnife's debouncer is let
     * through first: the post that would do it is lost with an earlier test's main looper.
     */
    static void click(View v) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        v.performClick();
        Host.pumpUntil(() -> false, 150);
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

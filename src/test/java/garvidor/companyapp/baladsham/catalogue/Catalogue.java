package garvidor.companyapp.baladsham.catalogue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicInteger;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Taps;
import standin.host.Host;
import standin.server.Store;

/** Test helper: the app started as a user starts it (Splash, then home), a fresh user, and small driving steps. */
final class Catalogue extends Taps {
    private static final AtomicInteger next = new AtomicInteger((int) (System.nanoTime() % 100000));

    private Catalogue() {
    }

    /** A registered user of the stand-in, signed in on this device. */
    static Store.User signIn() throws Exception {
        int n = next.incrementAndGet();
        Store.User u = new Store.User();
        u.uuid = "cat-user-" + n;
        u.api_token = "token-cat-" + n + "-0123456789";
        u.mobile = "0937" + String.format("%07d", n);
        u.first_name = "کاوه";
        u.last_name = "نادری";
        u.registered = true;
        store().users.add(u);
        new ClsSharedPreference(ApplicationProvider.getApplicationContext())
                .createLoginSession(u.uuid, u.api_token, u.first_name, u.last_name, "", 1);
        return u;
    }

    /** The test's grant of a product to a user (a purchase the stand-in's billing never makes). */
    static Store.Grant grant(Store.User u, String productUuid) throws Exception {
        Store.Grant g = new Store.Grant();
        g.user_uuid = u.uuid;
        g.product_uuid = productUuid;
        g.source = "test";
        store().grants.add(g);
        return g;
    }

    /** Splash (with the deep link's extras, if any) and then the home screen, once its settings came. */
    static Act_Main home(String typeLink, String valueLink) {
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), Splash.class);
        if (typeLink != null) {
            start.putExtra("type_link", typeLink).putExtra("value_link", valueLink);
        }
        // Splash's backdrop scrolls for 200,000,000 ms: the host would draw it frame by frame all
        // through the test, so it is stopped; Splash's own work (config, then home) runs as is.
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class, start).create();
        splash.get().clmain.clearAnimation();
        splash.start().resume().visible();
        Activity home = Host.followNext(10000);
        assertNotNull("Splash opened no screen", home);
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();
        assertEquals(Act_Main.class, home.getClass());
        return (Act_Main) home;
    }

    static Act_Main home() {
        return home(null, null);
    }

    /** Clicks as a user does and starts the screen the app asked for. */
    static Activity open(View v, Class<? extends Activity> expected) {
        Application app = ApplicationProvider.getApplicationContext();
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
            // screens asked for before this click are not the click's
        }
        click(v);
        return follow(expected);
    }

    static Activity follow(Class<? extends Activity> expected) {
        Activity a = Host.followNext(5000);
        assertNotNull("no screen opened, expected " + expected.getSimpleName(), a);
        assertEquals(expected, a.getClass());
        return a;
    }

    static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }
}

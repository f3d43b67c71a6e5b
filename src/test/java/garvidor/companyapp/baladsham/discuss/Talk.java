package garvidor.companyapp.baladsham.discuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.util.concurrent.atomic.AtomicInteger;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Taps;
import standin.host.Host;
import standin.server.Store;

/** Steps of the tests: users, the app's start and deep links, clicks, list rows and picked files. */
final class Talk extends Taps {
    static final String COURSE = "course-guitar-1";
    private static final AtomicInteger next = new AtomicInteger((int) (System.nanoTime() % 100000));

    private Talk() {
    }

    /** A new registered user, signed in on the device. */
    static Store.User signIn() {
        int n = next.incrementAndGet();
        Store.User u = new Store.User();
        u.uuid = "talk-user-" + n;
        u.api_token = "token-talk-" + n + "-0123456789";
        u.mobile = "0937" + String.format("%07d", n);
        u.first_name = "مینا";
        u.registered = true;
        store().users.add(u);
        return signIn(u);
    }

    static Store.User signIn(Store.User u) {
        new ClsSharedPreference(app()).createLoginSession(u.uuid, u.api_token, u.first_name, u.last_name, "", 2);
        return u;
    }

    /** The home screen as Splash opens it, with the deep link's extras (or none), then what the link opened. */
    static Activity start(String typeLink, String valueLink) {
        Intent start = new Intent(app(), Act_Main.class).putExtra("type_link", typeLink).putExtra("value_link", valueLink);
        Activity home = Host.start(start);
        return typeLink == null ? home : Host.followNext(5000);
    }

    static void dropStarted() {
        while (Shadows.shadowOf(app()).getNextStartedActivity() != null) {
            // screens asked for before the click are not the click's
        }
    }

    /** Clicks as a user does and starts the screen the app asked for. */
    static <T extends Activity> T open(View v, Class<T> expected) {
        dropStarted();
        v.performClick();
        return follow(expected);
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Class<T> expected) {
        Activity a = Host.followNext(5000);
        assertNotNull("no screen opened, expected " + expected.getSimpleName(), a);
        assertEquals(expected, a.getClass());
        return (T) a;
    }

    /** Taps OK on the Dialog_Custom now shown. */
    static void dialogOk() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_custom_ok).performClick();
        Host.pumpUntil(() -> false, 150);
    }

    /** What the system picker hands over: a content Uri of a document with the name and size. */
    static Uri picked(String name, int bytes) {
        Robolectric.setupContentProvider(Documents.class, "picker.documents");
        Uri uri = Uri.parse("content://picker.documents/" + name);
        Shadows.shadowOf(app().getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(new byte[bytes]));
        return uri;
    }

    /** The picker's document provider: it tells a document's type by its name. */
    public static class Documents extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return uri.getPath().endsWith(".mp4") ? "video/mp4" : "image/png"; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The newest messageTitle the user wrote, or null. */
    static Store.MessageTitle lastBy(Store.User u) {
        Store.MessageTitle last = null;
        for (Store.MessageTitle mt : store().message_titles) if (u.uuid.equals(mt.user_uuid)) last = mt;
        return last;
    }
}

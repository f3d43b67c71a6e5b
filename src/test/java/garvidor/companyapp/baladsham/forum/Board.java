package garvidor.companyapp.baladsham.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Taps;
import standin.host.Host;
import standin.server.Store;

/** What a user does on the forum, hashtag and story screens: sign in, open, tap, type, pick. */
final class Board extends Taps {
    private static final AtomicInteger next = new AtomicInteger((int) (System.nanoTime() % 100000));

    private Board() {
    }

    /** A fresh registered user signed in on this device, so votes and posts of one test stay its own. */
    static Store.User signedIn() {
        int n = next.incrementAndGet();
        Store.User u = new Store.User();
        u.uuid = "forum-user-" + n;
        u.api_token = "token-forum-" + n + "-0123456789";
        u.mobile = "0937" + String.format("%07d", n);
        u.first_name = "مریم";
        u.last_name = "کاظمی";
        u.registered = true;
        store().users.add(u);
        new ClsSharedPreference(app()).createLoginSession(u.uuid, u.api_token, u.first_name, u.last_name, "", 2);
        return u;
    }

    static void guest() {
        new ClsSharedPreference(app()).logoutUser();
    }

    /** The app started from Splash, at home once its data is in. */
    static Act_Main home() {
        Host.grantAllFilesAccess();
        Host.start(Splash.class);
        Act_Main home = follow(Act_Main.class);
        Host.pumpUntil(() -> home.listSlider != null && home.currentTime != 0, 8000);
        return home;
    }

    /** One of home's rows (story row, tag strip), once the server's answer has filled it. */
    static RecyclerView homeRow(Act_Main home, int id) {
        RecyclerView rv = home.findViewById(id);
        assertTrue("home row empty", Host.pumpUntil(() -> rows(rv) > 0, 5000));
        return rv;
    }

    /** Starts the screen the app asked for with the app's own Intent, its lifecycle left to the test. */
    static <T extends Activity> ActivityController<T> launch(Class<T> type) {
        Intent next = nextIntent();
        assertNotNull("no " + type.getSimpleName() + " opened", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(app(), type)).setup().get();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the app asked for (not started), or null. */
    static Intent nextIntent() {
        Intent[] next = new Intent[1];
        Host.pumpUntil(() -> (next[0] = Shadows.shadowOf(app()).getNextStartedActivity()) != null, 5000);
        return next[0];
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T follow(Class<T> type) {
        Activity a = Host.followNext(10000);
        assertNotNull("no " + type.getSimpleName() + " opened", a);
        assertTrue("opened " + a.getClass().getSimpleName(), type.isInstance(a));
        return (T) a;
    }

    static void type(View v, String text) {
        ((TextView) v).setText(text);
    }

    public static void waitRows(RecyclerView rv, int n) {
        assertTrue("list shows " + rows(rv) + " rows, expected " + n, Host.pumpUntil(() -> rows(rv) == n, 10000));
        Host.pumpUntil(() -> false, 100);
    }

    /** The view with the id among the parent's own children (not inside its pages or fragments). */
    static View own(ViewGroup parent, int id) {
        for (int i = 0; i < parent.getChildCount(); i++)
            if (parent.getChildAt(i).getId() == id) return parent.getChildAt(i);
        return null;
    }

    /**
     * In the category dialog the caller opened, taps the category with the title and hands the
     * dialog's result back to the caller, as Android does when the dialog closes.
     */
    static void pickCategory(Activity caller, String title) {
        Activity dialog = Host.followNext(5000);
        RecyclerView list = dialog.findViewById(R.id.rv_list);
        Host.pumpUntil(() -> rows(list) > 0, 5000);
        int at = -1;
        for (int i = 0; i < rows(list); i++)
            if (title.equals(text(row(list, i, R.id.tv_title)))) at = i;
        assertTrue("no category " + title, at >= 0);
        click(row(list, at, 0));
        assertTrue(dialog.isFinishing());
        ShadowActivity shadow = Shadows.shadowOf(dialog);
        Shadows.shadowOf(caller).receiveResult(new Intent(caller, dialog.getClass()), shadow.getResultCode(), shadow.getResultIntent());
        Host.pumpUntil(() -> false, 100);
    }

    /** The message of the Dialog_Custom now shown, or null. */
    static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : text(d.findViewById(R.id.tv_dialog_custom_message));
    }

    static List<Store.MessageTitle> forum(java.util.function.Predicate<Store.MessageTitle> which) {
        return store().message_titles.stream().filter(mt -> mt.type == 4 && which.test(mt)).collect(Collectors.toList());
    }
}

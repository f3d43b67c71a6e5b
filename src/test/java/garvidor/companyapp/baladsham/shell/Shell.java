package garvidor.companyapp.baladsham.shell;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Navigation_Drawer_Item;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;
import standin.server.StandInServer;

/** What a user does around the home screen: start the app, sign in, tap a drawer item or a dialog button. */
final class Shell {

    static final String ALI = "user-ali", ALI_TOKEN = "token-ali-0123456789";

    private Shell() {
    }

    /**
     * Frames come as the clock moves, as on a device: left running free, Robolectric plays the
     * Splash's 200,000,000 ms scroll animation through in one go (minutes per start).
     */
    static void device() {
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Taps the view, then lets the main thread run what the tap posted. ButterKnife's debouncer is
     * enabled first, as its re-enable post would have done on a device: under Robolectric that post
     * goes to the main looper of the test that first loaded the class, so every later tap is lost.
     */
    static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    static StandInServer server() {
        try {
            return Host.server();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    static void signIn(String token) {
        new ClsSharedPreference(app()).createLoginSession(ALI, token, "علی", "رضایی", "", 1);
    }

    /** Starts the app from Splash and returns the home screen once sort-config, home data and sliders are in. */
    static Act_Main home() {
        Robolectric.buildActivity(Splash.class).setup();
        Act_Main home = (Act_Main) Host.followNext(10000);
        Host.pumpUntil(() -> home.isFinishing() || home.listSlider != null && (home.currentTime != 0 || dialogMessage() != null), 8000);
        return home;
    }

    /** The next activity the app asked for (without starting it), waiting for it a little. */
    static Intent next() {
        Intent[] next = new Intent[1];
        Host.pumpUntil(() -> (next[0] = Shadows.shadowOf(app()).getNextStartedActivity()) != null, 5000);
        return next[0];
    }

    /** Opens the drawer with its toolbar icon, scrolls to the row showing the title and taps it. */
    static void tapDrawer(Act_Main home, String title) {
        click(home.findViewById(R.id.iv_navbar));
        for (int i = 0; i < home.drawerItems.size(); i++) {
            Obj_Navigation_Drawer_Item group = home.drawerItems.get(i);
            if (group.getTitle().equals(title) || group.getSubItems().stream().anyMatch(item -> item.getTitle().equals(title)))
                home.rv_navigation_drawer.scrollToPosition(i);
        }
        Host.pumpUntil(() -> withText(home.rv_navigation_drawer, title) != null, 2000);
        View row = withText(home.rv_navigation_drawer, title);
        if (row == null) throw new AssertionError("no drawer row " + title);
        click((View) row.getParent());
    }

    /** The TextView under the root showing exactly the text, or null. */
    static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The message of the dialog now shown (Dialog_Custom), or null. */
    static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : ((TextView) d.findViewById(R.id.tv_dialog_custom_message)).getText().toString();
    }

    /** Taps OK on the dialog now shown (Dialog_Custom). */
    static void dialogOk() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_custom_ok));
    }

    /** The row at the position of a list, once laid out. */
    static View row(RecyclerView list, int position) {
        Host.pumpUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Host.pumpUntil(() -> false, 200);
        return activity;
    }
}

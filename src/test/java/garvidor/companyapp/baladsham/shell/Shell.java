package garvidor.companyapp.baladsham.shell;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.io.UncheckedIOException;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Taps;
import standin.host.Host;
import standin.server.StandInServer;

/** What a user does around the home screen: start the app, sign in, tap a drawer item or a dialog button. */
final class Shell extends Taps {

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

    static StandInServer server() {
        try {
            return Host.server();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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

/*
 * Stand-in for the Android host's part in runs and tests (Robolectric is the device): it starts
 * the stand-in backend (stubs/server) on this machine, points the app's settings at it, runs the
 * main looper as Android would, starts the activities the app asks for, and saves what a screen
 * shows as a PNG.
 */
package standin.host;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.Keys;
import standin.server.StandInServer;

public final class Host {

    private static StandInServer server;

    static {
        // Android's VM name: Retrofit then delivers call results on the main looper, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private Host() {
    }

    /** Starts the stand-in backend once per JVM on a free port and points the app's base_url setting at it. */
    public static synchronized StandInServer server() throws IOException {
        if (server == null) {
            server = StandInServer.start(0, Keys.fromSettingsXml(Paths.get("src/main/res/values/settings.xml")));
            System.setProperty("baladsham.base_url", server.apiUrl());
        }
        return server;
    }

    /**
     * The device's part for a test: external storage is there, and the user has already granted
     * this app all-files access (the settings page the app opens for it has no user here).
     */
    public static void grantAllFilesAccess() {
        Application app = ApplicationProvider.getApplicationContext();
        ShadowEnvironment.addExternalDir(new File(app.getFilesDir(), "sdcard").getAbsolutePath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        Shadows.shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** Runs the main looper, with the clock moving on, until the condition holds or the time is up. */
    public static boolean pumpUntil(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /** Starts an activity as Android would for the intent, and keeps it to end it once it finishes. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        enableClicks();
        // Frames are drawn as the clock moves on, not played through ahead of it (Splash's backdrop
        // animation lasts 200,000,000 ms).
        ShadowChoreographer.setPaused(true);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            started.add(controller);
            // the first frame: the new window is measured, laid out and drawn
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * ButterKnife ignores clicks until a post on the main looper lets them through again; a post
     * left when an earlier test ended right after a click is cleared with that test's looper.
     */
    public static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Activity start(Class<? extends Activity> type) {
        return start(new Intent(ApplicationProvider.getApplicationContext(), type));
    }

    /**
     * Waits for the next activity the app starts, then starts it as Android would, or returns null.
     * The started activities that have finished meanwhile are ended (paused, stopped, destroyed).
     */
    public static Activity followNext(long millis) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] next = new Intent[1];
        pumpUntil(() -> (next[0] = Shadows.shadowOf(app).getNextStartedActivity()) != null, millis);
        if (next[0] == null || next[0].getComponent() == null) {
            return null;
        }
        Activity activity = start(next[0]);
        endFinished();
        return activity;
    }

    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    private static void endFinished() {
        Application app = ApplicationProvider.getApplicationContext();
        for (Iterator<ActivityController<? extends Activity>> it = started.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> controller = it.next();
            if (controller.get().getApplication() != app) {
                it.remove(); // an earlier test's, already gone with its application
            } else if (controller.get().isFinishing() || controller.get().isDestroyed()) {
                it.remove();
                if (!controller.get().isDestroyed()) {
                    controller.pause().stop().destroy();
                }
            }
        }
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}

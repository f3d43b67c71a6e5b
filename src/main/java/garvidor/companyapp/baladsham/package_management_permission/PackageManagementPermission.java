package garvidor.companyapp.baladsham.package_management_permission;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

/**
 * All-files access (Android 11 and later), which the download, voice and upload screens ask for
 * before they touch the storage. The asking screen gets the settings answer in onActivityResult
 * with REQUEST_CODE and then calls restartActivity().
 */
public class PackageManagementPermission {

    public static final int REQUEST_CODE = 2296;

    /**
     * The screen that asked last; restartActivity() restarts it.
     */
    private static Activity lastActivity;

    private PackageManagementPermission() {
    }

    /**
     * True while all-files access is still missing (Android 11 and later).
     */
    public static boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            return !Environment.isExternalStorageManager();
        return false;
    }

    /**
     * Opens the system page that grants this app all-files access.
     */
    public static void requestPermission(Activity activity) {
        lastActivity = activity;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
            return;
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * Starts the screen that asked for the access again, now that it has it.
     */
    public static void restartActivity() {
        Activity activity = lastActivity;
        lastActivity = null;
        if (activity == null || activity.isFinishing())
            return;
        Intent intent = activity.getIntent();
        activity.finish();
        activity.overridePendingTransition(0, 0);
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
    }
}

/*
 * Activity shown as a dialog that offers an app update from the link passed in its intent, with
 * the update text read from ClsSharedPreference. One button downloads the file in a
 * DownloadFileAsync task into the public Download folder, tracks progress in a ProgressDialog
 * created through showDialog, and then hands the file to the package installer. Another button
 * opens the link in a browser, and the third closes both this screen and the activity held in
 * Act_Main.main. Storage permissions are requested when the screen opens.
 */
package garvidor.companyapp.baladsham.Project.Main.Dialog;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.package_management_permission.PackageManagementPermission;

public class Dialog_UpdateApp extends AppCompatActivity {

    @BindView(R.id.tvUpdate)
    public RichText tvUpdate;

    public Context contInst;
    public ClsSharedPreference sharedPreferences;
    /**
     * link_app and version_app come from the launching intent's extras of the same names;
     * tvGetApp_explorer may rewrite link_app in place.
     */
    public String link_app,version_app,updatetext;
    /**
     * Id passed to showDialog and dismissDialog; onCreateDialog builds the progress dialog for
     * this id.
     */
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    public ProgressDialog mProgressDialog;
    /**
     * Leaving with the back key finishes this screen and also the activity in Act_Main.main, so
     * declining the update closes both rather than returning to the main screen.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
        finish();
        Act_Main.main.finish();
    }

    @OnClick(R.id.tvNotdl)
    public void tvNotdl() {
        finish();
        Act_Main.main.finish();
    }
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_app);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Taps outside the window are ignored, so the dialog can only be left through its buttons
        // or the back key.
        this.setFinishOnTouchOutside(false);
        ButterKnife.bind(this);
        contInst = this;
        link_app=getIntent().getStringExtra("link_app");
        version_app=getIntent().getStringExtra("version_app");
        sharedPreferences=new ClsSharedPreference(contInst);
        updatetext=sharedPreferences.getVERSION_TEXT();
        tvUpdate.setRichText(updatetext);

        String[] PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WAKE_LOCK,
                Manifest.permission.INSTALL_PACKAGES};
        // On API 30 and above, the check goes through PackageManagementPermission, and a request
        // is made when checkPermission() returns true. Older versions request the listed
        // permissions with request code 1 if any of them is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (PackageManagementPermission.checkPermission()) {
                PackageManagementPermission.requestPermission(this);
            }
        }else {
            if (!hasPermissions(this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
            }
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @OnClick(R.id.tvGetApp)
    public void tvGetApp() {
        new DownloadFileAsync().execute(link_app);
    }

    @OnClick(R.id.tvGetApp_explorer)
    public void tvGetApp_explorer() {
        if (!link_app.startsWith("http://") && !link_app.startsWith("https://"))
            link_app = "http://" + link_app;
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link_app));
        startActivity(browserIntent);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {

            // Runs the first time showDialog is called with this id. The horizontal style shows a
            // 0 to 100 bar that onProgressUpdate fills, and the user cannot cancel it.
            case DIALOG_DOWNLOAD_PROGRESS: //we set this to 0
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("در حال دانلود ...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                return mProgressDialog;
            default:
                return null;
        }
    }

    /**
     * Returns true below API 23, or when context or permissions is null. Otherwise it returns
     * false as soon as one permission is not granted; with READ granted and WRITE denied, the loop
     * stops at WRITE.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When the screen started with this request code returns, the activity is restarted only
        // if Environment.isExternalStorageManager reports access.
        if (requestCode == PackageManagementPermission.REQUEST_CODE) { // The block for android 11.0+ ( API 30 + )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    PackageManagementPermission.restartActivity();
                }
            }
        }
    }

    /**
     * Downloads from its first argument on a background thread. Progress strings reach
     * onProgressUpdate on the UI thread, and onPostExecute dismisses the progress dialog after
     * success or failure alike, since both paths return null.
     */
    class DownloadFileAsync extends AsyncTask<String, String, String> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showDialog(DIALOG_DOWNLOAD_PROGRESS);
        }

        @Override
        public String doInBackground(String... aurl) {
            int count;

            try {

                URL url = new URL(aurl[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();

                int lenghtOfFile = conexion.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

                // The file always goes to Download/baladsham.apk on external storage; any existing
                // copy is deleted so the new download replaces it.
                String host_path=Environment.getExternalStorageDirectory().toString()+"/Download";
                File dir = new File(host_path);
                dir.mkdirs();
                File file = new File(dir, "baladsham.apk");
                if (file.exists()) {
                    file.delete();
                }
                FileOutputStream output = new FileOutputStream(file);
                InputStream input = null;
                try {
                    input = conexion.getInputStream();

                    byte data[] = new byte[1024];

                    long total = 0;

                    // Progress is published only when the server sent a content length, because
                    // getContentLength returns -1 when it is unknown. For example, 512000 of
                    // 1024000 bytes gives 51200000 / 1024000 = 50. Because total is a long,
                    // total*100 does not overflow for large files.
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        if (lenghtOfFile > 0) {
                            publishProgress(""+(int)((total*100)/lenghtOfFile));
                        }
                        output.write(data, 0, count);
                    }

                    output.flush();
                } finally {
                    // Closing in finally releases both streams even when a read or write throws;
                    // the exception then reaches the outer catch.
                    output.close();
                    if (input != null) {
                        input.close();
                    }
                }

                String path=host_path+"/baladsham.apk";
                File file2 = new File(path);

                Intent intent = new Intent(Intent.ACTION_VIEW);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri apkURI = FileProvider.getUriForFile(
                            getContInst(Dialog_UpdateApp.this),
                            "garvidor.companyapp.baladsham.fileProvider", file2);
                    intent.setDataAndType(apkURI, "application/vnd.android.package-archive");
                } else {
                    intent.setDataAndType(Uri.fromFile(file2), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // doInBackground runs off the main thread, so finishing the activities and
                // starting the installer are posted to the UI thread.
                runOnUiThread(() -> {
                    Act_Main.main.finish();
                    startActivity(intent);
                    finish();
                });

            } catch (Exception e) {
                // Any failure, including a malformed link or a storage error, is logged and shown
                // as a toast; the progress dialog still closes in onPostExecute.
                Log.e("ANDRO_ASYNC", "Download failed", e);
                runOnUiThread(() -> Toast.makeText(contInst, "خطا در دانلود فایل", Toast.LENGTH_LONG).show());
            }
            return null;

        }
        @Override
        public void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // The percentage string built in doInBackground is parsed back to an int for the bar.
            getProgressDialog(Dialog_UpdateApp.this).setProgress(Integer.parseInt(progress[0]));
        }
        @Override
        public void onPostExecute(String unused) {
            dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
        }
    }

    /**
     * Static accessors give the inner task the activity's context and progress dialog.
     */
    public static Context getContInst(Dialog_UpdateApp dialogUpdateApp) {
        return dialogUpdateApp.contInst;
    }

    public static ProgressDialog getProgressDialog(Dialog_UpdateApp dialogUpdateApp) {
        return dialogUpdateApp.mProgressDialog;
    }
}

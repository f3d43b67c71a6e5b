/*
 * Settings screen for text size and for wiping downloaded content. The stored size preselects a
 * radio button, and submit saves the checked size and relaunches the app. Each delete row first
 * checks whether PlayerService is running; if it is, the user is asked to stop playback before the
 * delete confirmation, otherwise the confirmation shows at once. Confirming clears the matching
 * database rows and directories and closes the screen, and the static helpers expose an instance's
 * private members.
 */
package garvidor.companyapp.baladsham.Project;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Service.PlayerService;

public class Act_Setting extends AppCompatActivity {

    /**
     * Holds the dialog shown last; both dialog builders replace it, and their click handlers
     * dismiss through this field, so each handler acts on whichever dialog is stored at that
     * moment.
     */
    public Dialog_Custom Dialog_CustomeInst;
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    @BindView(R.id.rb_small)
    public RadioButton rb_small;
    @BindView(R.id.rb_medium)
    public RadioButton rb_medium;
    @BindView(R.id.rb_large)
    public RadioButton rb_large;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    /**
     * Opened and closed around each delete instead of being held open for the life of the screen.
     */
    public DbAdapter dbInst;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_setting);
        ButterKnife.bind(this);

        contInst = this;
        dbInst = new DbAdapter(contInst);

        tv_title.setText(R.string.setting);

        sharedPreference = new ClsSharedPreference(contInst);

        // Storage access is requested only when at least one of the two permissions is not granted
        // yet; request code 1 is not used anywhere else in this class.
        String[] Permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!hasPermissions(this, Permissions)) {
            ActivityCompat.requestPermissions(this, Permissions, 1);
        }

        // get_font_size must not return null here, because a switch on a null String throws.
        changeDefaultFont(sharedPreference.get_font_size());

    }

    private void changeDefaultFont(String s) {
        switch (s) {
            case "Small":
                rb_small.setChecked(true);
                break;
            case "Medium":
                rb_medium.setChecked(true);
                break;
            case "Large":
                rb_large.setChecked(true);
                break;
            // Any stored value other than the three known ones shows Medium as checked.
            default:
                rb_medium.setChecked(true);
                break;
        }
    }

    @OnClick(R.id.tv_small)
    public void tv_small() {
        rb_small.setChecked(true);
    }

    @OnClick(R.id.tv_medium)
    public void tv_medium() {
        rb_medium.setChecked(true);
    }

    @OnClick(R.id.tv_large)
    public void tv_large() {
        rb_large.setChecked(true);
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        changeFontSize();
        // After the size is saved, the app's launch intent with CLEAR_TOP and NEW_TASK starts the
        // app again from its launch screen, and finish removes this screen.
        Intent i = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();

    }

    /**
     * The three checks are independent, so if several buttons are checked the last one wins (Large
     * over Medium over Small); if none is checked, nothing is stored and the old value stays.
     */
    private void changeFontSize() {
        if (rb_small.isChecked()) {
            sharedPreference.set_font_size("Small");
        }
        if (rb_medium.isChecked()) {
            sharedPreference.set_font_size("Medium");
        }
        if (rb_large.isChecked()) {
            sharedPreference.set_font_size("Large");
        }
    }

    /**
     * Each delete row works the same way: while PlayerService runs, the user is first asked to
     * stop playback and only then sees the delete confirmation for the same type.
     */
    @OnClick(R.id.rl_delete_video)
    public void rl_delete_video() {
        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("video");
        } else {
            showDialogRemoveData("video");
        }
    }

    @OnClick(R.id.rl_delete_pdf)
    public void rl_delete_pdf() {
        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("pdf");
        } else {
            showDialogRemoveData("pdf");
        }
    }

    @OnClick(R.id.rl_delete_voice)
    public void rl_delete_voice() {
        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("voice");
        } else {
            showDialogRemoveData("voice");
        }
    }

    @OnClick(R.id.rl_delete_channel)
    public void rl_delete_channel() {
        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("channel");
        } else {
            showDialogRemoveData("channel");
        }
    }

    @OnClick(R.id.rl_delete_all)
    public void rl_delete_all() {
        if (isMyServiceRunning(PlayerService.class)) {
            dialog_stopservice("all");
        } else {
            showDialogRemoveData("all");
        }
    }

    private void showDialogRemoveData(final String type_delete) {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();

                // Each type string maps to database type codes: video passes 1 and voice passes 2
                // to both the download and favourite deletes, pdf passes 3 to the download delete
                // only, channel touches no table, and all empties both tables.
                switch (type_delete) {
                    case "all":
                        dbInst.open();
                        dbInst.DELETE_ALL_DATA_TABLE("files");
                        dbInst.DELETE_ALL_DATA_TABLE("fav_file");
                        dbInst.close();
                        // For all, only the delete directory and the video directory are removed
                        // from disk.
                        File files_log = new File(Global.GET_DIRECTORY_FILE_DELETE);
                        deleteDirectory(files_log);

                        File file_video = new File(Global.GET_DIRECTORY_FILE_video);
                        deleteDirectory(file_video);
                        break;

                    case "video":
                        dbInst.open();
                        dbInst.DELETE_BYTYPE_DOWNLOAD("1");
                        dbInst.DELETE_BYTYPE_Fav("1");
                        dbInst.close();
                        File file_video_d = new File(Global.GET_DIRECTORY_FILE_video);
                        deleteDirectory(file_video_d);

                        break;

                    case "pdf":
                        dbInst.open();
                        dbInst.DELETE_BYTYPE_DOWNLOAD("3");
                        dbInst.close();
                        File file_pdf = new File(Global.GET_DIRECTORY_FILE_pdf_Delete);
                        deleteDirectory(file_pdf);
                        break;

                    case "voice":
                        dbInst.open();
                        dbInst.DELETE_BYTYPE_DOWNLOAD("2");
                        dbInst.DELETE_BYTYPE_Fav("2");

                        dbInst.close();
                        File file_voice = new File(Global.GET_DIRECTORY_FILE_voice_Delete);
                        deleteDirectory(file_voice);
                        break;

                    case "channel":
                        File file_channel = new File(Global.GET_DIRECTORY_FILE_channel);
                        deleteDirectory(file_channel);
                        break;
                }


                // This runs for every type, even one that matches no case, so the screen always
                // closes and the same toast always shows.
                finish();
                Toast.makeText(contInst, "تمامی فایل ها حذف گردید", Toast.LENGTH_SHORT).show();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("تمامی فایل های دانلود شده حذف شود؟");
        Dialog_CustomeInst.setOkText("بلی ، حذف شود");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.setTitle("حذف داده های نرم افزاری");
        Dialog_CustomeInst.show();

    }

    /**
     * Removes a tree depth first: it deletes files, recurses into subdirectories and then deletes
     * the directory itself. Only that last delete decides the result, failures on children are
     * ignored, and a path that does not exist returns false.
     */
    public static boolean deleteDirectory(File directory) {
        if (directory.exists()) {
            File[] files = directory.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteDirectory(files[i]);
                } else {
                    files[i].delete();
                }
            }
        }
        return (directory.delete());
    }

    /**
     * Returns true below Android M, where permissions are granted at install, and also when the
     * context or the list is null; otherwise it returns false at the first permission that is not
     * granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Matches by fully qualified class name against the list of running services;
        // Integer.MAX_VALUE asks for every entry the system will return.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void dialog_stopservice(final String type) {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();

                // The check runs again because the service may have stopped while the dialog was
                // open; the stop is sent as an intent with a custom action through startService.
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent iStopService = new Intent(getActivityContext(Act_Setting.this), PlayerService.class);
                    iStopService.setAction("garvidor.company.training.component.action.stopservicep");
                    startService(iStopService);
                }

                // The delete confirmation opens even when the service had already stopped, and it
                // replaces Dialog_CustomeInst.
                showDialogRemoveData(type);

            }
        }, new View.OnClickListener() {
            // Cancelling ends the flow here, and no delete dialog follows.
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();
    }

    /**
     * These static helpers give outside code access to an instance's dialog, remove dialog,
     * service check, database adapter and context; getActivityContext supplies the context for the
     * stop intent and returns null before onCreate runs.
     */
    public static Dialog_Custom getDialogCustom(Act_Setting act_Setting) {
        return act_Setting.Dialog_CustomeInst;
    }

    public static void showRemoveDialog(Act_Setting act_setting, String type_delete) {
        act_setting.showDialogRemoveData(type_delete);
    }

    public static boolean isServiceRunning(Act_Setting act_Setting, Class serviceClass) {
        return act_Setting.isMyServiceRunning(serviceClass);
    }

    public static DbAdapter getDbAdapter(Act_Setting act_Setting) {
        return act_Setting.dbInst;
    }

    public static Context getActivityContext(Act_Setting act_Setting) {
        return act_Setting.contInst;
    }

    @OnClick(R.id.back)
    public void Back() {
        finish();
    }
}

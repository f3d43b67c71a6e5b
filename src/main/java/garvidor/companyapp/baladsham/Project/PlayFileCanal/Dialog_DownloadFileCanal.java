/*
 * Shows activity_download_file_canal as a dialog-styled activity: full width, as tall as its
 * content, centred, and not closed by touches outside it. attachBaseContext wraps the context with
 * ViewPump before anything is inflated. onCreate binds views, keeps the activity as continst and
 * opens a ClsSharedPreference on it. Only on Android versions below O does it lock the screen to
 * portrait.
 */
package garvidor.companyapp.baladsham.Project.PlayFileCanal;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.R;

public class Dialog_DownloadFileCanal extends AppCompatActivity {
    public ClsSharedPreference sharedpref;
    public Context continst;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        setFinishOnTouchOutside(false);
        setContentView(R.layout.activity_download_file_canal);
        ButterKnife.bind(this);
        this.continst = this;
        sharedpref = new ClsSharedPreference(continst);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

}

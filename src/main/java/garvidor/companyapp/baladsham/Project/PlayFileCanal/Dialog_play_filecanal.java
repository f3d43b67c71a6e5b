/*
 * Shows activity_play_file_canal in a full-width, content-high, centred window that stays open on
 * outside touches, with ViewPump wrapping the base context. onCreate binds views through
 * ButterKnife, which also wires the close icon to iv_close. It then stores the activity as
 * continst, opens a ClsSharedPreference on it, and locks portrait only below Android O.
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
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.R;

public class Dialog_play_filecanal extends AppCompatActivity {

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
        setContentView(R.layout.activity_play_file_canal);
        ButterKnife.bind(this);
        this.continst = this;
        sharedpref = new ClsSharedPreference(continst);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Ends the activity; since outside touches are disabled, this and the back key are what close
     * it.
     */
    @OnClick({R.id.iv_close})
    public void iv_close() {
        finish();
    }
}

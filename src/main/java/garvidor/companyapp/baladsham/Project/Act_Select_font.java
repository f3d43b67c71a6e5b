/*
 * Lets the user choose a text size with three radio buttons, saves the choice to shared
 * preferences when submit is pressed, and then closes.
 */
package garvidor.companyapp.baladsham.Project;

import android.content.Context;
import android.os.Bundle;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.R;

public class Act_Select_font extends AppCompatActivity {


    public Context contInst;
    public ClsSharedPreference sharedPreference;


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its installed interceptors act on the views
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_font);
        ButterKnife.bind(this);

        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
    }

    @OnClick(R.id.btn_submit)
    public void btn_submit() {
        // Stores the chosen size under the same values Act_Setting uses.
        if (((RadioButton) findViewById(R.id.rb_small)).isChecked())
            sharedPreference.set_font_size("Small");
        else if (((RadioButton) findViewById(R.id.rb_large)).isChecked())
            sharedPreference.set_font_size("Large");
        else
            sharedPreference.set_font_size("Medium");
        // The activity only closes; unlike the submit in Act_Setting, it does not relaunch the
        // app.
        finish();
    }
}

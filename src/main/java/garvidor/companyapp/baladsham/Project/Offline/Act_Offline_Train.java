/*
 * Lists the trainings stored in the local database for the signed-in user. onCreate first asks for
 * storage read and write permissions if they are not held, then sends a signed-out user to the
 * login screen. If Global still has no file keys, it picks them from app settings before building
 * the list through initi. The permission request does not hold up the rest of onCreate. onResume
 * repeats the query, so trainings saved while another screen was open appear on return.
 */
package garvidor.companyapp.baladsham.Project.Offline;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Project.Offline.Adapter.Adapter_Offline_Train;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.R;

public class Act_Offline_Train extends AppCompatActivity {

    public Context contInst;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    public LinearLayoutManager mLayoutManager;
    public List<Obj_Data> list_Info;
    public Adapter_Offline_Train adapter;
    public DbAdapter dbInst;
    public ClsSharedPreference sharedPreference;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Returns false at the first permission that is not granted. For example, with read granted
     * and write denied, the loop stops on write and returns false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Below Android 6 there are no runtime permissions, so the method returns true; a null
        // context or a null array also gives true, and so does an empty array.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void initi() {
        // The adapter also receives the screen size that Global reports for this context.
        adapter = new Adapter_Offline_Train(contInst, Global.getSizeScreen(contInst));
        list_Info = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(true);
        rvList.setLayoutManager(mLayoutManager);
        dbInst.open();
        // The signed-in user's trainings (the query reads the user from the preferences).
        list_Info = dbInst.SELECT_LISTTrain();
        dbInst.close();
        if (list_Info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(list_Info);
        rvList.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        // The request is asynchronous with request code 1; onCreate goes on at once, whatever the
        // user later answers.
        String[] permissions = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (!hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, 1);

        }

        // This check comes after the permission request, so the dialog can still be asked for on
        // the way to the login screen.
        if (!sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(contInst, Act_Login.class);
            startActivity(intent);
            finish();
            return;
        }
        // Started by Splash without network, Act_Main never set the file keys: take the pair for the file_url stored last.
        if (Global.key_file == null) {
            // Only an exact match of the stored file_url with the fixed primary value selects the
            // primary pair; any other value, including null, selects the secondary pair.
            boolean primary = "http://files.example/".equals(sharedPreference.get_file_url());
            Global.key_token = Global.setting(this, primary ? R.string.key_primary_token : R.string.key_secondary_token);
            Global.key_file = Global.setting(this, primary ? R.string.key_primary_file : R.string.key_secondary_file);
        }
        tv_title.setText(R.string.list_offline_train);
        // Must be created before initi, which opens it.
        dbInst = new DbAdapter(contInst);
        tvNoitem.setText(R.string.no_item);
        initi();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Opened before the list is cleared and replaced, then closed right after the query.
        dbInst.open();
        list_Info.clear();
        list_Info = dbInst.SELECT_LISTTrain();
        dbInst.close();
        if (list_Info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(list_Info);
        // Setting the adapter again makes every row rebind from the fresh list.
        rvList.setAdapter(adapter);
    }


    /**
     * Closes this screen with the same scale animation as the system back key.
     */
    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

}

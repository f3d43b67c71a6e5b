/*
 * Shows, as a vertical list, the records the local database returns for one training and the
 * signed-in user. onCreate reads the training id and title from the starting Intent. It sends a
 * signed-out user to the login screen and stops there; otherwise it builds the list through initi.
 * onResume runs the same query again, so the list picks up database changes made while another
 * screen was in front. When a query returns nothing, the tvNoitem message replaces the list, and
 * the database is opened only around each query.
 */
package garvidor.companyapp.baladsham.Project.Offline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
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
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Project.Offline.Adapter.Adapter_Offline_Course;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.R;

public class Act_Offline_Course extends AppCompatActivity {

    public Context contInst;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    public LinearLayoutManager mLayoutManager;
    public List<Obj_Data> list_Info;
    public Adapter_Offline_Course adapter;
    public DbAdapter dbInst;

    public String uuid_training;
    public ClsSharedPreference sharedPreference;
    public String train_name;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Needs dbInst, sharedPreference and the bound views to be set first, so it is called only at
     * the end of onCreate, after ButterKnife.bind and the DbAdapter are created.
     */
    public void initi() {
        adapter = new Adapter_Offline_Course(contInst);
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        list_Info = new ArrayList<>();
        rvList.setHasFixedSize(false);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
        dbInst.open();
        // The query is keyed by the training id from the Intent and the user id from the
        // preferences; its result replaces the empty list made above.
        list_Info = dbInst.SELECT_LISTCourse(uuid_training, sharedPreference.get_uuid());
        dbInst.close();
        // The result goes to the adapter even when empty, so rows from an earlier load do not stay
        // on screen behind the message.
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
        // These extra keys must match the ones the starting screen puts into the Intent; a missing
        // extra yields null here.
        uuid_training = getIntent().getStringExtra("uuid_training");
        train_name = getIntent().getStringExtra("train_name");
        sharedPreference = new ClsSharedPreference(contInst);
        // Runs before any database access; the return skips the rest of onCreate, so initi never
        // runs for a signed-out user.
        if (!sharedPreference.isLoggedIn()) {
            Intent intent = new Intent(contInst, Act_Login.class);
            startActivity(intent);
            finish();
            return;
        }

        // Must exist before initi, which opens it.
        dbInst = new DbAdapter(contInst);
        tv_title.setText("" + train_name);
        tvNoitem.setText("فصلی یافت نشد");
        initi();
    }


    @Override
    public void onResume() {
        super.onResume();
        // On a first start onResume follows onCreate, so the query runs twice at launch. clear
        // empties the list the adapter holds now, before the field points to the fresh query
        // result.
        list_Info.clear();
        dbInst.open();
        list_Info = dbInst.SELECT_LISTCourse(uuid_training, sharedPreference.get_uuid());
        dbInst.close();
        if (list_Info.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        adapter.setData(list_Info);
        // Setting the adapter again makes the RecyclerView rebind every row from the new data.
        rvList.setAdapter(adapter);
    }


    /**
     * Closes only this screen, with the same scale animation used when leaving the other offline
     * screens.
     */
    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

}

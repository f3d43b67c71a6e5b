/*
 * Shows the play list of files for one class. onCreate reads the extras file_id_current,
 * course_uuid and set_pause. It falls back to the stored class id, saves the id back and prepares
 * the RecyclerView without an adapter. Each onResume reloads the list from the local database
 * through resumListDownload(true) and sets every row to status 4. Unless set_pause was given, it
 * then marks the current file -2, with statusPlay 1 or 0 depending on whether PlayerService is
 * running. An empty list closes the activity. getInstance returns the instance stored by the
 * latest onCreate.
 */
package garvidor.companyapp.baladsham.Project.PlayFile;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_File;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Project.PlayFile.Adapter.Adapter_List_PlayerFile;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Service.PlayerService;

public class Act_Playfile_List extends AppCompatActivity {
    /**
     * Assigned in onCreate to the most recently created instance and returned by getInstance.
     */
    public static Act_Playfile_List act_playfile_list;
    public String idClass = null, file_id_current;
    public boolean play_file_status_static = false,pauseOnStart;
    public boolean checkexisted = false;
    public Context contInst;
    public int idPlayFile = 0;
    public Adapter_List_PlayerFile adapter_medias;
    public LinearLayoutManager lm_rvlist;
    public List<Obj_File> lst_medias;
    public ClsSharedPreference sharedPreference;
    public DbAdapter dbInst;
    public boolean checkPlayFile = true;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tv_title)
    public TextView tv_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_baladsham);
        ButterKnife.bind(this);
        contInst = this;
        dbInst = new DbAdapter(contInst);
        act_playfile_list = this;
        sharedPreference = new ClsSharedPreference(contInst);
        // Without this extra the value is null, and equals(null) is false, so no row is marked as
        // current.
        file_id_current = getIntent().getStringExtra("file_id_current");
        idClass = getIntent().getStringExtra("course_uuid");
        // Defaults to false; when true, resumListDownload skips the current-file marking, so every
        // row keeps status 4.
        pauseOnStart= getIntent().getBooleanExtra("set_pause",false);//for not to play in activity list
        tv_title.setText("لیست پخش");
        // With no course_uuid extra, the stored class id is reused; saving it back means later
        // openings without the extra show the same class.
        if (idClass == null) {
            idClass = sharedPreference.getIdClassCurrent();
        }
        sharedPreference.setIdClassCurrent(idClass);
        lm_rvlist = new LinearLayoutManager(Act_Playfile_List.this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(Act_Playfile_List.this, LinearLayoutManager.VERTICAL, false);
        adapter_medias = new Adapter_List_PlayerFile(contInst);
        lst_medias = new ArrayList<>();
        // No adapter is attached here; the first onResume attaches it with the loaded rows.
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
    }
    public static Act_Playfile_List getInstance() {
        return act_playfile_list;
    }

    /**
     * Compares the class name of each running service the system reports, with no limit on the
     * count, and returns true on the first match.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * re true attaches the adapter (the onResume path); false only notifies the adapter already
     * attached.
     */
    private void resumListDownload(boolean re) {
        dbInst.open();
        lst_medias = dbInst.Select_Player_List(sharedPreference.get_uuid(), idClass);
        dbInst.close();
        if (lst_medias.size() > 0) {
            rvList.setVisibility(View.VISIBLE);
            for (int i = 0; i < lst_medias.size(); i++) {
                // Resetting every row to 4 first means a row marked in an earlier pass loses its
                // mark.
                lst_medias.get(i).setStatus(4);
            }
            if(!pauseOnStart){
                for (int i = 0; i < lst_medias.size(); i++) {
                    checkexisted = false;
                    // Only the first row whose id matches is marked, because both branches break.
                    // For ids a, b, c with current b and the service running, the result is a:4,
                    // b:-2 with statusPlay 1, c:4.
                    if (lst_medias.get(i).getId().equals(file_id_current)) {
                        lst_medias.get(i).setStatus(-2);
                        checkexisted = true;
                        if (isMyServiceRunning(PlayerService.class)) {
                            lst_medias.get(i).setStatusPlay(1);
                            break;
                        } else {
                            lst_medias.get(i).setStatusPlay(0);
                            break;

                        }
                    }
                }
            }
            rvList.setVisibility(View.VISIBLE);
            adapter_medias.setData(lst_medias);
            if (re) {
                rvList.setAdapter(adapter_medias);
            } else {
                adapter_medias.notifyDataSetChanged();
            }

        } else {
            // An empty list closes the activity; the toast still shows, because it uses the
            // activity context and is queued before the activity goes away.
            finish();
            Toast.makeText(contInst, "فایلی وجود ندارد", Toast.LENGTH_SHORT).show();
            rvList.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump routes view inflation through its interceptors
        // for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onResume() {
        // The reload runs before super.onResume on every return to the foreground, so the marks
        // follow the current database and service state.
        resumListDownload(true);
        super.onResume();
    }

}

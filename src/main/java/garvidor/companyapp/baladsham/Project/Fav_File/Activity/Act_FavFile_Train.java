/*
 * Lists the signed-in user's bookmarked files from the local database and lets voice files be
 * played. onCreate binds a RecyclerView to listinfo, which the adapter holds directly, and
 * registers this activity as the row click listener. Every onResume reloads the list, so bookmarks
 * changed on other screens show up on return. A tap on a voice file starts the player service and
 * opens the player screen with the same file and course; any other kind only shows a message.
 */
package garvidor.companyapp.baladsham.Project.Fav_File.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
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

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Project.Fav_File.Adapter.Adapter_FavFile;
import garvidor.companyapp.baladsham.Project.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.baladsham.Project.PlayFile.Act_Play_Filebaladsham;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Service.PlayerService;

/**
 * Bookmarked files of the signed-in user, read from the local fav_file table (works offline). A
 * voice file is played on the bookmarked playlist (type_player "favfile") and opens the player.
 */
public class Act_FavFile_Train extends AppCompatActivity implements Adapter_FavFile.OnclickListener {

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;

    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public DbAdapter dbAdapter;
    public Adapter_FavFile adapter;
    /**
     * Shared with the adapter through setData; load refills it in place rather than replacing it.
     */
    public List<Obj_FavFile> listinfo = new ArrayList<>();

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_shell);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        dbAdapter = new DbAdapter(contInst);
        tv_title.setText(R.string.fav_files);

        adapter = new Adapter_FavFile(contInst);
        adapter.setData(listinfo);
        adapter.setListener(this);
        rvList.setLayoutManager(new LinearLayoutManager(contInst));
        rvList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the list after returning from any
        // screen.
        load();
    }

    public void load() {
        // The list is read synchronously, so the loading panel of the shared layout is simply
        // hidden.
        rlLoading.setVisibility(View.GONE);
        listinfo.clear();
        // The database is opened only around this one query and closed straight after it.
        dbAdapter.open();
        // Rows are filtered by the stored uuid of the user.
        listinfo.addAll(dbAdapter.SELECT_FavFile(sharedPreference.get_uuid()));
        dbAdapter.close();
        adapter.notifyDataSetChanged();
        // The message shows only when the query returned no rows.
        tvNoitem.setVisibility(listinfo.size() == 0 ? View.VISIBLE : View.GONE);
        tvNoitem.setText(R.string.no_fav_file);
    }

    @Override
    public void OnclickListener(Obj_FavFile favFile) {
        // Type 2 is the voice kind, matching the adapter's labels; video and pdf bookmarks are not
        // played from here.
        if (favFile.getType() == 2) {
            // The service is started first and receives the action string, favfile as type_player,
            // the file id and the course uuid.
            Intent service = new Intent(contInst, PlayerService.class);
            service.setAction("garvidor.company.training.component.action.startservicep");
            service.putExtra("type_player", "favfile");
            service.putExtra("idfile", favFile.getId_file());
            service.putExtra("course_uuid", favFile.getId_course());
            startService(service);

            // The player screen gets the same type and course uuid, plus the file id under
            // id_file_fav and the file's image.
            Intent intent = new Intent(contInst, Act_Play_Filebaladsham.class);
            intent.putExtra("type_player", "favfile");
            intent.putExtra("id_file_fav", favFile.getId_file());
            intent.putExtra("img_file", favFile.getFile_img());
            intent.putExtra("course_uuid", favFile.getId_course());
            startActivity(intent);
        } else {
            Toast.makeText(contInst, R.string.fav_file_open_in_course, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }
}

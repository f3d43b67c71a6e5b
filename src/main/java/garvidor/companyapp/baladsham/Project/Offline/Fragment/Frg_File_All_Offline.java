/*
 * Shows, in a vertical list, the files the local database holds for one course and the current
 * user, or an empty-list message when there are none. The host must call getId_type_course before
 * the view is created, because onCreateView builds the helpers and runs initList right away, which
 * queries by idTypeCourse and gives the activity to the file adapter. Each time the fragment
 * resumes or is destroyed, it deletes a fixed-name temporary PDF in the video temp directory.
 */
package garvidor.companyapp.baladsham.Project.Offline.Fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_File;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Project.Offline.Adapter.Adapter_Offline_Files;
import garvidor.companyapp.baladsham.R;

/**
 * Lists all downloaded files of a course in the offline menu.
 */
public class Frg_File_All_Offline extends Fragment {

    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    public View view;
    public Adapter_Offline_Files adapter;
    public LinearLayoutManager mLayoutManager;
    public List<Obj_File> list_info_offline;
    public ClsSharedPreference sharedPreference;
    public FragmentActivity contInst;
    public DbAdapter dbInst;
    public String idTypeCourse;
    /**
     * Activity handed to the file adapter; it comes from getId_type_course, not from getActivity.
     */
    public Activity activity;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the fixed-name temporary PDF, if there is one, when the fragment is destroyed.
        if (new File(Global.GET_DIRECTORY_FILE_video_temp + "/namePdfFile.pdf").exists()) {
            delete(Global.GET_DIRECTORY_FILE_video_temp + "/namePdfFile.pdf");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the same cleanup on resume, so the temporary PDF is also removed when the user
        // comes back to this list.
        if (new File(Global.GET_DIRECTORY_FILE_video_temp + "/namePdfFile.pdf").exists()) {
            delete(Global.GET_DIRECTORY_FILE_video_temp + "/namePdfFile.pdf");
        }
    }

    private void delete(String SelectPath) {
        final File file = new File(SelectPath);
        if (file.exists()) {
            file.delete();
        }
    }
    /**
     * Stores the course id and activity for initList; if this is not called before onCreateView,
     * the query gets a null id.
     */
    public void getId_type_course(String idTypeCourse, Activity activity) {
        this.idTypeCourse = idTypeCourse;
        this.activity = activity;
    }

    /**
     * Builds a new adapter and layout manager on each call, loads the course's files and shows the
     * empty message when the query returns none.
     */
    public void initList() {
        adapter = new Adapter_Offline_Files(contInst, activity);
        list_info_offline = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        // The list's own size does not depend on its contents, and it leaves scrolling to an
        // enclosing scrolling parent.
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
        dbInst.open();
        // Files are selected by the course id together with the uuid kept in preferences.
        list_info_offline = dbInst.SELECT_LISTFile(idTypeCourse,sharedPreference.get_uuid());
        dbInst.close();
        tvNoitem.setText("فایلی یافت نشد");
        // A result of size 0 shows the message; any other size hides it and takes no layout space.
        if (list_info_offline.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }

        // The adapter is attached even for an empty result, so the list then simply has no rows.
        adapter.setData(list_info_offline);
        rvList.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, view);
        // The activity serves as context for the helpers, so they are created here before initList
        // uses them.
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        dbInst = new DbAdapter(contInst);
        list_info_offline = new ArrayList<>();
        initList();

        return view;
    }
}

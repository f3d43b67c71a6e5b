/*
 * Shows, in a vertical list, the stored files of one course that match a given file type for the
 * current user, or a message when there are none. The host must call getId_type_course before the
 * view is created, because onCreateView builds the helpers and runs initList right away, which
 * queries by idTypeCourse, fileType and the uuid kept in preferences. Unlike the other two file
 * fragments, it deletes no temporary file on resume or destroy.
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

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_File;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Project.Offline.Adapter.Adapter_Offline_Files;
import garvidor.companyapp.baladsham.R;

/**
 * Lists the downloaded video files of a course in the offline menu.
 */
public class Frg_File_Video_Offline extends Fragment {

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
     * File type code for the typed query; its values come from the caller.
     */
    public int fileType;
    public Activity activity;

    /**
     * Stores the course id, file type and activity for initList; without this call before
     * onCreateView, the query gets a null id and type 0.
     */
    public void getId_type_course(String idTypeCourse, int fileType, Activity activity) {
        this.idTypeCourse = idTypeCourse;
        this.fileType=fileType;
        this.activity = activity;
    }

    /**
     * Builds a new adapter and layout manager on each call, then loads the matching files and
     * toggles the empty message.
     */
    public void initList() {
        adapter = new Adapter_Offline_Files(contInst, activity);
        list_info_offline = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
        dbInst.open();
        // Filters by course id, file type and the stored user uuid.
        list_info_offline = dbInst.SELECT_LISTFile_Type(idTypeCourse,fileType,sharedPreference.get_uuid());
        dbInst.close();
        tvNoitem.setText("فایل ویدیویی یافت نشد");
        // A result of size 0 shows the message; otherwise it is hidden and takes no layout space.
        if (list_info_offline.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }

        // The adapter is attached even for an empty result, so the list then has no rows.
        adapter.setData(list_info_offline);
        rvList.setAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_recycler, container, false);
        ButterKnife.bind(this, view);
        // The helpers are built from the activity here, before initList needs them.
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        dbInst = new DbAdapter(contInst);
        list_info_offline = new ArrayList<>();
        initList();
        return view;
    }
}

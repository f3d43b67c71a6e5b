/*
 * Shows, in a vertical list, the stored files of one course that match a given file type for the
 * current user, or a message when there are none. The host must call getId_type_course before the
 * view is created, because onCreateView builds the helpers and runs initList right away, which
 * queries by idTypeCourse and fileType. Each time the fragment resumes or is destroyed, it deletes
 * a fixed-name temporary PDF under a file subfolder of both the PDF directory and the video temp
 * directory.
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
 * Lists the downloaded text files of a course in the offline menu.
 */
public class Frg_File_Pdf_Offline extends Fragment {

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
     * File type code passed to the typed query; its values are defined by the caller and the
     * database layer.
     */
    public int fileType;
    public Activity activity;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Deletes the temporary PDF from the PDF directory's file subfolder, if present, when the
        // fragment is destroyed.
        if (new File(Global.GET_DIRECTORY_FILE_pdf + "/file/namePdfFile.pdf").exists()) {
            delete(Global.GET_DIRECTORY_FILE_pdf + "/file/namePdfFile.pdf");
        }
        // Also checks the same file name under the video temp directory, so both locations are
        // cleared.
        if (new File(Global.GET_DIRECTORY_FILE_video_temp + "/file/namePdfFile.pdf").exists()) {
            delete(Global.GET_DIRECTORY_FILE_video_temp + "/file/namePdfFile.pdf");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats both deletions on resume, so the temporary copies are removed when the user
        // returns to this list.
        if (new File(Global.GET_DIRECTORY_FILE_pdf + "/file/namePdfFile.pdf").exists()) {
            delete(Global.GET_DIRECTORY_FILE_pdf + "/file/namePdfFile.pdf");
        }
        if (new File(Global.GET_DIRECTORY_FILE_video_temp + "/file/namePdfFile.pdf").exists()) {
            delete(Global.GET_DIRECTORY_FILE_video_temp + "/file/namePdfFile.pdf");
        }
    }

    private void delete(String SelectPath) {
        final File file = new File(SelectPath);
        if (file.exists()) {
            file.delete();
        }
    }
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
     * Builds a new adapter and layout manager on each call, loads the matching files and toggles
     * the empty message by result size.
     */
    public void initList() {
        adapter = new Adapter_Offline_Files(contInst, activity);
        list_info_offline = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, RecyclerView.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
        dbInst.open();
        // Unlike the all-files query, this one also filters by fileType.
        list_info_offline = dbInst.SELECT_LISTFile_Type(idTypeCourse,fileType,sharedPreference.get_uuid());
        dbInst.close();
        // Sets the empty-list message for this tab; it is shown only when the result has no rows.
        tvNoitem.setText("فایل متنی یافت نشد");
        if (list_info_offline.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }

        // The adapter is attached even when the result is empty, so the list then has no rows.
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

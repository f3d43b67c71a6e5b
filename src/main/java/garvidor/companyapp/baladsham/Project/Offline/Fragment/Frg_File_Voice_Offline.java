/*
 * Lists the offline files of one type for the current user, read from the local database into a
 * RecyclerView. getId_type_course must be called before the fragment's view is created, because
 * onCreateView calls initList, which reads typeName, typeId and hostActivity. onCreateView binds
 * the views, then builds the preferences and database helpers from the host activity. initList
 * opens the database, runs one query keyed by type name, type id and the user uuid, and closes it
 * again. It then shows or hides the empty-list message and hands the rows to the adapter.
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

public class Frg_File_Voice_Offline extends Fragment {
    public int typeId;
    public String typeName;
    public Activity hostActivity;
    public FragmentActivity contInst;
    public View view;
    public LinearLayoutManager mLayoutManager;
    public Adapter_Offline_Files adapter;
    public List<Obj_File> list_info_offline;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    public DbAdapter dbInst;
    public ClsSharedPreference sharedPreference;
    /**
     * Stores the query keys and the activity given to the adapter; nothing is checked, and values
     * set after the view exists take effect only on the next initList call.
     */
    public void getId_type_course(String nameType ,int idType,Activity activity){
        typeName=nameType;
        typeId=idType;
        hostActivity=activity;
    }
    /**
     * Needs rvList, tvNoitem, dbInst and sharedPreference to be set already, so it can only run
     * after the binding and helper setup in onCreateView.
     */
    public void initList() {
        adapter = new Adapter_Offline_Files(contInst, hostActivity);
        list_info_offline = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, LinearLayoutManager.VERTICAL, false);
        rvList.setHasFixedSize(true);
        rvList.setNestedScrollingEnabled(false);
        rvList.setLayoutManager(mLayoutManager);
        // Open and close bracket the single query, so the connection is not held while the list is
        // on screen.
        dbInst.open();
        list_info_offline = dbInst.SELECT_LISTFile_Type(typeName,typeId,sharedPreference.get_uuid());
        dbInst.close();
        tvNoitem.setText("فایل صوتی یافت نشد");
        // Zero rows shows the message; any rows hide it, so with 3 rows tvNoitem is GONE and the
        // adapter gets all 3.
        if (list_info_offline.size() == 0) {
            tvNoitem.setVisibility(View.VISIBLE);
        } else {
            tvNoitem.setVisibility(View.GONE);
        }
        // Data is set before the adapter is attached, so the first layout pass already has the
        // rows.
        adapter.setData(list_info_offline);
        rvList.setAdapter(adapter);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.layout_recycler, container, false);
        // Binding must come before initList, which touches rvList and tvNoitem.
        ButterKnife.bind(this, view);
        // The host activity serves as the context for the preferences, the database helper, the
        // adapter and the layout manager.
        contInst = getActivity();
        sharedPreference=new ClsSharedPreference(contInst);
        dbInst=new DbAdapter(contInst);
        list_info_offline = new ArrayList<>();
        initList();

        return view;
    }
}

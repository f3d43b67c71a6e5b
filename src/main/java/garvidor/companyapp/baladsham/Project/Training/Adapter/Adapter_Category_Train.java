/*
 * Supplies a RecyclerView with six rows inflated from item_category_train. The count is fixed and
 * onBindViewHolder sets nothing, so the list passed to setData changes neither how many rows
 * appear nor what they show. The list is only stored, returned by getData and emptied by clear.
 */
package garvidor.companyapp.baladsham.Project.Training.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.R;

public class Adapter_Category_Train extends RecyclerView.Adapter<Adapter_Category_Train.ItemViewHolder> {
    public Context continst;
    public List<Obj_Data> listinfo;
    public ClsSharedPreference sharedPreference ;

    public Adapter_Category_Train(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Empties in place the list object given to setData, so the caller sees it emptied too.
     * setData must come first, since listinfo starts null.
     */
    public void  clear()
    {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        // Always six, whether or not listinfo is set or what size it has.
        return 6;
    }




    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(continst)
                .inflate(R.layout.item_category_train, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {





    }

    public void setData(List<Obj_Data> list) {

        this.listinfo = list;

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}

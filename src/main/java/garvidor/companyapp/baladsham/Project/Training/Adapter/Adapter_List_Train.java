/*
 * Shows four square tiles from item_list_train, and each tile opens Act_Category_train when
 * tapped. The count is fixed at four and no item data is bound, so setData only keeps the list for
 * getData and clear. The only work done per row is sizing the tile to the screen and setting its
 * click handler.
 */
package garvidor.companyapp.baladsham.Project.Training.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Training.Activity.Train.Act_Category_train;
import garvidor.companyapp.baladsham.R;

public class Adapter_List_Train extends RecyclerView.Adapter<Adapter_List_Train.ItemViewHolder> {
    public Context continst;
    public List<Obj_Data> listinfo;
    public ClsSharedPreference sharedPreference;

    public Adapter_List_Train(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * setData must run first, since listinfo starts null; the caller's own list is emptied.
     */
    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        // Always four; listinfo is not read, so it may still be null.
        return 4;
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(continst)
                .inflate(R.layout.item_list_train, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        setSize(holder);
        holder.cl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No extras are added, so every tile opens the same screen.
                Intent i=new Intent(continst,Act_Category_train.class);
                continst.startActivity(i);
            }
        });

    }

    public void setData(List<Obj_Data> list) {

        this.listinfo = list;

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_main)
        public ConstraintLayout cl_main;
        @BindView(R.id.cl_click)
        public ConstraintLayout cl_click;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setSize(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.cl_main.getLayoutParams();
        // The division runs before the multiplication, so truncation comes first: 1080/5 = 216,
        // times 2 = 432, and 1082 also gives 432. Height and width use the same value, so the tile
        // stays square.
        params.height = Global.getSizeScreen(continst) / 5 * 2;
        params.width = Global.getSizeScreen(continst) / 5 * 2;
        holder.cl_main.setLayoutParams(params);
    }
}

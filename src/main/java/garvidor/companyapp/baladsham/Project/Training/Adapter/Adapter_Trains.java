/*
 * Inflates item_trains rows for a RecyclerView and holds a list of Obj_Data that callers set
 * through setData and read back through getData. The list is stored by reference, so clear empties
 * the caller's own list. setData must have been called before clear.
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
import garvidor.companyapp.baladsham.Component.Number_Formater_Aln;
import garvidor.companyapp.baladsham.R;

public class Adapter_Trains extends RecyclerView.Adapter<Adapter_Trains.ItemViewHolder> {
    public Context continst;
    public ClsSharedPreference sharedPreference;
    public List<Obj_Data> listinfo;
    public Number_Formater_Aln number_formater_aln;

    public Adapter_Trains(Context context) {
        this.continst = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Empties the shared list in place and throws a NullPointerException if setData was never
     * called. The RecyclerView is not notified here.
     */
    public void clear() {
        listinfo.clear();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_trains, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {

    }

    public void setData(List<Obj_Data> infos) {
        this.listinfo = infos;
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return 6;
    }

    /**
     * Declares no bound fields, so ButterKnife.bind has nothing to fill in this holder.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

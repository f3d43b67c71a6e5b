/*
 * Shows a RecyclerView list of introduced users, one item_introduce row per entry. A row shows the
 * user's full name and mobile number, or the rl_ban overlay when the entry has no mobile. setData
 * stores the caller's list itself rather than a copy, and every other method reads entries from
 * that reference.
 */
package garvidor.companyapp.baladsham.Project.Introduce.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.baladsham.Project.Introduce.Model.Ser_Introduce_List;
import garvidor.companyapp.baladsham.R;

public class Adapter_List_Introduce extends RecyclerView.Adapter<Adapter_List_Introduce.ItemViewHolder> {
    public List<Ser_Introduce_List.obj_introduce_list> listinfo;
    public Context continst;

    /**
     * listinfo stays null until setData runs, and getItemCount reads its size, so setData must
     * come before the adapter is attached to a RecyclerView.
     */
    public Adapter_List_Introduce(Context contInst) {
        this.continst = contInst;
    }

    public List<Ser_Introduce_List.obj_introduce_list> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int i) {

        // Testing "".equals first means a null mobile cannot throw, and the null test then catches
        // it. In this branch the name and phone views keep whatever text the recycled holder last
        // had.
        if ("".equals(listinfo.get(i).getUser().getMobile()) || listinfo.get(i).getUser().getMobile() == null){
            holder.rl_ban.setVisibility(View.VISIBLE);
        }else{
            // First and last name are joined by one space, so "X" and "Y" show as "X Y".
            holder.tv_nameuser.setText(listinfo.get(i).getUser().getFirstName()+" "+listinfo.get(i).getUser().getLastName());
            // Concatenating "" turns the mobile into a String whatever type getMobile returns.
            holder.tv_phoneuser.setText(listinfo.get(i).getUser().getMobile() + "");
            holder.rl_ban.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_introduce, viewGroup, false);
        return new ItemViewHolder(view);
    }


    public void setData(List<Ser_Introduce_List.obj_introduce_list> listinfo) {
        this.listinfo = listinfo;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_ban)
        public RelativeLayout rl_ban;

        @BindView(R.id.tv_phoneuser)
        public TextView tv_phoneuser;

        @BindView(R.id.tv_nameuser)
        public TextView tv_nameuser;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Fills rl_ban, tv_phoneuser and tv_nameuser from the inflated row; the holder cannot
            // be bound before this runs.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Lists message titles, summaries and dates, marks unread ones with an indicator, and opens the
 * single message screen when a row is tapped. The list is not given to the constructor, so setData
 * must supply it before the RecyclerView asks for a count. A tap also marks that item read and
 * redraws all rows.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Adapter;

import android.content.Context;
import android.content.Intent;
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

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.baladsham.R;

public class Adapter_Message extends RecyclerView.Adapter<Adapter_Message.ItemViewHolder> {
    public Context continst;
    public List<Obj_Message> listinfo;
    public ClsSharedPreference sharedPreference;
    /**
     * Empties the current list in place without notifying the RecyclerView.
     */
    public void clear(){
        listinfo.clear();
    }

    public Adapter_Message(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);

    }

    public List<Obj_Message> getData() {
        return listinfo;
    }

    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_message, parent, false);
        return new ItemViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        // Status 0 shows the indicator. Any other status hides it with INVISIBLE, which keeps its
        // space so the row layout does not shift.
        if (listinfo.get(position).getStatus()==0) {
            holder.tvCountProduct.setVisibility(View.VISIBLE);
        }else {
            holder.tvCountProduct.setVisibility(View.INVISIBLE);
        }
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_content.setText(listinfo.get(position).getSummary());
        // Concatenating with an empty string gives setText a String whatever the date's type.
        holder.tv_date.setText(listinfo.get(position).getDate() + "");
        // Starts the screen first, then sets the item's status to 1 and calls notifyDataSetChanged
        // so the indicator disappears on rebind. The position is the one captured at bind time.
        holder.rl_click.setOnClickListener(view -> {
                Intent intent = new Intent(continst, Act_Message_Single.class);
                intent.putExtra("messageTitle_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);

            Obj_Message obj_message = listinfo.get(position);
            obj_message.setStatus(1);
            listinfo.set(position,obj_message);
            notifyDataSetChanged();
        });
    }


    @Override
    public int getItemCount() {
        // Throws if setData was never called, since listinfo starts out null.
        return listinfo.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.rl_click)
        public RelativeLayout rl_click;
        @BindView(R.id.tvCountProduct)
        public TextView tvCountProduct;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}

/*
 * Renders listinfo, which setData swaps by reference. The context given at construction both
 * inflates rows and starts the hashtag screen, so it has to be one that can start activities.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.Project.Hashtag.Activity.Single_Hashtag.Act_List_hashtag;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Carets;
import garvidor.companyapp.baladsham.R;

/**
 * Grid of all hashtags; a tap opens that hashtag's tabs in Act_List_hashtag ("caret" = name).
 */
public class Adapter_Hashtags_All extends RecyclerView.Adapter<Adapter_Hashtags_All.ItemViewHolder> {
    public Context context;
    /**
     * Starts empty so the item count is 0 before setData is called.
     */
    public List<Obj_Carets> listinfo = new ArrayList<>();

    public Adapter_Hashtags_All(Context context) {
        this.context = context;
    }

    public void setData(List<Obj_Carets> listinfo) {
        // Replaces the list without notifying; the caller must refresh the adapter for rows to
        // change.
        this.listinfo = listinfo;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with the parent for layout params but not attached, as RecyclerView
        // attaches them itself.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hashtag_all, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.tv_name.setText(" # " + listinfo.get(position).getName());
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, Act_List_hashtag.class);
            // The name is looked up at tap time from the holder's current position, so it stays
            // right after the list shifts.
            intent.putExtra("caret", listinfo.get(holder.getAdapterPosition()).getName());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_name;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}

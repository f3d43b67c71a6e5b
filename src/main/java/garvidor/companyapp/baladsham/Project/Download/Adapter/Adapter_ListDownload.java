/*
 * Shows the rows handed over by setData, which Act_ListDownload's refresh calls with a fresh
 * database read before notifying. Each row joins the training and course names, formats its size
 * and picks a label and background from its status code.
 */
package garvidor.companyapp.baladsham.Project.Download.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_File;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.R;

/**
 * Rows of the download queue: the file name, its course and training, its size and its state
 * (0 queued, 1 stopped, 2 downloaded, 3 downloading).
 */
public class Adapter_ListDownload extends RecyclerView.Adapter<Adapter_ListDownload.ItemViewHolder> {

    public Context continst;
    /**
     * Starts empty so the list can be drawn before the first setData.
     */
    public List<Obj_File> listinfo = new ArrayList<>();

    public Adapter_ListDownload(Context continst) {
        this.continst = continst;
    }

    public void setData(List<Obj_File> listinfo) {
        // The list is stored by reference; the caller has to call a notify method afterwards.
        this.listinfo = listinfo;
    }

    public List<Obj_File> getData() {
        return listinfo;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_list_download, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Obj_File obj = listinfo.get(position);
        holder.tv_title.setText(obj.getName());
        holder.tv_desc.setText(obj.getName_train() + " - " + obj.getName_course());
        String size = "";
        try {
            // A size that is missing or not a number leaves the size text empty instead of failing
            // the row; "2048" is formatted, while "abc" shows nothing.
            size = Global.humanReadableByteCount(Long.parseLong(obj.getSize()), false);
        } catch (Exception ignore) {
        }
        holder.tv_size.setText(size);
        // Any status other than 1, 2 or 3, including 0, falls to the queued label, so an unknown
        // code still shows as waiting.
        switch (obj.getStatus()) {
            case 3:
                holder.tv_status.setText("در حال دانلود");
                holder.tv_status.setBackgroundResource(R.drawable.bg_btn_yellow);
                break;
            case 2:
                holder.tv_status.setText("دانلود شد");
                holder.tv_status.setBackgroundResource(R.drawable.bg_btn_pink_baladsham);
                break;
            case 1:
                holder.tv_status.setText("متوقف شده");
                holder.tv_status.setBackgroundResource(R.drawable.bg_btn_gray_baladsham);
                break;
            default:
                holder.tv_status.setText("صف دانلود");
                holder.tv_status.setBackgroundResource(R.drawable.bg_btn_purple_baladsham);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public TextView tv_desc;
        public TextView tv_size;
        public TextView tv_status;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused as rows scroll.
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            tv_size = itemView.findViewById(R.id.tv_size);
            tv_status = itemView.findViewById(R.id.tv_status);
        }
    }
}

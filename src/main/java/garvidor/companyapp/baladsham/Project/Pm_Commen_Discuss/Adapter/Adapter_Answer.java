/*
 * Binds answer rows from a list given through setData; the caller must call notifyDataSetChanged
 * afterward, as the message screen does. Each row takes its name and avatar from the answer's own
 * full_name and avatar fields, or from the nested user when full_name is null. The date comes from
 * date, or from created_at when date is null. The avatar is loaded with Glide from the saved file
 * base url plus the avatar path.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.baladsham.R;

/**
 * Answers to a message: the answerer's avatar and name, the date and the text.
 */
public class Adapter_Answer extends RecyclerView.Adapter<Adapter_Answer.ItemViewHolder> {
    public Context context;
    /**
     * Starts empty, so getItemCount returns 0 before setData is ever called.
     */
    public List<Obj_Answers> listinfo = new ArrayList<>();
    public ClsSharedPreference sharedPreference;

    public Adapter_Answer(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_Answers> listinfo) {
        // A null list is replaced by a new empty one, so getItemCount always has a list to
        // measure.
        this.listinfo = listinfo == null ? new ArrayList<>() : listinfo;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_answer, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Obj_Answers item = listinfo.get(position);
        String name = item.getFull_name();
        String avatar = item.getAvatar();
        // The nested user is used only when full_name is null; its name and family are joined by a
        // space, e.g. "N" and "F" give "N F". The avatar is then taken from the user as well, even
        // if the answer had one of its own.
        if (name == null && item.getUser() != null) {
            name = item.getUser().getName() + " " + item.getUser().getFamily();
            avatar = item.getUser().getAvatar();
        }
        holder.tv_name.setText(name);
        // The answer's date field wins; created_at is used only when date is null.
        holder.tv_date.setText(item.getDate() != null ? item.getDate() : item.getCreated_at());
        holder.tv_answer.setText(item.getDescription());
        // The placeholder shows while the image loads, and the result is cropped to a circle and
        // cached on disk.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + avatar)
                .placeholder(R.drawable.ic_user_comment)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_admin);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_admin;
        public TextView tv_name, tv_date, tv_answer;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iv_admin = itemView.findViewById(R.id.iv_admin);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_answer = itemView.findViewById(R.id.tv_answer);
        }
    }
}

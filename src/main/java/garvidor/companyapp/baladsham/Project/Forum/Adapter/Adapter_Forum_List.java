/*
 * Binds Obj_Message items into forum question rows and opens the question screen on tap. After
 * setData the list object is shared with the caller, so clear and any change by the caller act on
 * the same list. Neither sends a change notice, so the adapter must be notified separately.
 * Avatars load through Glide from the stored file base joined with the user's avatar path.
 */
package garvidor.companyapp.baladsham.Project.Forum.Adapter;

import android.content.Context;
import android.content.Intent;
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
import garvidor.companyapp.baladsham.Project.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.baladsham.R;

/**
 * Rows of the forum question lists: asker, date, category, title, summary and the counts. A tap
 * opens the question in Act_ForumSingle ("message_uuid").
 */
public class Adapter_Forum_List extends RecyclerView.Adapter<Adapter_Forum_List.ItemViewHolder> {
    public Context context;
    /**
     * Starts empty, so getItemCount and clear work before setData is called.
     */
    public List<Obj_Message> listinfo = new ArrayList<>();
    public ClsSharedPreference sharedPreference;

    public Adapter_Forum_List(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Keeps the caller's list itself; no notify is sent.
     */
    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    /**
     * Empties the list passed to setData, which is the caller's own list, and sends no notice.
     */
    public void clear() {
        listinfo.clear();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_forum_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Obj_Message item = listinfo.get(position);
        if (item.getUser() != null) {
            holder.tv_name.setText(item.getUser().getName() + " " + item.getUser().getFamily());
            // The image address joins the stored file base and the user's avatar path as plain
            // strings, with no separator added.
            Glide.with(context)
                    .load(sharedPreference.get_file_url() + item.getUser().getAvatar())
                    .placeholder(R.drawable.ic_profile_user)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(holder.iv_user);
        } else {
            holder.tv_name.setText("");
            // Cancels any image still loading for a previous user of this recycled row before the
            // placeholder is set, so a late result can't replace it.
            Glide.with(context).clear(holder.iv_user);
            holder.iv_user.setImageResource(R.drawable.ic_profile_user);
        }
        holder.tv_date.setText(item.getCreated_at());
        holder.tv_category.setText(item.getCategory());
        holder.tv_title.setText(item.getTitle());
        // Falls back to the full description when the item has no summary.
        holder.tv_dec.setText(item.getSummary() != null ? item.getSummary() : item.getDescription());
        // Counts are turned into text by concatenation; setText with a bare int would be read as a
        // resource id.
        holder.tv_count_like.setText(item.getLikes_count() + "");
        holder.tv_count_dislike.setText(item.getDisLikes_count() + "");
        // The reply and view counts get a fixed Persian label after the number.
        holder.tv_count_reply.setText(item.getAnswer_count() + " پاسخ ");
        holder.tv_count_view.setText(item.getSeen_count() + " بار ");
        // The lambda captures this row's item, so the uuid sent is the one bound here.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, Act_ForumSingle.class);
            intent.putExtra("message_uuid", item.getUuid());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_user;
        public TextView tv_name, tv_date, tv_category, tv_title, tv_dec, tv_count_like, tv_count_dislike, tv_count_reply, tv_count_view;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iv_user = itemView.findViewById(R.id.iv_user);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_category = itemView.findViewById(R.id.category);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_dec = itemView.findViewById(R.id.tv_dec);
            tv_count_like = itemView.findViewById(R.id.tv_count_like);
            tv_count_dislike = itemView.findViewById(R.id.tv_count_dislike);
            tv_count_reply = itemView.findViewById(R.id.tv_count_reply);
            tv_count_view = itemView.findViewById(R.id.tv_count_view);
        }
    }
}

/*
 * Shows the answers of one forum question in a list where each answer row can hold a nested list
 * of its replies, both built from the same row layout through bindAnswer. Votes are not sent here:
 * taps hand the position, the list and the row's views to the OnclickListener. When a reply vote
 * returns, the caller passes it to setChangeLike, which writes it into the reply and rebinds
 * everything. Each answer rebind gives its nested list a fresh Adapter_Child that carries the
 * answer's position, which is how reply taps report their parent.
 */
package garvidor.companyapp.baladsham.Project.Forum.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Project.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.baladsham.R;

/**
 * Answers of one forum question, each with its replies in a nested list. Votes go to the listener
 * (answers with their position, replies with their own and their parent's position); the reply
 * button opens Act_Forum_Create in answer mode for that answer.
 */
public class Adapter_Froum_Single extends RecyclerView.Adapter<Adapter_Froum_Single.ItemViewHolder> {
    public Context context;
    public List<Obj_Answers> listinfo = new ArrayList<>();
    /**
     * Holds the question's uuid, which is sent to the create screen as messageTitle_uuid when
     * replying.
     */
    public String message_uuid;
    /**
     * May be null; every tap checks it before calling.
     */
    public OnclickListener listener;
    public ClsSharedPreference sharedPreference;

    public Adapter_Froum_Single(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Keeps the caller's list and the question uuid; no change notice is sent.
     */
    public void setData(List<Obj_Answers> listinfo, String message_uuid) {
        this.listinfo = listinfo;
        this.message_uuid = message_uuid;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    /**
     * Applies a vote answer to the reply at position under the answer at parentPosition.
     */
    public void setChangeLike(int position, int parentPosition, Ser_Vote data) {
        // parentPosition picks the answer and position picks the reply within it, as given by
        // OnclickLikeChild or OnclickdislikeChild.
        List<Obj_Answers> children = listinfo.get(parentPosition).getAnswer();
        // A position past the end of the replies is ignored, but the list is still rebound.
        if (children != null && position < children.size()) {
            // For example, a vote answer with vote 1, 4 likes and 0 dislikes makes the reply show
            // a green like with 4.
            children.get(position).setVote_status(data.getVote());
            children.get(position).setLikes_count(data.getLikes_count());
            children.get(position).setDisLikes_count(data.getDisLikes_count());
        }
        // The whole list is rebound, which also builds new child adapters for every answer.
        notifyDataSetChanged();
    }

    public interface OnclickListener {
        /**
         * The row's text views and spinner are passed so the listener can show progress and update
         * counts without a rebind.
         */
        void OnclickLike(int position, List<Obj_Answers> listinfo, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView pb_like);

        void Onclickdislike(int position, List<Obj_Answers> listinfo, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView pb_dislike);

        /**
         * Gets the replies list of the parent answer, not the top-level list, plus that answer's
         * position.
         */
        void OnclickLikeChild(int position, int parentPosition, List<Obj_Answers> listinfo, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView pb_like);

        void OnclickdislikeChild(int position, int parentPosition, List<Obj_Answers> listinfo, TextView tv_like, TextView tv_dislike, AVLoadingIndicatorView pb_dislike);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_forum_answer, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Fills the common parts of an answer or reply row; -1 is disliked, 1 liked.
     */
    public void bindAnswer(ItemViewHolder holder, Obj_Answers item) {
        // The name and avatar come from the item; only when full_name is null are both taken from
        // the nested user instead.
        String name = item.getFull_name();
        String avatar = item.getAvatar();
        if (name == null && item.getUser() != null) {
            name = item.getUser().getName() + " " + item.getUser().getFamily();
            avatar = item.getUser().getAvatar();
        }
        holder.tv_name.setText(name);
        // The item's date is preferred, and created_at is used when date is null.
        holder.tv_date.setText(item.getDate() != null ? item.getDate() : item.getCreated_at());
        holder.tv_dec.setText(item.getDescription());
        Glide.with(context)
                .load(sharedPreference.get_file_url() + avatar)
                .placeholder(R.drawable.ic_profile_user)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_user);
        holder.tv_like.setText(item.getLikes_count() + "");
        holder.tv_dislike.setText(item.getDisLikes_count() + "");
        // Each of the three states sets both buttons' icons and colors, so a recycled row never
        // keeps the previous vote look.
        if (item.getVote_status() == 1) {
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.green_00c617));
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            holder.tv_dislike.setTextColor(context.getResources().getColor(R.color.gray_d6d6d6));
        } else if (item.getVote_status() == -1) {
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.gray_d6d6d6));
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
            holder.tv_dislike.setTextColor(context.getResources().getColor(R.color.pink_e2385d));
        } else {
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.gray_d6d6d6));
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
            holder.tv_dislike.setTextColor(context.getResources().getColor(R.color.gray_d6d6d6));
        }
        // Spinners are hidden on every bind, so a rebind after a vote answer ends any progress the
        // listener showed.
        holder.progress_like.setVisibility(View.INVISIBLE);
        holder.progress_dislike.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Obj_Answers item = listinfo.get(position);
        bindAnswer(holder, item);
        // The bound position is captured in the lambda and passed with the whole answers list.
        holder.tv_like.setOnClickListener(view -> {
            if (listener != null)
                listener.OnclickLike(position, listinfo, holder.tv_like, holder.tv_dislike, holder.progress_like);
        });
        holder.tv_dislike.setOnClickListener(view -> {
            if (listener != null)
                listener.Onclickdislike(position, listinfo, holder.tv_like, holder.tv_dislike, holder.progress_dislike);
        });
        holder.tv_reply.setVisibility(View.VISIBLE);
        holder.tv_reply.setOnClickListener(view -> {
            Intent intent = new Intent(context, Act_Forum_Create.class);
            // Opens the create screen in answer mode, where messageTitle_uuid is the question and
            // message_uuid the answer being replied to.
            intent.putExtra("type", "answer");
            intent.putExtra("messageTitle_uuid", message_uuid);
            intent.putExtra("message_uuid", item.getUuid());
            context.startActivity(intent);
        });
        if (item.getAnswer() != null && !item.getAnswer().isEmpty()) {
            holder.rv_child.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on each bind; nested scrolling is off so
            // the outer list does the scrolling.
            holder.rv_child.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            holder.rv_child.setNestedScrollingEnabled(false);
            holder.rv_child.setAdapter(new Adapter_Child(item.getAnswer(), position));
        } else {
            holder.rv_child.setVisibility(View.GONE);
            // Dropping the adapter keeps a recycled row from showing another answer's replies.
            holder.rv_child.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Replies of one answer, drawn with the answer row without its reply button and nested list.
     */
    public class Adapter_Child extends RecyclerView.Adapter<ItemViewHolder> {
        public List<Obj_Answers> children;
        /**
         * Position of the owning answer in the outer list, passed back with every reply vote.
         */
        public int parentPosition;

        public Adapter_Child(List<Obj_Answers> children, int parentPosition) {
            this.children = children;
            this.parentPosition = parentPosition;
        }

        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_forum_answer, parent, false);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            bindAnswer(holder, children.get(position));
            // Replies can't be replied to or nested further, so both views are hidden on every
            // bind.
            holder.tv_reply.setVisibility(View.GONE);
            holder.rv_child.setVisibility(View.GONE);
            holder.tv_like.setOnClickListener(view -> {
                if (listener != null)
                    listener.OnclickLikeChild(position, parentPosition, children, holder.tv_like, holder.tv_dislike, holder.progress_like);
            });
            holder.tv_dislike.setOnClickListener(view -> {
                if (listener != null)
                    listener.OnclickdislikeChild(position, parentPosition, children, holder.tv_like, holder.tv_dislike, holder.progress_dislike);
            });
        }

        @Override
        public int getItemCount() {
            // The replies list is non-empty when this adapter is created, since onBindViewHolder
            // only attaches it then.
            return children.size();
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_user;
        public TextView tv_name, tv_date, tv_dec, tv_like, tv_dislike, tv_reply;
        public AVLoadingIndicatorView progress_like, progress_dislike;
        /**
         * Shown and filled only for top-level answers that have replies.
         */
        public RecyclerView rv_child;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iv_user = itemView.findViewById(R.id.iv_user);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_dec = itemView.findViewById(R.id.tv_dec);
            tv_like = itemView.findViewById(R.id.tv_like);
            tv_dislike = itemView.findViewById(R.id.tv_dislike);
            tv_reply = itemView.findViewById(R.id.tv_reply);
            progress_like = itemView.findViewById(R.id.progress_like);
            progress_dislike = itemView.findViewById(R.id.progress_dislike);
            rv_child = itemView.findViewById(R.id.rv_child);
        }
    }
}

/*
 * Binds comment rows from the list given to setData and sends heart clicks to an OnclickListener
 * set by the owning screen. onBindViewHolder sizes the avatar from Global.getSizeScreen and fills
 * the name and avatar from the comment's user, or clears them when there is none. It then colours
 * the heart by vote_status and shows one play button for a video or voice file. A heart click from
 * a signed-in user who is not the comment's author calls the listener with the row's views, so the
 * listener can show progress and update the row.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Adapter;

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
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Act_VideoPlayer;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.R;

/**
 * Comment rows of a training: avatar, name, date, text, an attached voice or video, and a heart
 * with the like count. A like goes to the listener (guests are asked to sign in; one's own comment
 * cannot be liked).
 */
public class Adapter_Comment extends RecyclerView.Adapter<Adapter_Comment.ItemViewHolder> {
    public Context context;
    /**
     * setData replaces this with the caller's own list without a null check, so callers must pass
     * a non-null list, because getItemCount reads its size.
     */
    public List<Obj_Message> listinfo = new ArrayList<>();
    public OnclickListener listener;
    public ClsSharedPreference sharedPreference;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    public Dialog_Custom Dialog_CustomeInst;

    public Adapter_Comment(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    public interface OnclickListener {
        /**
         * The listener gets the bound position, the whole list and the row's like text and
         * progress views, so it can swap the two while a request runs and then edit that item.
         */
        void OnclickLike(int position, List<Obj_Message> listinfo, TextView iv_like, AVLoadingIndicatorView pb_like);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Obj_Message item = listinfo.get(position);
        // Width and height are both a sixth of getSizeScreen, e.g. a value of 1080 gives 180,
        // which keeps the avatar square.
        ViewGroup.LayoutParams params = holder.iv_user.getLayoutParams();
        params.width = Global.getSizeScreen(context) / 6;
        params.height = Global.getSizeScreen(context) / 6;
        holder.iv_user.setLayoutParams(params);
        if (item.getUser() != null) {
            holder.tv_name.setText(item.getUser().getName() + " " + item.getUser().getFamily());
            Glide.with(context)
                    .load(sharedPreference.get_file_url() + item.getUser().getAvatar())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_user_comment)
                    .circleCrop()
                    .dontAnimate()
                    .into(holder.iv_user);
        } else {
            // Rows are recycled, so a comment with no user blanks the name and clears any pending
            // Glide load before setting the placeholder. Otherwise an earlier row's avatar could
            // land here.
            holder.tv_name.setText("");
            Glide.with(context).clear(holder.iv_user);
            holder.iv_user.setImageResource(R.drawable.ic_user_comment);
        }
        holder.tv_date.setText(item.getCreated_at());
        holder.tv_content.setText(item.getDescription());
        // Appending "" turns the int count into text, so 0 shows as "0".
        holder.tv_like.setText(item.getLikes_count() + "");
        // Only vote_status 1 gives the red heart; any other value gives the gray outline.
        if (item.getVote_status() == 1) {
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_heart_like_red_18dp, 0);
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.red_fd5759));
        } else {
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_heart_dislike_outline_18dp, 0);
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.gray_afafaf));
        }
        // Each bind resets to the heart with no progress, in case a recycled row was mid-request
        // when it scrolled away.
        holder.pb_like.setVisibility(View.INVISIBLE);
        holder.tv_like.setVisibility(View.VISIBLE);
        // File type 1 is a video, 2 a voice; an empty path means no attachment.
        holder.tv_play.setVisibility(View.GONE);
        // The button is shown only for a non-empty path with type 1 or 2; any other type leaves it
        // hidden.
        if (item.getFile() != null && item.getFile().getPath() != null && !item.getFile().getPath().equals("")
                && (item.getFile().getType() == 1 || item.getFile().getType() == 2)) {
            String link = sharedPreference.get_file_url() + item.getFile().getPath();
            // The link and the kind are captured here for the click lambda, so the click uses this
            // item's values even after other rows are bound.
            boolean video = item.getFile().getType() == 1;
            holder.tv_play.setVisibility(View.VISIBLE);
            holder.tv_play.setText(video ? "پخش ویدیو" : "پخش صوت");
            holder.tv_play.setOnClickListener(view -> {
                if (video) {
                    Intent i = new Intent(context, Act_VideoPlayer.class);
                    i.putExtra("file_name", link);
                    i.putExtra("type", 1);
                    context.startActivity(i);
                } else {
                    // The voice dialog reads its link from preferences, so the link is saved just
                    // before the dialog starts.
                    sharedPreference.setLinkVoiceComment(link);
                    context.startActivity(new Intent(context, Dialog_Play_Voice.class));
                }
            });
        }
        holder.tv_like.setOnClickListener(view -> {
            if (sharedPreference.isLoggedIn()) {
                // A comment with no user can be liked. Otherwise the saved user uuid is compared
                // with the author's, and a click on one's own comment does nothing.
                if (item.getUser() == null || !sharedPreference.get_uuid().equals(item.getUser().getUuid())) {
                    // The position passed on is the one captured at bind time; with no listener
                    // set, the click does nothing.
                    if (listener != null)
                        listener.OnclickLike(position, listinfo, holder.tv_like, holder.pb_like);
                }
            } else {
                showdialogin();
            }
        });
    }

    /**
     * A Login screen opens only on the confirm button; both buttons dismiss the dialog first.
     */
    private void showdialogin() {
        Dialog_CustomeInst = new Dialog_Custom(context, view -> {
            Dialog_CustomeInst.dismiss();
            context.startActivity(new Intent(context, Act_Login.class));
        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_user;
        public TextView tv_name, tv_date, tv_content, tv_like, tv_play;
        public AVLoadingIndicatorView pb_like;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iv_user = itemView.findViewById(R.id.iv_user);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_like = itemView.findViewById(R.id.tv_like);
            tv_play = itemView.findViewById(R.id.tv_play);
            pb_like = itemView.findViewById(R.id.progress_like);
        }
    }
}

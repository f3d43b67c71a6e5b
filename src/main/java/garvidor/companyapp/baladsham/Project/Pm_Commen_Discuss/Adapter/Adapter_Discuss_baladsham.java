/*
 * Shows discussion messages in a RecyclerView, one row per Obj_Message, with author avatar and
 * name, date, text, like and dislike counts, a status badge, and voice or video markers. The list
 * is shared by reference with the caller, and every bind reads the item at the row's bound
 * position. Like and dislike taps from a logged-in user on someone else's message go to the
 * OnclickListener set through setListener. Taps on one's own message open the single discussion
 * screen. A logged-out user gets a prompt that leads to the login screen.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle_baladsham;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.R;

public class Adapter_Discuss_baladsham extends RecyclerView.Adapter<Adapter_Discuss_baladsham.ItemViewHolder> {
    public Context context;
    public List<Obj_Message> listinfo;
    public OnclickListener listener;
    public ClsSharedPreference sharedPreference;
    /**
     * When 1, every row shows the status badge. Any other value hides the status text on all rows.
     */
    public int status;
    public int typevalue;
    /**
     * Dialog last built by showdialogin. Its own button handlers read this field to dismiss it, so
     * each call replaces it.
     */
    public garvidor.companyapp.baladsham.Component.Dialog_Custom Dialog_CustomeInst;

    /**
     * Empties the list in place, which also empties the caller's list passed to the constructor or
     * setData. No notify call is made here.
     */
    public void clear(){
        listinfo.clear();
    }

    public Adapter_Discuss_baladsham(Context continst, List<Obj_Message> listinfo, int status, int typevalue) {
        this.context = continst;
        this.status = status;
        this.listinfo = listinfo;
        this.typevalue = typevalue;
        sharedPreference = new ClsSharedPreference(context);
    }

    /**
     * Returns true when any running service's class name equals the given class's name, scanning
     * every entry the ActivityManager reports.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    private void showdialogin() {
        // The first handler closes the dialog and opens the login screen. The second only closes
        // it.
        Dialog_CustomeInst = new garvidor.companyapp.baladsham.Component.Dialog_Custom(context, view -> {
            Dialog_CustomeInst.dismiss();
            Intent intent = new Intent(context, Act_Login.class);
            context.startActivity(intent);
        }, view ->
                Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    public List<Obj_Message> getData() {
        return listinfo;
    }

    /**
     * Swaps the list reference without notifying, so the rows update only after the caller calls a
     * notify method.
     */
    public void setData(List<Obj_Message> listinfo) {
        this.listinfo = listinfo;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the row position, the whole list and the row's like, dislike and progress views, so
     * the handler can update the item and redraw the counts itself.
     */
    public interface OnclickListener {
        void OnclickLike(int position, List<Obj_Message> listinfo, TextView textView_like, TextView textView_dislike, AVLoadingIndicatorView loadingIndicatorView_like);
        void Onclickdislike(int position, List<Obj_Message> listinfo, TextView textView_like, TextView textView_dislike, AVLoadingIndicatorView loadingIndicatorView_dislike);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with parent for its layout params but not attached, since RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_disscuss_baladsham, parent, false);
        return new ItemViewHolder(view, listener);
    }

    public void setsize(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.iv_user.getLayoutParams();
        // Makes the avatar square at a sixth of Global.getSizeScreen. For example, a value of 1080
        // gives 180 by 180.
        params.width = Global.getSizeScreen(context) / 6;
        params.height = Global.getSizeScreen(context) / 6;
        holder.iv_user.setLayoutParams(params);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        setsize(holder);

        // Vote status -1 highlights dislike in red, 1 highlights like in green, and anything else
        // greys both. Each branch sets both views because recycled holders keep the previous row's
        // look.
        if (listinfo.get(position).getVote_status() == -1) {
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dislike_red_18dp, 0);
            holder.tv_dislike.setTextColor(context.getResources().getColor(R.color.pink_e9265d));

            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_like_white, 0);
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.gray_d6d6d6));

        } else if (listinfo.get(position).getVote_status() == 1) {
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_like_green, 0);
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.green_049901));

            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dislike, 0);
            holder.tv_dislike.setTextColor(context.getResources().getColor(R.color.gray_d6d6d6));
        } else {
            holder.tv_like.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_like_white, 0);
            holder.tv_dislike.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_dislike, 0);
            holder.tv_dislike.setTextColor(context.getResources().getColor(R.color.gray_d6d6d6));
            holder.tv_like.setTextColor(context.getResources().getColor(R.color.gray_d6d6d6));
        }
        // Appending an empty string makes the count a String, so setText shows it as text rather
        // than looking up a bare number as a resource id.
        holder.tv_dislike.setText(listinfo.get(position).getDisLikes_count() + "");
        holder.tv_like.setText(listinfo.get(position).getLikes_count() + "");


        // Badge text follows codes 0–5. Codes 2–5 set a text color; 0 and 1 restore the color
        // the view had when it was inflated.
        if (status == 1) {
            holder.rl_status.setVisibility(View.VISIBLE);
            switch (listinfo.get(position).getStatus()) {
                case 0:
                    holder.tv_status.setText(R.string.unread);
                    // defaultStatusColors is captured in the holder constructor, before any bind
                    // recolors the view.
                    holder.tv_status.setTextColor(holder.defaultStatusColors);
                    break;
                case 1:
                    holder.tv_status.setText(R.string.read);
                    holder.tv_status.setTextColor(holder.defaultStatusColors);
                    break;
                case 2:
                    holder.tv_status.setText(R.string.acceptt);
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.green_4CAF50));
                    break;
                case 3:
                    holder.tv_status.setText(R.string.await);
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.yellow_ffcd00));

                    break;
                case 4:
                    holder.tv_status.setText(R.string.reject);
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.red_d84126));

                    break;
                case 5:
                    holder.tv_status.setText(R.string.unconnected);
                    holder.tv_status.setTextColor(context.getResources().getColor(R.color.blue_2f80ed));

                    break;
            }
        } else {
            holder.tv_status.setVisibility(View.GONE);
        }
        // The avatar URL is the file base URL from preferences followed by the user's avatar path.
        // Glide caches both the original and the circle-cropped result on disk, and shows the
        // placeholder until loading ends, without a fade.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getUser().getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .placeholder(R.drawable.ic_user_comment)
                .dontAnimate()
                .into(holder.iv_user);

        holder.tv_content.setText(listinfo.get(position).getDescription());
        holder.tv_name.setText(listinfo.get(position).getUser().getName()+" "+listinfo.get(position).getUser().getFamily());
        holder.tv_date.setText(listinfo.get(position).getCreated_at());

        // File type 2 is treated as voice and 1 as video: the other panel is hidden, and the
        // matching panel shows only when the path is not empty. Type 0 hides both.
        if (listinfo.get(position).getFile().getType() == 2) {
            holder.rl_video.setVisibility(View.GONE);
            if(listinfo.get(position).getFile().getPath().equals("")){
                holder.rl_voice.setVisibility(View.GONE);
            }else {
                holder.rl_voice.setVisibility(View.VISIBLE);
            }
        } else if (listinfo.get(position).getFile().getType() == 1) {
            holder.rl_voice.setVisibility(View.GONE);
            if(listinfo.get(position).getFile().getPath().equals("")){
                holder.rl_video.setVisibility(View.GONE);
            }else {
                holder.rl_video.setVisibility(View.VISIBLE);
            }
        } else if (listinfo.get(position).getFile().getType() == 0) {
            holder.rl_video.setVisibility(View.GONE);
            holder.rl_voice.setVisibility(View.GONE);
        }

        // Taps use the position captured at this bind, so the row must be rebound whenever items
        // move. The listener is called without a null check, so setListener must run before users
        // can tap.
        holder.tv_like.setOnClickListener(view -> {
            if (sharedPreference.isLoggedIn()) {
                // A vote on one's own message is not sent. Instead it opens that message's single
                // discussion screen, keyed by its uuid.
                if (!listinfo.get(position).getUser().getUuid().equals(sharedPreference.get_uuid())) {
                    listener.OnclickLike(position, listinfo, holder.tv_like, holder.tv_dislike, holder.progress_like);
                } else {
                    Intent intent = new Intent(context, Act_DiscussSingle_baladsham.class);
                    intent.putExtra("message_uuid", listinfo.get(position).getUuid());
                    context.startActivity(intent);
                }
            } else {
                showdialogin();
            }
        });

        // Same login and ownership checks as like, but reports a dislike and passes the dislike
        // progress view.
        holder.tv_dislike.setOnClickListener(view -> {
            if (sharedPreference.isLoggedIn()) {
                if (!listinfo.get(position).getUser().getUuid().equals(sharedPreference.get_uuid())) {
                    listener.Onclickdislike(position, listinfo, holder.tv_like, holder.tv_dislike, holder.progress_dislike);
                } else {
                    Intent intent = new Intent(context, Act_DiscussSingle_baladsham.class);
                    intent.putExtra("message_uuid", listinfo.get(position).getUuid());
                    context.startActivity(intent);
                }
            } else {
                showdialogin();
            }
        });
        // Tapping anywhere on the row opens the single discussion screen for a logged-in user,
        // whoever wrote the message.
        holder.ll_Item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (sharedPreference.isLoggedIn()) {
                    Intent intent = new Intent(context, Act_DiscussSingle_baladsham.class);
                    intent.putExtra("message_uuid", listinfo.get(position).getUuid());
                    context.startActivity(intent);
                } else {
                    showdialogin();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Assumes listinfo is non-null. The constructor sets it, and setData must not pass null.
        return listinfo.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_status)
        public TextView tv_status;
        @BindView(R.id.iv_user)
        public ImageView iv_user;
        @BindView(R.id.ll_Item)
        public LinearLayout ll_Item;
        @BindView(R.id.rl_voice)
        public RelativeLayout rl_voice;
        @BindView(R.id.rl_video)
        public RelativeLayout rl_video;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.rl_status)
        public RelativeLayout rl_status;
        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;

        private final ColorStateList defaultStatusColors;

        /**
         * The listener argument is not stored; taps use the adapter's listener field.
         */
        public ItemViewHolder(View itemView, OnclickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding, before onBindViewHolder can recolor tv_status, so it holds
            // the layout's own colors.
            defaultStatusColors = tv_status.getTextColors();

        }
    }
}

/*
 * Shows a list of comments in a RecyclerView, one row per Obj_Message. Each row shows the author's
 * avatar and name, the text, the date, the like count and like state, and a horizontal strip of
 * attached files. setData must supply the list and setListener the like handler before the list is
 * shown or tapped, since neither is created here. Binding a row builds a fresh Adapter_image_list
 * for its files. A like tap goes to the listener, is ignored on the user's own comment, or opens a
 * login dialog when no one is signed in.
 */
package garvidor.companyapp.baladsham.Project.Comment_Balasham.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Comment_Balasham.model.Obj_Message;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.R;

public class Adapter_Comment_Baladsham extends RecyclerView.Adapter<Adapter_Comment_Baladsham.ItemViewHolder> {

    /**
     * Held by reference exactly as passed to setData and not copied, so clear() empties the
     * caller's list too.
     */
    public List<Obj_Message> list_info;
    public Context continst;
    public OnclickListener listener;
    public ClsSharedPreference sharedPreference;
    public Dialog_Custom Dialog_CustomeInst;
    public Adapter_image_list adapter_image_list;
    /**
     * Overwritten on every bind, so after binding it holds only the files of the last row bound.
     */
    public List<Obj_Data.Obj_File> listinfo;

    public Adapter_Comment_Baladsham(Context context) {
        this.continst = context;
        sharedPreference = new ClsSharedPreference(context);

    }

    /**
     * The lambdas read Dialog_CustomeInst at click time, when the field already holds this dialog;
     * confirming dismisses it and opens Act_Login, while cancelling only dismisses it.
     */
    private void showdialog() {

        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
            Dialog_CustomeInst.dismiss();
            Intent intent = new Intent(continst, Act_Login.class);
            continst.startActivity(intent);
        }, view -> {
            Dialog_CustomeInst.dismiss();
        });

        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }


    /**
     * Empties the list without notifying the RecyclerView, so the caller must trigger a redraw
     * itself.
     */
    public void clear() {
        list_info.clear();
    }

    public List<Obj_Message> getData() {
        return list_info;
    }

    @Override
    public int getItemCount() {
        // list_info is null until setData is called, so the adapter must not be asked for items
        // before that.
        return list_info.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // A new image adapter and list are made on every bind, so a recycled row never shows the
        // previous comment's files.
        adapter_image_list = new Adapter_image_list(continst);
        listinfo = new ArrayList<>();
        holder.rv_list_pic.setHasFixedSize(true);
        holder.rv_list_pic.setNestedScrollingEnabled(true);
        // One span laid out horizontally gives a single scrolling row of images.
        holder.rv_list_pic.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, RecyclerView.HORIZONTAL, false));
        // With no files the row's image list is emptied, so a recycled row shows none.
        if (list_info.get(position).getFile()!=null){
            listinfo.addAll(list_info.get(position).getFile());
            adapter_image_list.setData(listinfo);
            holder.rv_list_pic.setAdapter(adapter_image_list);
        } else holder.rv_list_pic.setAdapter(null);


        ViewGroup.LayoutParams params = holder.iv_user.getLayoutParams();
        // The avatar is a square a sixth of Global.getSizeScreen, with integer division rounding
        // down: 1080 gives 180 px and 1000 gives 166.
        params.height = Global.getSizeScreen(continst) / 6;
        params.width = Global.getSizeScreen(continst) / 6;

        holder.iv_user.setLayoutParams(params);
        holder.tv_vote.setText("" + list_info.get(position).getLikes_count());
        // Only vote_status 1 shows the red heart and red count; 0 or any other value shows the
        // gray outline.
        if (list_info.get(position).getVote_status() == 1) {
            holder.iv_like.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_heart_like_red_18dp));
            holder.tv_vote.setTextColor(continst.getResources().getColor(R.color.red_fd5759));
        } else {
            holder.iv_like.setImageDrawable(continst.getResources().getDrawable(R.drawable.ic_heart_dislike_outline_18dp));
            holder.tv_vote.setTextColor(continst.getResources().getColor(R.color.gray_afafaf));


        }
        // The avatar URL is the stored file URL prefix with the user's avatar path appended; the
        // placeholder shows while it loads.
        Glide.with(continst)
                .load(sharedPreference.get_file_url()+list_info.get(position).getUser().getAvatar())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_user_comment)
                .dontAnimate()
                .circleCrop()
                .into(holder.iv_user);

        holder.tv_content.setText(list_info.get(position).getDescription());
        holder.tv_name.setText( list_info.get(position).getUser().getName()+" "+list_info.get(position).getUser().getFamily());
        holder.tv_date.setText(list_info.get(position).getCreated_at());

        // The handler uses the position from this bind and reaches the listener only when a
        // logged-in user likes someone else's comment; a tap on the user's own comment does
        // nothing.
        holder.iv_like.setOnClickListener(view -> {
            if (sharedPreference.isLoggedIn()) {
                if (!list_info.get(position).getUser().getUuid().equals(sharedPreference.get_uuid())) {
                    listener.OnclickLike(position, list_info, holder.iv_like, holder.AVLLoading);
                }
            } else {
                showdialog();

            }


        });

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(continst).inflate(R.layout.item_comment_baladsham, parent, false);
        return new ItemViewHolder(itemView, listener);
    }

    public void setData(List<Obj_Message> list_info) {
        this.list_info = list_info;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the row's position, the whole list and that row's heart and loading views, so the
     * handler can change that row directly.
     */
    public interface OnclickListener {
        void OnclickLike(int position, List<Obj_Message> list_info, ImageView iv_like, AVLoadingIndicatorView AVLoading);

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_user)
        public ImageView iv_user;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_date)
        public TextView tv_date;
        @BindView(R.id.tv_vote)
        public TextView tv_vote;
        @BindView(R.id.iv_like)
        public ImageView iv_like;
        @BindView(R.id.rv_list_pic)
        public RecyclerView rv_list_pic;
        @BindView(R.id.AVLLoading)
        public AVLoadingIndicatorView AVLLoading;


        public ItemViewHolder(@NonNull View itemView, OnclickListener listener) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields above through
            // Adapter_Comment_Baladsham$ItemViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);


        }
    }
}

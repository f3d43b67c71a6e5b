/*
 * Shows favourite files as rows with a title, a category, an optional size and a rounded image. A
 * tap on the row or its show button opens the course screen of the file's parent. The owner
 * supplies rows through setData and must notify the adapter itself. onCreateViewHolder inflates
 * each row, the holder binding fills its fields, and onBindViewHolder sets the text, the image and
 * one shared click handler.
 */
package garvidor.companyapp.baladsham.Project.User_Favorite.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Course.Activity.Act_Course_Baladsham;
import garvidor.companyapp.baladsham.R;

/**
 * Rows of the user's bookmarked files. A tap opens the course the file belongs to (parent_uuid),
 * where it is played or downloaded.
 */
public class Adapter_File_Fav extends RecyclerView.Adapter<Adapter_File_Fav.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 before setData; setData swaps in the caller's list rather
     * than copying it.
     */
    public List<Obj_Data> listinfo;
    public Context continst;
    public int type;
    public ClsSharedPreference sharedPreference;

    public Adapter_File_Fav(Context continst, int type) {
        this.continst = continst;
        this.type = type;
        this.listinfo = new ArrayList<>();
        sharedPreference = new ClsSharedPreference(continst);
    }

    /**
     * Stores the reference without notifying observers; call notifyDataSetChanged after it.
     */
    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder binding requires every id it looks up, so item_file_search must keep all six
        // views it reads.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_file_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The row is read by position at bind time and captured by the listener below, so a tap
        // opens the parent of the file last bound here.
        final Obj_Data item = listinfo.get(position);
        holder.tv_title.setText(item.getTitle());
        // The size line below is written on every bind, set to an empty string when there is no
        // size, so a reused holder never keeps a previous row's size.
        holder.tv_category.setText(item.getParent_title());
        // A file row without file details shows no size.
        if (item.getFile() != null && item.getFile().getSize() != null)
            holder.tv_time.setText(" حجم:" + Global.getFileSize(Integer.valueOf(item.getFile().getSize())));
        else
            holder.tv_time.setText("");
        // The image box is sized from Global.getSizeScreen: width is size / 2.5 truncated, height
        // is size / 4. For 1080 that gives 432 by 270.
        holder.iv_file.setLayoutParams(new FrameLayout.LayoutParams((int) (Global.getSizeScreen(continst) / 2.5), Global.getSizeScreen(continst) / 4));
        // The URL is the stored file base plus the item's image path, rounded by 15 pixels, with
        // source and resized images kept in the disk cache.
        Glide.with(continst).load(sharedPreference.get_file_url() + item.getImagePath())
                .placeholder(R.drawable.ic_placholder_large)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_file);
        // One listener serves both the show button and the whole row, and both open the course by
        // parent_uuid, not by the file's own uuid.
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_Course_Baladsham.class);
                intent.putExtra("product_uuid", item.getParent_uuid());
                continst.startActivity(intent);
            }
        };
        holder.tv_show.setOnClickListener(open);
        holder.click_item.setOnClickListener(open);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView iv_file;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.tv_category)
        public TextView tv_category;
        @BindView(R.id.tv_show)
        public TextView tv_show;
        @BindView(R.id.click_item)
        public RelativeLayout click_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the six fields once per holder, so onBindViewHolder uses them without looking
            // views up again.
            ButterKnife.bind(this, itemView);
        }
    }
}

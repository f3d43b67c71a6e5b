/*
 * Lists the chapters of a downloaded training, one card per Obj_Data, with a rounded image, the
 * title and how many of that chapter's files are stored locally. For each bound row it opens
 * DbAdapter, reads the file rows for the chapter's uuid and the uuid kept in ClsSharedPreference,
 * and closes it again. The count is therefore read afresh on every bind. A tap starts
 * Act_Offline_File for that chapter.
 */
package garvidor.companyapp.baladsham.Project.Offline.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import garvidor.companyapp.baladsham.BaseModel.Obj_File;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Project.Offline.Act_Offline_File;
import garvidor.companyapp.baladsham.R;

/**
 * Lists the downloaded chapters (courses) of one training with the number of their downloaded
 * files. A row opens the chapter's files.
 */
public class Adapter_Offline_Course extends RecyclerView.Adapter<Adapter_Offline_Course.ItemViewHolder> {

    public Context continst;
    public DbAdapter dbAdapter;
    public ClsSharedPreference sharedPreference;
    public List<Obj_Data> listinfo;
    /**
     * Holds only the files of the row bound last, since every bind replaces it.
     */
    public List<Obj_File> obj_files;

    /**
     * setData must come before the adapter is attached, since listinfo starts out null.
     */
    public Adapter_Offline_Course(Context continst) {
        this.continst = continst;
        // DbAdapter and ClsSharedPreference are created once here and reused for every row.
        this.dbAdapter = new DbAdapter(continst);
        this.sharedPreference = new ClsSharedPreference(continst);
    }

    public void clear() {
        // Empties, in place, the same list passed to setData, so the caller's list empties too.
        // The adapter is not notified.
        listinfo.clear();
    }

    public void setData(List<Obj_Data> list) {
        listinfo = list;
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        setSize(holder);
        obj_files = new ArrayList<>();
        // open comes right before the query and close right after it, so each bind pairs its own
        // calls.
        dbAdapter.open();
        // Rows are matched on two keys: the chapter's uuid and the uuid kept in
        // ClsSharedPreference.
        obj_files = dbAdapter.SELECT_LISTFile(listinfo.get(position).getUuid(), sharedPreference.get_uuid());
        dbAdapter.close();

        holder.tv_title.setText(listinfo.get(position).getTitle());

        // RoundedCorners(30) rounds the bitmap with a 30-pixel radius. Because this is a
        // transformation, DiskCacheStrategy.ALL also stores the rounded result beside the source.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .placeholder(R.drawable.ic_placholder_large)
                .dontAnimate()
                .into(holder.iv_image);

        // The number sits between a fixed prefix and a fixed unit word, so three matching rows
        // show 3.
        holder.tv_count.setText(new StringBuilder("تعداد فایل دانلود شده : ").append(obj_files.size()).append(" فایل").toString());

        // Opens the files of this chapter; Act_Offline_File reads uuid_course and course_name.
        holder.rl_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Offline_File.class);
                // listinfo is read at tap time, at the position captured when the row was bound.
                intent.putExtra("uuid_course", listinfo.get(position).getUuid());
                intent.putExtra("course_name", listinfo.get(position).getTitle());
                continst.startActivity(intent);
            }
        });
    }

    /**
     * Sizes the image to a quarter of getSizeScreen in height and a third in width. With a value
     * of 1080, that is 270 by 360 pixels.
     */
    public void setSize(ItemViewHolder holder) {
        ViewGroup.LayoutParams params;
        params = holder.iv_image.getLayoutParams();
        params.height = Global.getSizeScreen(continst) / 4;
        params.width = Global.getSizeScreen(continst) / 3;
        holder.iv_image.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the card gets the RecyclerView's layout
        // params while the RecyclerView itself attaches it.
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(continst)
                .inflate(R.layout.item_offline_favfile, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.rl_Item)
        public RelativeLayout rl_Item;
        @BindView(R.id.tv_count)
        public TextView tv_count;

        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                // If binding throws, the exception is only printed, and the four fields stay null.
                ButterKnife.bind(this, itemView);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }

    }
}

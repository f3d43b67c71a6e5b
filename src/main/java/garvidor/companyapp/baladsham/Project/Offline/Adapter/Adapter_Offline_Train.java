/*
 * Shows one row per training in a RecyclerView, with its title, a rounded image loaded by Glide,
 * and how many of its chapters are stored locally. setData must run before the RecyclerView asks
 * for items, because getItemCount and binding read listinfo directly. Each bind opens the local
 * database, queries that training's chapters together with the uuid saved in preferences, closes
 * the database and fills the row. Tapping a row opens Act_Offline_Course with the training's uuid
 * and title as extras.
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
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Project.Offline.Act_Offline_Course;
import garvidor.companyapp.baladsham.R;

/**
 * Lists the downloaded trainings with the number of their downloaded chapters.
 */
public class Adapter_Offline_Train extends RecyclerView.Adapter<Adapter_Offline_Train.ItemViewHolder> {


    /**
     * Context used for the database, preferences, Glide, inflation and starting the course screen.
     */
    public Context continst;
    public DbAdapter dbAdapter;
    public ClsSharedPreference sharedPreference;
    public List<Obj_Data> listinfo;
    /**
     * Replaced on every bind, so it holds only the chapters of the row bound most recently.
     */
    public List<Obj_Data> obj_courses;

    /**
     * Builds the database and preference helpers from the given context; listinfo stays unset
     * until setData is called.
     */
    public Adapter_Offline_Train(Context continst, int x) {
        this.continst = continst;
        this.dbAdapter = new DbAdapter(continst);
        this.sharedPreference=new ClsSharedPreference(continst);
    }

    public void clear() {
        listinfo.clear();
    }

    /**
     * Keeps the caller's list object itself, so clear and later changes by the caller act on the
     * same list; the adapter is not notified here.
     */
    public void setData(List<Obj_Data> list) {
        listinfo = list;
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, final int position) {
        setSize(holder);
        obj_courses=new ArrayList<>();
        // The database is opened and closed around one query per bind, so no connection stays open
        // between rows.
        dbAdapter.open();
            // Chapters are looked up by the training's uuid and the uuid kept in preferences.
            obj_courses= dbAdapter.SELECT_LISTCourse(listinfo.get(position).getUuid(),sharedPreference.get_uuid());
        dbAdapter.close();

        holder.tv_title.setText(listinfo.get(position).getTitle());

        // The URL is the file base URL from preferences followed by the item's image path; Glide
        // caches both the source and the transformed image on disk, rounds corners by 30 pixels,
        // shows the placeholder while loading and skips the fade-in.
        Glide.with(continst)
                .load(sharedPreference.get_file_url()+listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .placeholder(R.drawable.ic_placholder_large)
                .dontAnimate()
                .into(holder.iv_image);

        // Puts the chapter count between a leading label and a trailing unit word, so a training
        // with 3 stored chapters shows 3 there and one with none shows 0.
        holder.tv_count.setText(new StringBuilder("تعداد فصل دانلود شده : ").append(obj_courses.size()).append(" فصل").toString());


        holder.rl_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Offline_Course.class);
                // Passes the training's uuid and title to the course screen under these two keys.
                intent.putExtra("uuid_training", listinfo.get(position).getUuid());
                intent.putExtra("train_name", listinfo.get(position).getTitle());
                continst.startActivity(intent);
            }
        });
    }

    /**
     * Sizes the image from the value Global reports with integer division, so a value of 1080
     * gives a height of 270 and a width of 360.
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
        // The parent is passed only for layout params; the row is not attached here because
        // RecyclerView attaches it itself.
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

        /**
         * Binds the annotated fields to views inside the row; an exception during binding is
         * printed and the holder is still created.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }
        }

    }
}

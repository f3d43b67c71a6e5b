/*
 * RecyclerView adapter for a list of teachers, where each row shows a round photo, the name, a
 * course count and a rich-text description. Tapping a row opens Act_Teachers_Single for that
 * teacher. The list is handed in by setData and read directly, so setData must run before the
 * adapter is attached. Row views are bound into ItemViewHolder, and each bind resizes the photo to
 * a square based on Global's screen size.
 */
package garvidor.companyapp.baladsham.Project.Teachers.Adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.RichText;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Teacher;
import garvidor.companyapp.baladsham.Project.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.baladsham.R;

public class Adapter_Teachers_list extends RecyclerView.Adapter<Adapter_Teachers_list.ItemViewHolder> {

    public Context continst;
    /**
     * Held by reference, not copied. clear() and changes made through getData() alter the caller's
     * list, and the caller must then notify the adapter.
     */
    public List<Obj_Teacher> listinfo;
    public ClsSharedPreference sharedPreference;

    public Adapter_Teachers_list(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Teacher> getData() {
        return this.listinfo;
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        setsize(holder);

        int i = position;
        holder.tv_count_course.setText(listinfo.get(i).getProductCount() + " دوره آموزشی");
        holder.tv_name.setText(listinfo.get(i).getFullName());
        holder.tv_desc.setRichText(listinfo.get(i).getDescription());
        // The listener captures position i at bind time and passes that teacher's uuid under key
        // m_uuid to the detail screen.
        holder.cl_root.setOnClickListener(view -> {
            Intent intent = new Intent(continst, Act_Teachers_Single.class);
            intent.putExtra("m_uuid", listinfo.get(i).getUuid());
            continst.startActivity(intent);
        });

        // The image URL is the file base from shared preferences plus the teacher's image path,
        // e.g. base "files/" and "t1.jpg" give "files/t1.jpg". A placeholder shows while loading,
        // and the result is circle-cropped and disk cached.
        Glide
                .with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(i).getImage())
                .placeholder(R.drawable.ic_placholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_img);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params without
        // adding it yet, as RecyclerView requires.
        @SuppressLint("InflateParams") View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teachers, parent, false);
        return new ItemViewHolder(v);
    }

    public void setData(List<Obj_Teacher> listinfo) {
        this.listinfo = listinfo;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        public ImageView iv_img;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_count_course)
        public TextView tv_count_course;
        @BindView(R.id.tv_desc)
        public RichText tv_desc;
        @BindView(R.id.cl_root)
        public ConstraintLayout cl_root;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // A bind error is only printed, so a missing view leaves its field null and fails
            // later in onBindViewHolder.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Sets both width and height of the photo to a quarter of Global.getSizeScreen, so a value of
     * 1080 gives a 270 by 270 image. It runs on every bind because holders are reused.
     */
    public void setsize(ItemViewHolder holder) {
        ViewGroup.LayoutParams layoutParams_frame = holder.iv_img.getLayoutParams();
        layoutParams_frame.width = Global.getSizeScreen(continst) / 4;
        layoutParams_frame.height = Global.getSizeScreen(continst) / 4;
        holder.iv_img.setLayoutParams(layoutParams_frame);
    }
}

/*
 * Shows Obj_Teacher items as rows with a name, a product count with a fixed label suffix, and a
 * circle-cropped photo loaded from the stored file URL plus the item's image path. layoutType is
 * fixed at construction and picks the image and row sizes from the screen size. setData must
 * supply the list before the adapter is shown. Tapping a row opens Act_Teachers_Single with the
 * teacher's uuid.
 */
package garvidor.companyapp.baladsham.Project.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Teacher;
import garvidor.companyapp.baladsham.Project.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.baladsham.R;

public class Adapter_Teachers extends RecyclerView.Adapter<Adapter_Teachers.ViewHolder> {
    public Context continst;
    public List<Obj_Teacher> listinfo;
    /**
     * Values 1 and 2 select sizes in onBindViewHolder; any other value keeps the sizes from
     * item_teachers_main.
     */
    public int layoutType;
    public String price;
    public ClsSharedPreference sharedPreference;

    public Adapter_Teachers(Context continst, int layoutType) {
        this.continst = continst;
        this.layoutType = layoutType;
        sharedPreference = new ClsSharedPreference(continst);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_teachers_main, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        holder.tv_title.setText(listinfo.get(position).getFullName());

        // The count is concatenated into a string, so a count of 5 becomes the text 5 followed by
        // the suffix.
        holder.tv_count_course.setText(listinfo.get(position).getProductCount() + " دوره آموزشی");

        // The circle crop is applied through RequestOptions, and DiskCacheStrategy.ALL caches both
        // the source and the transformed image on disk.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_train);

        holder.cl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Teachers_Single.class);
                // The uuid is read when the tap happens, from whatever item listinfo holds at that
                // moment at the position captured during binding.
                intent.putExtra("m_uuid", listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });

        // With a screen size of 1080, type 1 makes the image 270 by 270.
        if (layoutType == 1) {
            ViewGroup.LayoutParams layoutParams = holder.iv_train.getLayoutParams();
            layoutParams.height = Global.getSizeScreen(continst) / 4;
            layoutParams.width = Global.getSizeScreen(continst) / 4;
            holder.iv_train.setLayoutParams(layoutParams);

        } else if (layoutType == 2) {
            // With a screen size of 1080, type 2 makes the image 540 wide by 270 tall and the
            // whole row 360 tall; the row's width is left unchanged.
            ViewGroup.LayoutParams layoutParams = holder.iv_train.getLayoutParams();
            layoutParams.height = Global.getSizeScreen(continst) / 4;
            layoutParams.width = Global.getSizeScreen(continst) / 2;
            holder.iv_train.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams layoutParams1 = holder.cl_Item.getLayoutParams();
            layoutParams1.height = Global.getSizeScreen(continst) / 3;
            holder.cl_Item.setLayoutParams(layoutParams1);
        }

    }

    @Override
    public int getItemCount() {
        // Throws if setData has not yet stored a list.
        return listinfo.size();
    }

    public void setData(List<Obj_Teacher> listdata) {
        // Stores the caller's list without copying it and requests no redraw.
        this.listinfo = listdata;
    }

    public List<Obj_Teacher> getData() {
        return listinfo;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_train)
        public ImageView iv_train;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_count_course)
        public TextView tv_count_course;
        @BindView(R.id.layout_clickable)
        public ConstraintLayout cl_click;
        @BindView(R.id.cl_Item)
        public ConstraintLayout cl_Item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // This call is not wrapped in a try block, so any exception from bind propagates out
            // of onCreateViewHolder, unlike in the story adapters, which only print it.
            ButterKnife.bind(this, itemView);
        }
    }
}

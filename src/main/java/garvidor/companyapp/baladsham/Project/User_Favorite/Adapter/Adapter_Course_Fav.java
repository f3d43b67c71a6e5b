/*
 * Shows favourite courses as rows with a title, a parent title and a rounded image, and opens a
 * course screen when a row is tapped. The owner supplies rows through setData and must notify the
 * adapter itself. onCreateViewHolder and the holder's binding make each row, and onBindViewHolder
 * fills it and sets its tap handler. target() is the one place that decides which screen a tap
 * opens.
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
 * Rows of the user's bookmarked courses; a tap opens the course. Adapter_Train_Fav is the same rows
 * for trainings.
 */
public class Adapter_Course_Fav extends RecyclerView.Adapter<Adapter_Course_Fav.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 before setData; setData swaps in the caller's list, and
     * later changes to it show once the caller notifies.
     */
    public List<Obj_Data> listinfo;
    public Context continst;
    public ClsSharedPreference sharedPreference;

    public Adapter_Course_Fav(Context continst) {
        this.continst = continst;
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
        View view = LayoutInflater.from(continst).inflate(R.layout.item_trains_alltrains, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The row is read by position at bind time and captured in the listener, so a tap opens
        // the course last bound to this holder.
        final Obj_Data item = listinfo.get(position);
        holder.tv_title.setText(item.getTitle());
        holder.tv_parent.setText(item.getParent_title());
        // The shared row layout has a price view, and this list hides it on every row.
        holder.tv_price.setVisibility(View.GONE);
        // The image box is sized from Global.getSizeScreen: width is size / 2.5 truncated, height
        // is size / 4. For 1080 that gives 432 by 270.
        holder.iv_item.setLayoutParams(new FrameLayout.LayoutParams((int) (Global.getSizeScreen(continst) / 2.5), Global.getSizeScreen(continst) / 4));
        // The URL is the stored file base plus the item's image path. The placeholder shows while
        // loading, corners are rounded by 15 pixels, and both the source and the resized image go
        // into the disk cache.
        Glide.with(continst).load(sharedPreference.get_file_url() + item.getImagePath())
                .placeholder(R.drawable.ic_placholder_large)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_item);
        // The listener is set on every bind because holders are reused for other rows.
        holder.click_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, target());
                // The course screen receives only the uuid, under the product_uuid key.
                intent.putExtra("product_uuid", item.getUuid());
                continst.startActivity(intent);
            }
        });
    }

    /**
     * The screen a row opens with its "product_uuid".
     */
    public Class<?> target() {
        // A subclass overriding this changes the screen every row opens, while the rest of the
        // binding stays the same.
        return Act_Course_Baladsham.class;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_trains_AllTrains)
        public ImageView iv_item;
        @BindView(R.id.tv_title_item_trains_allTrains)
        public TextView tv_title;
        @BindView(R.id.tv_parentTitle_item_trains_allTrains)
        public TextView tv_parent;
        @BindView(R.id.tv_price_item_trains_allTrains)
        public TextView tv_price;
        @BindView(R.id.click_item)
        public RelativeLayout click_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the five fields once per holder, so onBindViewHolder uses them without looking
            // views up again.
            ButterKnife.bind(this, itemView);
        }
    }
}

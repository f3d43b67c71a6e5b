/*
 * Binds a list of Obj_Data trainings to cards in a RecyclerView, each with an image, two titles
 * and, optionally, a progress bar with its percent. The owner hands the list over with setData.
 * Nothing here calls notifyDataSetChanged, so the caller must refresh the view. onBindViewHolder
 * sizes the image and loads it from the file host prefix stored in ClsSharedPreference, then fills
 * the texts. It also wires a click that starts a training activity with the item's uuid.
 */
package garvidor.companyapp.baladsham.Project.Main.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.baladsham.Project.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.baladsham.R;

/**
 * Grid of trainings (my trainings). With showfeatures the learning progress of each training is
 * shown under its title; config type 12 with status 0 turns it off. A tap opens the training page,
 * the percent variant when Act_Main.percent_active is set.
 */
public class Adapter_All_Train extends RecyclerView.Adapter<Adapter_All_Train.ViewHolder> {
    public Context context;
    public String type;
    public boolean showfeatures;
    public List<Obj_Data> listinfo;
    /**
     * Read on every bind for the file host prefix, which is joined to each image path.
     */
    public ClsSharedPreference sharedPreference;

    public Adapter_All_Train(Context context, String type, boolean showfeatures) {
        this.context = context;
        this.type = type;
        this.showfeatures = showfeatures;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_Data> list) {
        this.listinfo = list;
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so the adapter can be attached before data
        // arrives.
        return listinfo == null ? 0 : listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_all_train, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Obj_Data item = listinfo.get(position);
        ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
        // Two columns: the image is as high as a quarter of the screen width.
        params.height = Global.getSizeScreen(context) / 4;
        // Assigning the params again applies the height. With getSizeScreen at 1080, the image is
        // 1080 / 4 = 270 pixels high, and integer division drops any remainder.
        holder.iv_image.setLayoutParams(params);
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded image on disk. The
        // placeholder shows until loading ends, and dontAnimate skips the crossfade, so a recycled
        // card swaps images at once.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + item.getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.iv_image);
        holder.tv_title.setText(item.getTitle());
        holder.tv_parent_title.setText(item.getParent_title());
        // Visibility is set in both branches so it never depends on the layout's default.
        if (showfeatures) {
            holder.pb_percent.setVisibility(View.VISIBLE);
            holder.tv_percent.setVisibility(View.VISIBLE);
            holder.pb_percent.setProgress(item.getPercent());
            // The same number also shows as text: a percent of 45 reads "45 %".
            holder.tv_percent.setText(item.getPercent() + " %");
        } else {
            holder.pb_percent.setVisibility(View.GONE);
            holder.tv_percent.setVisibility(View.GONE);
        }
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // percent_active is read when the card is tapped, not when it is bound, so a
                // change in Act_Main also applies to cards already on screen.
                if (Act_Main.percent_active)
                    intent = new Intent(context, Act_Training_Single_Percent.class);
                else
                    intent = new Intent(context, Act_Training_Single.class);
                // Both training pages receive the item's uuid under the key "product_uuid".
                intent.putExtra("product_uuid", item.getUuid());
                context.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_item)
        public CardView cl_item;
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_parent_title)
        public TextView tv_parent_title;
        @BindView(R.id.pb_percent)
        public ProgressBar pb_percent;
        @BindView(R.id.tv_percent)
        public TextView tv_percent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the six @BindView fields from itemView once per holder, so later binds reuse
            // them without new lookups.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows Obj_Category items as image cards with a title and marks one card as selected. setData
 * must run before the RecyclerView binds rows, because getItemCount and onBindViewHolder read
 * list_category directly, and setListener must run before any card is tapped. A tap stores the
 * position in selectposition, passes the item's uuid and position to the listener, and repaints
 * only the tapped card.
 */
package garvidor.companyapp.baladsham.Project.Training.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Forum.Model.Obj_Category;
import garvidor.companyapp.baladsham.R;

public class Adapter_Category_List_Train extends RecyclerView.Adapter<Adapter_Category_List_Train.ViewHolder> {
    public onClickListener listener;
    public List<Obj_Category> list_category;
    public Context context;
    /**
     * -1 matches no row, so with this value no card starts highlighted.
     */
    public int selectposition=-1;
    public ClsSharedPreference sharedPreference;

    public Adapter_Category_List_Train(Context context) {
        this.context = context;
        sharedPreference=new ClsSharedPreference(context);
    }


    public List<Obj_Category> getData() {
        return list_category;
    }


    @Override
    public int getItemCount() {
        return list_category.size();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_all_trains_categories, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        // The highlight is decided again on each bind from selectposition; setData(list, 2) paints
        // row 2 with the main stroke and the other rows with the gray one.
        if (selectposition == position) {
            holder.ll_main.setBackground(context.getResources().getDrawable(R.drawable.bg_stork_main));
        } else {
            holder.ll_main.setBackground(context.getResources().getDrawable(R.drawable.bg_stork_gray));

        }

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was bound, and it is used both for
                // the list lookup and for the callback.
                selectposition = position;
                listener.onItemClick(list_category.get(selectposition).getUuid(), position);
                // Only this holder is repainted here, so another card that was highlighted keeps
                // the main background until it is bound again and the check above runs.
                holder.ll_main.setBackground(context.getResources().getDrawable(R.drawable.bg_stork_main));
            }
        });


        // The width is screen size / 2.5 and the height is screen size / 3, both truncated to int;
        // a size of 1080 gives 432 by 360. A fresh LinearLayout.LayoutParams replaces any margins
        // or weight set in the layout file.
        holder.ivItemTrainsMoreTrains.setLayoutParams(new LinearLayout.LayoutParams((int) (Global.getSizeScreen(context)/2.5),Global.getSizeScreen(context)/3));



        // The URL is the stored file base URL joined to the item's image path. Glide center-crops
        // the image, then rounds all corners with radius 48 and margin 8, shows the placeholder
        // while loading, and caches both the source and the transformed image on disk.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + list_category.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .transform(new CenterCrop(), new RoundedCornersTransformation(48, 8, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate()
                .into(holder.ivItemTrainsMoreTrains);
        holder.tvCategoryTitleTrains.setText(list_category.get(position).getTitle());



    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cv_parent_category_allTrains)
        public CardView parent;

        @BindView(R.id.iv_item_trains_moreTrains)
        public ImageView ivItemTrainsMoreTrains;
        @BindView(R.id.ll_main)
        public LinearLayout ll_main;
        @BindView(R.id.tv_category_title_trains)
        public TextView tvCategoryTitleTrains;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Receives the uuid of the tapped item and the position captured when that card was bound.
     */
    public interface onClickListener {
        void onItemClick(String uuid, int pos);
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }



    /**
     * Keeps the caller's list object itself and does not notify the RecyclerView, so the caller
     * must trigger a refresh.
     */
    public void setData(List<Obj_Category> list, int selectedPosition) {

        this.list_category = list;
        this.selectposition = selectedPosition;

    }
}

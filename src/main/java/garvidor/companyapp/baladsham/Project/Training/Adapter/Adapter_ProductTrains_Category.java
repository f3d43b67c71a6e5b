/*
 * Shows training categories as cards in a RecyclerView, each with a rounded Glide image and a
 * title, and reports a tapped card's uuid and position to an onClickListener. Callers must pass
 * the list through setData before the list is shown, since getItemCount and binding read
 * categories directly. A listener must be registered before any card is tapped, since the click
 * handler calls it without a null check. The image URL is the file base URL kept in
 * ClsSharedPreference joined with each item's image path.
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
import garvidor.companyapp.baladsham.Project.Training.Model.Obj_TrainsCategory_Model;
import garvidor.companyapp.baladsham.R;

public class Adapter_ProductTrains_Category extends RecyclerView.Adapter<Adapter_ProductTrains_Category.ViewHolder> {
    public Context context;
    public ClsSharedPreference sharedPreference;
    public List<Obj_TrainsCategory_Model> categories;

    public onClickListener listener;
    /**
     * Overwritten on every bind, so it holds the uuid of whichever row was bound last, not of a
     * tapped row.
     */
    public String uuid;

    public Adapter_ProductTrains_Category(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setListener(onClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_all_trains_categories, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        Obj_TrainsCategory_Model item = categories.get(position);
        ImageView imageView = holder.ivItemTrainsMoreTrains;
        int height, width;
        // Image size follows Global.getSizeScreen. For 1080 the width is (int)(1080 / 2.5) = 432
        // and the height 1080 / 3 = 360. The new LinearLayout params replace whatever params the
        // layout file gave the image.
        width = (int) (Global.getSizeScreen(context) / 2.5);
        height = Global.getSizeScreen(context) / 3;
        imageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));


        // Glide caches both the source and the transformed image on disk and shows the placeholder
        // until loading ends. It center-crops to the size set above, rounds all four corners with
        // radius 48 and margin 8, and skips the fade-in.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + item.getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .transform(new CenterCrop(), new RoundedCornersTransformation(48, 8, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate()
                .into(holder.ivItemTrainsMoreTrains);


        uuid = item.getUuid();

        holder.tvCategoryTitleTrains.setText(item.getTitle());

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id passed is the item's uuid; position is the value captured when this row
                // was bound.
                listener.onItemClick(item.getUuid(), position);
            }

        });
    }


    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Stores the caller's list by reference; the adapter does not notify the RecyclerView, so a
     * replaced list only appears after the caller does so.
     */
    public void setData(List<Obj_TrainsCategory_Model> categories) {
        this.categories = categories;
    }

    public List<Obj_TrainsCategory_Model> getData() {
        return categories;
    }

    /**
     * Receives the tapped category's uuid as id, together with the adapter position the row had
     * when it was bound.
     */
    public interface onClickListener {
        void onItemClick(String id, int position);
    }

    /**
     * Holds the card, image and title of one category row; ButterKnife.bind fills the three fields
     * from itemView by id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_item_trains_moreTrains)
        public ImageView ivItemTrainsMoreTrains;

        @BindView(R.id.tv_category_title_trains)
        public TextView tvCategoryTitleTrains;

        @BindView(R.id.cv_parent_category_allTrains)
        public CardView parent;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

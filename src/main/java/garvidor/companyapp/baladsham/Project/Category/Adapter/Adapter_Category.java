/*
 * A RecyclerView adapter that shows a list of Obj_Category items as cards with an image and a
 * title. setData must supply the list before the RecyclerView asks for items, since getItemCount
 * reads its size. onCreateViewHolder inflates the item layout, and the ViewHolder binds its views.
 * onBindViewHolder then sizes the image, loads it with Glide, sets the title and makes a tap on
 * the image open Act_Category_Single for that item's uuid.
 */
package garvidor.companyapp.baladsham.Project.Category.Adapter;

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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Category_List.Activity_List.Act_Category_Single;
import garvidor.companyapp.baladsham.Project.Forum.Model.Obj_Category;
import garvidor.companyapp.baladsham.R;

public class Adapter_Category extends RecyclerView.Adapter<Adapter_Category.ViewHolder> {
    public Context context;
    public List<Obj_Category> listinfo;
    public ClsSharedPreference sharedPreference;


    public List<Obj_Category> getData() {
        return listinfo;
    }

    /**
     * Only swaps the list reference and notifies nothing, so the caller has to trigger a refresh
     * itself.
     */
    public void setData(List<Obj_Category> listinfo) {
        this.listinfo = listinfo;
    }

    public Adapter_Category(Context context) {
        this.context = context;
        // Created once here and reused on each bind to read the base file URL.
        sharedPreference = new ClsSharedPreference(context);

    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        // Each item image is a third of the screen size tall
        ViewGroup.LayoutParams layoutParams = holder.iv_image_background.getLayoutParams();
        // Integer division: a screen size of 1920 gives 640, and 1000 gives 333.
        layoutParams.height = Global.getSizeScreen(context) / 3;
        holder.iv_image_background.setLayoutParams(layoutParams);


        // A new listener replaces the one from the holder's previous item on each bind, and it
        // captures the position at bind time.
        holder.iv_image_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_Category_Single.class);
                // The receiving activity gets the category's uuid under the key "product_uuid".
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                context.startActivity(intent);
            }
        });


        // The URL is the stored base concatenated directly with the image path, so any separator
        // must already be part of one of them. The image is cached on disk, shows the placeholder
        // while loading, and gets every corner rounded with radius 30 and margin 0.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new RoundedCornersTransformation(30,  0, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate()
                .into(holder.iv_image_background);

        holder.tv_title.setText(listinfo.get(position).getTitle());

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false, so the parent's layout params apply while RecyclerView attaches
        // the view itself.
        View mview = LayoutInflater.from(context).inflate(R.layout.item_category_baladsham, parent, false);
        ViewHolder viewHolder = new ViewHolder(mview);
        return viewHolder;
    }


    /**
     * As a non-static inner class, each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image_background)
        public ImageView iv_image_background;

        @BindView(R.id.tv_title)
        public TextView tv_title;

        public ViewHolder(@NonNull View view) {
            super(view);
            // Fills the @BindView fields from view so that onBindViewHolder can use them.
            ButterKnife.bind(this, view);
        }
    }
}

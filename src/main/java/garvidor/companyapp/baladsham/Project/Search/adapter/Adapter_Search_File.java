/*
 * Lists file search results in a RecyclerView, each row showing a title, a parent title, a size
 * label and a rounded image. Both the row and its show button open the course screen of the file's
 * parent. setData must supply the list before the RecyclerView first asks for its count, since
 * getItemCount and onBindViewHolder read it without a null check. Rows are inflated from
 * item_file_search, and ButterKnife fills the holder fields when each holder is built.
 */
package garvidor.companyapp.baladsham.Project.Search.adapter;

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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Course.Activity.Act_Course_Baladsham;
import garvidor.companyapp.baladsham.Project.Search.model.Obj_Search;
import garvidor.companyapp.baladsham.R;

public class Adapter_Search_File extends RecyclerView.Adapter<Adapter_Search_File.ViewHolder> {
    public List<Obj_Search> listinfo;
    public Context continst;
    public ClsSharedPreference sharedPreference;

    public Adapter_Search_File(Context activity) {
        continst = activity;
        sharedPreference = new ClsSharedPreference(continst);

    }


    public List<Obj_Search> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        // Throws NullPointerException until setData has supplied a list.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_category.setText(listinfo.get(position).getParentTitle());
        // The size label parses getSize as an int and formats it with Global.getFileSize. A null
        // or non-numeric size, or one beyond the int range, throws NumberFormatException.
        holder.tv_time.setText(" حجم:" + Global.getFileSize(Integer.valueOf(listinfo.get(position).getSize())));

        // Same sizing as the main search list: for a Global.getSizeScreen value of 720, the image
        // box is (int)(720 / 2.5) = 288 wide and 720 / 4 = 180 high.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) (Global.getSizeScreen(continst) / 2.5), Global.getSizeScreen(continst) / 4);
        holder.iv_file.setLayoutParams(layoutParams);

        // The URL is the stored base file URL plus the item's image path. It loads with a
        // placeholder, 15-pixel rounded corners and full disk caching.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder_large)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_file);


        // Both listeners pass the parent uuid, not the file's own, under "product_uuid", so a tap
        // opens the course that contains the file. The position they use is fixed at bind time.
        holder.tv_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_Course_Baladsham.class);

                intent.putExtra("product_uuid", listinfo.get(position).getParent_uuid());

                continst.startActivity(intent);

            }
        });
        holder.click_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_Course_Baladsham.class);

                intent.putExtra("product_uuid", listinfo.get(position).getParent_uuid());

                continst.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_file_search, parent, false);
        Adapter_Search_File.ViewHolder viewHolder = new Adapter_Search_File.ViewHolder(view);

        return viewHolder;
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
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Stores the given list by reference and sends no change notification, so the caller must
     * notify the adapter after calling it on an attached list.
     */
    public void setData(List<Obj_Search> listinfo) {
        this.listinfo = listinfo;
    }
}

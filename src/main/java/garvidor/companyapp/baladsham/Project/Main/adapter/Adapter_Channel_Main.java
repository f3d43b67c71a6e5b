/*
 * Lists channels from Obj_Channel items, each shown with a scaled image, a title and a count.
 * setData provides the list, onCreateViewHolder inflates item_channel_main with its views bound in
 * ViewHolder, and onBindViewHolder sizes the image and loads it with Glide. The image address is a
 * base URL read from ClsSharedPreference followed by the item's image path. The preference reader
 * is created once in the constructor and shared by all binds.
 */
package garvidor.companyapp.baladsham.Project.Main.adapter;

import android.content.Context;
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Channel;
import garvidor.companyapp.baladsham.R;

public class Adapter_Channel_Main extends RecyclerView.Adapter<Adapter_Channel_Main.ViewHolder> {
    public Context continst;
    public List<Obj_Channel> listinfo;
    public String price;
    public ClsSharedPreference sharedPreference;

    public Adapter_Channel_Main(Context context) {
        continst = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public List<Obj_Channel> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // setData must be called first; if the list is unset, this line throws.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewGroup.LayoutParams layoutParams = holder.iv_image.getLayoutParams();
        // The image is one eighth of the Global.getSizeScreen value high and one sixth wide; for
        // example, a value of 720 gives 90 px by 120 px.
        layoutParams.height = Global.getSizeScreen(continst) / 8;
        layoutParams.width = Global.getSizeScreen(continst) / 6;
        holder.iv_image.setLayoutParams(layoutParams);
        holder.tv_name.setText(listinfo.get(position).getTitle());
        // Concatenating with an empty string passes the count to setText as text, whereas a bare
        // int given to setText would be read as a string resource id.
        holder.tv_count.setText(listinfo.get(position).getCount() + "");

        // While the image loads, the placeholder is shown. Corners are rounded by 15 px, and
        // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk.
        Glide
                .with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_image);

        holder.rl_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_channel_main, parent, false);
        return new ViewHolder(view);
    }

    public void setData(List<Obj_Channel> list) {
        this.listinfo = list;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_count)
        public TextView tv_count;
        @BindView(R.id.rl_click)
        public RelativeLayout rl_click;

        public ViewHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

}

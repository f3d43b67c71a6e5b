/*
 * Shows a list of Obj_Data items as cards with a title, a description and a remote image, and
 * opens Act_VideoPlayer for an item when its card or its play icon is tapped. setData must run
 * before the RecyclerView asks for the item count, because getItemCount reads listinfo with no
 * null check. Both the image and the video addresses are built by putting the base file URL from
 * ClsSharedPreference in front of the item's relative path. Every bind also resizes the image and
 * play icon from sizeScreen.
 */
package garvidor.companyapp.baladsham.Project.Learning_Application.Adapter;

import android.app.Activity;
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

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Project.Act_VideoPlayer;
import garvidor.companyapp.baladsham.R;

public class Adapter_Learn_App extends RecyclerView.Adapter<Adapter_Learn_App.ItemViewHolder> {
    public Context continst;
    public List<Obj_Data> listinfo;
    /**
     * Base length for setViewItem: the image height is a third of it and the play icon side a
     * tenth, with integer division; for example 1080 gives 360 and 108.
     */
    public int sizeScreen;
    public ClsSharedPreference sharedPreference;

    public Adapter_Learn_App(Context continst, int sizeScreen) {
        this.continst = continst;
        this.sizeScreen = sizeScreen;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException while listinfo is still null; setData only stores the
        // reference and calls no notify method.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
        holder.tvtitle.setText(listinfo.get(position).getTitle());
        holder.tvContent.setText(listinfo.get(position).getDescription());
        // The URL is plain string concatenation with no separator added; DiskCacheStrategy.ALL
        // keeps the download in Glide's disk cache, the placeholder shows until it loads, and
        // dontAnimate skips the fade-in.
        Glide
                .with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .dontAnimate()
                .into(holder.ivImg);

        // The card and the play icon start the same intent: file_name carries the full video URL
        // and type is 1. After starting it, the code casts continst to Activity to apply the scale
        // animation, so this adapter needs an Activity context or the tap throws
        // ClassCastException.
        holder.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_VideoPlayer.class);
                intent.putExtra("file_name", sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
                intent.putExtra("type", 1);
                continst.startActivity(intent);
                ((Activity) continst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

            }
        });

        holder.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst, Act_VideoPlayer.class);
                intent.putExtra("file_name", sharedPreference.get_file_url() + listinfo.get(position).getFile().getPath());
                intent.putExtra("type", 1);
                continst.startActivity(intent);
                ((Activity) continst).overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

            }
        });
        // Runs on every bind, so a recycled holder gets its sizes applied again.
        setViewItem(holder);
    }


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself; parent is still
        // passed so the layout's own params are used.
        View view = LayoutInflater.from(continst).inflate(R.layout.item_learn_app, parent, false);
        return new ItemViewHolder(view);
    }


    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.ivPlay)
        public ImageView ivPlay;
        @BindView(R.id.tvtitle)
        public TextView tvtitle;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.rlItem)
        public RelativeLayout rlItem;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding errors are only printed, so a failed bind can leave view fields null; the
            // failure then shows as a NullPointerException in onBindViewHolder.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void setViewItem(ItemViewHolder holder) {

        // The existing LayoutParams are changed and set back so the view lays out again; the image
        // keeps the width from the layout.
        ViewGroup.LayoutParams params = holder.ivImg.getLayoutParams();
        params.height = sizeScreen / 3;
        holder.ivImg.setLayoutParams(params);

        ViewGroup.LayoutParams paramsplay = holder.ivPlay.getLayoutParams();
        paramsplay.height = sizeScreen / 10;
        paramsplay.width = sizeScreen / 10;
        holder.ivPlay.setLayoutParams(paramsplay);


    }


}

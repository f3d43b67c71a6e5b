/*
 * Shows a read-only RecyclerView of Obj_File thumbnails. Each row reuses the item_image_result
 * layout with its remove icon hidden, is sized to a quarter of the value from
 * Global.getSizeScreen, and loads its image with the shared file URL prefix. Tapping a thumbnail
 * opens Act_ShowPic_adpter with just that one image. setData must be called before the adapter is
 * attached, because getItemCount reads list_info directly.
 */
package garvidor.companyapp.baladsham.Project.Comment_Balasham.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import garvidor.companyapp.baladsham.Project.Act_ShowPic_adpter;
import garvidor.companyapp.baladsham.R;

public class Adapter_image_list extends RecyclerView.Adapter<Adapter_image_list.ItemViewHolder> {
    public Context continst;
    public List<Obj_Data.Obj_File> list_info;
    public ClsSharedPreference sharedPreference;

    public Adapter_image_list(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }


    public void clear() {
        list_info.clear();
    }

    public List<Obj_Data.Obj_File> getData() {
        return list_info;
    }

    @Override
    public int getItemCount() {
        return list_info.size();
    }

    public void setData(List<Obj_Data.Obj_File> list_infos) {

        this.list_info = list_infos;
    }

    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_image_result, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder viewHolderItem, final int position) {

        // The layout is shared with Adapter_Import_Img, whose remove button has no use here, so it
        // is hidden on every bind.
        viewHolderItem.ivRemoveImage.setVisibility(View.GONE);

        ViewGroup.LayoutParams layoutParams = viewHolderItem.ivSetImage.getLayoutParams();
        // Width and height both take getSizeScreen/4 with integer division, so a value of 1080
        // gives 270-pixel square thumbnails.
        layoutParams.height = Global.getSizeScreen(continst)/4;
        layoutParams.width = Global.getSizeScreen(continst)/4;
        viewHolderItem.ivSetImage.setLayoutParams(layoutParams);

        Glide.with(continst)
                .load(sharedPreference.get_file_url() + list_info.get(position).getPath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                .dontAnimate()
                .into(viewHolderItem.ivSetImage);

        viewHolderItem.ivSetImage.setOnClickListener(view -> {
            // The viewer gets a one-element list holding the bare path, without the file URL
            // prefix Glide uses above, with img_count and img_position both set to 1.
            ArrayList <String> imgurl=new ArrayList<>();
            imgurl.add(list_info.get(position).getPath());
            Intent intent = new Intent(continst, Act_ShowPic_adpter.class);
            intent.putExtra("img_count", 1);
            intent.putExtra("img_position", 1);
            intent.putStringArrayListExtra("img_url", imgurl);
            continst.startActivity(intent);
        });


    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivSetImage)
        public ImageView ivSetImage;
        @BindView(R.id.ivRemoveImage)
        public ImageView ivRemoveImage;

        public ItemViewHolder(@NonNull View view) {
            super(view);
            // Fills ivSetImage and ivRemoveImage through the generated
            // Adapter_image_list$ItemViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }

}

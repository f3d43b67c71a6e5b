/*
 * Shows a list of Obj_Data items in a RecyclerView, one row per item, with a rounded image, title,
 * parent title and a price line; tapping a row opens Act_SubCategorySingle for that item. setData
 * must run before the adapter is attached, since getItemCount and clear read listinfo directly,
 * and the list is kept by reference. Each bind also sizes the row and its image from the screen
 * size that Global reports.
 */
package garvidor.companyapp.baladsham.Project.Category_List.Adapter;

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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.Number_Formater_Aln;
import garvidor.companyapp.baladsham.Project.CategorySingle.Activity_List.Act_SubCategorySingle;
import garvidor.companyapp.baladsham.R;

public class Adapter_Category extends RecyclerView.Adapter<Adapter_Category.Viewholder> {
    public ClsSharedPreference sharedPreference;
    public Context context;
    public List<Obj_Data> listinfo;
    public Number_Formater_Aln number_formater_aln ;

    /**
     * Holds the price of the most recently bound row and is overwritten on every bind, so it only
     * has meaning inside onBindViewHolder.
     */
    public String price;

    public Adapter_Category(Context c) {
        context = c;
        sharedPreference = new ClsSharedPreference(context);
        number_formater_aln = new Number_Formater_Aln();
    }


    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, final int position) {
        setSize(holder);
        // The URL is the file base URL from shared preferences followed by the item's image path;
        // Glide caches it on disk, shows the placeholder while loading, then center-crops and
        // rounds every corner.
        Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_placholder)
                .transform(new CenterCrop(), new RoundedCornersTransformation(36, 8, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate().into(holder.iv_image);

        holder.tv_desc.setText(listinfo.get(position).getParent_title());



        // NOE 0 RAYEGAN
        // -2 PARDAKHT SHODE
        price = listinfo.get(position).getPrice();
        // "-1" and "-3" hide the price view, and any other value is money-formatted with a
        // currency suffix. Each branch sets visibility because a recycled row keeps the visibility
        // of its previous item.
        switch (price) {
            case "0":
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText("رایگان");
                break;
            case "-1":
                holder.tv_price.setVisibility(View.GONE);
                break;
            case "-2":
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText("پرداخت شده");
                break;
            case "-3":
                holder.tv_price.setVisibility(View.GONE);
                break;
            default:
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText(number_formater_aln.GetMoneyFormat(price) + " " + "تومان");
                break;
        }


        holder.tv_title.setText(listinfo.get(position).getTitle());
        // A new listener replaces the one left by the row's previous item and sends this item's
        // uuid under the key product_uuid.
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Act_SubCategorySingle.class);
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                context.startActivity(intent);
            }
        });

    }


    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_appring, parent, false);
        return new Viewholder(view);
    }

    public class Viewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<Obj_Data> datas) {
        listinfo = datas;
    }

    /**
     * The row is a quarter of Global.getSizeScreen tall, and the image is a quarter tall and a
     * third wide; a size of 1200 gives a 300-high row and a 300 by 400 image.
     */
    public void setSize(Viewholder holder) {
        ViewGroup.LayoutParams metrics1 = holder.cl_item.getLayoutParams();
        metrics1.height = Global.getSizeScreen(context) / 4;
        holder.cl_item.setLayoutParams(metrics1);

        ViewGroup.LayoutParams metrics = holder.iv_image.getLayoutParams();
        metrics.height = Global.getSizeScreen(context) / 4;
        metrics.width = Global.getSizeScreen(context) / 3;
        holder.iv_image.setLayoutParams(metrics);
    }
}

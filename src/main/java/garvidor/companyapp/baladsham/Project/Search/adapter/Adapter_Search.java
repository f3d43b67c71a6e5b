/*
 * Shows search results as a RecyclerView list whose rows carry a title, a parent title, a price
 * label and a rounded image, and opens a detail screen when a product row is tapped. The caller
 * builds it with a context and a type code, then must pass a list to setData before the
 * RecyclerView asks for a count, because getItemCount reads the list directly. ButterKnife fills
 * each holder's view fields when the holder is created. onBindViewHolder then fills them from the
 * Obj_Search at that position, and the type code picks the screen a tap opens.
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
import garvidor.companyapp.baladsham.Component.Number_Formater_Aln;
import garvidor.companyapp.baladsham.Project.Course.Activity.Act_Course_Baladsham;
import garvidor.companyapp.baladsham.Project.Search.model.Obj_Search;
import garvidor.companyapp.baladsham.Project.Single_Train.Act_Single_Train;
import garvidor.companyapp.baladsham.R;

public class Adapter_Search extends RecyclerView.Adapter<Adapter_Search.ViewHolder> {
    public List<Obj_Search> listinfo;
    public Context continst;
    /**
     * Chooses the screen a tapped product opens: 1 for Act_Single_Train, 2 for
     * Act_Course_Baladsham. Any other value makes taps do nothing.
     */
    public int type;
    /**
     * Price of the row bound most recently; it is overwritten on every bind and only read inside
     * onBindViewHolder.
     */
    public String price;
    public ClsSharedPreference sharedPreference;
    public Number_Formater_Aln number_formater_aln;
    public FrameLayout.LayoutParams layoutParams;


    public Adapter_Search(Context activity, int type) {
        continst = activity;
        this.type = type;
        number_formater_aln = new Number_Formater_Aln();
        sharedPreference = new ClsSharedPreference(continst);

    }


    public List<Obj_Search> getData() {
        return listinfo;
    }


    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_category.setText(listinfo.get(position).getParentTitle());

        // A null price makes the string switch below throw NullPointerException.
        price = listinfo.get(position).getPrice();

        // Visibility is reset first because a recycled holder may still be hidden from an earlier
        // row whose price was "-1".
        holder.tv_price_item_trains_allTrains.setVisibility(View.VISIBLE);
        // "-1" hides the price label, "0" marks the item as free
        switch (price) {
            case "-1":
                holder.tv_price_item_trains_allTrains.setVisibility(View.INVISIBLE);
                holder.tv_price_item_trains_allTrains.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice()))+" تومان");
                break;
            case "0":
                holder.tv_price_item_trains_allTrains.setText("رایگان");
                break;
            // Any other price string is passed through GetMoneyFormat and then replaceEngToArb
            // before the toman label is appended.
            default:
                holder.tv_price_item_trains_allTrains.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice()))+" تومان");
                break;
        }


        // The URL is the base file URL from ClsSharedPreference followed by the item's image path.
        // Glide shows the placeholder while loading, rounds the corners with a 15-pixel radius and
        // caches on disk with DiskCacheStrategy.ALL.
        Glide.with(continst).load(sharedPreference.get_file_url() + listinfo.get(position).getImage())
                .placeholder(R.drawable.ic_placholder_large)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(15)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(holder.iv_train);

        // The image box is sized from Global.getSizeScreen. If it returned 1080, the box would be
        // (int)(1080 / 2.5) = 432 wide by 1080 / 4 = 270 high, a 1.6 to 1 shape. A fresh params
        // object is made on each bind and stored in the shared field.
        layoutParams = new FrameLayout.LayoutParams((int) (Global.getSizeScreen(continst) / 2.5), Global.getSizeScreen(continst) / 4);
        holder.iv_train.setLayoutParams(layoutParams);

        holder.click_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only items whose type is exactly "product" react to taps, and the position used
                // is the one captured at bind time.
                if (listinfo.get(position).getType().equals("product")) {
                    Intent intent;
                    switch (type) {
                        case 1:
                            intent = new Intent(continst, Act_Single_Train.class);

                            break;
                        case 2:
                            intent = new Intent(continst, Act_Course_Baladsham.class);
                            break;
                        default:
                            return;

                    }
                    // The opened screen receives the item's uuid under the key "product_uuid".
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());

                    continst.startActivity(intent);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_trains_alltrains, parent, false);
        Adapter_Search.ViewHolder viewHolder = new Adapter_Search.ViewHolder(view);

        return viewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_item_trains_AllTrains)
        public ImageView iv_train;
        @BindView(R.id.tv_parentTitle_item_trains_allTrains)
        public TextView tv_category;
        @BindView(R.id.tv_title_item_trains_allTrains)
        public TextView tv_title;
        @BindView(R.id.tv_price_item_trains_allTrains)
        public TextView tv_price_item_trains_allTrains;
        @BindView(R.id.click_item)
        public RelativeLayout click_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Keeps the list by reference and sends no change notification. Call it before the adapter is
     * attached, or notify the adapter afterwards.
     */
    public void setData(List<Obj_Search> listinfo) {
        this.listinfo = listinfo;
    }
}

/*
 * Lists trainings or shop products as cards with an image, a title, a secondary title and a price,
 * and opens the matching detail screen when a card is tapped. The type given to the constructor
 * decides, for every row, which secondary title is shown and which activity starts; only the exact
 * string "train" selects the training path. Prices arrive as strings, where a few fixed values are
 * status codes and any other value is formatted as money. When a discount percent is set, a
 * struck-through original price appears beside the discounted one. setData must be called before
 * the list is shown, since getItemCount and binding read listinfo directly.
 */
package garvidor.companyapp.baladsham.Project.Training.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import garvidor.companyapp.baladsham.Component.Number_Formater_Aln;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.baladsham.Project.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.baladsham.Project.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.baladsham.R;

public class Adapter_TrainsProduct_All extends RecyclerView.Adapter<Adapter_TrainsProduct_All.Viewholder> {

    public Context context;
    public ClsSharedPreference sharedPreference;
    public List<Obj_Data> listinfo;
    public Number_Formater_Aln number_formater_aln;
    /**
     * Compared with "train" on every bind, so it must not be null.
     */
    public String type;
    /**
     * Reused as scratch during binding; it holds the price of whichever row was bound last.
     */
    public String price;

    public Adapter_TrainsProduct_All(Context context, String type) {
        this.context = context;
        this.type = type;
        sharedPreference = new ClsSharedPreference(context);

    }

    /**
     * Empties the shared list in place; throws if setData was never called, and does not notify
     * the RecyclerView.
     */
    public void clear() {
        listinfo.clear();
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_trains_alltrains, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, final int position) {
        // A new formatter is created on each bind and kept in the field for the formatting below.
        number_formater_aln =new Number_Formater_Aln();
        Glide.with(context)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .into(holder.ivItemTrainsAllTrains);

        // For a screen size of 1080 the image is (int)(1080 / 2.5) = 432 wide and 1080 / 4 = 270
        // high. The FrameLayout params replace whatever params the layout file gave the image.
        int width, height;
        width = (int) (Global.getSizeScreen(context) / 2.5);
        height = Global.getSizeScreen(context) / 4;
        holder.ivItemTrainsAllTrains.setLayoutParams(new FrameLayout.LayoutParams(width, height));

        holder.tvTitleItemTrainsAllTrains.setText(listinfo.get(position).getTitle());


        // getPrice must not return null here, because switching on a null String throws a
        // NullPointerException.
        price = listinfo.get(position).getPrice();
        // The second price view is emptied first because holders are recycled, and only the
        // discounted branch below fills it again.
        holder.tv_discountPrice.setText("");

        // "0", "-1", "-2" and "-3" are status codes rather than amounts
        switch (price) {
            // A price of "0" shows a fixed label in place of an amount.
            case "0":
                holder.tvPriceItemTrainsAllTrains.setVisibility(View.VISIBLE);
                holder.tvPriceItemTrainsAllTrains.setText("رایگان");
                break;
            // "-1" and "-3" hide the price view entirely, while "-2" shows a fixed label in place
            // of an amount.
            case "-1":
                holder.tvPriceItemTrainsAllTrains.setVisibility(View.GONE);
                break;
            case "-2":
                holder.tvPriceItemTrainsAllTrains.setVisibility(View.VISIBLE);
                holder.tvPriceItemTrainsAllTrains.setText("پرداخت شده");
                break;
            case "-3":
                holder.tvPriceItemTrainsAllTrains.setVisibility(View.GONE);
                break;
            // Any other string is an amount. With discount_percent above 0, the main view shows
            // the discounted price and the second view the original. Both are money-formatted,
            // passed through replaceEngToArb and followed by the currency word.
            default:
                holder.tvPriceItemTrainsAllTrains.setVisibility(View.VISIBLE);
                if (listinfo.get(position).getDiscount_percent() > 0) {
                    holder.tvPriceItemTrainsAllTrains.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getDiscount_price())) + " تومان");
                    holder.tv_discountPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                    // setPaintFlags adds strike-through to the existing paint flags.
                    holder.tv_discountPrice.setPaintFlags(holder.tv_discountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else
                    holder.tvPriceItemTrainsAllTrains.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
                break;
        }

        // The "train" type shows parent_title and opens the training; any other type (the shop's
        // "product") shows category_title and opens the shop product.
        if (type.equals("train")) {
            holder.tvTypeItemTrainsAllTrains.setText(listinfo.get(position).getParent_title());

            holder.cl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent;
                    // The static Act_Main.percent_active flag is read when the card is tapped, not
                    // when it was bound, so the screen chosen follows the flag's value at tap
                    // time.
                    if (Act_Main.percent_active) {
                        intent = new Intent(context, Act_Training_Single_Percent.class);
                    } else {
                        intent = new Intent(context, Act_Training_Single.class);
                    }
                    // Both training screens receive the uuid of the row at the position captured
                    // at bind time, under the "product_uuid" key.
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    context.startActivity(intent);
                }
            });

        } else {
            holder.tvTypeItemTrainsAllTrains.setText(listinfo.get(position).getCategory_title());
            holder.cl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, Act_ShopProductSingle.class);
                    // The shop product screen gets the uuid under the same "product_uuid" key as
                    // the training screens.
                    intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                    context.startActivity(intent);
                }
            });
        }


    }

    /**
     * Stores the caller's list by reference; the adapter does not notify the RecyclerView itself.
     */
    public void setData(List<Obj_Data> infos) {
        this.listinfo = infos;
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * Holds the card and the five views of one row; ButterKnife.bind fills them from itemView by
     * id.
     */
    public class Viewholder extends RecyclerView.ViewHolder {

        @BindView(R.id.cl_item)
        public CardView cl_item;
        @BindView(R.id.iv_item_trains_AllTrains)
        public ImageView ivItemTrainsAllTrains;

        @BindView(R.id.tv_title_item_trains_allTrains)
        public TextView tvTitleItemTrainsAllTrains;

        @BindView(R.id.tv_parentTitle_item_trains_allTrains)
        public TextView tvTypeItemTrainsAllTrains;

        @BindView(R.id.tv_price_item_trains_allTrains)
        public TextView tvPriceItemTrainsAllTrains;
        @BindView(R.id.tv_discountPrice_item_trains_allTrains)
        public TextView tv_discountPrice;

        public Viewholder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

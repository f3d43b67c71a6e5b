/*
 * Shows a list of Obj_Data courses in a RecyclerView. Each row gets a rounded, center-cropped
 * image loaded from the stored file URL plus the item's image path, a title, a price label, a file
 * count and two connector strips. setData must be called before the list is shown, because
 * getItemCount, clear and getData use listinfo without a null check. Tapping a row opens
 * Act_Course_Baladsham with the item's uuid. Card and image sizes are recomputed from the screen
 * size on every bind.
 */
package garvidor.companyapp.baladsham.Project.Single_Train.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import garvidor.companyapp.baladsham.Project.Course.Activity.Act_Course_Baladsham;
import garvidor.companyapp.baladsham.R;

public class  Adapter_Course extends RecyclerView.Adapter<Adapter_Course.ItemViewHolder> {


    public List<Obj_Data> listinfo;
    public Context continst;
    public ClsSharedPreference sharedPreference;
    public Number_Formater_Aln number_formater_aln;
    /**
     * Overwritten with the bound item's price on each onBindViewHolder call.
     */
    public String price;

    /**
     * Zero hides both connector strips on every row. Any other value lets onBindViewHolder choose
     * them by position.
     */
    public int continuous;

    /**
     * listinfo stays null until setData is called.
     */
    public Adapter_Course( Context context) {
        this.continst = context;
        number_formater_aln = new Number_Formater_Aln();
        sharedPreference = new ClsSharedPreference(context);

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

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.ll_attach_down)
        public LinearLayout ll_attach_down;
        @BindView(R.id.ll_attach_up)
        public LinearLayout ll_attach_up;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;
        @BindView(R.id.rl_item)
        public RelativeLayout rl_item;
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    @Override
    @NonNull
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_course_baladsham, parent, false);

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(continst,Act_Course_Baladsham.class);
                // position is captured when the row is bound, so the uuid sent is that of the item
                // bound at that moment.
                intent.putExtra("product_uuid",listinfo.get(position).getUuid());
                continst.startActivity(intent);
            }
        });
        setSize(holder);
        // The URL is the shared-preference file URL with the image path appended as is. Glide
        // shows the placeholder until the load ends, caches source and transformed images on disk,
        // and rounds all corners with radius 36 and margin 8 after the center crop.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .transform(new CenterCrop(), new RoundedCornersTransformation(36, 8, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate()
                .into(holder.iv_image);
        holder.tv_title.setText(listinfo.get(position).getTitle());

        price=listinfo.get(position).getPrice();
        // The price string picks the label. "-1" and "-3" hide it, "-2" shows the paid text and
        // "0" shows the free text. Any other value goes through GetMoneyFormat, then
        // replaceEngToArb, and gets the currency word appended. A null price throws
        // NullPointerException at this switch.
        switch (price) {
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
            case "0":
                holder.tv_price.setVisibility(View.VISIBLE);

                    holder.tv_price.setText("رایگان");

                break;
            default:
                holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");

                holder.tv_price.setVisibility(View.VISIBLE);

                break;
        }

        holder.tv_desc.setText("تعداد فایل : "+listinfo.get(position).getCount_children()+" فایل");

        // With continuous 0 or a single item, both strips are gone. Otherwise the first row shows
        // only the lower strip, and the last shows only the upper one; its lower strip is
        // INVISIBLE, so it still takes space. Middle rows show both. Example with 3 items: rows 0,
        // 1 and 2 get down only, both, and up only.
        if (continuous == 0||listinfo.size()==1) {
            holder.ll_attach_down.setVisibility(View.GONE);
            holder.ll_attach_up.setVisibility(View.GONE);
        } else if (position == 0) {
            holder.ll_attach_up.setVisibility(View.GONE);
            holder.ll_attach_down.setVisibility(View.VISIBLE);
        } else if (position == (listinfo.size() - 1)) {
            holder.ll_attach_down.setVisibility(View.INVISIBLE);
            holder.ll_attach_up.setVisibility(View.VISIBLE);
        } else {
            holder.ll_attach_down.setVisibility(View.VISIBLE);
            holder.ll_attach_up.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Only the list reference and the continuous flag are stored, and nothing is notified, so the
     * caller must trigger a refresh. The price argument is not kept.
     */
    public void setData(List<Obj_Data> listinfo, int continuous, String price) {
        this.listinfo = listinfo;
        this.continuous = continuous;
    }

    /**
     * Both heights are a quarter of Global.getSizeScreen and the image width a third, using
     * integer division. Example: a value of 1200 gives a 300 px card, and a 300 px tall by 400 px
     * wide image.
     */
    public void setSize(ItemViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.cl_item.getLayoutParams();
        layoutParams.height = Global.getSizeScreen(continst) / 4;
        holder.cl_item.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = holder.iv_image.getLayoutParams();
        layoutParams1.height = Global.getSizeScreen(continst) / 4;
        layoutParams1.width = Global.getSizeScreen(continst)/ 3;
        holder.iv_image.setLayoutParams(layoutParams1);
    }




}

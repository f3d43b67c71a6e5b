/*
 * Shows a list of data items as cards, each with a remote image, title, chapter count and price
 * label, and opens a detail screen on tap. The caller supplies the list through setData before the
 * RecyclerView asks for counts. onCreateViewHolder inflates each card and the Viewholder binds its
 * views via ButterKnife. onBindViewHolder then resizes the card to the screen, fills it from the
 * item at that position and wires the click. The shared price field is overwritten on every bind.
 */
package garvidor.companyapp.baladsham.Project.CategorySingle.Adapter;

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
import garvidor.companyapp.baladsham.Project.Single_Train.Act_Single_Train;
import garvidor.companyapp.baladsham.R;

public class Adapter_Single_Category extends RecyclerView.Adapter<Adapter_Single_Category.Viewholder> {
    public Context context;
    public String price ;
    public ClsSharedPreference sharedPreference;
    /**
     * Held by reference from setData, not copied, so clear() and getData() act on the caller's own
     * list.
     */
    public List<Obj_Data> listinfo;
    public Number_Formater_Aln number_formater_aln;

    public Adapter_Single_Category(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
        this.number_formater_aln = new Number_Formater_Aln();
    }

    public void clear() {
        listinfo.clear();
    }

    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // Reads listinfo directly, so setData must run before the adapter is asked for its size.
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Viewholder viewholder, final int position) {
        setSize(viewholder);
        /// set image
        Glide.with(context)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .transform(new CenterCrop(), new RoundedCornersTransformation(36, 8, RoundedCornersTransformation.CornerType.ALL))
                .dontAnimate()
                .into(viewholder.iv_image);

        viewholder.tv_desc.setVisibility(View.VISIBLE);
        viewholder.tv_desc.setText("تعداد فصل : " + listinfo.get(position).getCount_children()+"فصل");


        ////////////// price
        price = listinfo.get(position).getPrice();
        // Negative codes are not prices: -1 and -3 hide the price view, -2 shows a fixed label, 0
        // shows another fixed label, and any other value, say "150000", is passed through
        // GetMoneyFormat with a currency suffix.
        switch (price) {
            case "-1":
                // Visibility is set in every branch because recycled holders keep the state of the
                // previous item.
                viewholder.tv_price.setVisibility(View.GONE);
                break;
            case "-2":
                viewholder.tv_price.setVisibility(View.VISIBLE);
                viewholder.tv_price.setText("پرداخت شده");
                break;
            case "-3":
                viewholder.tv_price.setVisibility(View.GONE);
                break;
            case "0":
                viewholder.tv_price.setVisibility(View.VISIBLE);
                viewholder.tv_price.setText("رایگان");
                break;
            default:
                viewholder.tv_price.setVisibility(View.VISIBLE);
                viewholder.tv_price.setText(number_formater_aln.GetMoneyFormat(price) + " تومان");
                break;
        }

        viewholder.tv_title.setText(listinfo.get(position).getTitle());
        viewholder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_Single_Train.class);
                // The detail screen receives the item's uuid under the extra key product_uuid.
                intent.putExtra("product_uuid", listinfo.get(position).getUuid());
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_appring, parent, false);
        return new Viewholder(view);
    }

    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;
    }

    /// viewholder
    public class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_item)
        public ConstraintLayout cl_item;
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;
        @BindView(R.id.tv_price)
        public TextView tv_price;


        public Viewholder(@NonNull View itemView) {
            super(itemView);
            // Binding goes through the generated Viewholder_ViewBinding class, which fills the
            // annotated fields that setSize and onBindViewHolder then use.
            ButterKnife.bind(this, itemView);
        }
    }

    /// set size
    public void setSize(Viewholder viewholder) {
        ViewGroup.LayoutParams params = viewholder.cl_item.getLayoutParams();
        // Sizes come from the screen value: if getSizeScreen returns 1200, the card is 300 tall
        // and the image 300 tall by 400 wide.
        params.height = Global.getSizeScreen(context) / 4;
        viewholder.cl_item.setLayoutParams(params);

        ViewGroup.LayoutParams params_iv = viewholder.iv_image.getLayoutParams();
        params_iv.height = Global.getSizeScreen(context) / 4;
        params_iv.width = Global.getSizeScreen(context) / 3;
        viewholder.iv_image.setLayoutParams(params_iv);
    }
}

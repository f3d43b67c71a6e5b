/*
 * Lists courses as rows with an image, title, file count, a price label and an optional progress
 * section, and opens Act_Course_Baladsham with the row's uuid when a row is tapped. setData must
 * run before binding, because every bind reads listinfo and compares displayMode with no null
 * check. Each bind first sets the progress section's visibility from displayMode. The row's price
 * code may then override it. Last, continuous and the row's place in the list decide which
 * connector strips above and below the row are shown.
 */
package garvidor.companyapp.baladsham.Project.Training.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.Number_Formater_Aln;
import garvidor.companyapp.baladsham.Project.Course.Activity.Act_Course_Baladsham;
import garvidor.companyapp.baladsham.R;

public class Adapter_Courses extends RecyclerView.Adapter<Adapter_Courses.ItemViewHolder> {
    public Context continst;

    public List<Obj_Data> listinfo;
    /**
     * 0 hides every connector; any other value links neighbouring rows.
     */
    public int continuous;
    public Number_Formater_Aln number_formater_aln;
    /**
     * Shared by all binds, so it holds only the price of the row bound most recently.
     */
    public String price;
    public String displayMode;

    public ClsSharedPreference sharedPreference;


    public Adapter_Courses(Context context) {
        this.continst = context;
        number_formater_aln = new Number_Formater_Aln();
        sharedPreference=new ClsSharedPreference(continst);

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


    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(continst)
                .inflate(R.layout.item_course, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {

        // The listener reads listinfo at tap time using this bind's position, so the uuid comes
        // from whatever item is at that index when the tap happens.
        holder.ll_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent i = new Intent(continst, Act_Course_Baladsham.class);

                i.putExtra("product_uuid", listinfo.get(position).getUuid());
                continst.startActivity(i);


            }
        });
        setSize(holder);

        // Sets the default for the progress section; the price cases below can still hide it, so
        // displayMode "percent" with price "-3" ends hidden.
        if (displayMode.equals("percent")) {
            holder.ll_present.setVisibility(View.VISIBLE);
            holder.viewMiddle.setVisibility(View.VISIBLE);
        }else {
            holder.ll_present.setVisibility(View.GONE);
            holder.viewMiddle.setVisibility(View.GONE);
        }

        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                .dontAnimate()
                .into(holder.iv_image);
        holder.tv_title.setText(listinfo.get(position).getTitle());


        price = listinfo.get(position).getPrice();
        // The price is matched as an exact string. "-1", "-3", "0" and "-2" are special codes, and
        // any other string, such as "150000", falls to default and is shown as an amount.
        switch (price) {

            // Hides the price label and fills the percentage text and bar, with "%" after the
            // number; the section's visibility stays as displayMode set it.
            case "-1":
                holder.tv_price.setVisibility(View.GONE);
                holder.tv_present.setText(listinfo.get(position).getPercent() + "%");
                holder.progressbar.setProgress(listinfo.get(position).getPercent());

                break;

            // Hides the price and the progress section even in percent mode.
            case "-3":
                holder.tv_price.setVisibility(View.GONE);
                holder.ll_present.setVisibility(View.GONE);
                holder.viewMiddle.setVisibility(View.GONE);


                break;

            // Shows a fixed label; here "%" goes before the number, so 45 shows as "%45", while
            // the other cases show "45%".
            case "0":
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText("رایگان");
                holder.tv_present.setText("%" + listinfo.get(position).getPercent());
                holder.progressbar.setProgress(listinfo.get(position).getPercent());

                break;

            // Shows a fixed label; the progress text and bar are filled only in percent mode,
            // otherwise the section stays hidden from the check above.
            case "-2":
                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText("پرداخت شده");
                if (displayMode.equals("percent")) {
                    holder.tv_present.setText(listinfo.get(position).getPercent() + "%");
                    holder.progressbar.setProgress(listinfo.get(position).getPercent());

                }
                break;
            // The progress section is always hidden here. The amount goes through GetMoneyFormat,
            // replaceEngToArb converts its digits, and a currency word is appended.
            default:
                holder.ll_present.setVisibility(View.GONE);
                holder.viewMiddle.setVisibility(View.GONE);

                holder.tv_price.setVisibility(View.VISIBLE);
                holder.tv_price.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");


                break;
        }

        // The child count is joined to a fixed word.
        holder.tv_count_file.setText(listinfo.get(position).getCount_children() + " فایل");


        // With continuous at 0 or only one row, both connectors are hidden, so a single item never
        // shows a link.
        if (continuous == 0 || listinfo.size() == 1) {
            holder.ll_attach_down.setVisibility(View.GONE);
            holder.ll_attach_up.setVisibility(View.GONE);
        }

        else {

            // The first row hides the up connector and shows the down connector.
            if (position == 0) {

                holder.ll_attach_up.setVisibility(View.GONE);
                holder.ll_attach_down.setVisibility(View.VISIBLE);

            } else if (position == listinfo.size() - 1) {


                // INVISIBLE keeps the connector's space in the layout, unlike GONE. The up
                // connector is shown.
                holder.ll_attach_down.setVisibility(View.INVISIBLE);
                holder.ll_attach_up.setVisibility(View.VISIBLE);

            } else {

                // Middle rows show both connectors. With three rows, row 0 shows only the down
                // connector, row 1 shows both, and row 2 shows the up connector with the down one
                // INVISIBLE.
                holder.ll_attach_down.setVisibility(View.VISIBLE);
                holder.ll_attach_up.setVisibility(View.VISIBLE);


            }
        }

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_count_file)
        public TextView tv_count_file;
        @BindView(R.id.tv_price)
        public TextView tv_price;
        @BindView(R.id.ll_click)
        public LinearLayout ll_click;
        @BindView(R.id.ll_attach_down)
        public LinearLayout ll_attach_down;
        @BindView(R.id.ll_attach_up)
        public LinearLayout ll_attach_up;
        @BindView(R.id.ll_present)
        public LinearLayout ll_present;
        @BindView(R.id.tv_present)
        public TextView tv_present;
        @BindView(R.id.progressbar)
        public ProgressBar progressbar;
        @BindView(R.id.viewMiddle)
        public View viewMiddle;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Keeps the caller's list object and both modes without notifying the RecyclerView, so the
     * caller must trigger a refresh.
     */
    public void setData(List<Obj_Data> list, int continues,String displayMode) {

        this.listinfo = list;
        this.continuous = continues;
        this.displayMode = displayMode;

    }

    /**
     * Edits the image's existing LayoutParams, so other settings from the layout are kept. Height
     * is screen/4 and width is screen/3 with integer division, so 1080 gives 270 by 360.
     */
    public void setSize(ItemViewHolder holder) {
        ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
        params.height = Global.getSizeScreen(continst) / 4;
        params.width = Global.getSizeScreen(continst) / 3;
        holder.iv_image.setLayoutParams(params);
    }
}

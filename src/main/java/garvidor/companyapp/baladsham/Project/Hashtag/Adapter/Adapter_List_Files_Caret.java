/*
 * Shows a list of file items in a RecyclerView, with every row built from the item_file layout and
 * its views bound through ButterKnife. For each row, onBindViewHolder first sets the visibility of
 * the tag strip. It then sizes the thumbnail from the screen size and hands the rest of the work
 * to setData_all. setData_all fills the title, the size label, the tag strip, the bookmark icon
 * and the thumbnail. It also wires a row tap that opens an activity, passing the item's parent
 * uuid.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Adapter;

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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.GridSpacingItemDecoration;
import garvidor.companyapp.baladsham.Project.Course.Activity.Act_Course_Baladsham;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Carets;
import garvidor.companyapp.baladsham.Project.Main.adapter.Adapter_Carets;
import garvidor.companyapp.baladsham.R;

public class Adapter_List_Files_Caret extends RecyclerView.Adapter<Adapter_List_Files_Caret.ItemViewHolder> {

    /**
     * Holds the list passed to setData by reference. It stays null until setData is called, and
     * clear, getItemCount and binding all depend on it.
     */
    public List<Obj_Data> listinfo;
    public Context continst;
    public Adapter_Carets adapter_carets;
    public List<Obj_Carets> carets;
    public ClsSharedPreference sharedPreference;

    public Adapter_List_Files_Caret(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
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
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_file, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        // With null tags the visibility of the strip is left as the recycled view had it.
        // setData_all skips the tags when they are null.
        if (listinfo.get(position).getTags() != null) {
            if (listinfo.get(position).getTags().size() > 0) {
                holder.rv_list.setVisibility(View.VISIBLE);
                holder.view_middle.setVisibility(View.VISIBLE);
            } else {
                holder.rv_list.setVisibility(View.GONE);
                holder.view_middle.setVisibility(View.GONE);
            }
        }


        // The thumbnail size is set to integer fractions of the screen size. For example, if
        // getSizeScreen returns 1080, the image becomes 360 wide and 270 high.
        ViewGroup.LayoutParams params = holder.iv_file.getLayoutParams();
        int sizescreen = Global.getSizeScreen(continst);


        params.width = sizescreen / 3;
        params.height = sizescreen / 4;
        holder.iv_file.setLayoutParams(params);

        // setData_all runs after the visibility and size are set, and it rebuilds the tag adapter
        // and listeners on every bind.
        setData_all(position, holder);


    }

    /**
     * Stores the caller's list itself and does not notify, so changes to that list show only after
     * the caller refreshes the RecyclerView.
     */
    public void setData(List<Obj_Data> listinfo) {
        this.listinfo = listinfo;

    }

    /**
     * ButterKnife.bind fills these annotated fields from the row view. It needs every annotated id
     * to be present in item_file.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.iv_file)
        public ImageView iv_file;
        @BindView(R.id.tv_free)
        public TextView rl_free;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.iv_fav)
        public ImageView iv_fav;


        @BindView(R.id.rl_fav)
        public RelativeLayout rl_fav;
        @BindView(R.id.rl_delete)
        public RelativeLayout rl_delete;


        @BindView(R.id.rl)
        public RelativeLayout rl_priceAndDelete;
        @BindView(R.id.rl_item)
        public RelativeLayout rl_item;

        @BindView(R.id.view_middle)
        public View view_middle;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);


        }
    }

    /**
     * Every visibility and listener is set again on each call, because a recycled row still
     * carries the state left by the previous item it showed.
     */
    public void setData_all(final int position, final ItemViewHolder holder) {
        // Only the favourite container is kept visible. The delete, free and price groups are
        // hidden for every row.
        holder.rl_fav.setVisibility(View.VISIBLE);
        holder.rl_delete.setVisibility(View.GONE);
        holder.rl_free.setVisibility(View.GONE);
        holder.rl_priceAndDelete.setVisibility(View.GONE);

        holder.tv_title.setText(listinfo.get(position).getTitle());
        holder.tv_time.setText(" حجم:" + Global.getFileSize(Integer.valueOf(listinfo.get(position).getFile().getSize())));

        // Each row gets its own Adapter_Carets filled with a copy of its item's tags. The
        // adapter_carets and carets fields end up holding only the last bound row's copies.
        adapter_carets = new Adapter_Carets(continst, "file");
        carets = new ArrayList<>();

        holder.rv_list.setHasFixedSize(true);
        holder.rv_list.setNestedScrollingEnabled(true);
        holder.rv_list.setLayoutManager(new Global.RtlGridLayoutManager(continst, 1, RecyclerView.HORIZONTAL, false));

        int spanCount = 2;
        int spacing = 3;
        boolean includeEdge = true;
        // A recycled row keeps its decoration, so it is added only once.
        if (holder.rv_list.getItemDecorationCount() == 0) holder.rv_list.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        // With null tags the carets list stays empty, so the strip shows nothing rather than
        // throwing.
        if (listinfo.get(position).getTags() != null)
        for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
            carets.add(listinfo.get(position).getTags().get(i));
        }
        adapter_carets.setData(carets);
        holder.rv_list.setAdapter(adapter_carets);

        // The listener captures the bind-time position, and on tap it reads the item at that index
        // and puts its parent uuid under "product_uuid".
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(continst, Act_Course_Baladsham.class);
                intent.putExtra("product_uuid", listinfo.get(position).getParent_uuid());
                continst.startActivity(intent);
            }
        });


        // The icon is hidden, but its drawable is still chosen from the bookmark value, and its
        // container rl_fav stays visible.
        holder.iv_fav.setVisibility(View.GONE);

        // Only a bookmark value of 1 selects the red icon. Any other value, including 0, selects
        // the gray one.
        if (listinfo.get(position).getBookmark() == 1) {
            holder.iv_fav.setImageResource(R.drawable.ic_fav_red_24dp);
        } else {
            holder.iv_fav.setImageResource(R.drawable.ic_fav_gray_24dp);
        }

        RequestOptions requestOptions = new RequestOptions();


        requestOptions = requestOptions.transform(new RoundedCorners(15));

        // The URL is the stored base URL with the item's image path appended directly. The
        // requestOptions transform applied here rounds the image corners by 15 pixels.
        Glide.with(continst)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .placeholder(R.drawable.ic_placholder)
                .dontAnimate()
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(requestOptions)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.iv_file);

    }
}

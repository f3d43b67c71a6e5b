/*
 * Binds blog posts to RecyclerView cards. onCreateViewHolder inflates item_blog, ButterKnife fills
 * the ViewHolder's views, and onBindViewHolder copies one Obj_blog into them and sets its tap
 * target. The adapter keeps the list it is given rather than a copy, so the owner can add to that
 * list in place and then notify the adapter.
 */
package garvidor.companyapp.baladsham.Project.Blog.Adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_blog;
import garvidor.companyapp.baladsham.R;

/**
 * Blog posts as cards (image, title, the start of the text). A tap opens the post
 * (Act_BlogSingle, extra product_uuid).
 */
public class Adapter_Blog extends RecyclerView.Adapter<Adapter_Blog.ViewHolder> {
    public Context context;
    /**
     * The very list passed to setData. It is null until then, and getItemCount counts null as
     * empty.
     */
    public List<Obj_blog> listinfo;
    public ClsSharedPreference sharedPreference;

    public Adapter_Blog(Context context) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public void setData(List<Obj_blog> list) {
        this.listinfo = list;
    }

    public List<Obj_blog> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo == null ? 0 : listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_blog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Obj_blog item = listinfo.get(position);
        ViewGroup.LayoutParams params = holder.iv_image.getLayoutParams();
        // The image height is a third of Global.getSizeScreen's value, so 1080 gives 360. It is
        // set again on every bind.
        params.height = Global.getSizeScreen(context) / 3;
        holder.iv_image.setLayoutParams(params);
        // The image path is always appended to the stored file url, with nothing added between
        // them.
        Glide.with(context)
                .load(sharedPreference.get_file_url() + item.getImagePath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_placholder_large)
                .dontAnimate()
                .into(holder.iv_image);
        holder.tv_title.setText(item.getTitle());
        // Html.fromHtml drops the markup so the card shows plain text, and a null description
        // shows as empty.
        holder.tv_desc.setText(item.getDescription() == null ? "" : Html.fromHtml(item.getDescription()).toString());
        // The listener is replaced on every bind, so a recycled card opens the post it now shows,
        // captured as item.
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Act_BlogSingle.class);
                intent.putExtra("product_uuid", item.getUuid());
                context.startActivity(intent);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cl_item)
        public CardView cl_item;
        @BindView(R.id.iv_image)
        public ImageView iv_image;
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_desc)
        public TextView tv_desc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through Adapter_Blog$ViewHolder_ViewBinding. Binding
            // throws if a view is missing from item_blog.
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Shows the sub items of one navigation drawer group as rows with a title and optional content.
 * The owner sets the list with setData and a listener with setListener. Each bound row forwards
 * taps only as the item's title string, so the listener tells items apart by title alone.
 */
package garvidor.companyapp.baladsham.Project.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.baladsham.Component.CustomTextView;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_SubItem_NavigationDrawer;
import garvidor.companyapp.baladsham.R;

/**
 * Sub items of one drawer group. A tap sends the item's title to the listener, which Act_Main
 * matches against its fixed titles. The content (wallet balance, unread count) is shown beside the
 * title when set.
 */
public class Adapter_Navigation_Drawer_Sub_Item extends RecyclerView.Adapter<Adapter_Navigation_Drawer_Sub_Item.ViewHolder> {
    public Context context;
    public List<Obj_SubItem_NavigationDrawer> items;
    /**
     * May stay null, in which case taps do nothing.
     */
    public OnclickListener listener;

    public Adapter_Navigation_Drawer_Sub_Item(Context context) {
        this.context = context;
    }

    public List<Obj_SubItem_NavigationDrawer> getData() {
        return items;
    }

    public void setData(List<Obj_SubItem_NavigationDrawer> list) {
        this.items = list;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Before setData the list is null, and the count is 0.
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_navigation_drawer_sub_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder vh, final int i) {
        final Obj_SubItem_NavigationDrawer item = items.get(i);
        vh.tvTitle.setText(item.getTitle());
        // An empty or "0" content shows nothing, so guests and an empty inbox get a bare title.
        if (item.getContent() != null && !item.getContent().equals("") && !item.getContent().equals("0")) {
            vh.tvContent.setVisibility(View.VISIBLE);
            vh.tvContent.setText(item.getContent());
        } else {
            // Set on every bind, so a recycled row never keeps the content view of an earlier
            // item.
            vh.tvContent.setVisibility(View.GONE);
        }
        vh.rlSubItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so a listener set after binding still receives
                // taps.
                if (listener != null)
                    listener.OnclickListener(item.getTitle());
            }
        });
    }

    public interface OnclickListener {
        /**
         * Receives the tapped item's title. Two items with the same title cannot be told apart
         * here.
         */
        void OnclickListener(String name);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public CustomTextView tvTitle;
        @BindView(R.id.tvContent)
        public CustomTextView tvContent;
        @BindView(R.id.rl_sub_item)
        public RelativeLayout rlSubItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds tvTitle, tvContent and rlSubItem once, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }
}

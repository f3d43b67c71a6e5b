/*
 * Builds an expandable navigation drawer in which each Obj_Navigation_Drawer_Item becomes a row
 * with an icon, a title and an arrow. Its sub-items appear in a nested RecyclerView driven by
 * Adapter_Navigation_Drawer_Sub_Item. The adapter registers itself as each sub-adapter's listener
 * and passes every sub-item name to its own listener, so the single OnclickListener set through
 * setListener receives taps from both levels. A tap on the row whose title equals the sign_out
 * string reports that string; taps on other rows toggle the expand flag in the model and show or
 * hide the nested list. setData and setListener must both be called before rows are bound or
 * tapped.
 */
package garvidor.companyapp.baladsham.Project.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.CustomTextView;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Navigation_Drawer_Item;
import garvidor.companyapp.baladsham.R;

public class Adapter_Navigation_Drawer extends RecyclerView.Adapter<Adapter_Navigation_Drawer.ViewHolder> implements Adapter_Navigation_Drawer_Sub_Item.OnclickListener {
    public Context context;
    public Global.RtlGridLayoutManager layoutManager;
    public Adapter_Navigation_Drawer_Sub_Item adapter;
    public OnclickListener listener;
    public List<Obj_Navigation_Drawer_Item> items;
    public ClsSharedPreference sharedPreference;

    public Adapter_Navigation_Drawer(Context context) {
        this.context = context;
    }

    @Override
    public void OnclickListener(String string) {
        // A sub-item tap is forwarded unchanged; if setListener was never called, this line
        // throws.
        listener.OnclickListener(string);
    }

    public List<Obj_Navigation_Drawer_Item> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final Adapter_Navigation_Drawer.ViewHolder vh, final int i) {
        // Visibility and the arrow come from the model's expand flag, so a recycled holder shows
        // the state of its new item rather than its previous one.
        if (getData().get(i).isExpand()) {
            vh.rvNavigationDrawerSubItem.setVisibility(View.VISIBLE);
            vh.iv_expand.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);

        } else {
            vh.rvNavigationDrawerSubItem.setVisibility(View.GONE);
            vh.iv_expand.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
        }

        // A row with no sub-items shows no arrow, whether it is expanded or not.
        if (getData().get(i).getSubItems().size() == 0)
            vh.iv_expand.setImageDrawable(null);
        // Each bind creates a new layout manager and a new sub-adapter. Each nested RecyclerView
        // keeps its own, while the fields only hold the most recent pair.
        layoutManager = new Global.RtlGridLayoutManager(context, 1, LinearLayoutManager.VERTICAL, false);
        vh.rvNavigationDrawerSubItem.setLayoutManager(layoutManager);
        adapter = new Adapter_Navigation_Drawer_Sub_Item(context);
        adapter.setListener(this);
        sharedPreference = new ClsSharedPreference(context);
        vh.ivIcone.setImageResource(getData().get(i).getIcone());
        vh.tvTitle.setText(getData().get(i).getTitle());

        adapter.setData(items.get(i).getSubItems());
        vh.rvNavigationDrawerSubItem.setAdapter(adapter);

        vh.rlMainItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sign-out row is recognised by comparing its displayed title with the
                // sign_out string resource, so that row never expands and only reports the string.
                if (getData().get(i).getTitle().equals(context.getResources().getString(R.string.sign_out))) {
                    listener.OnclickListener(context.getResources().getString(R.string.sign_out));

                } else {
                    // The toggle updates both the view and the model flag, so a later rebind of
                    // this position restores the same state.
                    if (!getData().get(i).isExpand()) {
                        vh.rvNavigationDrawerSubItem.setVisibility(View.VISIBLE);
                        getData().get(i).setExpand(true);

                        // This uses the same arrow rule as the bind: no arrow without sub-items,
                        // otherwise an up arrow when expanded.
                        if (getData().get(i).getSubItems().size() == 0)
                            vh.iv_expand.setImageDrawable(null);
                        else
                            vh.iv_expand.setImageResource(R.drawable.ic_arrow_drop_up_black_24dp);
                    } else {
                        vh.rvNavigationDrawerSubItem.setVisibility(View.GONE);
                        getData().get(i).setExpand(false);
                        if (getData().get(i).getSubItems().size() == 0)
                            vh.iv_expand.setImageDrawable(null);
                        else
                            vh.iv_expand.setImageResource(R.drawable.ic_arrow_drop_down_black_24dp);
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_navigation_drawer, viewGroup, false);
        return new ViewHolder(view, listener);
    }

    public void setData(List<Obj_Navigation_Drawer_Item> list) {
        this.items = list;

    }

    /**
     * This listener receives both main-row sign-out taps and sub-item taps, the latter forwarded
     * through OnclickListener above.
     */
    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    /**
     * The callback receives the name of the tapped entry, which is either a sub-item name or the
     * sign_out string.
     */
    public interface OnclickListener {
        void OnclickListener(String name);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icone)
        public ImageView ivIcone;
        @BindView(R.id.iv_expand)
        public ImageView iv_expand;
        @BindView(R.id.tvTitle)
        public CustomTextView tvTitle;
        @BindView(R.id.rl_main_item)
        public RelativeLayout rlMainItem;
        @BindView(R.id.rv_navigation_drawer_subItem)
        public RecyclerView rvNavigationDrawerSubItem;

        public ViewHolder(@NonNull View itemView, final OnclickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

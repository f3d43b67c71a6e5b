/*
 * Shows groups of settings, each a title over a nested vertical list driven by its own
 * Adapter_PushChildern. Each bind copies the group's items into a new list, builds a new child
 * adapter on that list and registers this adapter as the child's callback. When a switch is
 * tapped, the child reports here. Onclick keeps the reported state in fields, finds which group
 * holds the tapped item, and forwards the child index, group index and list to the outer listener
 * set with setListener.
 */
package garvidor.companyapp.baladsham.Project.Setting_Push.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Project.Setting_Push.model.Obj_Push;
import garvidor.companyapp.baladsham.R;

public class Adapter_push extends RecyclerView.Adapter<Adapter_push.ItemViewHolder>
        implements Adapter_PushChildern.OnclickListener{


    public Context continst;
    public ClsSharedPreference sharedPreference;
    public List<Obj_Push> listinfo;
    /**
     * Assigned on every bind and every click, so it holds whichever child list was touched last.
     */
    public List<Obj_Push.obj_data> list_info;
    public AVLoadingIndicatorView AVLLoading;

    /**
     * Holds only the child adapter built by the most recent bind. Each row keeps its own child
     * adapter through its RecyclerView.
     */
    public Adapter_PushChildern adapter_pushChildern;

    public LinearLayoutManager linearLayoutManager;
    public int type;
    public int status;
    public int position;
    public String title;
    public Switch s_switch;

    public Adapter_push.OnclickListener listener;

    public interface OnclickListener {
        void OnclickListener(int positionchild,int position, List<Obj_Push.obj_data> list_info);

    }

    public Adapter_push(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }

    public void setListener(final Adapter_push.OnclickListener listener) {
        this.listener = listener;
    }

    public List<Obj_Push> getData() {
        return listinfo;
    }

    // Now we set the data on our list
    public void setData(List<Obj_Push> gitHubRepos) {

        this.listinfo = gitHubRepos;
    }
    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    public Adapter_push.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_title_push, parent, false);

        return new Adapter_push.ItemViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final Adapter_push.ItemViewHolder holder,  int position) {


        holder.tv_title.setText(listinfo.get(position).getTitle());

        // A fresh copy on each bind. It holds the same item objects as the group, so status
        // changes made by the child also show up in the group's data.
        list_info = new ArrayList<>();

        list_info.addAll(listinfo.get(position).getData());


                setUpRecyclerView(holder);

    }

    private void setUpRecyclerView(ItemViewHolder holder) {

        linearLayoutManager = new LinearLayoutManager(continst, LinearLayoutManager.VERTICAL, false);
        holder.rv_list.setLayoutManager(linearLayoutManager);
        adapter_pushChildern = new Adapter_PushChildern(continst);
        // Every child adapter reports taps to Onclick in this adapter.
        adapter_pushChildern.setListener(this);
        adapter_pushChildern.setData(list_info);
        holder.rv_list.setAdapter(adapter_pushChildern);
    }



    /**
     * positionchild indexes the child list. The group index sent onward comes from the group whose
     * data holds the tapped item, and it keeps its previous value when no group matches.
     */
    @Override
    public void Onclick(int positionchild,List<Obj_Push.obj_data> list_info1, Switch s_switch, int type,int status) {
            this.s_switch=s_switch;
            list_info=list_info1;
            this.type=type;
            this.status=status;
        // When several groups match, the last match wins.
        for (int i = 0; i < getData().size(); i++) {
            // This match works because the child list holds the group's own item objects. Example:
            // groups A [a0, a1] and B [b0]. Tapping b0 gives positionchild 0, only i = 1 matches,
            // and the listener gets (0, 1, [b0]).
            if (getData().get(i).getData().contains(list_info1.get(positionchild))) {
                position = i;
            }
        }
            listener.OnclickListener(positionchild,position,list_info);


    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_title)
        public TextView tv_title;

        @BindView(R.id.rv_list)
        public RecyclerView rv_list;

        public ItemViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);

        }


    }

}

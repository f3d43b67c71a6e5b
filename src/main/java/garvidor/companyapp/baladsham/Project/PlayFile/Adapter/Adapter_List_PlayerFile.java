/*
 * Shows a list of Obj_File entries as rows and, on a tap, sends the chosen file and course ids to
 * PlayerService, then closes the hosting Act_Playfile_List. setData must be called before the list
 * is shown, because getItemCount and onBindViewHolder read listinfo directly, and clear and
 * getData work on that same list. onBindViewHolder styles each row by the entry's play status. It
 * also picks the service action by whether PlayerService is already running, which it checks
 * through isServiceRunning.
 */
package garvidor.companyapp.baladsham.Project.PlayFile.Adapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;


import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_File;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.Indicator;
import garvidor.companyapp.baladsham.Project.PlayFile.Act_Playfile_List;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Service.PlayerService;

public class Adapter_List_PlayerFile extends RecyclerView.Adapter<Adapter_List_PlayerFile.ItemViewHolder> {
    public boolean change = true;
    public Context continst;
    public List<Obj_File> listinfo;
    /**
     * Position of the last bound row whose status is 1; it is only written in onBindViewHolder, so
     * it follows binding order rather than a tap.
     */
    public int posfile;
    public ClsSharedPreference sharedPreference;
    /**
     * Set to each position as it is bound, so it holds the most recently bound row rather than a
     * selected one.
     */
    public int current_position;


    public Adapter_List_PlayerFile(Context context) {
        this.continst = context;
        sharedPreference = new ClsSharedPreference(context);
    }

    public static boolean isServiceRunning(Adapter_List_PlayerFile com, Class<?> serviceClass) {
        return com.isMyServiceRunning(serviceClass);
    }
    /**
     * Scans every running service the ActivityManager reports and matches on the fully qualified
     * class name; returns false when none matches.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) continst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    /**
     * Empties the caller's list itself, since setData keeps the reference rather than a copy, and
     * does not notify the RecyclerView.
     */
    public void clear(){
        listinfo.clear();
    }
    public int getCurrent_position() {
        return current_position;
    }

    public List<Obj_File> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, final int position) {
        setCurrent_position(position);
        ViewGroup.MarginLayoutParams par;
        // Only the last row gets a bottom margin of a third of the screen height: with 5 items and
        // a screen 1800 px tall, position 4 gets 600. Every other row is reset to 0 because a
        // recycled holder keeps the margin from its previous row.
        if(listinfo.size()-1==position){
            par = (ViewGroup.MarginLayoutParams) itemViewHolder.ll_Item.getLayoutParams();
            par .bottomMargin = Global.getSizeScreenHeight(continst)/3;

        }else{
            par = (ViewGroup.MarginLayoutParams) itemViewHolder.ll_Item.getLayoutParams();
            par .bottomMargin = 0;
        }
        itemViewHolder.ll_Item.setLayoutParams(par);
        // Status 1 marks the entry as playing, which gives the pause icon, the indicator shown,
        // the row number hidden and primary-colour text. Any other value gets the play icon, the
        // number and gray text. Both branches set the same views, so a recycled row carries no
        // styling over.
        if(listinfo.get(position).getStatusPlay() ==1){
            itemViewHolder.iv_time.setImageResource(R.drawable.ic_time_black_item);
            itemViewHolder.ivPlay.setImageResource(R.drawable.ic_pause_item);
            itemViewHolder.indicator.setVisibility(View.VISIBLE);
            itemViewHolder.tv_number.setVisibility(View.GONE);
            itemViewHolder.tvTime.setTextColor(ContextCompat.getColor(continst, R.color.colorPrimary));
            itemViewHolder.tvName.setTextColor(ContextCompat.getColor(continst, R.color.colorPrimary));
            // Row numbers are one-based with a leading dot, so position 0 shows ".1".
            itemViewHolder.tv_number.setText(new StringBuilder(".").append(position + 1).toString());
            itemViewHolder.tvTime.setCompoundDrawablePadding((int) continst.getResources().getDimension(R.dimen.padding_bit));
            posfile=position;
        }else{
            itemViewHolder.iv_time.setImageResource(R.drawable.ic_time_gray_item);
            itemViewHolder.ivPlay.setImageResource(R.drawable.ic_play_item_black);
            itemViewHolder.indicator.setVisibility(View.GONE);
            itemViewHolder.tv_number.setVisibility(View.VISIBLE);
            itemViewHolder.tvTime.setTextColor(ContextCompat.getColor(continst, R.color.gray_454545));
            itemViewHolder.tvName.setTextColor(ContextCompat.getColor(continst, R.color.gray_454545));
            itemViewHolder.tv_number.setText(new StringBuilder(".").append(position + 1).toString());
            itemViewHolder.tv_number.setTextColor(ContextCompat.getColor(continst, R.color.gray_454545));
            itemViewHolder.tvTime.setCompoundDrawablePadding((int) continst.getResources().getDimension(R.dimen.padding_bit));

        }
        itemViewHolder.tvName.setText(listinfo.get(position).getName());
        // Wraps the entry's time value in a fixed prefix and suffix.
        itemViewHolder.tvTime.setText(new StringBuilder("مدت: ").append(listinfo.get(position).getTime()).append(" دقیقه ").toString());
        itemViewHolder.ll_Item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A running service gets the init action, otherwise the startservicep action. Both
                // carry the same idfile and course_id extras, taken from the position captured
                // when the row was bound.
                if (isServiceRunning(Adapter_List_PlayerFile.this, PlayerService.class)) {
                    Intent intent = new Intent(continst, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.init");
                    intent.putExtra("idfile", listinfo.get(position).getId());
                    intent.putExtra("course_id", listinfo.get(position).getId_course());
                    continst.startService(intent);
                    ((Act_Playfile_List) continst).finish();
                } else {
                    Intent intent = new Intent(continst, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.startservicep");
                    intent.putExtra("idfile", listinfo.get(position).getId());
                    intent.putExtra("course_id", listinfo.get(position).getId_course());
                    continst.startService(intent);
                    ((Act_Playfile_List) continst).finish();
                }
            }
        });



    }

    /**
     * Inflates item_player against the parent without attaching it, because RecyclerView attaches
     * rows itself.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater li = LayoutInflater.from(continst);
        View view = li.inflate(R.layout.item_player, parent, false);

        return new ItemViewHolder(view);
    }

    public void setCurrent_position(int current_position) {
        this.current_position = current_position;
    }

    public void setData(List<Obj_File> listinfo) {
        this.listinfo = listinfo;

    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.indicator)
        public Indicator indicator;
        @BindView(R.id.ll_Item)
        public LinearLayout ll_Item;
        @BindView(R.id.ivPlay)
        public ImageView ivPlay;
        @BindView(R.id.tv_number)
        public TextView tv_number;
        @BindView(R.id.iv_time)
        public ImageView iv_time;


        public ItemViewHolder(View itemView) {
            super(itemView);
            // A failed bind is only logged and leaves the fields null, so later use in
            // onBindViewHolder would throw.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }
}

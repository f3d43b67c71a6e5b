/*
 * Shows a list of rows, each a title and an on/off Switch whose checked state and track color come
 * from the item's status, where 1 means on. Call setData and setListener before the list is
 * displayed. A tap writes the new status into the item. When the network is available, the tap
 * then passes the row position, the whole list, the Switch, the item's type and the status to the
 * callback. Without a connection it shows a toast.
 */
package garvidor.companyapp.baladsham.Project.Setting_Push.Adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Setting_Push.model.Obj_Push;
import garvidor.companyapp.baladsham.R;

public class Adapter_PushChildern extends RecyclerView.Adapter<Adapter_PushChildern.ItemViewHolder> {


    public Context continst;
    public ClsSharedPreference sharedPreference;
    public List<Obj_Push.obj_data> listinfo;
    /**
     * Set again on every bind to that row's type. The click path reads the type from the row
     * itself.
     */
    public int type;
    /**
     * Status sent with the most recent tap on any row, 1 for on and 0 for off.
     */
    public int status ;

    public OnclickListener listener;

    public interface OnclickListener {
        void Onclick(int position, List<Obj_Push.obj_data> list_info, Switch s_switch, int type,int status);

    }

    public Adapter_PushChildern(Context continst) {
        this.continst = continst;
        sharedPreference = new ClsSharedPreference(continst);
    }
    public void setListener(final OnclickListener listener) {
        this.listener = listener;
    }

    public List<Obj_Push.obj_data> getData() {
        return listinfo;
    }

    // Now we set the data on our list
    public void setData(List<Obj_Push.obj_data> gitHubRepos) {

        this.listinfo = gitHubRepos;
    }
    @Override
    public int getItemCount() {
        // listinfo must be set through setData before the RecyclerView asks for a count.
        return listinfo.size();
    }
    public Adapter_PushChildern.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(continst).inflate(R.layout.item_seeting_push, parent, false);

        return new Adapter_PushChildern.ItemViewHolder(view,listener);
    }
    @Override
    public void onBindViewHolder(final Adapter_PushChildern.ItemViewHolder holder,  int position) {
        holder.tv_titlepush.setText(listinfo.get(position).getText()+"");
        type=listinfo.get(position).getType();

        if (listinfo.get(position).getStatus() == 1)
            holder.s_switch.setChecked(true);
        else
            holder.s_switch.setChecked(false);

        // The color is chosen only at bind time, so it follows the stored status: green for 1,
        // gray otherwise.
        if (holder.s_switch.isChecked()) {
            holder.s_switch.getTrackDrawable().setColorFilter(continst.getResources().getColor
                    (R.color.green_005001), PorterDuff.Mode.SRC_IN);
        } else {

            holder.s_switch.getTrackDrawable().setColorFilter(continst.getResources().getColor
                    (R.color.gray_818181), PorterDuff.Mode.SRC_IN);

        }

        // Captured at bind time. The row keeps this index until it is bound again, which also
        // replaces the click listener.
        final int pos = position;
        holder.s_switch.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // When this runs, the Switch has already toggled, so isChecked gives the new
                // state. The item's status changes even when the network check below fails.
                if (holder.s_switch.isChecked()) {
                    status=1;
                    listinfo.get(pos).setStatus(1);

                } else {
                    status=0;
                    listinfo.get(pos).setStatus(0);

                }
                if (Global.NetworkConnection()) {
                    listener.Onclick(pos,listinfo, holder.s_switch, listinfo.get(pos).getType(),status);

                } else {
                    Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                }



            }
        });


    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_titlepush)
        public TextView tv_titlepush;
        @BindView(R.id.s_switch)
        public Switch s_switch;


        public ItemViewHolder(View itemView, final OnclickListener listener) {

            super(itemView);

            // A binding failure is printed and swallowed, which leaves the view fields null.
            try {
                ButterKnife.bind(this, itemView);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }


    }

}

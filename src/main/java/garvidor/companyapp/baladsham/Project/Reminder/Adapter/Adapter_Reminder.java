/*
 * Shows a list of reminders as rows of title, time and optional content, and passes taps on a
 * row's delete icon to the listener given to setListener. The list is held by reference, so a
 * caller that changes the list it passed to setData must call a notify method itself before the
 * rows update.
 */
package garvidor.companyapp.baladsham.Project.Reminder.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.baladsham.Component.Number_Formater_Aln;
import garvidor.companyapp.baladsham.Offline_Reminder.model.Obj_reminder;
import garvidor.companyapp.baladsham.R;

/**
 * Reminder rows of one training: title, time and content; the delete icon goes to the listener.
 */
public class Adapter_Reminder extends RecyclerView.Adapter<Adapter_Reminder.ViewHolder> {
    public Context context;
    public List<Obj_reminder> listinfo;
    public OnclickListener listener;
    public Number_Formater_Aln number_aln = new Number_Formater_Aln();

    public Adapter_Reminder(Context context) {
        this.context = context;
    }

    public void setData(List<Obj_reminder> list) {
        this.listinfo = list;
    }

    public List<Obj_reminder> getData() {
        return listinfo;
    }

    public void setListener(OnclickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Before setData, or after setData(null), the adapter reports no rows instead of failing.
        return listinfo == null ? 0 : listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_reminder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The item is captured here, so the delete click reports the reminder that was bound to
        // this row at this time.
        final Obj_reminder item = listinfo.get(position);
        holder.tv_title.setText(item.getTitle());
        // A null time is shown as an empty string after it passes through
        // number_aln.replaceEngToArb.
        holder.tv_time.setText(number_aln.replaceEngToArb(item.getTime() == null ? "" : item.getTime()));
        holder.tv_content.setText(item.getContent());
        // The content line is removed from the layout when content is null or empty.
        holder.tv_content.setVisibility(item.getContent() == null || item.getContent().equals("") ? View.GONE : View.VISIBLE);
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing.
                if (listener != null)
                    listener.OnDelete(item);
            }
        });
    }

    /**
     * Act_ReminderList implements this; OnDelete receives the reminder of the tapped row.
     */
    public interface OnclickListener {
        void OnDelete(Obj_reminder reminder);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tv_title;
        @BindView(R.id.tv_time)
        public TextView tv_time;
        @BindView(R.id.tv_content)
        public TextView tv_content;
        @BindView(R.id.iv_delete)
        public ImageView iv_delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

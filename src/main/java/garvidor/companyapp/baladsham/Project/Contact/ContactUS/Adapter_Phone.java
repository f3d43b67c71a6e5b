/*
 * Lists phone numbers in a RecyclerView. The owner passes its list through setData and then
 * notifies the adapter. Each row shows the number after number_aln.replaceEngToArb, and a tap
 * hands the raw list value to Act_contact.call.
 */
package garvidor.companyapp.baladsham.Project.Contact.ContactUS;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.baladsham.Component.CustomTextView;
import garvidor.companyapp.baladsham.Component.Number_Formater_Aln;
import garvidor.companyapp.baladsham.R;

/**
 * Phone numbers of the contact page; a tap opens the dialer through Act_contact.call.
 */
public class Adapter_Phone extends RecyclerView.Adapter<Adapter_Phone.ViewHolder> {
    public Context context;
    public List<String> listinfo;
    public Number_Formater_Aln number_aln = new Number_Formater_Aln();

    public Adapter_Phone(Context context) {
        this.context = context;
    }

    public void setData(List<String> list) {
        // The list is stored, not copied, so later changes by the caller show up after the next
        // notify.
        this.listinfo = list;
    }

    @Override
    public int getItemCount() {
        // Before setData, or after setData(null), the list counts as empty.
        return listinfo == null ? 0 : listinfo.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_phone, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_phone.setText(number_aln.replaceEngToArb(listinfo.get(position)));
        holder.tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap dials only when the adapter was created with an Act_contact as its
                // context; with any other context it does nothing. The number dialled is the
                // unformatted list value, not the displayed text.
                if (context instanceof Act_contact)
                    ((Act_contact) context).call(listinfo.get(position));
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_phone)
        public CustomTextView tv_phone;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

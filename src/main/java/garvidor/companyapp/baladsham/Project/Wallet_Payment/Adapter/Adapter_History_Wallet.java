/*
 * Shows wallet history entries in a RecyclerView, one row per Obj_History_Wallet. Each row shows a
 * 1-based row number, the created_at date, the amount passed through Number_Formater_Aln, and a
 * label and price colour picked from the entry's type. The list starts empty and is replaced
 * wholesale through setData.
 */
package garvidor.companyapp.baladsham.Project.Wallet_Payment.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.Component.Number_Formater_Aln;
import garvidor.companyapp.baladsham.Project.Wallet_Payment.Model.Obj_History_Wallet;
import garvidor.companyapp.baladsham.R;

public class Adapter_History_Wallet extends RecyclerView.Adapter<Adapter_History_Wallet.ItemViewHolder> {

    /**
     * The row count comes from this list's size, so it must not be null.
     */
    public List<Obj_History_Wallet> listinfo;
    public Context continst;
    public Number_Formater_Aln number_formater_aln;
    public Adapter_History_Wallet(Context continst) {
        this.continst = continst;
        this.listinfo = new ArrayList<>();
        this.number_formater_aln = new Number_Formater_Aln();
    }

    /**
     * Returns the live list itself, so changes made through it change what the adapter shows.
     */
    public List<Obj_History_Wallet> getData() {
        return listinfo;
    }

    /**
     * Only swaps the reference. Nothing here notifies the RecyclerView, so a redraw depends on the
     * caller.
     */
    public void setData(List<Obj_History_Wallet> listinfo) {
        this.listinfo = listinfo;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        View view_item = LayoutInflater.from(continst).inflate(R.layout.item_table_history_wallet, parent, false);
        return new ItemViewHolder(view_item);
    }
    @Override
    public int getItemCount() {
        return listinfo.size();
    }
    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position)
    {
        holder.tv_date.setText(listinfo.get(position).getDate());
        holder.tv_price_table.setText(
                number_formater_aln
                        .GetMoneyFormat(listinfo.get(position).getPrice()));
        // Position is 0-based, so the first entry shows 1 and the tenth shows 10.
        holder.tv_row_table.setText((position+1)+"");


        // Types 1 and 0 get the green price colour, and types 2 and 3 get the red one. A type
        // outside 0 to 3 matches no case, so this method sets no label or colour for it.
        switch (listinfo.get(position).getType()){
            case 1:
                holder.tv_type_payment.setText(R.string.wallet_charge);
                holder.tv_price_table
                        .setTextColor(continst.getResources().getColor(R.color.green_00c617));
                break;
            case 2:
                holder.tv_type_payment.setText(R.string.pay_wallet);
                holder.tv_price_table
                        .setTextColor(continst.getResources().getColor(R.color.red_d84126));
                break;
            case 0:
                holder.tv_type_payment.setText(R.string.user_invited);
                holder.tv_price_table
                        .setTextColor(continst.getResources().getColor(R.color.green_00c617));
                break;
            case 3:
                holder.tv_type_payment.setText(R.string.online_payment);
                holder.tv_price_table
                        .setTextColor(continst.getResources().getColor(R.color.red_d84126));
                break;
        }

    }

    /**
     * Inner, non-static class. Its fields are filled by the ButterKnife binding during
     * construction.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.tv_row_table) public TextView tv_row_table;
        @BindView(R.id.tv_type_payment) public TextView tv_type_payment;
        @BindView(R.id.tv_price) public TextView tv_price_table;
        @BindView(R.id.tv_date) public TextView tv_date;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

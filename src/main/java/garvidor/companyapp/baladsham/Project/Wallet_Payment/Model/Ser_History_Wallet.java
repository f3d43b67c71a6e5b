/*
 * Gson wrapper for one history response: a meta object plus the list of entries in data, which
 * WalletPresenter hands to WalletView.RessponseListHistoryWallet on status 200.
 */
package garvidor.companyapp.baladsham.Project.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Meta;

public class Ser_History_Wallet {

    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;
    @SerializedName("data")
    @Expose
    public List<Obj_History_Wallet> data;
    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public List<Obj_History_Wallet> getData() {
        return data;
    }

    public void setData(List<Obj_History_Wallet> data) {
        this.data = data;
    }
}

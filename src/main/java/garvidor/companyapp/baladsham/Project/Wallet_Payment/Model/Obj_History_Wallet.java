/*
 * Gson model for one wallet history entry. The JSON keys map onto public fields with getters and
 * setters. The JSON "amount" key lands in price. getDate and setDate are aliases that read and
 * write created_at, which the adapter shows as the date. Because of @Expose, these fields also
 * survive a Gson instance set to exclude fields without that annotation. An absent int key stays
 * 0, so an entry missing "type" reaches the adapter's case 0 and is shown with the invited label.
 */
package garvidor.companyapp.baladsham.Project.Wallet_Payment.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_History_Wallet {
    @SerializedName("increment")
    @Expose
    public int increment;
    @SerializedName("type")
    @Expose
    public int type;
    @SerializedName("product")
    @Expose
    public String product;
    @SerializedName("created_at")
    @Expose
    public String created_at;
    /**
     * The key is "amount" but the field is price. The adapter formats this string for display.
     */
    @SerializedName("amount")
    @Expose
    public String price;
    @SerializedName("name_value")
    @Expose
    public String name_value;
    @SerializedName("time")
    @Expose
    public String time;
    @SerializedName("authority")
    @Expose
    public int authority;

    public int getAuthority() {
        return authority;
    }

    public void setAuthority(int authority) {
        this.authority = authority;
    }


    public int getIncrement() {
        return increment;
    }

    public void setIncrement(int increment) {
        this.increment = increment;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getName_value() {
        return name_value;
    }

    public void setName_value(String name_value) {
        this.name_value = name_value;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns created_at, the same value as getCreated_at.
     */
    public String getDate() {
        return created_at;
    }

    public void setDate(String date) {
        this.created_at = date;
    }
}

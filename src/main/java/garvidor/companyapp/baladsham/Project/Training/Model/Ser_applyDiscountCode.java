/*
 * Result of applying a discount code as Gson reads it: a success flag, the old price, new price
 * and percent as strings, a discount type, and a referring user. Each field is bound to its JSON
 * key and passed through by plain accessors.
 */
package garvidor.companyapp.baladsham.Project.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")

public class Ser_applyDiscountCode {

    /**
     * Primitive boolean, so a response without "status" reads as false, the same as an explicit
     * failure; the two cannot be told apart here.
     */
    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("price_old")
    @Expose
    public String priceOld;
    @SerializedName("price_new")
    @Expose
    public String priceNew;
    @SerializedName("percent")
    @Expose
    public String percent;
    /**
     * Primitive int, so an absent type_discount reads as 0. Unlike the other fields, this one
     * keeps the snake_case name in Java.
     */
    @SerializedName("type_discount")
    @Expose
    public int type_discount;
    @SerializedName("reagent_user")
    @Expose
    public String reagentUser;

    public int getType_discount() {
        return type_discount;
    }

    public void setType_discount(int type_discount) {
        this.type_discount = type_discount;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getPriceOld() {
        return priceOld;
    }

    public void setPriceOld(String priceOld) {
        this.priceOld = priceOld;
    }

    public String getPriceNew() {
        return priceNew;
    }

    public void setPriceNew(String priceNew) {
        this.priceNew = priceNew;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getReagentUser() {
        return reagentUser;
    }

    public void setReagentUser(String reagentUser) {
        this.reagentUser = reagentUser;
    }

}

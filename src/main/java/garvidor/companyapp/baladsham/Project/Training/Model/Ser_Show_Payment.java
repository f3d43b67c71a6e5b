/*
 * Payment summary read by Gson, with the product price, a percent and its display text all kept as
 * strings; the accessors only pass the public fields through.
 */
package garvidor.companyapp.baladsham.Project.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")

public class Ser_Show_Payment {

    @SerializedName("product_price")
    @Expose
    public String productPrice;
    @SerializedName("percent_text")
    @Expose
    public String percentText;
    /**
     * Like the price, percent is a String. A JSON number is also read into text here, so convert
     * it before computing with it.
     */
    @SerializedName("percent")
    @Expose
    public String percent;

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getPercentText() {
        return percentText;
    }

    public void setPercentText(String percentText) {
        this.percentText = percentText;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

}

/*
 * Gson model for a response whose "data" key holds a single Obj_Data object; getData returns null
 * when that key is missing.
 */
package garvidor.companyapp.baladsham.Project.SingleProduct.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;

public class Ser_Single_Shop_Product_Single {

    @SerializedName("data")
    @Expose
    public Obj_Data data;

    public Obj_Data getData() {
        return data;
    }

    public void setData(Obj_Data data) {
        this.data = data;
    }
}

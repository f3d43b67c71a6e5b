/*
 * Gson model for a titled group of Obj_Data entries, read from the JSON keys "title" and "data";
 * data stays null, not an empty list, when the key is absent.
 */
package garvidor.companyapp.baladsham.Project.SingleProduct.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;

public class Obj_Attributes {

    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("data")
    @Expose
    public List<Obj_Data> data = null;

    public List<Obj_Data> getData() {
        return data;
    }

    public void setData(List<Obj_Data> data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Gson target for a category list response: the JSON "data" array fills a list of Obj_Category and
 * "meta" fills an Obj_Meta.
 */
package garvidor.companyapp.baladsham.Project.Forum.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Meta;

public class Ser_Category {
    @SerializedName("data")
    @Expose
    public List<Obj_Category> data;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;

    public List<Obj_Category> getData() {
        return data;
    }

    public void setData(List<Obj_Category> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}

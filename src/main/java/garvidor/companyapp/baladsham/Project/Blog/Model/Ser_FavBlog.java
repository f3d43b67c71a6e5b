/*
 * Gson mapping of a favorite-blogs response, with the list of blogs under the "data" key and
 * paging metadata under the "meta" key, exposed through plain getters and setters.
 */
package garvidor.companyapp.baladsham.Project.Blog.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Meta;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_blog;

public class Ser_FavBlog {

    /**
     * Stays null when the JSON has no "data" key, so callers must check it before iterating.
     */
    @SerializedName("data")
    @Expose
    public List<Obj_blog> data = null;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;

    public List<Obj_blog> getData() {
        return data;
    }

    public void setData(List<Obj_blog> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

}

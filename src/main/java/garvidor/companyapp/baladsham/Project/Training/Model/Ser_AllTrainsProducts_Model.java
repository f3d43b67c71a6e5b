/*
 * Wraps a paged product listing read by Gson: a meta block, a list of parent categories and the
 * data items. Each is bound to its JSON key, and the accessors just read and write the public
 * fields.
 */
package garvidor.companyapp.baladsham.Project.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Obj_Meta;

@SuppressWarnings("ALL")

public class Ser_AllTrainsProducts_Model {

    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;

    /**
     * Starts null and stays null when the "parents" key is absent, so callers must check for null
     * as well as for an empty list.
     */
    @SerializedName("parents")
    @Expose
    public List<Obj_TrainsCategory_Model> parents = null;

    @SerializedName("data")
    @Expose
    public List<Obj_Data> data = null;

    public List<Obj_Data> getData() {
        return data;
    }

    public void setData(List<Obj_Data> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public List<Obj_TrainsCategory_Model> getParents() {
        return parents;
    }

    public void setParents(List<Obj_TrainsCategory_Model> parents) {
        this.parents = parents;
    }

}

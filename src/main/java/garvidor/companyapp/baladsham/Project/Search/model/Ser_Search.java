/*
 * Gson model for a search reply: the @SerializedName keys map the JSON status flag, the Obj_Search
 * result list and the Obj_Meta block onto public fields, which the getters and setters also reach.
 */
package garvidor.companyapp.baladsham.Project.Search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Meta;

public class Ser_Search {

    @SerializedName("status")
    @Expose
    public Boolean status;
    /**
     * Starts as null and stays null when the reply has no data key, so callers must null-check
     * before iterating.
     */
    @SerializedName("data")
    @Expose
    public List<Obj_Search> data = null;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;

    public List<Obj_Search> getData() {
        return data;
    }

    public void setData(List<Obj_Search> data) {
        this.data = data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}

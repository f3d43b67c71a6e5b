/*
 * Gson wrapper of one page of tags. data holds the tags and meta holds the shared Obj_Meta block,
 * and both are null when their keys are absent.
 */
package garvidor.companyapp.baladsham.Project.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Meta;

/**
 * A page of tags.
 */
public class Ser_Carets {

    @SerializedName("data")
    @Expose
    public List<Obj_Carets> data;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;

    public List<Obj_Carets> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}

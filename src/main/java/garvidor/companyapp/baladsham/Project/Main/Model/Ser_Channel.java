/*
 * Gson wrapper with no accessors. data and meta are read as public fields and are null when their
 * keys are missing.
 */
package garvidor.companyapp.baladsham.Project.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Meta;

/**
 * A page of channels.
 */
public class Ser_Channel {

    @SerializedName("data")
    @Expose
    public List<Obj_Channel> data;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;
}

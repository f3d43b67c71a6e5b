/*
 * Gson wrapper around a list of Obj_Slider items. getData returns that list, or null when the
 * reply has no data key.
 */
package garvidor.companyapp.baladsham.Project.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Slider;

/**
 * A list of slides (v1/firstpage/slide/*).
 */
public class Ser_Sliders {

    @SerializedName("data")
    @Expose
    public List<Obj_Slider> data;

    public List<Obj_Slider> getData() {
        return data;
    }
}

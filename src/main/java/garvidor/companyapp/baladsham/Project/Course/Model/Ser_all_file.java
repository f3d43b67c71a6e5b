/*
 * Gson wrapper whose "data" array becomes a list of Obj_Data; the list stays null when the
 * response lacks that key.
 */
package garvidor.companyapp.baladsham.Project.Course.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;

public class Ser_all_file {
    @SerializedName("data")
    @Expose
    public List<Obj_Data> data = null;

    public List<Obj_Data> getData() {
        return data;
    }

    public void setData(List<Obj_Data> data) {
        this.data = data;
    }
}

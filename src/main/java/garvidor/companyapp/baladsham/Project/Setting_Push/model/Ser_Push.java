/*
 * Gson model of the settings response. The "data" array maps to a list of Obj_Push groups and
 * "status" maps to a boolean, each with a plain getter and setter.
 */
package garvidor.companyapp.baladsham.Project.Setting_Push.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ser_Push {


    @SerializedName("data")
    @Expose
    public List<Obj_Push> data;
    @SerializedName("status")
    @Expose
    public boolean status;

    public List<Obj_Push> getData() {
        return data;
    }

    public void setData(List<Obj_Push> data) {
        this.data = data;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

}

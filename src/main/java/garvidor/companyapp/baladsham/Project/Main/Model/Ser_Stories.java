/*
 * Gson fills data from the response's "data" array, one Obj_Story per element.
 */
package garvidor.companyapp.baladsham.Project.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A list of stories.
 */
public class Ser_Stories {

    @SerializedName("data")
    @Expose
    public List<Obj_Story> data;
}

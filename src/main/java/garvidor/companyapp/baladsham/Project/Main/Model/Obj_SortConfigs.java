/*
 * Gson model in which only type has a getter; status is read as a public field.
 */
package garvidor.companyapp.baladsham.Project.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One home section and its place (type).
 */
public class Obj_SortConfigs {

    @SerializedName("type")
    @Expose
    public int type;
    @SerializedName("status")
    @Expose
    public int status;

    public int getType() {
        return type;
    }
}

/*
 * Gson model with only status and data. Frg_Profile ignores status and fills its views from data
 * whenever data is not null, leaving them as they were otherwise.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of v1/user/show with the stored profile under data.
 */
public class Ser_User_Show {

    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("data")
    @Expose
    public Obj_Profile data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public Obj_Profile getData() {
        return data;
    }

    public void setData(Obj_Profile data) {
        this.data = data;
    }
}

package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of v1/user/verification: a true status carries the new session (uuid, api_token) and the user in data; an empty first_name marks a user who has not registered yet.
 */
public class Ser_User_Check_Code {

    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("data")
    @Expose
    public Obj_Profile data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Obj_Profile getData() {
        return data;
    }

    public void setData(Obj_Profile data) {
        this.data = data;
    }
}

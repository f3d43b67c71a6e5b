/*
 * Gson model of a two-field reply: status, which Gson leaves false when the key is missing, and
 * msg, the server's message text, both reached through plain getters and setters.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of v1/user/update (register and edit) and v1/user/push_token.
 */
public class Ser_User_Update {

    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("msg")
    @Expose
    public String msg;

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
}

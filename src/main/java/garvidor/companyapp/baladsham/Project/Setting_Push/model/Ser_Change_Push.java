/*
 * Gson model of the server's answer to a push-setting edit; a reply without a status key reads as
 * false.
 */
package garvidor.companyapp.baladsham.Project.Setting_Push.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of v1/user-push-setting/edit.
 */
public class Ser_Change_Push {

    @SerializedName("status")
    @Expose
    public boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

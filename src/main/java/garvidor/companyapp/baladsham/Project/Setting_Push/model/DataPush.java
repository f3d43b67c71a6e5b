/*
 * Gson model of one switch change sent to the server. status is a primitive int, so an instance
 * whose status was never set is serialized with 0.
 */
package garvidor.companyapp.baladsham.Project.Setting_Push.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One edited switch as tv_submit sends it: {"uuid":..,"status":..}.
 */
public class DataPush {

    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("status")
    @Expose
    public int status;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

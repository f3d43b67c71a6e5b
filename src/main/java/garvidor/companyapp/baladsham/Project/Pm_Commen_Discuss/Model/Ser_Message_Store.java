/*
 * Holds the server's reply after a message or answer is stored: a success flag, the new record's
 * uuid and a text message. Gson fills the public fields through the @SerializedName keys, so each
 * key must match the JSON key exactly.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of the 201 answer to a new messageTitle or answer.
 */
public class Ser_Message_Store {

    @SerializedName("status")
    @Expose
    public boolean status;
    /**
     * Stays null when the reply carries no "uuid" key, for example on a refused request.
     */
    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("msg")
    @Expose
    public String msg;

    public boolean isStatus() {
        return status;
    }

    public String getUuid() {
        return uuid;
    }

    public String getMsg() {
        return msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


}

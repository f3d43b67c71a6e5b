/*
 * Carries a response's integer status and message, which Gson fills from the "status" and "msg"
 * keys.
 */
package garvidor.companyapp.baladsham.Project.Splash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of v1/check_active. Nothing reads it.
 */
public class Ser_Check_Active {

    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("msg")
    @Expose
    public String msg;
}

package garvidor.companyapp.baladsham.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of a payment request: status, a message and the gateway url (null while unpaid).
 */
public class Ser_Submit_Payment {

    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("msg")
    @Expose
    public String msg;
    @SerializedName("url")
    @Expose
    public String url;
}

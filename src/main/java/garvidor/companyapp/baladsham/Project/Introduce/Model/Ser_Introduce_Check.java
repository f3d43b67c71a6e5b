package garvidor.companyapp.baladsham.Project.Introduce.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of v1/product/introduce/check: status true when a user has that mobile, with the user's name.
 */
public class Ser_Introduce_Check {

    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("name")
    @Expose
    public String name;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

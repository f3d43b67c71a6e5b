package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of v1/messageTitle/single for a discussion question: data carries the question and its
 * admin answer as one object.
 */
public class Ser_Message_Deatil_Disscuss {

    @SerializedName("data")
    @Expose
    public Obj_Message data;

    public Obj_Message getData() {
        return data;
    }

    public void setData(Obj_Message data) {
        this.data = data;
    }


}

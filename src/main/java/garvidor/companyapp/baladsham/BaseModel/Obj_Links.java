package garvidor.companyapp.baladsham.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging links of a list answer ("links"). Read by nothing; kept so the answer parses whole.
 */
public class Obj_Links {

    @SerializedName("first")
    @Expose
    public String first;
    @SerializedName("last")
    @Expose
    public String last;
    @SerializedName("prev")
    @Expose
    public String prev;
    @SerializedName("next")
    @Expose
    public String next;
}

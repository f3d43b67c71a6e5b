package garvidor.companyapp.baladsham.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Paging info of a list answer ("meta"). The lists ask for more while a page is as long as per_page.
 */
public class Obj_Meta {

    @SerializedName("per_page")
    @Expose
    public int per_page;

    public int getPerPage() {
        return per_page;
    }
}

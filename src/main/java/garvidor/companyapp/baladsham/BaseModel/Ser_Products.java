/*
 * Gson model of one list page: data holds the page's products and meta its per_page, which callers
 * compare with the page length to tell whether to ask for the next page.
 */
package garvidor.companyapp.baladsham.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of products.
 */
public class Ser_Products {

    @SerializedName("data")
    @Expose
    public List<Obj_Data> data;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;

    public List<Obj_Data> getData() {
        return data;
    }

    public Obj_Meta getMeta() {
        return meta;
    }
}

/*
 * Read-only Gson model in which every field has a getter and none has a setter. Missing keys leave
 * the strings null and productCount at 0.
 */
package garvidor.companyapp.baladsham.Project.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One teacher and the number of products they teach. The keys are those of Teachers.Model.Obj_detail.
 */
public class Obj_Teacher {

    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("fullName")
    @Expose
    public String fullName;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("description")
    @Expose
    public String description;
    /**
     * A whole number, so a teacher with no products reads 0.
     */
    @SerializedName("productCount")
    @Expose
    public int productCount;

    public String getUuid() {
        return uuid;
    }

    public String getFullName() {
        return fullName;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }

    public int getProductCount() {
        return productCount;
    }
}

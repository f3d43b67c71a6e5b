/*
 * Gson model of a teacher's summary: name, uuid, image path, description and product count, each
 * filled from the JSON key given in its SerializedName.
 */
package garvidor.companyapp.baladsham.Project.Teachers.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_detail {

    /**
     * Expose only matters when Gson is built to skip fields that lack it; every field here carries
     * it.
     */
    @SerializedName("fullName")
    @Expose
    public String fullName;
    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("description")
    @Expose
    public String description;
    /**
     * Because this is an int, a missing or null productCount leaves 0 rather than null.
     */
    @SerializedName("productCount")
    @Expose
    public int productCount;

    public String getDescription() {
        return description;
    }

    public String getFullName() {
        return fullName;
    }

    public String getImage() {
        return image;
    }

    public int getProductCount() {
        return productCount;
    }

    public String getUuid() {
        return uuid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

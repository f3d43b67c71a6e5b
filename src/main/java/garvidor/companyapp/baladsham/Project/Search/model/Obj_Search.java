/*
 * Gson model of one search result row. Each field maps a JSON key through @SerializedName and
 * carries @Expose, so it is still read when Gson is built to skip fields without that annotation.
 * Every value, numbers included, arrives as a string.
 */
package garvidor.companyapp.baladsham.Project.Search.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One search hit. price is "-1" (hidden), "0" (free) or an amount; size is a decimal byte count for files; only type "product" opens a screen.
 */
public class Obj_Search {

    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("parent_title")
    @Expose
    public String parentTitle;
    @SerializedName("parent_uuid")
    @Expose
    public String parent_uuid;
    /**
     * Kept as text, so callers compare it against the code strings rather than parsing it.
     */
    @SerializedName("price")
    @Expose
    public String price;
    @SerializedName("image")
    @Expose
    public String image;
    /**
     * Parse this text before doing any arithmetic on it.
     */
    @SerializedName("size")
    @Expose
    public String size;
    @SerializedName("type")
    @Expose
    public String type;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

    public void setParent_uuid(String parent_uuid) {
        this.parent_uuid = parent_uuid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

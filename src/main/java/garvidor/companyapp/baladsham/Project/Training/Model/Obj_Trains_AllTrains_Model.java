/*
 * Holds one training entry as Gson reads it from JSON. Each field is bound to its snake_case key
 * by @SerializedName, and the getters and setters only read and write those same public fields, so
 * field access and accessors always agree. The numeric fields are boxed Integer, so a key missing
 * from the JSON leaves null rather than 0, and callers must check for null before unboxing.
 */
package garvidor.companyapp.baladsham.Project.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import java.util.List;

@SuppressWarnings("ALL")

public class Obj_Trains_AllTrains_Model {

    /**
     * Boxed, so an absent count_children stays null; unboxing it into an int, as in a comparison
     * with 0, throws NullPointerException.
     */
    @SerializedName("count_children")
    @Expose
    public Integer countChildren;
    /**
     * Nested object typed by the Obj_File class inside Obj_Data; Gson fills it from the "file"
     * JSON object, or leaves it null when the key is absent.
     */
    @SerializedName("file")
    @Expose
    public Obj_Data.Obj_File file;
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("learning_status")
    @Expose
    public Integer learningStatus;
    @SerializedName("parent_title")
    @Expose
    public String parentTitle;
    /**
     * The price is kept as text. Gson's String reading also accepts a JSON number, so 12000 and
     * "12000" both arrive as "12000"; parse it before doing arithmetic.
     */
    @SerializedName("price")
    @Expose
    public String price;
    @SerializedName("progress_percent")
    @Expose
    public Integer progressPercent;
    @SerializedName("sort")
    @Expose
    public Integer sort;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("type")
    @Expose
    public Integer type;
    @SerializedName("uuid")
    @Expose
    public String uuid;
    /**
     * Boxed like the other counts, while the same key in Ser_Favorite_Store is a primitive int, so
     * a missing value reads as null here but as 0 there.
     */
    @SerializedName("bookmark")
    @Expose
    public Integer bookmark;
    /**
     * The element type is Object, so Gson builds each tag from whatever JSON shape it meets: a
     * String, a Double for a number, or a map for an object. Code that reads tags must check each
     * element's type.
     */
    @SerializedName("tags")
    @Expose
    public List<Object> tags = null;

    public Integer getBookmark() {
        return bookmark;
    }

    public void setBookmark(Integer bookmark) {
        this.bookmark = bookmark;
    }

    public Integer getCountChildren() {
        return countChildren;
    }

    public void setCountChildren(Integer countChildren) {
        this.countChildren = countChildren;
    }

    public Obj_Data.Obj_File getFile() {
        return file;
    }

    public void setFile(Obj_Data.Obj_File file) {
        this.file = file;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getLearningStatus() {
        return learningStatus;
    }

    public void setLearningStatus(Integer learningStatus) {
        this.learningStatus = learningStatus;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getProgressPercent() {
        return progressPercent;
    }

    public void setProgressPercent(Integer progressPercent) {
        this.progressPercent = progressPercent;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public List<Object> getTags() {
        return tags;
    }

    public void setTags(List<Object> tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

}

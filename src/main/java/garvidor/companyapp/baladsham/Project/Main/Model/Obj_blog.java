/*
 * Read-only Gson model of a post. Missing keys leave the strings null and bookmark at 0.
 */
package garvidor.companyapp.baladsham.Project.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One blog post.
 */
public class Obj_blog {

    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("description")
    @Expose
    public String description;
    /**
     * The JSON key is image_path, while the field is imagePath.
     */
    @SerializedName("image_path")
    @Expose
    public String imagePath;
    /**
     * An int flag rather than a boolean.
     */
    @SerializedName("bookmark")
    @Expose
    public int bookmark;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImagePath() {
        return imagePath;
    }

    public int getBookmark() {
        return bookmark;
    }
}

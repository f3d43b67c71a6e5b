package garvidor.companyapp.baladsham.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Carets;

/**
 * One product of a list (category, training, course, file, shop product, favourite tab). price is a code: "0" free, "-1" not sold alone, "-2" bought, "-3" locked, else the amount.
 */
public class Obj_Data {

    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("image_path")
    @Expose
    public String imagePath;
    @SerializedName("price")
    @Expose
    public String price;
    @SerializedName("discount_price")
    @Expose
    public String discount_price;
    @SerializedName("discount_percent")
    @Expose
    public int discount_percent;
    @SerializedName("parent_uuid")
    @Expose
    public String parent_uuid;
    @SerializedName("parent_title")
    @Expose
    public String parent_title;
    @SerializedName("category_title")
    @Expose
    public String category_title;
    @SerializedName("count_children")
    @Expose
    public int count_children;
    /**
     * Watched share of a training, 0 to 100.
     */
    @SerializedName("percent")
    @Expose
    public int percent;
    @SerializedName("sort")
    @Expose
    public int sort;
    /**
     * Download state of a file item, set by the adapters (-1 none).
     */
    @SerializedName("status")
    @Expose
    public int status;
    /**
     * 1 when the user bookmarked it.
     */
    @SerializedName("bookmark")
    @Expose
    public int bookmark;
    @SerializedName("tags")
    @Expose
    public List<Obj_Carets> tags;
    /**
     * Set on file items only.
     */
    @SerializedName("file")
    @Expose
    public Obj_File file;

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

    public String getPrice() {
        return price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public int getDiscount_percent() {
        return discount_percent;
    }

    public String getParent_uuid() {
        return parent_uuid;
    }

    public String getParent_title() {
        return parent_title;
    }

    public String getCategory_title() {
        return category_title;
    }

    public int getCount_children() {
        return count_children;
    }

    public int getPercent() {
        return percent;
    }

    public int getSort() {
        return sort;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getBookmark() {
        return bookmark;
    }

    public List<Obj_Carets> getTags() {
        return tags;
    }

    public Obj_File getFile() {
        return file;
    }

    /**
     * The media of a file item or a message: type 1 video, 2 voice, 3 pdf (0 image in messages); size in bytes as text.
     */
    public static class Obj_File {

        @SerializedName("path")
        @Expose
        public String path;
        @SerializedName("size")
        @Expose
        public String size;
        @SerializedName("time")
        @Expose
        public String time;
        @SerializedName("type")
        @Expose
        public int type;

        public String getPath() {
            return path;
        }

        public String getSize() {
            return size;
        }

        public String getTime() {
            return time;
        }

        public int getType() {
            return type;
        }
    }
}

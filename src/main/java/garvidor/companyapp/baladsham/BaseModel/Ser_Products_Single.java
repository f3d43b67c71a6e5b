/*
 * Gson model of the answer for one product: data wraps the product's own fields (information),
 * what it allows (config), its parent, and one page of children together with that page's meta.
 * Gson fills each nested static class from its @SerializedName keys. A key missing from the answer
 * leaves the field null or 0, so callers check information, config, parent and list before use.
 * The children reuse Obj_Data, the same item type as Ser_Products pages, and meta.per_page drives
 * paging of this list the same way.
 */
package garvidor.companyapp.baladsham.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One product (training, course, category) with a page of its children in data.list.
 */
public class Ser_Products_Single {

    @SerializedName("data")
    @Expose
    public Data data;

    public Data getData() {
        return data;
    }

    /**
     * The product ("information"), its settings, its parent and a page of its children.
     */
    public static class Data {

        @SerializedName("information")
        @Expose
        public Information information;
        @SerializedName("config")
        @Expose
        public Config config;
        @SerializedName("parent")
        @Expose
        public Parent parent;
        /**
         * Only one page of children; compare its size with meta.getPerPage() to tell whether more
         * may follow.
         */
        @SerializedName("list")
        @Expose
        public List<Obj_Data> list;
        @SerializedName("meta")
        @Expose
        public Obj_Meta meta;

        public Information getInformation() {
            return information;
        }

        public Config getConfig() {
            return config;
        }

        public Parent getParent() {
            return parent;
        }

        public List<Obj_Data> getList() {
            return list;
        }

        public Obj_Meta getMeta() {
            return meta;
        }
    }

    /**
     * The product itself, with the user's price code and bookmark.
     */
    public static class Information {

        @SerializedName("uuid")
        @Expose
        public String uuid;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("description")
        @Expose
        public String description;
        @SerializedName("image")
        @Expose
        public String image;
        /**
         * A String holding the price code described on Obj_Data.price, not a plain number; parse
         * it as an amount only after ruling out the code values.
         */
        @SerializedName("price")
        @Expose
        public String price;
        /**
         * 1 when the user bookmarked the product, as on Obj_Data.
         */
        @SerializedName("bookmark")
        @Expose
        public int bookmark;
        @SerializedName("continuous")
        @Expose
        public int continuous;
        @SerializedName("introduce_status")
        @Expose
        public int introduce_status;
        @SerializedName("introduce_count")
        @Expose
        public int introduce_count;
        @SerializedName("remember_status")
        @Expose
        public int remember_status;
        /**
         * The Java name differs from the JSON key; the annotation, not the field name, binds them,
         * so renaming the field leaves parsing unchanged but editing the annotation does not.
         */
        @SerializedName("user_access_count")
        @Expose
        public int userAccessCount;
        /**
         * Slides for this product's page; each slide carries its own link type and value.
         */
        @SerializedName("slider")
        @Expose
        public List<Obj_Slider> slider;

        public String getUuid() {
            return uuid;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public int getBookmark() {
            return bookmark;
        }

        public int getContinuous() {
            return continuous;
        }

        public int getIntroduce_status() {
            return introduce_status;
        }

        public int getIntroduce_count() {
            return introduce_count;
        }

        public int getRemember_status() {
            return remember_status;
        }

        public int getUserAccessCount() {
            return userAccessCount;
        }

        public List<Obj_Slider> getSlider() {
            return slider;
        }
    }

    /**
     * What the product allows (1 yes, 0 no).
     */
    public static class Config {

        /**
         * A key absent from the answer leaves 0 here, which reads as not allowed.
         */
        @SerializedName("bookmark_able")
        @Expose
        public int bookmark_able;
        @SerializedName("comment_able")
        @Expose
        public int comment_able;
        /**
         * Has no getter; read it through the public field.
         */
        @SerializedName("discuss_able")
        @Expose
        public int discuss_able;

        public int getBookmark_able() {
            return bookmark_able;
        }

        public int getComment_able() {
            return comment_able;
        }
    }

    /**
     * The product above this one.
     */
    public static class Parent {

        @SerializedName("uuid")
        @Expose
        public String uuid;
        @SerializedName("title")
        @Expose
        public String title;
        /**
         * Keyed "image_path" like Obj_Data, whereas Information reads its picture from "image".
         */
        @SerializedName("image_path")
        @Expose
        public String imagePath;

        public String getUuid() {
            return uuid;
        }

        public String getTitle() {
            return title;
        }

        public String getImagePath() {
            return imagePath;
        }
    }
}

/*
 * Gson model with a getter and setter for every field, so the same object can be built from a
 * reply or filled field by field.
 */
package garvidor.companyapp.baladsham.Project.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One story; also a row of the local "story" table. type_file 0 shows img_path, 1 icon_path; is_watch 2 = seen; status 1 draws the red ring.
 */
public class Obj_Story {

    /**
     * Identifies the story. Like every field here it can be replaced through its setter.
     */
    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("type_file")
    @Expose
    public int type_file;
    @SerializedName("icon_path")
    @Expose
    public String icon_path;
    /**
     * The JSON key is img_path, while the field and its accessors use imgPath.
     */
    @SerializedName("img_path")
    @Expose
    public String imgPath;
    /**
     * An int, not a boolean, so setIs_watch(2) is how the story is recorded as seen.
     */
    @SerializedName("is_watch")
    @Expose
    public int is_watch;
    /**
     * The user's rating, 0 to 5.
     */
    @SerializedName("myvote")
    @Expose
    public int myvote;
    /**
     * An int flag that stays 0 when the key is absent.
     */
    @SerializedName("status")
    @Expose
    public int status;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getType_file() {
        return type_file;
    }

    public void setType_file(int type_file) {
        this.type_file = type_file;
    }

    public String getIcon_path() {
        return icon_path;
    }

    public void setIcon_path(String icon_path) {
        this.icon_path = icon_path;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public int getIs_watch() {
        return is_watch;
    }

    public void setIs_watch(int is_watch) {
        this.is_watch = is_watch;
    }

    public int getMyvote() {
        return myvote;
    }

    public void setMyvote(int myvote) {
        this.myvote = myvote;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

/*
 * Read-only Gson model of a channel. uuid is reached only through its public field.
 */
package garvidor.companyapp.baladsham.Project.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One channel and its post count.
 */
public class Obj_Channel {

    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("title")
    @Expose
    public String title;
    /**
     * Zero when the key is absent.
     */
    @SerializedName("count")
    @Expose
    public int count;
    @SerializedName("image")
    @Expose
    public String image;

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public String getImage() {
        return image;
    }
}

/*
 * Gson model of a message or comment author; each field is filled from the key in its
 * @SerializedName and stays null when the answer lacks that key.
 */
package garvidor.companyapp.baladsham.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The author of a message or comment.
 */
public class Obj_User {

    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("family")
    @Expose
    public String family;
    /**
     * A path relative to the file url.
     */
    @SerializedName("avatar")
    @Expose
    public String avatar;

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getFamily() {
        return family;
    }

    /**
     * Join it with ClsSharedPreference.get_file_url() before loading.
     */
    public String getAvatar() {
        return avatar;
    }
}

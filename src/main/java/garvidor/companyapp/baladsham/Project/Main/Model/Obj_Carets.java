/*
 * Gson model of a tag. uuid has no getter and is read as the public field, while name has a getter
 * and setter.
 */
package garvidor.companyapp.baladsham.Project.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One tag (hashtag).
 */
public class Obj_Carets {

    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("name")
    @Expose
    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

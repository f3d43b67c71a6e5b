package garvidor.companyapp.baladsham.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One slide of a slider strip. type_link and value_link route a tap the way Act_Main.link_intent routes a deep link.
 */
public class Obj_Slider {

    @SerializedName("uuid")
    @Expose
    public String uuid;
    /**
     * A path relative to the file url.
     */
    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("type_link")
    @Expose
    public String type_link;
    @SerializedName("value_link")
    @Expose
    public String value_link;

    public String getUuid() {
        return uuid;
    }

    public String getImage() {
        return image;
    }
}

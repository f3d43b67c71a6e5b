/*
 * Maps one page of messageTitle results, together with paging links, paging meta and the server's
 * upload limits. Frg_AllDiscuss appends data to its list. It then compares the size of data with
 * meta's page size to decide whether another page may exist.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import garvidor.companyapp.baladsham.BaseModel.Obj_Links;
import garvidor.companyapp.baladsham.BaseModel.Obj_Meta;

/**
 * Gson body of a paged messageTitle list, with the upload limit (max_upload_size) the lists pass on.
 */
public class Ser_Message {

    /**
     * Added to the shown list as it is; on page 1 the old rows are removed first.
     */
    @SerializedName("data")
    @Expose
    public List<Obj_Message> data;
    @SerializedName("links")
    @Expose
    public Obj_Links links;
    /**
     * May be null, and in that case the list stops asking for more pages.
     */
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;
    /**
     * An int that reads 0 when absent. The sound and video size limits below are strings and are
     * null when absent.
     */
    @SerializedName("max_upload_size")
    @Expose
    public int max_upload_size;
    @SerializedName("sound_mime")
    @Expose
    public String sound_mime;
    @SerializedName("sound_size")
    @Expose
    public String sound_size;
    @SerializedName("video_mime")
    @Expose
    public String video_mime;
    @SerializedName("video_size")
    @Expose
    public String video_size;

    public List<Obj_Message> getData() {
        return data;
    }

    public Obj_Links getLinks() {
        return links;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public int getMax_upload_size() {
        return max_upload_size;
    }

    public String getSound_mime() {
        return sound_mime;
    }

    public String getSound_size() {
        return sound_size;
    }

    public String getVideo_mime() {
        return video_mime;
    }

    public String getVideo_size() {
        return video_size;
    }

    public void setData(List<Obj_Message> data) {
        this.data = data;
    }

    public void setLinks(Obj_Links links) {
        this.links = links;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }

    public void setMax_upload_size(int max_upload_size) {
        this.max_upload_size = max_upload_size;
    }

    public void setSound_mime(String sound_mime) {
        this.sound_mime = sound_mime;
    }

    public void setSound_size(String sound_size) {
        this.sound_size = sound_size;
    }

    public void setVideo_mime(String video_mime) {
        this.video_mime = video_mime;
    }

    public void setVideo_size(String video_size) {
        this.video_size = video_size;
    }


}

/*
 * Gson models for the push-settings list: each group has a title and a data list of obj_data
 * switches. The nested class is static, so Gson can build it without an outer Obj_Push instance.
 */
package garvidor.companyapp.baladsham.Project.Setting_Push.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One push-setting group: a title and its switches.
 */
public class Obj_Push {

    @SerializedName("title")
    @Expose
    public String title;
    /**
     * Null when a group's JSON has no data key, so check it before iterating.
     */
    @SerializedName("data")
    @Expose
    public List<obj_data> data;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<obj_data> getData() {
        return data;
    }

    public void setData(List<obj_data> data) {
        this.data = data;
    }

    /**
     * One switch of a group; status 1 is on and 0 is off.
     */
    public static class obj_data {

        @SerializedName("uuid")
        @Expose
        public String uuid;
        @SerializedName("text")
        @Expose
        public String text;
        /**
         * type and status are primitive ints, so a missing key reads as 0, which for status means
         * off.
         */
        @SerializedName("type")
        @Expose
        public int type;
        @SerializedName("status")
        @Expose
        public int status;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}

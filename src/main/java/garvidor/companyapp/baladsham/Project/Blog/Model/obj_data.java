/*
 * Gson mapping of one blog item's payload, with the blog itself under "information" and per-item
 * settings under "config". obj_config holds three integer fields read from comment_able,
 * bookmark_able and discuss_able, and keeps them as the raw ints the server sends.
 */
package garvidor.companyapp.baladsham.Project.Blog.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.baladsham.Project.Main.Model.Obj_blog;

public class obj_data {

    @SerializedName("information")
    @Expose
    public Obj_blog information;
    @SerializedName("config")
    @Expose
    public obj_config config;

    public obj_config getConfig() {
        return config;
    }

    public void setConfig(obj_config config) {
        this.config = config;
    }

    public Obj_blog getInformation() {
        return information;
    }

    public void setInformation(Obj_blog information) {
        this.information = information;
    }


    /**
     * Declared as a non-static inner class, so code that builds one by hand needs an obj_data
     * instance, as in outer.new obj_config().
     */
    public class obj_config {

        @SerializedName("comment_able")
        @Expose
        public int comment_able;

        @SerializedName("bookmark_able")
        @Expose
        public int bookmark_able;

        @SerializedName("discuss_able")
        @Expose
        public int discuss_able;

        public int getComment_able() {
            return comment_able;
        }

        public void setComment_able(int comment_able) {
            this.comment_able = comment_able;
        }

        public int getBookmark_able() {
            return bookmark_able;
        }

        public void setBookmark_able(int bookmark_able) {
            this.bookmark_able = bookmark_able;
        }

        public int getDiscuss_able() {
            return discuss_able;
        }

        public void setDiscuss_able(int discuss_able) {
            this.discuss_able = discuss_able;
        }
    }

}

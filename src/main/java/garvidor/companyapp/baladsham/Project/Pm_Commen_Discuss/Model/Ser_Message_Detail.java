/*
 * Maps a detail response whose data is a single Obj_Detail: the topic's own fields plus its
 * answers as a list. Unlike Obj_Message, Obj_Detail has no type, summary, date or tags, and its
 * answer key holds a List of Obj_Answers rather than one object. Its getters only return fields,
 * and it has no setters.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Obj_User;

/**
 * Gson body of v1/messageTitle/single for a forum topic or an inbox message: data carries the topic
 * and a page of its answers as a list.
 */
public class Ser_Message_Detail {

    /**
     * Null if the response has no data key.
     */
    @SerializedName("data")
    @Expose
    public Obj_Detail data;

    public Obj_Detail getData() {
        return data;
    }

    public void setData(Obj_Detail data) {
        this.data = data;
    }

    /**
     * The forum topic (or inbox message) itself, with its answers as a list.
     */
    public static class Obj_Detail {
        @SerializedName("uuid")
        @Expose
        public String uuid;
        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("description")
        @Expose
        public String description;
        @SerializedName("category")
        @Expose
        public String category;
        @SerializedName("created_at")
        @Expose
        public String created_at;
        /**
         * Each int in this class reads 0 when its key is absent, so a missing count looks the same
         * as a real zero.
         */
        @SerializedName("status")
        @Expose
        public int status;
        @SerializedName("user")
        @Expose
        public Obj_User user;
        /**
         * Null when the JSON carries no file object.
         */
        @SerializedName("file")
        @Expose
        public Obj_Data.Obj_File file;
        @SerializedName("likes_count")
        @Expose
        public int likes_count;
        @SerializedName("disLikes_count")
        @Expose
        public int disLikes_count;
        @SerializedName("vote_status")
        @Expose
        public int vote_status;
        @SerializedName("seen_count")
        @Expose
        public int seen_count;
        @SerializedName("answer_count")
        @Expose
        public int answer_count;
        /**
         * Each entry can carry its own reply list, so answers nest through Obj_Answers. The list
         * is null, not empty, when the key is absent.
         */
        @SerializedName("answer")
        @Expose
        public List<Obj_Answers> answer;

        public String getUuid() {
            return uuid;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getCategory() {
            return category;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getStatus() {
            return status;
        }

        public Obj_User getUser() {
            return user;
        }

        public Obj_Data.Obj_File getFile() {
            return file;
        }

        public int getLikes_count() {
            return likes_count;
        }

        public int getDisLikes_count() {
            return disLikes_count;
        }

        public int getVote_status() {
            return vote_status;
        }

        public int getSeen_count() {
            return seen_count;
        }

        public int getAnswer_count() {
            return answer_count;
        }

        public List<Obj_Answers> getAnswer() {
            return answer;
        }
    }

}

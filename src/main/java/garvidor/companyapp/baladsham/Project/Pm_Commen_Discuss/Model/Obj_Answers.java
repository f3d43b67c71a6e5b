/*
 * Holds one answer as Gson maps it from JSON: author, text, an optional attachment, vote state and
 * nested replies. Each field is exposed under its JSON key. The getters and setters only read and
 * write the fields, so the object does no checking or conversion.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Obj_User;

/**
 * Gson model of one answer (message) to a messageTitle: the admin answer of a discussion or a forum
 * answer, whose replies come in answer.
 */
public class Obj_Answers {

    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("full_name")
    @Expose
    public String full_name;
    @SerializedName("avatar")
    @Expose
    public String avatar;
    @SerializedName("date")
    @Expose
    public String date;
    /**
     * Kept alongside date. Both are raw strings, and nothing here parses them.
     */
    @SerializedName("created_at")
    @Expose
    public String created_at;
    @SerializedName("description")
    @Expose
    public String description;
    /**
     * Null when the JSON carries no file object.
     */
    @SerializedName("file")
    @Expose
    public Obj_Data.Obj_File file;
    @SerializedName("user")
    @Expose
    public Obj_User user;
    /**
     * These are primitive ints. When a key is missing, Gson leaves the value at 0, so an absent
     * count reads the same as a real zero.
     */
    @SerializedName("vote_status")
    @Expose
    public int vote_status;
    @SerializedName("likes_count")
    @Expose
    public int likes_count;
    @SerializedName("disLikes_count")
    @Expose
    public int disLikes_count;
    /**
     * Replies use this same type, so a thread can nest to any depth. The list is null, not empty,
     * when the key is absent.
     */
    @SerializedName("answer")
    @Expose
    public List<Obj_Answers> answer;

    public String getUuid() {
        return uuid;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getDate() {
        return date;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDescription() {
        return description;
    }

    public Obj_Data.Obj_File getFile() {
        return file;
    }

    public Obj_User getUser() {
        return user;
    }

    public int getVote_status() {
        return vote_status;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public int getDisLikes_count() {
        return disLikes_count;
    }

    public List<Obj_Answers> getAnswer() {
        return answer;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFile(Obj_Data.Obj_File file) {
        this.file = file;
    }

    public void setUser(Obj_User user) {
        this.user = user;
    }

    public void setVote_status(int vote_status) {
        this.vote_status = vote_status;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public void setDisLikes_count(int disLikes_count) {
        this.disLikes_count = disLikes_count;
    }

    public void setAnswer(List<Obj_Answers> answer) {
        this.answer = answer;
    }


}

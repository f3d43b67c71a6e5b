/*
 * Maps one item of a messageTitle list from JSON through Gson: text, dates, counters, author,
 * attachment, tags and the nested answer. Frg_AllDiscuss reads uuid to send a vote. After the
 * server replies, it rewrites vote_status and both like counts through the setters so the adapter
 * can redraw the row. The accessors do no checking or conversion.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Obj_User;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Carets;

/**
 * Gson model of one messageTitle (question, comment, inbox item, forum topic or channel post). The
 * file is a single object whose path is relative to the stored file url; answer is the admin
 * answer of a discussion (its uuid is null while unanswered).
 */
public class Obj_Message {

    /**
     * Sent as the target of like and dislike requests, so it has to match the server's id for this
     * row.
     */
    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("summary")
    @Expose
    public String summary;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("created_at")
    @Expose
    public String created_at;
    /**
     * type and status are raw ints from the server; this class gives their values no meaning.
     */
    @SerializedName("type")
    @Expose
    public int type;
    @SerializedName("status")
    @Expose
    public int status;
    /**
     * vote_status, likes_count and disLikes_count are replaced together by
     * Frg_AllDiscuss.apply_vote from the vote response. Like every int field here, they read 0
     * when the key is absent.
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
    @SerializedName("answer_count")
    @Expose
    public int answer_count;
    @SerializedName("seen_count")
    @Expose
    public int seen_count;
    @SerializedName("category")
    @Expose
    public String category;
    @SerializedName("user")
    @Expose
    public Obj_User user;
    /**
     * Null when the JSON has no file object.
     */
    @SerializedName("file")
    @Expose
    public Obj_Data.Obj_File file;
    /**
     * Null, not empty, when the key is absent.
     */
    @SerializedName("tags")
    @Expose
    public List<Obj_Carets> tags;
    /**
     * A single object here, whereas Ser_Message_Detail.Obj_Detail maps the same key to a list of
     * Obj_Answers. Each model parses only the shape it declares.
     */
    @SerializedName("answer")
    @Expose
    public Obj_Answers answer;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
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

    public int getAnswer_count() {
        return answer_count;
    }

    public int getSeen_count() {
        return seen_count;
    }

    public String getCategory() {
        return category;
    }

    public Obj_User getUser() {
        return user;
    }

    public Obj_Data.Obj_File getFile() {
        return file;
    }

    public List<Obj_Carets> getTags() {
        return tags;
    }

    public Obj_Answers getAnswer() {
        return answer;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public void setAnswer_count(int answer_count) {
        this.answer_count = answer_count;
    }

    public void setSeen_count(int seen_count) {
        this.seen_count = seen_count;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setUser(Obj_User user) {
        this.user = user;
    }

    public void setFile(Obj_Data.Obj_File file) {
        this.file = file;
    }

    public void setTags(List<Obj_Carets> tags) {
        this.tags = tags;
    }

    public void setAnswer(Obj_Answers answer) {
        this.answer = answer;
    }


}

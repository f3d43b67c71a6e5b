/*
 * Gson model for one message item, as found in the data list of Ser_Message. Each public field is
 * bound to the JSON key in its @SerializedName, and the getters and setters only read and write
 * those fields. Keys absent from the JSON leave ints at 0 and strings, lists and objects null, so
 * callers should expect null for files, tags, answer, user and detail. Dates and times stay as raw
 * strings and are not parsed here. The nested detail type carries comment_status and its own
 * vote_status.
 */
package garvidor.companyapp.baladsham.Project.Comment_Balasham.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Obj_User;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Carets;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Answers;

public class Obj_Message {
    @SerializedName("access_status")
    @Expose
    public int access_status;
    /**
     * Answers arrive nested in the same object as Obj_Answers items; answer_count is a separate
     * key and is not derived from this list's size.
     */
    @SerializedName("answer")
    @Expose
    public List<Obj_Answers> answer;
    @SerializedName("answer_count")
    @Expose
    public int answer_count;
    @SerializedName("avatar")
    @Expose
    public String avatar;
    @SerializedName("category")
    @Expose
    public String category;
    /**
     * color is read as an int, so a JSON value that is not a number makes parsing fail.
     */
    @SerializedName("color")
    @Expose
    public int color;
    @SerializedName("created_at")
    @Expose
    public String created_at;
    @SerializedName("date")
    @Expose
    public String date;
    @SerializedName("description")
    @Expose
    public String description;
    /**
     * Uses the nested detail class below; its vote_status is separate from the top-level
     * vote_status key.
     */
    @SerializedName("detail")
    @Expose
    public detail detail;
    @SerializedName("disLikes_count")
    @Expose
    public int disLikes_count;
    /**
     * The JSON key is files, but the accessors are getFile and setFile; the element type matches
     * what Adapter_image_list.setData takes.
     */
    @SerializedName("files")
    @Expose
    public List<Obj_Data.Obj_File> files;
    @SerializedName("firstName")
    @Expose
    public String firstName;
    @SerializedName("full_name")
    @Expose
    public String full_name;


    @SerializedName("image")
    @Expose
    public String image;
    @SerializedName("is_open")
    @Expose
    public int is_open;
    @SerializedName("lastName")
    @Expose
    public String lastName;
    @SerializedName("likes_count")
    @Expose
    public int likes_count;
    /**
     * The Java name is messageCount, unlike the snake_case of its neighbours, while the JSON key
     * stays message_count.
     */
    @SerializedName("message_count")
    @Expose
    public int messageCount;
    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("seen_count")
    @Expose
    public int seen_count;
    @SerializedName("summary")
    @Expose
    public String summary;
    @SerializedName("tags")
    @Expose
    public List<Obj_Carets> tags;
    /**
     * date, time, created_at and updated_at are separate string keys; nothing here combines or
     * converts them.
     */
    @SerializedName("time")
    @Expose
    public String time;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("type")
    @Expose
    public int type;
    @SerializedName("updated_at")
    @Expose
    public String updated_at;
    /**
     * user holds a nested Obj_User object, while firstName, lastName, full_name and avatar are
     * also sent as flat keys on the message itself.
     */
    @SerializedName("user")
    @Expose
    public Obj_User user;
    @SerializedName("uuid")
    @Expose
    public String uuid;
    /**
     * Top-level vote_status; detail.vote_status comes from the nested object, and this class never
     * keeps the two in step.
     */
    @SerializedName("vote_status")
    @Expose
    public int vote_status;


    public int getAccess_status() {
        return access_status;
    }

    public List<Obj_Answers> getAnswer() {
        return answer;
    }

    public int getAnswer_count() {
        return answer_count;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCategory() {
        return category;
    }

    public int getColor() {
        return color;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public detail getDetail() {
        return detail;
    }

    public int getDisLikes_count() {
        return disLikes_count;
    }

    /**
     * Returns the whole list read from the files key, or null when that key was absent.
     */
    public List<Obj_Data.Obj_File> getFile() {
        return files;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFull_name() {
        return full_name;
    }


    public String getImage() {
        return image;
    }

    public int getIs_open() {
        return is_open;
    }

    public String getLastName() {
        return lastName;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public int getSeen_count() {
        return seen_count;
    }

    public int getStatus() {
        return status;
    }

    public String getSummary() {
        return summary;
    }

    public List<Obj_Carets> getTags() {
        return tags;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public Obj_User getUser() {
        return user;
    }

    public String getUuid() {
        return uuid;
    }

    public int getVote_status() {
        return vote_status;
    }

    public void setAccess_status(int access_status) {
        this.access_status = access_status;
    }

    public void setAnswer(List<Obj_Answers> answer) {
        this.answer = answer;
    }

    public void setAnswer_count(int answer_count) {
        this.answer_count = answer_count;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDetail(detail detail) {
        this.detail = detail;
    }

    public void setDisLikes_count(int disLikes_count) {
        this.disLikes_count = disLikes_count;
    }

    /**
     * Stores the caller's list reference as given.
     */
    public void setFile(List<Obj_Data.Obj_File> files) {
        this.files = files;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }


    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setSeen_count(int seen_count) {
        this.seen_count = seen_count;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTags(List<Obj_Carets> tags) {
        this.tags = tags;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser(Obj_User user) {
        this.user = user;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVote_status(int vote_status) {
        this.vote_status = vote_status;
    }

    /**
     * Non-static inner class, so an instance created in Java needs an enclosing Obj_Message; Gson
     * fills it from the detail key.
     */
    public class detail {
        @SerializedName("comment_status")
        @Expose
        public int comment_status;

        /**
         * Same key name as the outer vote_status but read from inside detail, so the two values
         * can differ.
         */
        @SerializedName("vote_status")
        @Expose
        public int vote_status;


        public int getComment_status() {
            return comment_status;
        }

        public int getVote_status() {
            return vote_status;
        }

        public void setComment_status(int comment_status) {
            this.comment_status = comment_status;
        }

        public void setVote_status(int vote_status) {
            this.vote_status = vote_status;
        }
    }

}

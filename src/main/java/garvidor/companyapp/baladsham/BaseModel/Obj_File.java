/*
 * Holds one downloaded file's row: the file's name, description, size, time and type, the names,
 * ids and images of its training and course, the owning user, and the local download and player
 * states. Unlike the nested Obj_Data.Obj_File, which Gson fills from JSON, this type has no
 * annotations and is filled field by field through its setters or its public fields. Every String
 * starts null and every int 0 until it is set. Getters and setters only read and write their
 * field, with no checks or conversions.
 */
package garvidor.companyapp.baladsham.BaseModel;

/**
 * A downloaded file as stored in the local "files" table (not JSON). status is the download state, statusPlay the player state.
 */
public class Obj_File {

    public String id;
    public String name;
    /**
     * The file path token; it names the local file.
     */
    public String token;
    public String img;
    public String img_train;
    public String course_img;
    public String name_course;
    public String name_train;
    /**
     * Ids of the course and the training the file belongs to, kept as text.
     */
    public String id_course;
    public String id_train;
    public String user_id;
    public String description;
    /**
     * Kept as text, as in the JSON file item, so any arithmetic on it needs parsing first.
     */
    public String size;
    public String time;
    /**
     * 1 video, 2 voice, 3 pdf.
     */
    public int type;
    public int sort;
    /**
     * No constants are defined here; it holds whatever value the download code stores, 0 on a new
     * object.
     */
    public int status;
    public int statusPlay;
    /**
     * An int, 0 on a new object.
     */
    public int is_free;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getToken() {
        return token;
    }

    /**
     * Changing the token points the row at a different local file.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImg_train() {
        return img_train;
    }

    public void setImg_train(String img_train) {
        this.img_train = img_train;
    }

    public String getCourse_img() {
        return course_img;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public String getName_course() {
        return name_course;
    }

    public void setName_course(String name_course) {
        this.name_course = name_course;
    }

    public String getName_train() {
        return name_train;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public String getId_course() {
        return id_course;
    }

    public void setId_course(String id_course) {
        this.id_course = id_course;
    }

    public String getId_train() {
        return id_train;
    }

    public void setId_train(String id_train) {
        this.id_train = id_train;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    /**
     * Takes any int; nothing here limits it to the three listed types.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatusPlay() {
        return statusPlay;
    }

    public void setStatusPlay(int statusPlay) {
        this.statusPlay = statusPlay;
    }

    public int getIs_free() {
        return is_free;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }
}

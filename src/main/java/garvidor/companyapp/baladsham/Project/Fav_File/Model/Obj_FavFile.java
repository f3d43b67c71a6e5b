/*
 * A plain data holder for one favourite-file record, with each value kept in a public field and
 * also reachable through a matching getter and setter. No accessor validates or converts anything,
 * so a value read back is exactly what was last assigned to the field, either directly or through
 * its setter. Until something assigns them, the string fields stay null and the two int fields
 * stay 0.
 */
package garvidor.companyapp.baladsham.Project.Fav_File.Model;

public class Obj_FavFile {
    /**
     * Every identifier and the token are held as strings, so callers compare and pass them as text
     * and nothing here parses them into numbers.
     */
    public String id_file;
    public String token;
    public String id_user;
    public String id_course;
    public String id_train;
    public String name_course;
    public String name_file;
    public String course_img;
    public String file_img;
    public String name_train;
    public String train_img;
    public String title;
    public String content;
    /**
     * A plain int with no range check; 0 is both the default and any value a caller sets
     * explicitly, so the two cannot be told apart here.
     */
    public int status;
    /**
     * The three time fields are kept as raw strings with no format enforced, so any ordering or
     * parsing of them is up to the caller.
     */
    public String time;
    public String final_time;
    public String date;
    /**
     * Like status, an unchecked int that reads 0 until a setter or direct assignment changes it.
     */
    public int type;

    /**
     * Because the fields are public, these accessors are optional: code that writes a field
     * directly and code that goes through a setter both change the same state.
     */
    public String getId_file() {
        return id_file;
    }

    public void setId_file(String id_file) {
        this.id_file = id_file;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId_user() {
        return id_user;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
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

    public String getName_course() {
        return name_course;
    }

    public void setName_course(String name_course) {
        this.name_course = name_course;
    }

    public String getName_file() {
        return name_file;
    }

    public void setName_file(String name_file) {
        this.name_file = name_file;
    }

    public String getCourse_img() {
        return course_img;
    }

    public void setCourse_img(String course_img) {
        this.course_img = course_img;
    }

    public String getFile_img() {
        return file_img;
    }

    public void setFile_img(String file_img) {
        this.file_img = file_img;
    }

    public String getName_train() {
        return name_train;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public String getTrain_img() {
        return train_img;
    }

    public void setTrain_img(String train_img) {
        this.train_img = train_img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getFinal_time() {
        return final_time;
    }

    public void setFinal_time(String final_time) {
        this.final_time = final_time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

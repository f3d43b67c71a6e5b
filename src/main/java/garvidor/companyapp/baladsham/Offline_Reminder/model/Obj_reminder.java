/*
 * Holds one reminder record as plain public fields, with a getter and a setter for each; nothing
 * here checks, converts or links the values, so whoever fills the object decides what they mean.
 */
package garvidor.companyapp.baladsham.Offline_Reminder.model;

public class Obj_reminder {

    /**
     * Like every int field here this reads 0 until it is set, so 0 cannot be told apart from an
     * unset value.
     */
    public int id_reminder;
    /**
     * The identifiers are kept as strings, and like every String field here they stay null until a
     * setter or a direct assignment fills them.
     */
    public String id_train;
    public String id_user;
    public String name_train;
    public String img_train;
    public String title;
    public String content;
    /**
     * Repeat and time are stored as raw text, and this class does no parsing or format check on
     * them.
     */
    public String repeat;
    public String time;
    /**
     * These counters and flags are plain ints with no range checks, so any value, including a
     * negative one, is accepted as given.
     */
    public int day;
    public int status;
    public int sound;
    public int day_push;
    public int before_time;
    public int before_alarm;

    /**
     * The fields are public, so callers can skip these accessors; each accessor only reads or
     * writes its matching field.
     */
    public int getId_reminder() {
        return id_reminder;
    }

    public void setId_reminder(int id_reminder) {
        this.id_reminder = id_reminder;
    }

    public String getId_train() {
        return id_train;
    }

    public void setId_train(String id_train) {
        this.id_train = id_train;
    }

    public String getId_user() {
        return id_user;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public String getName_train() {
        return name_train;
    }

    public void setName_train(String name_train) {
        this.name_train = name_train;
    }

    public String getImg_train() {
        return img_train;
    }

    public void setImg_train(String img_train) {
        this.img_train = img_train;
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

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSound() {
        return sound;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }

    public int getDay_push() {
        return day_push;
    }

    public void setDay_push(int day_push) {
        this.day_push = day_push;
    }

    public int getBefore_time() {
        return before_time;
    }

    public void setBefore_time(int before_time) {
        this.before_time = before_time;
    }

    public int getBefore_alarm() {
        return before_alarm;
    }

    public void setBefore_alarm(int before_alarm) {
        this.before_alarm = before_alarm;
    }
}

/*
 * Plain holder for one file-view record: user and file ids, a view count, and source, time, start
 * and end values kept as strings. It carries no Gson annotations, and each accessor reads or
 * writes the matching public field without conversion.
 */
package garvidor.companyapp.baladsham.Project.Training.Model;

@SuppressWarnings("ALL")

public class Obj_ViewFile {
    /**
     * These are primitives, so a new instance starts with _id and count_view at 0 rather than
     * null.
     */
    public int _id, count_view;
    /**
     * The dates and the time are plain strings and no format is enforced here, so parsing and
     * ordering are left to whoever reads them.
     */
    public String id_user, id_file, source, time, start_date, end_date, type_file;

    public int getCount_view() {
        return count_view;
    }

    public void setCount_view(int count_view) {
        this.count_view = count_view;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getId_file() {
        return id_file;
    }

    public void setId_file(String id_file) {
        this.id_file = id_file;
    }

    public String getId_user() {
        return id_user;
    }

    public void setId_user(String id_user) {
        this.id_user = id_user;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType_file() {
        return type_file;
    }

    public void setType_file(String type_file) {
        this.type_file = type_file;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

}

/*
 * Wraps one SQLiteOpenHelper whose onCreate builds seven tables. open() stores the writable
 * database in mDb, every insert, update, select and delete method works through mDb, and close()
 * closes the helper and clears the field. Reads walk a cursor that is closed in a finally block,
 * building model objects from columns read by index or by name through the string and integer
 * helpers. The offline lists come from files rows filtered on status 2 and the user. The bookmark
 * screens and one player list come from fav_file instead.
 */
package garvidor.companyapp.baladsham.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Obj_File;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Offline_Reminder.model.Obj_reminder;
import garvidor.companyapp.baladsham.Project.Fav_File.Model.Obj_FavFile;
import garvidor.companyapp.baladsham.Project.Main.Model.Obj_Story;
import garvidor.companyapp.baladsham.Project.Splash.Model.Obj_Configs;

/**
 * The app's local database: feature switches (config), downloaded files (files), bookmarked files
 * (fav_file), stories, channels, watched files (view_file) and reminders. Every use is
 * open() ... close(). Values always go in as parameters.
 * <p>
 * files.status is the download state: 0 queued or downloading, 1 stopped, 2 downloaded. The
 * offline screens and the player list only downloaded files.
 */
public class DbAdapter {

    public static final String DATABASE_NAME = "baladsham.db";
    /**
     * onUpgrade only reruns onCreate, whose CREATE TABLE IF NOT EXISTS adds missing tables but
     * leaves the columns of existing tables as they are.
     */
    public static final int DATABASE_VERSION = 1;

    public static final String TABLE_CONFIG = "config";
    public static final String TABLE_FILES = "files";
    public static final String TABLE_FAV_FILE = "fav_file";
    public static final String TABLE_STORY = "story";
    public static final String TABLE_CHANNEL = "channel";
    public static final String TABLE_VIEW_FILE = "view_file";
    public static final String TABLE_REMINDER = "reminder";

    /**
     * The tables DELETE_ALL_DATA_TABLE may empty. A table name cannot be a parameter, so the name
     * is checked against this list.
     */
    public static final List<String> TABLES = Arrays.asList(TABLE_CONFIG, TABLE_FILES, TABLE_FAV_FILE,
            TABLE_STORY, TABLE_CHANNEL, TABLE_VIEW_FILE, TABLE_REMINDER);

    /**
     * Queries pass this as the text "2". SQLite applies the status column's INTEGER affinity to
     * that text before comparing, so it still matches.
     */
    public static final int STATUS_DOWNLOADED = 2;

    /**
     * Used by SELECT_LISTTrain to read the signed-in user's uuid.
     */
    public final Context mContext;
    public DatabaseHelper mDbHelper;
    /**
     * Null before open() and after close(). Every query method dereferences it, so calling one
     * outside that window throws NullPointerException.
     */
    public SQLiteDatabase mDb;

    public DbAdapter(Context context) {
        this.mContext = context;
        mDbHelper = new DatabaseHelper(context);
    }

    public static class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // No unique constraint on type, so one type may have several rows; SELECT_CONFIG keeps
            // only the newest.
            db.execSQL("CREATE TABLE IF NOT EXISTS config (_id INTEGER PRIMARY KEY AUTOINCREMENT, type INTEGER, status INTEGER)");
            // No unique constraint on id or token, so inserting the same file twice stores two
            // rows, and token-based updates then change both.
            db.execSQL("CREATE TABLE IF NOT EXISTS files (_id INTEGER PRIMARY KEY AUTOINCREMENT, id TEXT, name TEXT, status INTEGER,"
                    + " token TEXT, img TEXT, name_course TEXT, name_train TEXT, id_course TEXT, id_train TEXT, size TEXT, time TEXT,"
                    + " type INTEGER, sort INTEGER, user_id TEXT, img_train TEXT, course_img TEXT, description TEXT, is_free INTEGER)");
            db.execSQL("CREATE TABLE IF NOT EXISTS fav_file (_id INTEGER PRIMARY KEY AUTOINCREMENT, id_file TEXT, token TEXT, id_user TEXT,"
                    + " id_course TEXT, id_train TEXT, name_course TEXT, name_file TEXT, course_img TEXT, file_img TEXT, name_train TEXT,"
                    + " train_img TEXT, title TEXT, content TEXT, status INTEGER, time TEXT, final_time TEXT, date TEXT, type INTEGER)");
            db.execSQL("CREATE TABLE IF NOT EXISTS story (_id INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT, type_file INTEGER, icon_path TEXT,"
                    + " img_path TEXT, is_watch INTEGER, myvote INTEGER, status INTEGER)");
            db.execSQL("CREATE TABLE IF NOT EXISTS channel (_id INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT, title TEXT, count INTEGER,"
                    + " image TEXT, last_update TEXT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS view_file (_id INTEGER PRIMARY KEY AUTOINCREMENT, count_view INTEGER, id_user TEXT,"
                    + " id_file TEXT, source TEXT, time TEXT, start_date TEXT, end_date TEXT, type_file TEXT)");
            // This table's key is id_reminder, not _id; INSERT_REMINDER copies each new key back
            // into its object.
            db.execSQL("CREATE TABLE IF NOT EXISTS reminder (id_reminder INTEGER PRIMARY KEY AUTOINCREMENT, id_train TEXT, id_user TEXT,"
                    + " name_train TEXT, img_train TEXT, title TEXT, content TEXT, repeat TEXT, time TEXT, day INTEGER, status INTEGER,"
                    + " sound INTEGER, day_push INTEGER, before_time INTEGER, before_alarm INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onCreate(db);
        }
    }

    /**
     * Creates the database file and its tables if they do not exist yet.
     */
    public DbAdapter createDatabase() {
        // On first run, getWritableDatabase creates the file and calls onCreate. The helper is
        // closed again at once, so open() is still needed before any query.
        mDbHelper.getWritableDatabase();
        mDbHelper.close();
        return this;
    }

    public DbAdapter open() {
        // Returns this for chaining, as in new DbAdapter(context).open().
        mDb = mDbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        mDbHelper.close();
        mDb = null;
    }

    // ---------------------------------------------------------------- config

    public void DELETE_ALL_CONFIG() {
        // A null where-clause removes every row.
        mDb.delete(TABLE_CONFIG, null, null);
    }

    public boolean INSERT_CONFIG(Obj_Configs obj_configs) {
        ContentValues values = new ContentValues();
        values.put("type", obj_configs.getType());
        values.put("status", obj_configs.getStatus());
        // insert returns -1 on failure, which becomes false here.
        return mDb.insert(TABLE_CONFIG, null, values) != -1;
    }

    /**
     * One switch per type: where a type was written twice, the last row wins.
     */
    public List<Obj_Configs> SELECT_CONFIG() {
        List<Obj_Configs> list = new ArrayList<>();
        // The subquery keeps the highest _id of each type. Rows (_id 1, type 3, status 0) and (_id
        // 5, type 3, status 1) give one switch: type 3, status 1.
        Cursor cursor = mDb.rawQuery("SELECT type, status FROM config WHERE _id IN (SELECT MAX(_id) FROM config GROUP BY type) ORDER BY type", null);
        try {
            while (cursor.moveToNext()) {
                Obj_Configs obj_configs = new Obj_Configs();
                obj_configs.setType(cursor.getInt(0));
                obj_configs.setStatus(cursor.getInt(1));
                list.add(obj_configs);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    // ---------------------------------------------------------------- all tables

    public void DELETE_ALL_DATA_TABLE(String table) {
        // Table names are checked against TABLES because only values, not identifiers, can be
        // bound as parameters. An unknown name throws before any SQL runs.
        if (!TABLES.contains(table))
            throw new IllegalArgumentException("unknown table " + table);
        mDb.delete(table, null, null);
    }

    // ---------------------------------------------------------------- files

    public void INSERT_Files(Obj_File obj_file) {
        ContentValues values = new ContentValues();
        values.put("id", obj_file.getId());
        values.put("name", obj_file.getName());
        values.put("status", obj_file.getStatus());
        values.put("token", obj_file.getToken());
        values.put("img", obj_file.getImg());
        values.put("name_course", obj_file.getName_course());
        values.put("name_train", obj_file.getName_train());
        values.put("id_course", obj_file.getId_course());
        values.put("id_train", obj_file.getId_train());
        values.put("size", obj_file.getSize());
        values.put("time", obj_file.getTime());
        values.put("type", obj_file.getType());
        values.put("sort", obj_file.getSort());
        values.put("user_id", obj_file.getUser_id());
        values.put("img_train", obj_file.getImg_train());
        values.put("course_img", obj_file.getCourse_img());
        values.put("description", obj_file.getDescription());
        values.put("is_free", obj_file.getIs_free());
        // The row id from insert is not checked, so a failed insert passes without notice.
        mDb.insert(TABLE_FILES, null, values);
    }

    public void UPDATE_STATUS_DOWNLOAD(String token, int status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        // Changes every files row with this token, so duplicate rows stay in step. A token not in
        // the table changes nothing.
        mDb.update(TABLE_FILES, values, "token = ?", new String[]{token});
    }

    /**
     * The row id of the file with this token, or 0 when it is not in the table.
     */
    public int getIdFileMediaByLink(String token) {
        Cursor cursor = mDb.rawQuery("SELECT _id FROM files WHERE token = ? LIMIT 1", new String[]{token});
        try {
            // AUTOINCREMENT ids start at 1, so 0 cannot be a real row.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public void DELETE_BYID_File(String id) {
        // Matches the file's id column, not the local _id, and removes every row with that id.
        mDb.delete(TABLE_FILES, "id = ?", new String[]{id});
    }

    /**
     * type: "1" video, "2" voice, "3" pdf.
     */
    public void DELETE_BYTYPE_DOWNLOAD(String type) {
        // The text parameter is compared after INTEGER affinity, so "2" matches type 2.
        mDb.delete(TABLE_FILES, "type = ?", new String[]{type});
    }

    public void DELETE_BYTYPE_Fav(String type) {
        mDb.delete(TABLE_FAV_FILE, "type = ?", new String[]{type});
    }

    /**
     * Every file row of a course, whatever its download state (the course page shows the state).
     */
    public List<Obj_File> SELECT_LISTMEDIA(String product_uuid) {
        // No status filter; rows come back ordered by sort, then by insertion, through
        // selectFiles.
        return selectFiles("id_course = ?", new String[]{product_uuid});
    }

    /**
     * The trainings in which the signed-in user has downloaded files: uuid, title and image.
     */
    public List<Obj_Data> SELECT_LISTTrain() {
        // One row per training with downloaded files of the current user. ORDER BY MAX(_id) DESC
        // puts the training with the most recently inserted file first. The uuid is read from
        // ClsSharedPreference on each call.
        return selectGroups("SELECT id_train, name_train, img_train FROM files WHERE status = ? AND user_id = ? GROUP BY id_train ORDER BY MAX(_id) DESC",
                new String[]{String.valueOf(STATUS_DOWNLOADED), new ClsSharedPreference(mContext).get_uuid()});
    }

    /**
     * The courses of a training that have files the user downloaded: uuid, title and image.
     */
    public List<Obj_Data> SELECT_LISTCourse(String trainUuid, String userUuid) {
        // ORDER BY MIN(_id) lists courses in the order their first downloaded file was stored.
        return selectGroups("SELECT id_course, name_course, course_img FROM files WHERE status = ? AND id_train = ? AND user_id = ?"
                        + " GROUP BY id_course ORDER BY MIN(_id)",
                new String[]{String.valueOf(STATUS_DOWNLOADED), trainUuid, userUuid});
    }

    public List<Obj_File> SELECT_LISTFile(String courseId, String userUuid) {
        // Downloaded files of one course and user, ordered by sort, then by insertion.
        return selectFiles("status = ? AND id_course = ? AND user_id = ?",
                new String[]{String.valueOf(STATUS_DOWNLOADED), courseId, userUuid});
    }

    public List<Obj_File> SELECT_LISTFile_Type(String courseId, int type, String userUuid) {
        return selectFiles("status = ? AND id_course = ? AND type = ? AND user_id = ?",
                new String[]{String.valueOf(STATUS_DOWNLOADED), courseId, String.valueOf(type), userUuid});
    }

    /**
     * The player's list: the downloaded voice files of a course.
     */
    public List<Obj_File> Select_Player_List(String userUuid, String courseId) {
        // type 2 is written into the SQL; the other filters are bound parameters.
        return selectFiles("status = ? AND type = 2 AND user_id = ? AND id_course = ?",
                new String[]{String.valueOf(STATUS_DOWNLOADED), userUuid, courseId});
    }

    /**
     * The player's list from the bookmarked files: the user's voice bookmarks of the course that
     * holds the bookmarked file favId.
     */
    public List<Obj_File> Select_Player_Listfavfile(String userUuid, String favId) {
        List<Obj_File> list = new ArrayList<>();
        // The subquery takes the course of the first fav_file row with this id_file, from any
        // user. The outer query keeps only this user's voice bookmarks. If favId is not
        // bookmarked, the subquery is NULL, id_course = NULL matches nothing, and the list is
        // empty.
        Cursor cursor = mDb.rawQuery("SELECT id_file, name_file, token, file_img, train_img, course_img, name_course, name_train,"
                        + " id_course, id_train, id_user, content, time, type, status FROM fav_file"
                        + " WHERE id_user = ? AND type = 2 AND id_course = (SELECT id_course FROM fav_file WHERE id_file = ? LIMIT 1)"
                        + " ORDER BY _id",
                new String[]{userUuid, favId});
        try {
            while (cursor.moveToNext()) {
                Obj_File obj_file = new Obj_File();
                obj_file.setId(cursor.getString(0));
                obj_file.setName(cursor.getString(1));
                obj_file.setToken(cursor.getString(2));
                obj_file.setImg(cursor.getString(3));
                obj_file.setImg_train(cursor.getString(4));
                obj_file.setCourse_img(cursor.getString(5));
                obj_file.setName_course(cursor.getString(6));
                obj_file.setName_train(cursor.getString(7));
                obj_file.setId_course(cursor.getString(8));
                obj_file.setId_train(cursor.getString(9));
                obj_file.setUser_id(cursor.getString(10));
                // fav_file has no description column, so the bookmark's content fills that field;
                // size, sort and is_free are not set.
                obj_file.setDescription(cursor.getString(11));
                obj_file.setTime(cursor.getString(12));
                obj_file.setType(cursor.getInt(13));
                obj_file.setStatus(cursor.getInt(14));
                list.add(obj_file);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * The course of a downloaded file, or null.
     */
    public String Select_Id_Course(String fileId) {
        // Returns the first matching row's course, or null when no files row has this id.
        Cursor cursor = mDb.rawQuery("SELECT id_course FROM files WHERE id = ? LIMIT 1", new String[]{fileId});
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    public List<Obj_File> selectFiles(String where, String[] args) {
        List<Obj_File> list = new ArrayList<>();
        // A null column list selects every column, and the helpers then find each column by name.
        // "sort, _id" orders by sort and breaks ties by insertion order.
        Cursor cursor = mDb.query(TABLE_FILES, null, where, args, null, null, "sort, _id");
        try {
            while (cursor.moveToNext()) {
                Obj_File obj_file = new Obj_File();
                obj_file.setId(string(cursor, "id"));
                obj_file.setName(string(cursor, "name"));
                obj_file.setStatus(integer(cursor, "status"));
                obj_file.setToken(string(cursor, "token"));
                obj_file.setImg(string(cursor, "img"));
                obj_file.setName_course(string(cursor, "name_course"));
                obj_file.setName_train(string(cursor, "name_train"));
                obj_file.setId_course(string(cursor, "id_course"));
                obj_file.setId_train(string(cursor, "id_train"));
                obj_file.setSize(string(cursor, "size"));
                obj_file.setTime(string(cursor, "time"));
                obj_file.setType(integer(cursor, "type"));
                obj_file.setSort(integer(cursor, "sort"));
                obj_file.setUser_id(string(cursor, "user_id"));
                obj_file.setImg_train(string(cursor, "img_train"));
                obj_file.setCourse_img(string(cursor, "course_img"));
                obj_file.setDescription(string(cursor, "description"));
                obj_file.setIs_free(integer(cursor, "is_free"));
                list.add(obj_file);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Rows of (uuid, title, image) as Obj_Data.
     */
    public List<Obj_Data> selectGroups(String sql, String[] args) {
        List<Obj_Data> list = new ArrayList<>();
        // Columns are read by position, so each query must select uuid, title and image in that
        // order.
        Cursor cursor = mDb.rawQuery(sql, args);
        try {
            while (cursor.moveToNext()) {
                Obj_Data obj_data = new Obj_Data();
                obj_data.uuid = cursor.getString(0);
                obj_data.title = cursor.getString(1);
                obj_data.imagePath = cursor.getString(2);
                list.add(obj_data);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    // ---------------------------------------------------------------- story

    /**
     * The stored story, or one with this uuid and no rating when it was never stored.
     */
    public Obj_Story SELECT_story(String uuid) {
        Obj_Story obj_story = new Obj_Story();
        // The uuid is set before the lookup, so the returned object carries it even when no row
        // exists.
        obj_story.setUuid(uuid);
        // If duplicates exist, "_id DESC" with limit "1" reads the newest row.
        Cursor cursor = mDb.query(TABLE_STORY, null, "uuid = ?", new String[]{uuid}, null, null, "_id DESC", "1");
        try {
            if (cursor.moveToFirst()) {
                obj_story.setType_file(integer(cursor, "type_file"));
                obj_story.setIcon_path(string(cursor, "icon_path"));
                obj_story.setImgPath(string(cursor, "img_path"));
                obj_story.setIs_watch(integer(cursor, "is_watch"));
                obj_story.setMyvote(integer(cursor, "myvote"));
                obj_story.setStatus(integer(cursor, "status"));
            }
        } finally {
            cursor.close();
        }
        return obj_story;
    }

    /**
     * Stores a story from the server. A story stored before keeps its local watch state and
     * rating unless the server sends one.
     */
    public void INSERT_story(Obj_Story story) {
        ContentValues values = new ContentValues();
        values.put("uuid", story.getUuid());
        values.put("type_file", story.getType_file());
        values.put("icon_path", story.getIcon_path());
        values.put("img_path", story.getImgPath());
        values.put("status", story.getStatus());
        // Zero counts as not sent: only non-zero is_watch and myvote overwrite a stored story, so
        // a refresh cannot reset them to 0 through this method.
        if (story.getIs_watch() != 0) values.put("is_watch", story.getIs_watch());
        if (story.getMyvote() != 0) values.put("myvote", story.getMyvote());
        // The update touches every row with this uuid. When none exist, the insert stores is_watch
        // and myvote even when they are 0.
        if (mDb.update(TABLE_STORY, values, "uuid = ?", new String[]{story.getUuid()}) == 0) {
            values.put("is_watch", story.getIs_watch());
            values.put("myvote", story.getMyvote());
            mDb.insert(TABLE_STORY, null, values);
        }
    }

    // ---------------------------------------------------------------- fav_file

    public void INSERT_FavFile(Obj_FavFile fav) {
        ContentValues values = new ContentValues();
        values.put("id_file", fav.getId_file());
        values.put("token", fav.getToken());
        values.put("id_user", fav.getId_user());
        values.put("id_course", fav.getId_course());
        values.put("id_train", fav.getId_train());
        values.put("name_course", fav.getName_course());
        values.put("name_file", fav.getName_file());
        values.put("course_img", fav.getCourse_img());
        values.put("file_img", fav.getFile_img());
        values.put("name_train", fav.getName_train());
        values.put("train_img", fav.getTrain_img());
        values.put("title", fav.getTitle());
        values.put("content", fav.getContent());
        values.put("status", fav.getStatus());
        values.put("time", fav.getTime());
        values.put("final_time", fav.getFinal_time());
        values.put("date", fav.getDate());
        values.put("type", fav.getType());
        // No check for an existing bookmark, so bookmarking the same file twice stores two rows;
        // DELETE_FavFile removes both.
        mDb.insert(TABLE_FAV_FILE, null, values);
    }

    public void DELETE_FavFile(String id_file, String userUuid) {
        // Scoped to the user, so other users' bookmarks of the same file stay.
        mDb.delete(TABLE_FAV_FILE, "id_file = ? AND id_user = ?", new String[]{id_file, userUuid});
    }

    /**
     * The user's bookmarked files, newest first.
     */
    public List<Obj_FavFile> SELECT_FavFile(String userUuid) {
        List<Obj_FavFile> list = new ArrayList<>();
        // _id DESC puts the most recently inserted bookmark first.
        Cursor cursor = mDb.query(TABLE_FAV_FILE, null, "id_user = ?", new String[]{userUuid}, null, null, "_id DESC");
        try {
            while (cursor.moveToNext()) {
                Obj_FavFile fav = new Obj_FavFile();
                fav.id_file = string(cursor, "id_file");
                fav.token = string(cursor, "token");
                fav.id_user = string(cursor, "id_user");
                fav.id_course = string(cursor, "id_course");
                fav.id_train = string(cursor, "id_train");
                fav.name_course = string(cursor, "name_course");
                fav.name_file = string(cursor, "name_file");
                fav.course_img = string(cursor, "course_img");
                fav.file_img = string(cursor, "file_img");
                fav.name_train = string(cursor, "name_train");
                fav.train_img = string(cursor, "train_img");
                fav.title = string(cursor, "title");
                fav.content = string(cursor, "content");
                fav.status = integer(cursor, "status");
                fav.time = string(cursor, "time");
                fav.final_time = string(cursor, "final_time");
                fav.date = string(cursor, "date");
                fav.type = integer(cursor, "type");
                list.add(fav);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    // ---------------------------------------------------------------- reminder

    public void INSERT_REMINDER(Obj_reminder reminder) {
        ContentValues values = new ContentValues();
        values.put("id_train", reminder.getId_train());
        values.put("id_user", reminder.getId_user());
        values.put("name_train", reminder.getName_train());
        values.put("img_train", reminder.getImg_train());
        values.put("title", reminder.getTitle());
        values.put("content", reminder.getContent());
        values.put("repeat", reminder.getRepeat());
        values.put("time", reminder.getTime());
        values.put("day", reminder.getDay());
        values.put("status", reminder.getStatus());
        values.put("sound", reminder.getSound());
        values.put("day_push", reminder.getDay_push());
        values.put("before_time", reminder.getBefore_time());
        values.put("before_alarm", reminder.getBefore_alarm());
        long id = mDb.insert(TABLE_REMINDER, null, values);
        // The new row id is cast to int and stored only on success; on -1 the object keeps its
        // previous id.
        if (id != -1) reminder.setId_reminder((int) id);
    }

    /**
     * The user's reminders of a training, in the order they were made.
     */
    public List<Obj_reminder> SELECT_REMINDER(String trainUuid, String userUuid) {
        List<Obj_reminder> list = new ArrayList<>();
        Cursor cursor = mDb.query(TABLE_REMINDER, null, "id_train = ? AND id_user = ?", new String[]{trainUuid, userUuid},
                null, null, "id_reminder");
        try {
            while (cursor.moveToNext()) {
                Obj_reminder reminder = new Obj_reminder();
                reminder.setId_reminder(integer(cursor, "id_reminder"));
                reminder.setId_train(string(cursor, "id_train"));
                reminder.setId_user(string(cursor, "id_user"));
                reminder.setName_train(string(cursor, "name_train"));
                reminder.setImg_train(string(cursor, "img_train"));
                reminder.setTitle(string(cursor, "title"));
                reminder.setContent(string(cursor, "content"));
                reminder.setRepeat(string(cursor, "repeat"));
                reminder.setTime(string(cursor, "time"));
                reminder.setDay(integer(cursor, "day"));
                reminder.setStatus(integer(cursor, "status"));
                reminder.setSound(integer(cursor, "sound"));
                reminder.setDay_push(integer(cursor, "day_push"));
                reminder.setBefore_time(integer(cursor, "before_time"));
                reminder.setBefore_alarm(integer(cursor, "before_alarm"));
                list.add(reminder);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public void DELETE_REMINDER(int id_reminder) {
        mDb.delete(TABLE_REMINDER, "id_reminder = ?", new String[]{String.valueOf(id_reminder)});
    }

    public static String string(Cursor cursor, String column) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the column is missing, so a
        // query and model that disagree fail at once instead of reading a wrong column.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public static int integer(Cursor cursor, String column) {
        // Like string, it looks the column up by name, so it only fits cursors whose query
        // selected that column.
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }
}

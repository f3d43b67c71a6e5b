/*
 * Every instance opens the same private preferences file by name, so a value one screen writes is
 * read by any other instance. Each getter falls back to a fixed default when its key was never
 * written or has been removed. Writes go through one shared Editor and end in apply(), which
 * changes the in-memory values at once and saves to disk in the background. Related values are
 * written in one chain so they are applied together. logoutUser drops the session keys and leaves
 * the rest in place.
 */
package garvidor.companyapp.baladsham.Component;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored state in one preferences file: the signed-in user's session (uuid, api_token,
 * name, family, photo, gender), values of the last config and home answers (file url, chat url,
 * wallet, message count, upload limit), the user's settings (font size, player repeat mode) and the
 * flags screens use to tell each other that a list has to be reloaded.
 */
public class ClsSharedPreference {

    /**
     * Renaming this opens a different, empty file: the stored session is lost and isLoggedIn
     * returns false on the next start.
     */
    private static final String PREF_NAME = "baladsham";

    /**
     * The key strings are the names stored on the device; changing one makes the earlier value
     * unreachable, and its getter then returns the default.
     */
    private static final String KEY_UUID = "uuid";
    private static final String KEY_API_TOKEN = "api_token";
    private static final String KEY_NAME = "name";
    private static final String KEY_FAMILY = "family";
    private static final String KEY_PHOTO = "photo_profile";
    private static final String KEY_GENDER = "gender";
    private static final String KEY_WALLET = "wallet";
    private static final String KEY_WALLET_MIN = "wallet_min";
    private static final String KEY_WALLET_MAX = "wallet_max";
    private static final String KEY_MESSAGE_COUNT = "message_count";
    private static final String KEY_FILE_URL = "file_url";
    private static final String KEY_RAY_CHAT_URL = "ray_chat_url";
    private static final String KEY_VERSION_TEXT = "version_text";
    private static final String KEY_FONT_SIZE = "font_size";
    private static final String KEY_RELOAD = "reload";
    private static final String KEY_MAX_SIZE_UPLOAD = "max_size_upload";
    private static final String KEY_COUNT_IMG = "count_img";
    private static final String KEY_MAX_UPLOAD_TEMP = "max_upload_temp";
    private static final String KEY_ID_CLASS_CURRENT = "id_class_current";
    private static final String KEY_LINK_NAME = "link_name";
    private static final String KEY_LINK_VOICE_COMMENT = "link_voice_comment";
    private static final String KEY_REPEAT_ALL = "repeat_all";
    private static final String KEY_REPEAT_ONE = "repeat_one";
    private static final String KEY_REPEAT_OFF = "repeat_off";
    private static final String KEY_BUY_COURSE = "buy_course";
    private static final String KEY_BUY_TRAIN = "buy_train";
    private static final String KEY_FAV_COURSE = "fav_course";
    private static final String KEY_FAV_FILE = "fav_file";
    private static final String KEY_FAV_TRAIN = "fav_train";
    private static final String KEY_FRG_FILE = "frg_file";
    private static final String KEY_FRG_FASL = "frg_fasl";
    private static final String KEY_FRG_TRAIN = "frg_train";
    private static final String KEY_FRG_PRODUCT = "frg_product";
    private static final String KEY_FRG_FORUM_FIRST = "frg_forum_first";
    private static final String KEY_FRG_FORUM_SECOND = "frg_forum_second";
    private static final String KEY_FRG_FORUM_THIRD = "frg_forum_third";
    private static final String KEY_LIKE_DISLIKE_ALL = "like_dislike_all";
    private static final String KEY_LIKE_DISLIKE_MY = "like_dislike_my";
    private static final String KEY_LIKE_DISLIKE_SEARCH = "like_dislike_search";
    private static final String KEY_LIKE_DISLIKE_SECOND = "like_dislike_second";
    private static final String KEY_LIKE_DISLIKE_THIRD = "like_dislike_third";
    /**
     * Whether the comments of the open training are loaded: the training screens reset and read it,
     * CommentsPresenter writes the outcome of the load.
     */
    private static final String KEY_STATUS_COMMENTS = "status_comments";
    private static final String KEY_STATUS_COMPLETE = "status_complete";
    private static final String KEY_STATUS_TRAINING = "status_training";
    private static final String KEY_STATUS_ALL_TYPE = "status_all_type";
    private static final String KEY_STATUS_PDF_FILE = "status_pdf_file";
    private static final String KEY_STATUS_VIDEO_FILE = "status_video_file";
    private static final String KEY_STATUS_VOICE_FILE = "status_voice_file";
    /**
     * Written by Frg_Hashtag_File on a loaded page (setStatus_hashtag_file) and read by it on resume
     * (getStatus_change_all).
     */
    private static final String KEY_STATUS_HASHTAG_FILE = "status_hashtag_file";
    private static final String KEY_POINT = "point";

    /**
     * Opened once per instance; getSharedPreferences hands out the same object for one name within
     * a process, so all instances share values.
     */
    private final SharedPreferences pref;
    /**
     * One Editor shared by every write of this instance; since each write ends with apply(), no
     * edit is left pending between calls.
     */
    private final SharedPreferences.Editor editor;

    public ClsSharedPreference(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * The three put helpers write one key and apply at once, so a get right after a set already
     * sees the new value.
     */
    private void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    private void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    private void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    //region session

    /**
     * Stores the session the verification of the sign-in code answers with.
     */
    public void createLoginSession(String uuid, String api_token, String name, String family, String photo, int gender) {
        // All six values go in one apply so they are applied together; the wallet and message
        // count are not part of it and are set separately.
        editor.putString(KEY_UUID, uuid)
                .putString(KEY_API_TOKEN, api_token)
                .putString(KEY_NAME, name)
                .putString(KEY_FAMILY, family)
                .putString(KEY_PHOTO, photo)
                .putInt(KEY_GENDER, gender)
                .apply();
    }

    /**
     * Both values are needed: uuid "abc" with token "" gives false. The getters default to "", so
     * missing keys count as signed out.
     */
    public Boolean isLoggedIn() {
        String uuid = get_uuid();
        String token = get_api_token();
        return uuid != null && !uuid.isEmpty() && token != null && !token.isEmpty();
    }

    /**
     * Forgets the signed-in user; settings and config values stay.
     */
    public void logoutUser() {
        // Wallet and message count are dropped with the user, so afterwards getwallet gives "0"
        // and getMessageCount 0; wallet_min, wallet_max, the file url, font size, repeat modes and
        // all list flags remain.
        editor.remove(KEY_UUID)
                .remove(KEY_API_TOKEN)
                .remove(KEY_NAME)
                .remove(KEY_FAMILY)
                .remove(KEY_PHOTO)
                .remove(KEY_GENDER)
                .remove(KEY_WALLET)
                .remove(KEY_MESSAGE_COUNT)
                .apply();
    }

    /**
     * Returns "" rather than null when no user is signed in.
     */
    public String get_uuid() {
        return pref.getString(KEY_UUID, "");
    }

    public String get_api_token() {
        return pref.getString(KEY_API_TOKEN, "");
    }

    public String getName() {
        return pref.getString(KEY_NAME, "");
    }

    public String getFamily() {
        return pref.getString(KEY_FAMILY, "");
    }

    /**
     * Both names go in one apply; photo and gender are left as they are.
     */
    public void updateUser(String name, String family) {
        editor.putString(KEY_NAME, name).putString(KEY_FAMILY, family).apply();
    }

    public String getPhotoProfile() {
        return pref.getString(KEY_PHOTO, "");
    }

    /**
     * Replaces only the photo; the other session values are kept.
     */
    public void setPhotoProfile(String photo) {
        putString(KEY_PHOTO, photo);
    }

    /**
     * 0 when never set and after logout.
     */
    public int getgender() {
        return pref.getInt(KEY_GENDER, 0);
    }

    public void setgender(int gender) {
        putInt(KEY_GENDER, gender);
    }
    //endregion

    //region wallet, messages, config
    public String getwallet() {
        // Stored as text, not a number; "0" when unset or after logout.
        return pref.getString(KEY_WALLET, "0");
    }

    /**
     * Takes the amount as text; no number check is made.
     */
    public void setWallet(String wallet) {
        putString(KEY_WALLET, wallet);
    }

    /**
     * Like the wallet, text with a "0" default; the minimum and maximum survive logout.
     */
    public String getWalletmin() {
        return pref.getString(KEY_WALLET_MIN, "0");
    }

    public void setWalletmin(String walletmin) {
        putString(KEY_WALLET_MIN, walletmin);
    }

    public String getWalletMax() {
        return pref.getString(KEY_WALLET_MAX, "0");
    }

    public void setWalletMax(String walletMax) {
        putString(KEY_WALLET_MAX, walletMax);
    }

    /**
     * 0 when unset or after logout.
     */
    public int getMessageCount() {
        return pref.getInt(KEY_MESSAGE_COUNT, 0);
    }

    public void setMessageCount(int count) {
        putInt(KEY_MESSAGE_COUNT, count);
    }

    /**
     * The url prefix of every relative file and image path.
     */
    public String get_file_url() {
        // Until set_file_url runs this is "", so prefix plus path yields the bare relative path.
        return pref.getString(KEY_FILE_URL, "");
    }

    public void set_file_url(String file_url) {
        putString(KEY_FILE_URL, file_url);
    }

    public String get_Ray_Chat_Url() {
        return pref.getString(KEY_RAY_CHAT_URL, "");
    }

    public void set_Ray_Chat_Url(String url) {
        putString(KEY_RAY_CHAT_URL, url);
    }

    public String getVERSION_TEXT() {
        return pref.getString(KEY_VERSION_TEXT, "");
    }

    public void setVERSION_TEXT(String text) {
        putString(KEY_VERSION_TEXT, text);
    }

    /**
     * 0 until a value is stored.
     */
    public int get_max_size_upload() {
        return pref.getInt(KEY_MAX_SIZE_UPLOAD, 0);
    }

    public void set_max_size_upload(int size) {
        putInt(KEY_MAX_SIZE_UPLOAD, size);
    }
    //endregion

    //region settings
    /**
     * "Small", "Medium" or "Large"; "Medium" until the user chooses.
     */
    public String get_font_size() {
        return pref.getString(KEY_FONT_SIZE, "Medium");
    }

    /**
     * Takes any string; nothing here checks that it is one of the three sizes.
     */
    public void set_font_size(String size) {
        putString(KEY_FONT_SIZE, size);
    }

    /**
     * false until a screen sets it; once set it stays true until something writes false.
     */
    public boolean getReload() {
        return pref.getBoolean(KEY_RELOAD, false);
    }

    /**
     * Writing true leaves it true for every instance and across restarts until false is written.
     */
    public void setReload(boolean reload) {
        putBoolean(KEY_RELOAD, reload);
    }
    //endregion

    //region comment images
    public int getcountimg() {
        // A plain counter, 0 by default; nothing here bounds it by getmaxupload_temp.
        return pref.getInt(KEY_COUNT_IMG, 0);
    }

    public void setcountimg(int count) {
        // Any int is stored, negatives included.
        putInt(KEY_COUNT_IMG, count);
    }

    public int getmaxupload_temp() {
        return pref.getInt(KEY_MAX_UPLOAD_TEMP, 0);
    }

    public void setmaxupload_temp(int value) {
        putInt(KEY_MAX_UPLOAD_TEMP, value);
    }
    //endregion

    //region player
    public String getIdClassCurrent() {
        // Unlike the session getters this returns null when unset, so callers must check for null;
        // the same holds for getLinkName and getLinkVoiceComment.
        return pref.getString(KEY_ID_CLASS_CURRENT, null);
    }

    public void setIdClassCurrent(String id) {
        // A null value removes the key, which getIdClassCurrent then reports as null.
        putString(KEY_ID_CLASS_CURRENT, id);
    }

    public String getLinkName() {
        return pref.getString(KEY_LINK_NAME, null);
    }

    public void setLinkName(String name) {
        putString(KEY_LINK_NAME, name);
    }

    public String getLinkVoiceComment() {
        return pref.getString(KEY_LINK_VOICE_COMMENT, null);
    }

    public void setLinkVoiceComment(String link) {
        putString(KEY_LINK_VOICE_COMMENT, link);
    }

    /**
     * The three repeat flags are separate keys and nothing here keeps exactly one of them true, so
     * choosing a mode means writing all three; on a fresh install all read false.
     */
    public boolean get_repeat_all() {
        return pref.getBoolean(KEY_REPEAT_ALL, false);
    }

    public void set_repeat_all(boolean value) {
        putBoolean(KEY_REPEAT_ALL, value);
    }

    public boolean get_repeat_one() {
        return pref.getBoolean(KEY_REPEAT_ONE, false);
    }

    public void set_repeat_one(boolean value) {
        putBoolean(KEY_REPEAT_ONE, value);
    }

    public boolean get_repeat_off() {
        return pref.getBoolean(KEY_REPEAT_OFF, false);
    }

    public void set_repeat_off(boolean value) {
        putBoolean(KEY_REPEAT_OFF, value);
    }
    //endregion

    //region purchases and favourites
    public boolean getBuycourse() {
        // false until set; purchase and favourite flags are plain booleans that survive logout.
        return pref.getBoolean(KEY_BUY_COURSE, false);
    }

    public void setBuycourse(boolean value) {
        putBoolean(KEY_BUY_COURSE, value);
    }

    public void setBuytrain(boolean value) {
        putBoolean(KEY_BUY_TRAIN, value);
    }

    public boolean getfav_course() {
        return pref.getBoolean(KEY_FAV_COURSE, false);
    }

    public void setfav_course(boolean value) {
        putBoolean(KEY_FAV_COURSE, value);
    }

    public boolean getfav_file() {
        return pref.getBoolean(KEY_FAV_FILE, false);
    }

    public void setfav_file(boolean value) {
        putBoolean(KEY_FAV_FILE, value);
    }

    public boolean getfav_train() {
        return pref.getBoolean(KEY_FAV_TRAIN, false);
    }

    public void setfav_train(boolean value) {
        putBoolean(KEY_FAV_TRAIN, value);
    }

    public void set_point(boolean value) {
        putBoolean(KEY_POINT, value);
    }
    //endregion

    //region search and forum tabs
    public boolean getFrgfile() {
        // Each tab has its own key, so setting one leaves the others as they were; all start
        // false.
        return pref.getBoolean(KEY_FRG_FILE, false);
    }

    public void setFrgfile(boolean value) {
        putBoolean(KEY_FRG_FILE, value);
    }

    public boolean getFrgFasl() {
        return pref.getBoolean(KEY_FRG_FASL, false);
    }

    public void setFrgFasl(boolean value) {
        putBoolean(KEY_FRG_FASL, value);
    }

    public boolean getFrgTrain() {
        return pref.getBoolean(KEY_FRG_TRAIN, false);
    }

    public void setFrgTrain(boolean value) {
        putBoolean(KEY_FRG_TRAIN, value);
    }

    public boolean getFrgproduct() {
        return pref.getBoolean(KEY_FRG_PRODUCT, false);
    }

    public void setFrgproduct(boolean value) {
        putBoolean(KEY_FRG_PRODUCT, value);
    }

    public boolean getFrgForumFirst() {
        return pref.getBoolean(KEY_FRG_FORUM_FIRST, false);
    }

    public void setFrgForumFirst(boolean value) {
        putBoolean(KEY_FRG_FORUM_FIRST, value);
    }

    public boolean getFrgForumSecond() {
        return pref.getBoolean(KEY_FRG_FORUM_SECOND, false);
    }

    public void setFrgForumSecond(boolean value) {
        putBoolean(KEY_FRG_FORUM_SECOND, value);
    }

    public boolean getFrgForumThird() {
        return pref.getBoolean(KEY_FRG_FORUM_THIRD, false);
    }

    public void setFrgForumThird(boolean value) {
        putBoolean(KEY_FRG_FORUM_THIRD, value);
    }

    /**
     * Like the tab flags, one key per list, false by default.
     */
    public boolean get_like_dislike_all() {
        return pref.getBoolean(KEY_LIKE_DISLIKE_ALL, false);
    }

    public void Set_like_dislike_all(boolean value) {
        putBoolean(KEY_LIKE_DISLIKE_ALL, value);
    }

    public void Set_like_dislike_my(boolean value) {
        putBoolean(KEY_LIKE_DISLIKE_MY, value);
    }

    public void Set_like_dislike_search(boolean value) {
        putBoolean(KEY_LIKE_DISLIKE_SEARCH, value);
    }

    public boolean get_like_dislike_second() {
        return pref.getBoolean(KEY_LIKE_DISLIKE_SECOND, false);
    }

    public void Set_like_dislike_second(boolean value) {
        putBoolean(KEY_LIKE_DISLIKE_SECOND, value);
    }

    public boolean get_like_dislike_third() {
        return pref.getBoolean(KEY_LIKE_DISLIKE_THIRD, false);
    }

    public void Set_like_dislike_third(boolean value) {
        putBoolean(KEY_LIKE_DISLIKE_THIRD, value);
    }
    //endregion

    //region list status flags
    public boolean getSetStatusComments() {
        // SetStatusComments and SetStatusComment both write this key, so either one changes what
        // this returns.
        return pref.getBoolean(KEY_STATUS_COMMENTS, false);
    }

    public void SetStatusComments(boolean value) {
        putBoolean(KEY_STATUS_COMMENTS, value);
    }

    public void SetStatusComment(boolean value) {
        putBoolean(KEY_STATUS_COMMENTS, value);
    }

    /**
     * false until written; kept across logout like the other flags.
     */
    public boolean getSetStatuscomplete() {
        return pref.getBoolean(KEY_STATUS_COMPLETE, false);
    }

    public void SetStatuscomplete(boolean value) {
        putBoolean(KEY_STATUS_COMPLETE, value);
    }

    public boolean getSetStatustraining() {
        return pref.getBoolean(KEY_STATUS_TRAINING, false);
    }

    public void SetStatustraining(boolean value) {
        putBoolean(KEY_STATUS_TRAINING, value);
    }

    public boolean getStatusAllType() {
        return pref.getBoolean(KEY_STATUS_ALL_TYPE, false);
    }

    public void SetStatusAllType(boolean value) {
        putBoolean(KEY_STATUS_ALL_TYPE, value);
    }

    /**
     * The three per-type flags use keys separate from getStatusAllType's, so setting one does not
     * change it.
     */
    public void SetStatusPdfFile(boolean value) {
        putBoolean(KEY_STATUS_PDF_FILE, value);
    }

    public void SetStatusVideoFile(boolean value) {
        putBoolean(KEY_STATUS_VIDEO_FILE, value);
    }

    public void SetStatusVoiceFile(boolean value) {
        putBoolean(KEY_STATUS_VOICE_FILE, value);
    }

    /**
     * Shares one key with setStatus_hashtag_file; false before the first write.
     */
    public boolean getStatus_change_all() {
        return pref.getBoolean(KEY_STATUS_HASHTAG_FILE, false);
    }

    public void setStatus_hashtag_file(boolean value) {
        putBoolean(KEY_STATUS_HASHTAG_FILE, value);
    }
    //endregion
}

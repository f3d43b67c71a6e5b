package garvidor.companyapp.baladsham.Project.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of v1/sort-config: the app settings (file url, chat link, version text, update link and the newest app version).
 */
public class Ser_SortConfigs {

    @SerializedName("data")
    @Expose
    public List<Obj_SortConfigs> data;
    @SerializedName("settings")
    @Expose
    public Settings settings;

    public Settings getSettings() {
        return settings;
    }

    /**
     * The "settings" object; only its "general" group is read.
     */
    public static class Settings {

        @SerializedName("general")
        @Expose
        public General general;

        public General getGeneral() {
            return general;
        }
    }

    /**
     * The general settings.
     */
    public static class General {

        /**
         * Prefix of every relative media path; ends with "/".
         */
        @SerializedName("file_url")
        @Expose
        public String file_url;
        @SerializedName("raychat_link")
        @Expose
        public String raychat_link;
        @SerializedName("version_text")
        @Expose
        public String version_text;
        /**
         * Where the newest app is downloaded.
         */
        @SerializedName("server_url")
        @Expose
        public String server_url;
        /**
         * The newest app version, a number as text.
         */
        @SerializedName("version_app")
        @Expose
        public String version_app;

        public String getFile_url() {
            return file_url;
        }

        public String getRaychat_link() {
            return raychat_link;
        }

        public String getVersion_text() {
            return version_text;
        }

        public String getServer_url() {
            return server_url;
        }

        public String getVersion_app() {
            return version_app;
        }
    }
}

/*
 * Gson model of that answer: a list of Data items. Each item holds the about text, the social and
 * email links as strings, and a list of phone numbers. Every member is read-only.
 */
package garvidor.companyapp.baladsham.Project.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of v1/about-us: the contact text and links, one item in "data".
 */
public class Ser_AboutUs {

    /**
     * Null when the reply lacks "data", and reading the single item needs a non-empty list.
     */
    @SerializedName("data")
    @Expose
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * The about text and the contact links.
     */
    public static class Data {

        @SerializedName("title")
        @Expose
        public String title;
        @SerializedName("description")
        @Expose
        public String description;
        /**
         * Each link is kept exactly as the text the server sends, and is null when its key is
         * absent.
         */
        @SerializedName("instagram")
        @Expose
        public String instagram;
        @SerializedName("facebook")
        @Expose
        public String facebook;
        @SerializedName("twitter")
        @Expose
        public String twitter;
        @SerializedName("telegram")
        @Expose
        public String telegram;
        @SerializedName("email")
        @Expose
        public String email;
        /**
         * Can hold several numbers, and is null when the key is absent.
         */
        @SerializedName("phones")
        @Expose
        public List<String> phones;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getInstagram() {
            return instagram;
        }

        public String getFacebook() {
            return facebook;
        }

        public String getTwitter() {
            return twitter;
        }

        public String getTelegram() {
            return telegram;
        }

        public String getEmail() {
            return email;
        }

        public List<String> getPhones() {
            return phones;
        }
    }
}

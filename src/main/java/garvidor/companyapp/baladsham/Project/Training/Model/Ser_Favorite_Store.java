/*
 * Result of a bookmark toggle as Gson reads it: a status flag and the bookmark value. Both are
 * primitive, so missing keys read as false and 0.
 */
package garvidor.companyapp.baladsham.Project.Training.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("ALL")

public class Ser_Favorite_Store {

    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("bookmark")
    @Expose
    public int bookmark;

    public int getBookmark() {
        return bookmark;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

}

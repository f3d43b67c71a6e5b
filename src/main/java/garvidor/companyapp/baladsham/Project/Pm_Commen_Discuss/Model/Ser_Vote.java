/*
 * Holds the reply of a vote action: a success flag, the user's vote after the call and the new
 * like and dislike totals. A caller can show these counts directly instead of adjusting its own by
 * one.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of v1/action/vote/store: the user's vote after the call (-1, 0 or 1) and the new counts.
 */
public class Ser_Vote {

    @SerializedName("status")
    @Expose
    public boolean status;
    /**
     * Gson leaves an int at 0 when the key is absent, and 0 is also the value for no vote, so a
     * missing key cannot be told apart from a withdrawn vote.
     */
    @SerializedName("vote")
    @Expose
    public int vote;
    @SerializedName("likes_count")
    @Expose
    public int likes_count;
    /**
     * Gson matches keys case by case, so the capital L in "disLikes_count" must stay as the server
     * sends it.
     */
    @SerializedName("disLikes_count")
    @Expose
    public int disLikes_count;

    public boolean isStatus() {
        return status;
    }

    public int getVote() {
        return vote;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public int getDisLikes_count() {
        return disLikes_count;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public void setDisLikes_count(int disLikes_count) {
        this.disLikes_count = disLikes_count;
    }


}

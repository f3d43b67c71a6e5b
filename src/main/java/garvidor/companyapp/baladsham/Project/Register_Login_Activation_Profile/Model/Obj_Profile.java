/*
 * Plain Gson data holder for one user: each public field is filled from the JSON key named in its
 * SerializedName, and the getters and setters only read and write those fields, with no checks.
 * Frg_Profile reads it to fill its views and to mirror the name, gender and avatar into shared
 * preferences.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the signed-in user as v1/user/verification, v1/user/show and v1/user/upload return it under "data".
 */
public class Obj_Profile {

    @SerializedName("uuid")
    @Expose
    public String uuid;
    @SerializedName("api_token")
    @Expose
    public String api_token;
    @SerializedName("first_name")
    @Expose
    public String first_name;
    @SerializedName("last_name")
    @Expose
    public String last_name;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    /**
     * A missing gender key leaves Gson's default 0. Frg_Profile shows one label for 1 and the
     * other label for every other value, 0 included.
     */
    @SerializedName("gender")
    @Expose
    public int gender;
    /**
     * A path relative to the stored file URL, which Frg_Profile puts in front of it; null or empty
     * means no avatar and shows the placeholder.
     */
    @SerializedName("avatar")
    @Expose
    public String avatar;
    @SerializedName("wallet")
    @Expose
    public String wallet;
    @SerializedName("reagent_code")
    @Expose
    public String reagent_code;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getApi_token() {
        return api_token;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getWallet() {
        return wallet;
    }

    public void setWallet(String wallet) {
        this.wallet = wallet;
    }

    public String getReagent_code() {
        return reagent_code;
    }

    public void setReagent_code(String reagent_code) {
        this.reagent_code = reagent_code;
    }
}

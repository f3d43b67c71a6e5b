/*
 * Gson model of that reply: access, plus a list of rows that each wrap one user with first name,
 * last name and mobile. Every field is public and has a getter and setter. Fields whose keys are
 * missing stay null or false.
 */
package garvidor.companyapp.baladsham.Project.Introduce.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of v1/product/introduce/list: the users the caller gave access to for one product, and
 * whether the caller may still add more (access).
 */
public class Ser_Introduce_List {

    /**
     * Defaults to false when the key is absent, which reads as no further additions allowed.
     */
    @SerializedName("access")
    @Expose
    public boolean access;
    /**
     * Null, not empty, when the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    public List<obj_introduce_list> data;

    public boolean getAccess() {
        return access;
    }

    public void setAccess(boolean access) {
        this.access = access;
    }

    public List<obj_introduce_list> getData() {
        return data;
    }

    public void setData(List<obj_introduce_list> data) {
        this.data = data;
    }

    /**
     * One introduced user; an empty mobile marks a banned row.
     */
    public static class obj_introduce_list {

        /**
         * Nested under the "user" key, so a row without that key has a null user.
         */
        @SerializedName("user")
        @Expose
        public obj_user user;

        public obj_user getUser() {
            return user;
        }

        public void setUser(obj_user user) {
            this.user = user;
        }
    }

    /**
     * The user fields of one row. All three are strings and may be null.
     */
    public static class obj_user {

        @SerializedName("firstName")
        @Expose
        public String firstName;
        @SerializedName("lastName")
        @Expose
        public String lastName;
        @SerializedName("mobile")
        @Expose
        public String mobile;

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}

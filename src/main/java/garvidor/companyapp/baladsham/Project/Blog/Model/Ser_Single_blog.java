/*
 * Gson mapping of a single-blog response whose only key, "data", holds an obj_data with the blog
 * and its config.
 */
package garvidor.companyapp.baladsham.Project.Blog.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Ser_Single_blog {

    @SerializedName("data")
    @Expose
    public obj_data data;

    public obj_data getData() {
        return data;
    }

    public void setData(obj_data data) {
        this.data = data;
    }
}

/*
 * Gson wrapper with no getter. data is read as a public field and is null when absent.
 */
package garvidor.companyapp.baladsham.Project.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The latest blog posts.
 */
public class Ser_Blogs {

    @SerializedName("data")
    @Expose
    public List<Obj_blog> data;
}

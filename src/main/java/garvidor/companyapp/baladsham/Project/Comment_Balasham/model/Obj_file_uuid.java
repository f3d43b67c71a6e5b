/*
 * Gson model for a file result with file_uuid and path strings and a status flag. status is a
 * boxed Boolean, so an absent key leaves it null rather than false; check for null before treating
 * it as a boolean.
 */
package garvidor.companyapp.baladsham.Project.Comment_Balasham.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Obj_file_uuid {

    @SerializedName("file_uuid")
    @Expose
    public String file_uuid;
    @SerializedName("path")
    @Expose
    public String path;
    @SerializedName("status")
    @Expose
    public Boolean status;

    public String getFile_uuid() {
        return file_uuid;
    }

    public String getPath() {
        return path;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setFile_uuid(String file_uuid) {
        this.file_uuid = file_uuid;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}

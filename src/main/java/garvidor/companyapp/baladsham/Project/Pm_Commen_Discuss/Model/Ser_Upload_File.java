/*
 * Holds the reply of a file upload: a success flag, the new file's uuid and its path. Gson maps
 * each JSON key to the field of the same annotated name, and the getters and setters only read and
 * write those fields.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body of v1/upload: the new file's uuid and relative path.
 */
public class Ser_Upload_File {

    /**
     * A reply without a "status" key leaves this false, the same as a refused upload.
     */
    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("file_uuid")
    @Expose
    public String file_uuid;
    /**
     * The path is relative, so a caller must join it to a base address before loading the file.
     */
    @SerializedName("path")
    @Expose
    public String path;

    public boolean isStatus() {
        return status;
    }

    public String getFile_uuid() {
        return file_uuid;
    }

    public String getPath() {
        return path;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setFile_uuid(String file_uuid) {
        this.file_uuid = file_uuid;
    }

    public void setPath(String path) {
        this.path = path;
    }


}

/*
 * Gson model of the single-teacher response: the teacher in detail, a list of Obj_Data items in
 * data, and a meta object.
 */
package garvidor.companyapp.baladsham.Project.Teachers.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;
import garvidor.companyapp.baladsham.BaseModel.Obj_Meta;

public class Ser_Teacher_Single {

    @SerializedName("detail")
    @Expose
    public Obj_detail detail;
    /**
     * Left null when the response has no data key, so callers must check it before reading.
     */
    @SerializedName("data")
    @Expose
    public List<Obj_Data> data;
    @SerializedName("meta")
    @Expose
    public Obj_Meta meta;

    public List<Obj_Data> getData() {
        return data;
    }

    public Obj_detail getDetail() {
        return detail;
    }

    public Obj_Meta getMeta() {
        return meta;
    }

    public void setData(List<Obj_Data> data) {
        this.data = data;
    }

    public void setDetail(Obj_detail detail) {
        this.detail = detail;
    }

    public void setMeta(Obj_Meta meta) {
        this.meta = meta;
    }
}

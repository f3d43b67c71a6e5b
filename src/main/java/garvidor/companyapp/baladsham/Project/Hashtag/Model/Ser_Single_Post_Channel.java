/*
 * Gson response model whose "data" key holds a single Obj_Message; @Expose keeps the field when
 * Gson is set to skip unannotated fields.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Message;

public class Ser_Single_Post_Channel {
    @SerializedName("data")
    @Expose
    public Obj_Message data;
 public Obj_Message getData() {
  return data;
 }
 public void setData(Obj_Message data) {
  this.data = data;
 }
}

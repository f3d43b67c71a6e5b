/*
 * Gson fills data from the response's "data" array, each element an Obj_Data, the same type
 * Adapter_All_Train binds.
 */
package garvidor.companyapp.baladsham.Project.Main.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import garvidor.companyapp.baladsham.BaseModel.Obj_Data;

/**
 * Featured trainings or shop products.
 */
public class Ser_Trainings {

    @SerializedName("data")
    @Expose
    public List<Obj_Data> data;
}

package garvidor.companyapp.baladsham.Project.Splash.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of application/config, read by Splash's own Gson (no naming policy): status 1 lets the app start, api_url is the base of every later call, configs the feature switches.
 */
public class Ser_ApplicationConfig {

    @SerializedName("status")
    @Expose
    public int status;
    @SerializedName("api_url")
    @Expose
    public String apiUrl;
    @SerializedName("configs")
    @Expose
    public List<Obj_Configs> configs;
    @SerializedName("msg")
    @Expose
    public String msg;

    public int getStatus() {
        return status;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public List<Obj_Configs> getConfigs() {
        return configs;
    }

    public String getMsg() {
        return msg;
    }
}

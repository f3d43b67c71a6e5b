/*
 * Callbacks that MessagePreseter calls on the main thread. A wait pair surrounds each list or
 * logout request, followed by one of the result, server-failure or failure methods, except on a
 * 401 reply.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.Message;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message;

public interface MessageView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Message response);

    void Response(Ser_Message response);

    void showWait_logout();

    void removeWait_logout();

    void onFailure_logout(String appErrorMessage);

    void onServerFailure_logout(Ser_Status_Change response);

    void Responce_logout(Ser_Status_Change response);
}

/*
 * Callbacks RegisterPresenter uses to drive the registration screen: toggling the wait state and
 * reporting success, app errors, server errors and a rejected reagent code.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Register;

import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_User_Update;

public interface RegisterView {
    void ShowWaitRegister();

    void RemoveWaitRegister();

    void Register(Ser_User_Update response);

    void OnFailureRegister(String Error);

    void OnServerFailureRegister(Ser_User_Update response);

    void OnFailureReagentCode(Ser_User_Update response);
}

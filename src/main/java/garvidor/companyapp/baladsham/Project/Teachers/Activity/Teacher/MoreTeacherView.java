/*
 * Callbacks a teacher-list screen implements for MoreTeacherPresenter: wait state on and off,
 * network or server failure, and a successful page.
 */
package garvidor.companyapp.baladsham.Project.Teachers.Activity.Teacher;

import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Teacher;

public interface MoreTeacherView {
    void showWait();

    void removeWait();

    void onFailure(String appErrorMessage);

    void onServerFailure(Ser_Teacher response);

    void Responce(Ser_Teacher response);


}

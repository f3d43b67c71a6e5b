/*
 * Callbacks TeachersSinglePreseter drives: the wait state around the request, then the teacher on
 * success, or the error.
 */
package garvidor.companyapp.baladsham.Project.Teachers.Activity.TeachersSingle;

import garvidor.companyapp.baladsham.Project.Teachers.Model.Ser_Teacher_Single;

public interface TeachersSingleView {
    void showWait();
    void removeWait();
    void Responce(Ser_Teacher_Single data);
    void onFailure(String message);
    void onServerFailure(Ser_Teacher_Single body);
}

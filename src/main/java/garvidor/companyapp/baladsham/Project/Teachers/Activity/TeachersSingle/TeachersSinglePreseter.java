/*
 * Loads one teacher's detail from the API on a background thread and hands the outcome to a
 * TeachersSingleView on the main thread. get_Teacher shows the wait state, then sorts the response
 * by HTTP code into success, logout through UnauthorizedView, or server failure. Network or
 * parsing errors go to onFailure instead. Each subscription is kept in one CompositeDisposable
 * that onDestroy disposes, so onDestroy belongs in the view's teardown to stop callbacks reaching
 * a destroyed screen.
 */
package garvidor.companyapp.baladsham.Project.Teachers.Activity.TeachersSingle;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Teachers.Model.Ser_Teacher_Single;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class TeachersSinglePreseter {
    public RetrofitApiInterface retrofitApiInterface;
    public TeachersSingleView teachersSingleView;
    public UnauthorizedView unauthorizedView;
    /**
     * Collects every subscription made by get_Teacher. Once disposed, RxJava disposes anything
     * added later at once, so a call after onDestroy delivers nothing.
     */
    public CompositeDisposable disposable;

    public TeachersSinglePreseter(RetrofitApiInterface teachers_list_retrofit, TeachersSingleView teachersSingleView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = teachers_list_retrofit;
        this.teachersSingleView = teachersSingleView;
        this.unauthorizedView = unauthorizedView;
        disposable = new CompositeDisposable();
    }


    public void get_Teacher(String api_token, int uuid) {
        teachersSingleView.showWait();
        retrofitApiInterface.teachersingle(api_token, uuid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Teacher_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Teacher_Single> response) {
                        teachersSingleView.removeWait();
                        // Only exactly 200 counts as success and 401 logs out; every other code,
                        // other 2xx codes included, goes to onServerFailure.
                        if (response.code() == 200) {
                            teachersSingleView.Responce(response.body());
                        } else if (response.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else {
                            teachersSingleView.onServerFailure(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The wait state is cleared here too, so a failed call also hides the
                        // spinner.
                        teachersSingleView.removeWait();
                        teachersSingleView.onFailure(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        disposable.dispose();
    }
}

/*
 * Fetches one page of teachers through the Retrofit API and sends the outcome to a
 * MoreTeacherView, or to UnauthorizedView on a 401. Get_Teacher shows the wait state, runs the
 * request on the IO scheduler and delivers the result on the Android main thread. There each
 * response first clears the wait state and is then dispatched by HTTP status. Every subscription
 * goes into one CompositeDisposable, and onDestroy disposes it, so the owner must call onDestroy
 * when its screen goes away to stop late callbacks reaching a dead view.
 */
package garvidor.companyapp.baladsham.Project.Teachers.Activity.Teacher;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Main.Model.Ser_Teacher;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class MoreTeacherPresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public CompositeDisposable disposable;
    public MoreTeacherView moreTeacherView;
    public UnauthorizedView unauthorizedView;


    public MoreTeacherPresenter(RetrofitApiInterface retrofitApiInterface, MoreTeacherView moreTeacherView, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.moreTeacherView = moreTeacherView;
        this.unauthorizedView = unauthorizedView;
        this.disposable = new CompositeDisposable();
    }


    public void Get_Teacher(final int page) {
        moreTeacherView.showWait();
        retrofitApiInterface.moreteacher(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Teacher>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so onDestroy can cancel it; once the composite is disposed, any
                        // subscription added later is disposed at once.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Teacher> responseBody) {
                        moreTeacherView.removeWait();
                        // Only exactly 200 counts as success; 401 logs the user out, and any other
                        // code, for example 500, goes to onServerFailure.
                        if (responseBody.code() == 200) {
                            moreTeacherView.Responce(responseBody.body());
                        } else if (responseBody.code() == 401) {
                            unauthorizedView.SetLogOut();
                        } else
                            moreTeacherView.onServerFailure(responseBody.body());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The wait state is cleared before the failure is shown, so the screen
                        // never keeps a loader up after an error.
                        moreTeacherView.removeWait();
                        moreTeacherView.onFailure(e.getMessage());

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

/*
 * Loads training files and categories for the all-trainings screen and reports each outcome back
 * through All_TrainView. Each loader shows a wait state and runs a Retrofit call on the IO
 * scheduler. On the main thread it clears the wait state and branches on the HTTP status: 200
 * passes the body to the view, 401 asks UnauthorizedView to log out, and other codes or transport
 * errors go to the view's failure callbacks. Get_List also records in ClsSharedPreference, per
 * file type, whether the latest load succeeded. Every subscription is held in one
 * CompositeDisposable, which onDestroy disposes.
 */
package garvidor.companyapp.baladsham.Project.Training.Activity.AllTrain;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products_Single;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Forum.Model.Ser_Category;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class All_TrainPresenter {

    public RetrofitApiInterface retrofitApiInterface;
    public All_TrainView all_trainView;
    /**
     * Collects every in-flight request so that onDestroy can cancel them together. After dispose,
     * any request started later is disposed as soon as it subscribes.
     */
    public CompositeDisposable disposable;
    public UnauthorizedView unauthorizedView;
    public ClsSharedPreference sharedPreference;
    public Context contInst;

    /**
     * The preference helper is built once from contInst and is shared by every Get_List call.
     */
    public All_TrainPresenter(RetrofitApiInterface retrofitApiInterface, All_TrainView all_trainView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_trainView = all_trainView;
        this.unauthorizedView = unauthorizedView;
        sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        disposable = new CompositeDisposable();
    }


    /**
     * file_type selects which status flag is written: 1 for video, 2 for voice, 3 for pdf. Any
     * other value loads the list without touching a flag. For example, file_type 2 with a 200
     * reply calls Get_List_Files and then SetStatusVoiceFile(true).
     */
    public void Get_List(String api_Token, String uuid, String filecat, int file_type, int category, int paging) {
        // showWait runs synchronously before the request is built, so the view is already in its
        // wait state when any callback arrives.
        all_trainView.showWait();
        retrofitApiInterface.get_files(api_Token, uuid,filecat, file_type,category, paging)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here, before any result arrives, is what lets onDestroy
                        // cancel a request that is still in flight.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> response) {
                        // The wait state is cleared before the status check, so every HTTP reply
                        // ends the wait, whether it succeeded or not.
                        all_trainView.removeWait();

                        if (response.code() == 200) {
                            all_trainView.Get_List_Files(response.body());
                            // Only a 200 reply sets the flag to true. The 401, other-code and
                            // onError branches set the same flag to false, so each flag reflects
                            // the latest completed load of its type.
                            if (file_type == 1)
                                sharedPreference.SetStatusVideoFile(true);
                            else if (file_type == 2)
                                sharedPreference.SetStatusVoiceFile(true);
                            else if (file_type == 3)
                                sharedPreference.SetStatusPdfFile(true);
                        } else if (response.code() == 401) {
                            // A 401 only triggers logout and does not call onServerFailure, so the
                            // view gets no failure callback in this case.
                            unauthorizedView.SetLogOut();
                            if (file_type == 1)
                                sharedPreference.SetStatusVideoFile(false);
                            else if (file_type == 2)
                                sharedPreference.SetStatusVoiceFile(false);
                            else if (file_type == 3)
                                sharedPreference.SetStatusPdfFile(false);
                        } else {
                            all_trainView.onServerFailure(response.body());
                            if (file_type == 1)
                                sharedPreference.SetStatusVideoFile(false);
                            else if (file_type == 2)
                                sharedPreference.SetStatusVoiceFile(false);
                            else if (file_type == 3)
                                sharedPreference.SetStatusPdfFile(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_trainView.removeWait();
                        // Transport failures, such as a failed connection, arrive here instead of
                        // in onNext. Only the exception message reaches the view.
                        all_trainView.onFailure(e.getMessage());
                        if (file_type == 1)
                            sharedPreference.SetStatusVideoFile(false);
                        else if (file_type == 2)
                            sharedPreference.SetStatusVoiceFile(false);
                        else if (file_type == 3)
                            sharedPreference.SetStatusPdfFile(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Mirrors Get_List for the category list but uses the view's separate category callbacks. Both
     * lists can therefore load at once with independent wait states. This call sends no token and
     * writes no preference flags.
     */
    public void Get_Listcategory( int category, int paging) {
        all_trainView.showWaitcategory();
        retrofitApiInterface.category_list(category, paging)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Category>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Category> response) {
                        all_trainView.removeWaitcategory();

                        if (response.code() == 200) {
                            all_trainView.Responsecategory(response.body());
                        } else if (response.code() == 401) {
                            // As in Get_List, a 401 goes only to logout, with no category failure
                            // callback.
                            unauthorizedView.SetLogOut();
                        } else {
                            all_trainView.onServerFailurecategory(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_trainView.removeWaitcategory();
                        all_trainView.onFailurecategory(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // Cancels pending requests of both kinds. A disposed subscription delivers no further
        // callbacks, so the view is not touched after it is destroyed.
        disposable.dispose();
    }
}

/*
 * Runs two network requests through the Retrofit interface, one fetching a page of files and one
 * logging out, and reports each outcome to a CategorySingleView. Each request runs on the io
 * scheduler, and its results arrive on the Android main thread. Get_List also records in shared
 * preferences whether the load for a file type succeeded: fileType 1 is video, 2 is voice and 3 is
 * pdf, and any other value stores nothing. A 401 on either call goes to the UnauthorizedView. Both
 * subscriptions join one CompositeDisposable, and onDestroy cancels them together.
 */
package garvidor.companyapp.baladsham.Project.Category_List.Activity_List;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Ser_Products_Single;
import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class CategorySinglePresenter {
    public RetrofitApiInterface retrofitApiInterface;
    public CategorySingleView categorySingleView;
    public UnauthorizedView unauthorizedView;
    public ClsSharedPreference sharedPreference;
    public Context contInst;
    /**
     * Holds the subscriptions from both requests so onDestroy can cancel every pending call at
     * once.
     */
    public CompositeDisposable disposable;

    public CategorySinglePresenter(RetrofitApiInterface retrofitApiInterface, CategorySingleView categorySingleView, Context contInst, UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.categorySingleView = categorySingleView;
        this.unauthorizedView = unauthorizedView;
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        this.disposable = new CompositeDisposable();
    }

    public void Get_List(final String domain,final String lang, String video_token, final int fileType, int start_index, int count) {
        // Each outcome in onNext and onError calls removeWait first, so the indicator clears on
        // success, HTTP error and network error alike.
        categorySingleView.showWait();
        // subscribeOn moves the request off the main thread wherever it sits in the chain, and
        // observeOn makes every view callback below run on the UI thread.
        retrofitApiInterface.get_files(domain,lang,video_token, fileType, start_index, count)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Products_Single>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering here lets onDestroy cancel the request before a response
                        // arrives.
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Products_Single> response) {
                        categorySingleView.removeWait();
                        // Only 200 counts as success. For example, fileType 2 with a 200 passes
                        // the body to the view and calls SetStatusVoiceFile(true).
                        if (response.code() == 200) {
                            categorySingleView.Get_List_Files(response.body());
                            if (fileType == 1) {
                                sharedPreference.SetStatusVideoFile(true);
                            } else if (fileType == 2) {
                                sharedPreference.SetStatusVoiceFile(true);
                            } else if (fileType == 3) {
                                sharedPreference.SetStatusPdfFile(true);
                            }
                        } else if (response.code() == 401) {
                            // A 401 logs the user out and clears the type's flag without calling
                            // onServerFailure.
                            unauthorizedView.SetLogOut();
                            if (fileType == 1) {
                                sharedPreference.SetStatusVideoFile(false);
                            } else if (fileType == 2) {
                                sharedPreference.SetStatusVoiceFile(false);
                            } else if (fileType == 3) {
                                sharedPreference.SetStatusPdfFile(false);
                            }
                        } else {
                            // Retrofit leaves body() null for codes outside 200–299, so for a 500,
                            // for example, the view receives null here.
                            categorySingleView.onServerFailure(response.body());
                            if (fileType == 1) {
                                sharedPreference.SetStatusVideoFile(false);
                            } else if (fileType == 2) {
                                sharedPreference.SetStatusVoiceFile(false);
                            } else if (fileType == 3) {
                                sharedPreference.SetStatusPdfFile(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport and parsing failures arrive here instead of onNext, and the
                        // message passed on may be null.
                        categorySingleView.removeWait();
                        categorySingleView.onFailure(e.getMessage());
                        if (fileType == 1) {
                            sharedPreference.SetStatusVideoFile(false);
                        } else if (fileType == 2) {
                            sharedPreference.SetStatusVoiceFile(false);
                        } else if (fileType == 3) {
                            sharedPreference.SetStatusPdfFile(false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void Logout(final String domain,final String lang, final String username, final String password, final int fileType) {
        // Logout uses its own wait and failure callbacks, so its indicator is independent of the
        // list load.
        categorySingleView.showWait_logout();
        retrofitApiInterface.logout(domain,lang,username, password,fileType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> response) {
                        categorySingleView.removeWait_logout();
                        // Logout success is 201, not 200, so a 200 reply falls through to
                        // onServerFailure_logout.
                        if (response.code() == 201) {
                            categorySingleView.Responce_logout(response.body());
                        } else if (response.code() == 401) {
                            // No logout outcome touches the file-type preference flags, unlike
                            // Get_List.
                            unauthorizedView.SetLogOut();
                        } else {
                            categorySingleView.onServerFailure_logout(response.body());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        categorySingleView.removeWait_logout();
                        categorySingleView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void onDestroy() {
        // Cancels in-flight requests so no callback reaches a destroyed view. RxJava disposes
        // anything later added to a disposed container at once, so calls made after this are
        // dropped.
        disposable.dispose();
    }

}

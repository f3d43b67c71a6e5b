/*
 * Runs the sub-category screen's two network requests, a paged file listing and a logout, and
 * reports each outcome to a SubCategorySingleView. Each call shows a wait indicator, runs the
 * Retrofit request on the io scheduler, handles the result on the main thread, hides the indicator
 * and branches on the HTTP status. Success goes to the view, 401 goes to the UnauthorizedView, and
 * other statuses or thrown errors go to the view's failure callbacks. The listing call also
 * records in shared preferences whether the fetch for file type 1, 2 or 3 succeeded. All
 * subscriptions share one CompositeDisposable that onDestroy disposes.
 */
package garvidor.companyapp.baladsham.Project.CategorySingle.Activity_List;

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

public class SubCategorySinglePresenter {

    public RetrofitApiInterface retrofitApiInterface;
    public SubCategorySingleView all_trainView;
    public UnauthorizedView unauthorizedView;
    /**
     * Collects every in-flight request so onDestroy can cancel them together; once disposed, any
     * Disposable added later is disposed at once, so requests made after onDestroy are cancelled
     * immediately.
     */
    public CompositeDisposable disposable;
    public ClsSharedPreference sharedPreference;
    public Context contInst;

    public SubCategorySinglePresenter(RetrofitApiInterface retrofitApiInterface,
                                      SubCategorySingleView all_trainView, Context contInst,
                                      UnauthorizedView unauthorizedView) {
        this.retrofitApiInterface = retrofitApiInterface;
        this.all_trainView = all_trainView;
        this.unauthorizedView = unauthorizedView;
        // Writes the per-file-type status flags set in Get_List.
        this.sharedPreference = new ClsSharedPreference(contInst);
        this.contInst = contInst;
        this.disposable = new CompositeDisposable();
    }

    /**
     * from and count are passed through unchanged as the page window; FileType selects which
     * preference flag the outcome updates.
     */
    public void Get_List(final String Token, String UuidUser, String UuidCategory, final int FileType,
                         int from , int count)
    {
            // Each showWait is matched by removeWait in exactly one of onNext or onError;
            // onComplete does not touch the indicator.
            all_trainView.showWait();
            // subscribeOn affects the source wherever it appears, so the request runs on io while
            // observeOn moves every callback below to the main thread.
            retrofitApiInterface.get_files(Token, UuidUser, UuidCategory, FileType, from, count)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<Response<Ser_Products_Single>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registering here, before any result, lets dispose cancel a request
                            // that is still running.
                            disposable.add(d);
                        }

                        @Override
                        public void onNext(Response<Ser_Products_Single> mList) {
                            all_trainView.removeWait();
                            // Only 200 counts as success for the listing, whereas logout expects
                            // 201.
                            if (mList.code() == 200) {

                                all_trainView.Get_List_Files(mList.body());

                                // Example: FileType 2 with status 200 delivers the list and sets
                                // the voice flag true; FileType 4 still delivers the list but
                                // changes no flag.
                                if (FileType==1)
                                {
                                    sharedPreference.SetStatusVideoFile(true);

                                }
                                else if (FileType==2)
                                {
                                    sharedPreference.SetStatusVoiceFile(true);

                                }
                                else if (FileType==3)
                                {
                                    sharedPreference.SetStatusPdfFile(true);
                                }
                            } else {

                                if (mList.code() == 401) {
                                    // On 401 the view gets no failure callback and no list; only
                                    // the log-out hook runs before the flag is cleared.
                                    unauthorizedView.SetLogOut();
                                    if (FileType==1)
                                    {
                                        sharedPreference.SetStatusVideoFile(false);
                                    }
                                    else if (FileType==2)
                                    {
                                        sharedPreference.SetStatusVoiceFile(false);
                                    }
                                    else if (FileType==3)
                                    {
                                        sharedPreference.SetStatusPdfFile(false);
                                    }
                                } else {

                                    // Any status other than 200 and 401 lands here, including
                                    // other 2xx codes; for codes outside 2xx Retrofit's body() is
                                    // null, so onServerFailure must accept null.
                                    all_trainView.onServerFailure(mList.body());
                                    if (FileType==1)
                                    {
                                        sharedPreference.SetStatusVideoFile(false);
                                    }
                                    else if (FileType==2)
                                    {
                                        sharedPreference.SetStatusVoiceFile(false);
                                    }
                                    else if (FileType==3)
                                    {
                                        sharedPreference.SetStatusPdfFile(false);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Transport and parsing errors arrive here instead of onNext, so the
                            // indicator is hidden and the type flag cleared here too.
                            all_trainView.removeWait();
                            all_trainView.onFailure(e.getMessage());
                            if (FileType==1)
                            {
                                sharedPreference.SetStatusVideoFile(false);
                            }
                            else if (FileType==2)
                            {
                                sharedPreference.SetStatusVoiceFile(false);
                            }
                            else if (FileType==3)
                            {
                                sharedPreference.SetStatusPdfFile(false);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
    }

    public void Logout(String Token, String UuidUser, String DeviceUuid,
                       String DeviceName, int Status) {
        // Logout uses its own wait and failure callbacks, so it can run alongside a listing
        // request without the two sharing an indicator.
        all_trainView.showWait_logout();
        retrofitApiInterface.logout(Token, UuidUser, DeviceUuid, DeviceName, Status)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Response<Ser_Status_Change>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable.add(d);
                    }

                    @Override
                    public void onNext(Response<Ser_Status_Change> mList) {
                        all_trainView.removeWait_logout();
                        // Example: status 201 calls Responce_logout, 401 calls SetLogOut, and any
                        // other status such as 500 calls onServerFailure_logout.
                        if (mList.code() == 201) {
                            all_trainView.Responce_logout(mList.body());
                        } else {
                            if (mList.code() == 401) {
                                unauthorizedView.SetLogOut();
                            } else {
                                all_trainView.onServerFailure_logout(mList.body());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        all_trainView.removeWait_logout();
                        all_trainView.onFailure_logout(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void onDestroy() {
        // Cancels every pending request so no view callback runs after the screen is destroyed;
        // the presenter cannot issue working requests afterwards.
        disposable.dispose();
    }
}

/*
 * Runs a screen where the user writes a comment for a product, attaches images that are uploaded
 * one at a time, and submits the text with the uploaded file ids through UploadMessagePresenter.
 * onCreate binds the views, injects the Retrofit interface and builds the presenter with this
 * activity as both its view and its unauthorized handler. Adding an image passes permission
 * checks, a bottom sheet and EasyImage's result, then presenter.uploadFile. The upload callbacks
 * toggle uploadingFile and slide the upload panel, and each successful upload is appended to both
 * uploadimgs and list_path_img, which the submit handler later walks.
 */
package garvidor.companyapp.baladsham.Project.Comment_Balasham.Activity_Add_Comment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Comment_Balasham.Adapter.Adapter_Import_Img;
import garvidor.companyapp.baladsham.Project.Comment_Balasham.model.Obj_file_uuid;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Dialog.BottomSheet_Import_Loader;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;
import garvidor.companyapp.baladsham.package_management_permission.PackageManagementPermission;

/**
 * Implements both view interfaces for the presenter it creates, so every network callback below,
 * including those of the logout flow, arrives on this activity.
 */
public class Act_AddComment extends AppCompatActivity implements UploadMessageView, UnauthorizedView {
    public String description;
    public Uri uriFile = null;
    @Inject
    public RetrofitApiInterface retrofitInterface;
    /**
     * Built in onCreate only after injection has filled retrofitInterface, and null before then.
     */
    public UploadMessagePresenter uploadMessagePresenter;

    public Dialog_Custom Dialog_CustomeInst;
    public Global.RtlGridLayoutManager gridLayoutManager;
    public Adapter_Import_Img adapter_import_img;
    /**
     * Distinct request codes for the write and read storage requests; the camera request below
     * uses the literal 3 instead.
     */
    public final int PERMISSION_WRITE_REQUEST_CODE = 1;
    public final int PERMISSION_READ_REQUEST_CODE = 2;

    @BindView(R.id.rv_listimage)
    public RecyclerView rv_listimage;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    /**
     * Index 0 always holds an empty placeholder added in init_adapter, and uploaded paths follow
     * it, so entry i matches uploadimgs entry i-1. For example, after two uploads the size is 3.
     */
    public List<String> list_path_img;
    public ClsSharedPreference sharedPreference;
    public Context continst;
    /**
     * Set to the latest created instance in onCreate and returned by getInstance; it stays null
     * until the first onCreate.
     */
    public static Act_AddComment act_addComment;
    public File file;

    /**
     * True from showWait_upload until removeWait_upload, an upload failure or cancelUpload; while
     * it is true, getImageforUpload refuses to start another pick.
     */
    public boolean uploadingFile = false;
    @BindView(R.id.et_description_upload_question)
    public TextView et_description_upload_question;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;

    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;
    public Animation animationGoBottom;
    public Animation animationGoTop;
    public int kind = 1;
    /**
     * JA_data stays null until a submit runs with at least one uploaded image, and a null value
     * makes the submit send an empty string.
     */
    public JSONArray JA_data, jsonArray_update = new JSONArray();
    public String Product_uuid;
    /**
     * Server responses of successful uploads, in the same order as their paths in list_path_img.
     */
    public List<Obj_file_uuid> uploadimgs;

    public static Act_AddComment getInstance() {
        return act_addComment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_upload_comment);
        continst = this;
        act_addComment = this;
        // Binding must come before the title text and init_adapter, because both use @BindView
        // fields that are null until bind runs.
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(continst);
        ((Global) this.getApplication()).getGitHubComponent().inject_Addcomment(Act_AddComment.this);
        uploadMessagePresenter = new UploadMessagePresenter(retrofitInterface, this, continst, this);
        tv_title.setText(R.string.insertcomment);
        // TranslateAnimation takes fromX, toX, fromY and toY, so animationGoTop slides the panel
        // up from 120 px below into place over 500 ms, and animationGoBottom moves it back down
        // the same distance.
        animationGoTop = new TranslateAnimation(0, 0, 120, 0);
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(0, 0, 0, 120);
        animationGoBottom.setDuration(500);
        uploadimgs = new ArrayList<>();
        // This is null if the caller did not put the "product_uuid" extra, and it is passed
        // unchanged to Create_Message.
        Product_uuid = getIntent().getStringExtra("product_uuid");
        init_adapter();
    }

    @OnClick(R.id.ivCancel_upload)
    public void ivCancel_upload() {
        // Asks for confirmation first; only the dialog's OK button actually calls cancelUpload.
        dialogCancelUpload();
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void SetLogOut() {
        // A 401 on the logout request itself comes back here: Splash is already started.
        if (isFinishing()) {
            sharedPreference.logoutUser();
            return;
        }
        // The logout request is fired and Splash is started straight away, without waiting for the
        // result. Each logout callback below then only clears stored user data.
        uploadMessagePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId_2(), getMacAddr(), 0);
        Intent intent = new Intent(this, Splash.class);
        // CLEAR_TASK with NEW_TASK empties the current task, so Splash becomes its only activity
        // and back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        finish();
        // Called right after finish, so the scale animations replace the default exit transition.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void showWait() {

        AVLoading.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the layout space of the submit button while hiding it, so it cannot be
        // tapped again while the wait indicator shows.
        tv_submit.setVisibility(View.INVISIBLE);

    }

    @Override
    public void removeWait() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFailure_logout(String message) {
        // All three logout outcomes clear stored user data. Because SetLogOut has already called
        // finish, isFinishing is normally true by now, so Splash is not started a second time.
        sharedPreference.logoutUser();
        Intent intent_main = new Intent(continst, Splash.class);
        intent_main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            continst.startActivity(intent_main);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    /**
     * Logout runs without any on-screen wait state, so both hooks do nothing.
     */
    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change obj) {
        sharedPreference.logoutUser();
        Intent intent_main = new Intent(continst, Splash.class);
        intent_main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            continst.startActivity(intent_main);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void Responce_logout(Ser_Status_Change obj) {
        sharedPreference.logoutUser();
        Intent intent_main = new Intent(continst, Splash.class);
        intent_main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!isFinishing())
            continst.startActivity(intent_main);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_percent(int percent) {
        // Maps a 0 to 100 percentage to the ProgressView's fraction, so 45 becomes 0.45 and the
        // label shows "45%".
        pv_uploadImage.setProgress((float) percent / 100);
        tv_progress_percentage.setText(percent + "%");

    }

    @Override
    public void Create_Message(Ser_Message_Store obj) {
        // Stores the reload flag, opens Dialog_Ok with type 3, then finishes so that back does not
        // reopen the filled form.
        sharedPreference.setReload(true);
        Intent intent_mainPage = new Intent(continst, Dialog_Ok.class);
        intent_mainPage.putExtra("type", 3);
        startActivity(intent_mainPage);
        finish();
    }

    @Override
    public void onServerFailure(Ser_Message_Store obj) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onServerFailure_upload(Obj_file_uuid obj) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        // Failure resets the same state as removeWait_upload, so the user can pick another image
        // afterwards.
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);

    }

    @Override
    public void onFailure_upload(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);

    }

    @Override
    public void onFinish() {
        pv_uploadImage.setProgress(100);
    }

    @Override
    public void Upload_Message(Obj_file_uuid obj_file_uuid) {
        // On success the server record and its path are appended in the same order, which keeps
        // list_path_img index i+1 paired with uploadimgs index i. A false status adds nothing.
        if (obj_file_uuid.getStatus()) {
            Toast.makeText(continst, "با موفقیت آپلود شد", Toast.LENGTH_SHORT).show();
            uploadimgs.add(obj_file_uuid);
            list_path_img.add(obj_file_uuid.getPath());
            adapter_import_img.notifyDataSetChanged();
        } else {
            Toast.makeText(continst, "خطا در اپلود فایل", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void removeWait_upload() {
        rlBgUpload.setVisibility(View.GONE);
        uploadingFile = false;
        rl_upload.startAnimation(animationGoBottom);
    }

    @Override
    public void showWait_upload() {
        Toast.makeText(continst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
        uploadingFile = true;
        rlBgUpload.setVisibility(View.VISIBLE);
        // Shows the dimmed upload panel and slides it up while uploadingFile blocks new picks.
        rl_upload.startAnimation(animationGoTop);
    }

    private void init_adapter() {
        // The adapter is given the screen size, and its grid uses three columns.
        adapter_import_img = new Adapter_Import_Img(continst, Global.getSizeScreen(continst));

        list_path_img = new ArrayList<>();
        // The empty placeholder fills index 0, which is why tv_submit starts its loop at 1 and
        // checks for a size above 1.
        list_path_img.add("");
        gridLayoutManager = new Global.RtlGridLayoutManager(continst, 3);
        rv_listimage.setHasFixedSize(true);
        rv_listimage.setNestedScrollingEnabled(true);
        rv_listimage.setLayoutManager(gridLayoutManager);
        adapter_import_img.setData(list_path_img);
        rv_listimage.setAdapter(adapter_import_img);

    }

    /**
     * The OK button closes the whole screen with the scale animation, and the other button only
     * dismisses the dialog.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(continst,new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                finish();
                overridePendingTransition(R.anim.anim_scale_in,R.anim.anim_scale_out);
            }
        }, new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }

    private void dialogCancelUpload() {
        // Same texts as showdialog, but here OK only stops the upload through cancelUpload and
        // keeps the screen open.
        Dialog_CustomeInst = new Dialog_Custom(continst,new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
             cancelUpload();
            }
        }, new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors act on every view inflated in
        // this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private String getDeviceId_2() {
        // Returns Settings.Secure.ANDROID_ID, which is sent with the logout request.
        return Settings.Secure.getString(continst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Scans the interfaces for one named wlan0 and prints each byte as two uppercase hex digits
     * followed by a colon, then drops the trailing colon. For example, bytes 0x0A and 0x1B give
     * "0A:1B", and a negative byte such as -1 prints as "FF". It returns "" when there is no
     * wlan0, no hardware address, or any exception.
     */
    public static String getMacAddr() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception ex) {
        }
        return "";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result of the all-files-access request restarts the activity only on Android 11 or
        // later, and only once access has actually been granted.
        if (requestCode == PackageManagementPermission.REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) {
                PackageManagementPermission.restartActivity();
            }
        } else {
            //Handle the image
            EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
                @Override
                public void onCanceled(EasyImage.ImageSource source, int type) {
                    //Cancel handling, remove the taken photo if it was canceled
                    if (source == EasyImage.ImageSource.CAMERA) {
                        // A camera capture that was cancelled still leaves a file behind, so that
                        // file is deleted here.
                        File photoFile = EasyImage.lastlyTakenButCanceledPhoto(Act_AddComment.this);
                        if (photoFile != null) photoFile.delete();
                    }
                }

                @Override
                public void onImagePicked(File file, EasyImage.ImageSource source, int type) {
                    // Compares the size in whole KB, using integer division, with the stored
                    // maximum. For example, 3,000,000 bytes gives 2929, so with a limit of 2048 no
                    // upload starts and no message is shown.
                    if ((file.length() / 1024) < sharedPreference.get_max_size_upload()) {
                        // The file is stored on the instance and read straight back through
                        // getFile for the upload.
                        setFile(Act_AddComment.this, file);
                        if (Global.NetworkConnection()) {
                            uploadMessagePresenter.uploadFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), getFile(Act_AddComment.this), "message", 0);
                        } else {
                            Toast.makeText(continst, "لطفا اینترنت خود را بررسی کنید", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                    e.printStackTrace();
                }
            });

        }
    }

    public void getImageforUpload() {
        // Only one upload can run at a time; during an upload the user gets a wait toast instead.
        if (!uploadingFile) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // When PackageManagementPermission.checkPermission() returns true, it requests
                // that permission and stops; otherwise it goes on to the camera check.
                if (PackageManagementPermission.checkPermission()) {
                    PackageManagementPermission.requestPermission(Act_AddComment.this);
                } else {
                    if (Global.checkPermissionCamera(continst)) {
                        BottomSheet_Import_Loader bottomSheet_import_loader = new BottomSheet_Import_Loader();
                        bottomSheet_import_loader.show(getSupportFragmentManager(), bottomSheet_import_loader.getTag());
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // The runtime request needs API 23 or later; below that, manifest
                            // permissions are granted at install time.
                            requestPermissions(new String[]{Manifest.permission.CAMERA}, 3);
                        }
                    }
                }
            } else {
                // Below Android 11 the checks run in a fixed order of read, then write, then
                // camera, and each tap requests at most one missing permission.
                if (!checkPermissionReadEx()) {
                    requestPermissionReadEx();
                } else {
                    if (!checkPermissionWriteEx()) {
                        requestPermissionWriteEx();
                    } else {
                        if (Global.checkPermissionCamera(continst)) {
                            BottomSheet_Import_Loader bottomSheet_import_loader = new BottomSheet_Import_Loader();
                            bottomSheet_import_loader.show(getSupportFragmentManager(), bottomSheet_import_loader.getTag());
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(new String[]{Manifest.permission.CAMERA}, 3);
                            }
                        }
                    }
                }
            }
        } else {
            Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }
    }

    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(Act_AddComment.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkPermissionWriteEx() {
        int result = ContextCompat.checkSelfPermission(Act_AddComment.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(Act_AddComment.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(Act_AddComment.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {

        description = et_description_upload_question.getText().toString();
        // An empty description is rejected with a toast, and nothing is sent.
        if (description.length() != 0) {
            if (list_path_img.size() > 1) {
                JA_data = new JSONArray();
                // Starts at 1 to skip the placeholder and reads uploadimgs at i-1. With two
                // uploads, i runs over 1 and 2 and gives [{"file_uuid":u0},{"file_uuid":u1}].
                for (int i = 1; i < list_path_img.size(); i++) {
                    JSONObject child = new JSONObject();
                    try {

                            child.put("file_uuid", uploadimgs.get(i - 1).getFile_uuid());

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    JA_data.put(child);
                }

            }
            // JA_data is rebuilt only when images exist, so an empty string is sent only when no
            // submit has ever built the array.
            String send_array = "";
            if (JA_data!=null){
                send_array=JA_data.toString();
            }
            if (Global.NetworkConnection()) {
                uploadMessagePresenter.Create_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), description, "", send_array, Product_uuid, "", "", 1, 1, "", 0);

            } else {
                Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();

            }
        } else {
            Toast.makeText(continst, "لطفا متن پیام خود را وارد نمایید", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks at every entry, so the last one with a matching path wins. Only uploadimgs changes
     * here, and list_path_img is not touched by this method.
     */
    public void rl_delete(String url) {
        int pos = -1;
        for (int i = 0; i < uploadimgs.size(); i++) {
            if (uploadimgs.get(i).getPath().equals(url)) {
                pos = i;
            }
        }
        uploadimgs.remove(pos);
    }

    public void rl_add() {
        // Goes through the same upload-in-progress and permission checks as getImageforUpload.
        getImageforUpload();
    }


    private void cancelUpload() {
        // Resets the upload state and hides the panel in the same way as removeWait_upload, then
        // calls presenter.onDestroy and clears uriFile.
        uploadingFile = false;
        rl_upload.startAnimation(animationGoBottom);
        rlBgUpload.setVisibility(View.GONE);
        uploadMessagePresenter.onDestroy();
        uriFile = null;

    }




    /**
     * These static helpers give other classes, holding an instance, access to the activity's state
     * and its private cancelUpload.
     */
    public static ClsSharedPreference getSharedPreference(Act_AddComment instance) {
        return instance.sharedPreference;
    }

    public static UploadMessagePresenter getUploadMessagePresenter(Act_AddComment instance) {
        return instance.uploadMessagePresenter;
    }

    public static File getFile(Act_AddComment instance) {
        return instance.file;
    }

    /**
     * Returns the same file it was given, after storing it on the instance.
     */
    public static File setFile(Act_AddComment instance, File file) {
        instance.file = file;
        return file;
    }

    public static Dialog_Custom getDialogCustom(Act_AddComment instance) {
        return instance.Dialog_CustomeInst;
    }

    /**
     * Runs the same path as confirming the cancel dialog, with no confirmation step.
     */
    public static void cancelCommentUpload(Act_AddComment instance) {
        instance.cancelUpload();
    }

    public static Context getContinst(Act_AddComment instance) {
        return instance.continst;
    }

}

/*
 * Activity screen where the user composes a text, voice or video message for a product and sends
 * it through UploadMessagePresenter_question. The "type" extra decides the layout: a text message
 * goes straight to Create_Message, while voice and video first need a recorded or picked file,
 * which uploadFile sends; the presenter then calls back Upload_Message, and that chains to
 * Create_Message with the returned file_uuid. Presenter callbacks such as showWait_upload,
 * showWait_percent and removeWait_upload drive the progress view and the uploadingFile flag, which
 * blocks picking, submitting and plain back navigation. A logout path through SetLogOut and the
 * logout callbacks clears the stored user and restarts at Splash. Picking a video first passes a
 * permission chain that differs below and above Android 11.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.UploadMessage;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import garvidor.companyapp.baladsham.Component.LogoutHelper;

import com.google.android.material.snackbar.Snackbar;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.FileUtils;
import garvidor.companyapp.baladsham.Component.GADownloadingView;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.Act_RecordVoice;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Upload_File;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;
import garvidor.companyapp.baladsham.package_management_permission.PackageManagementPermission;

public class Act_UploadMessage extends AppCompatActivity implements UploadMessageQuestionView, UnauthorizedView {
    /**
     * Permission request codes 1, 2 and 3 are told apart in onRequestPermissionsResult, and
     * activity result codes 0 and 5 in onActivityResult, so the codes within each group must stay
     * distinct.
     */
    public static final int PERMISSION_REQUEST_PARTIAL_WAKE_LOCK = 3;
    public static final int FILE_SELECT_CODE = 0;
    public static final int FILE_voice = 5;
    public final int PERMISSION_WRITE_REQUEST_CODE = 1;
    public final int PERMISSION_READ_REQUEST_CODE = 2;
    /**
     * Holds the instance on show: set in onCreate and cleared in onDestroy, so Dialog_Ok finds it
     * only while an upload screen is open.
     */
    public static Act_UploadMessage act_uploadMessage;
    /**
     * Set by showWait_upload and cleared by removeWait_upload and cancelUpload. While it is set,
     * picking, submitting and plain back navigation are blocked.
     */
    public boolean uploadingFile = false;
    @BindView(R.id.delete_file)
    public TextView delete_file;
    /**
     * Set on every submit from sw_public: 1 when the switch is checked, 0 otherwise. It is then
     * passed to Create_Message.
     */
    public int kind = 1;
    /**
     * Read from the "type_product" extra, default 0. The value 2 selects the question submit label
     * and Dialog_Ok type 1; any other value selects the comment label, hint and Dialog_Ok type 3.
     */
    public int type_product;
    public String product_uuid;
    public Context continst;
    /**
     * type is the message kind matched against "text", "voice" and "video". file_uuid is empty for
     * text and otherwise comes from the upload response. description is read again from the field
     * on each submit and after an upload. size_voice is the display size text returned by the
     * recorder.
     */
    public String type, file_uuid, description, size_voice;
    /**
     * Last progress value given by the presenter, passed straight on to pb_download.
     */
    public int percent;
    public Animation animationGoTop, animationGoBottom;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    @BindView(R.id.ct_public_private)
    public ConstraintLayout ct_public_private;
    @BindView(R.id.cl_file)
    public ConstraintLayout cl_file;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    @BindView(R.id.tv_title)
    public TextView tv_title_toolbar;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    @BindView(R.id.et_description_upload_question)
    public EditText et_description;
    @BindView(R.id.sw_public_private)
    public Switch sw_public;
    @BindView(R.id.iv_media_question)
    public ImageView iv_media;
    @BindView(R.id.tv_size_file)
    public TextView tv_size_file;
    @BindView(R.id.pb_download)
    public GADownloadingView pb_download;
    @BindView(R.id.tv_warn_upload_file_question)
    public TextView tv_warn_upload;
    /**
     * uriFile holds an accepted mp4 pick and myUriImage holds a recorded voice file. validation
     * checks uriFile first, and deletefile and cancelUpload clear both.
     */
    public Uri uriFile = null;
    public Uri myUriImage = null;
    public ClsSharedPreference sharedPreference;
    public UploadMessagePresenter_question uploadMessagePresenter;
    /**
     * Shared by all three confirmation dialogs. Their listeners read this field when clicked, so
     * they dismiss whichever dialog was built last.
     */
    public Dialog_Custom Dialog_CustomeInst;

    @Inject
    public RetrofitApiInterface retrofitApi;

    public static Act_UploadMessage getInstance() {
        return act_uploadMessage;
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the static reference is dropped.
        uploadMessagePresenter.onDestroy();
        // The reference is cleared only if it still points at this screen, because a newer
        // instance may already have replaced it in onCreate.
        if (act_uploadMessage == this) {
            act_uploadMessage = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_question);
        ((Global) getApplication()).getGitHubComponent().inject_upload_question(this);
        ButterKnife.bind(this);
        continst = this;
        act_uploadMessage = this;
        sharedPreference = new ClsSharedPreference(continst);
        uploadMessagePresenter = new UploadMessagePresenter_question(retrofitApi, this, this);
        // Both animations move 120 pixels vertically over 500 ms. animationGoBottom slides
        // rl_upload down when an upload is cancelled.
        animationGoTop = new TranslateAnimation(0, 0, 120, 0);
        animationGoTop.setDuration(500);
        animationGoBottom = new TranslateAnimation(0, 0, 0, 120);
        animationGoBottom.setDuration(500);
        // The extras must be present and "type" must be non-null, since validation, TypeQuestion
        // and checkTypeOfQuestion all compare or switch on it.
        Bundle bundle = getIntent().getExtras();
        type_product = bundle.getInt("type_product", 0);
        type = bundle.getString("type");
        product_uuid = bundle.getString("product_uuid");
        // Both branches hide the public/private row. They differ only in the submit label and the
        // description hint.
        if (type_product == 2) {
            ct_public_private.setVisibility(View.GONE);
            tv_submit.setText(R.string.questiontext);
        } else {
            ct_public_private.setVisibility(View.GONE);
            tv_submit.setText(R.string.sendcomment);
            et_description.setHint(R.string.sabtsoal);
        }
        checkTypeOfQuestion(type);
    }

    @OnClick(R.id.rl_submit)
    public void rlSubmit() {
        validation();
    }

    @OnClick(R.id.delete_file)
    public void onClickdelete_file(View view) {
        // delete_file doubles as the cancel control: showWait_upload relabels it while uploading,
        // so the same click opens either the delete or the cancel confirmation.
        if (!uploadingFile) {
            dialog_deleteFile();
        } else {
            dialogCancelUpload();
        }
    }

    @OnClick(R.id.iv_cancel_upload)
    public void onClickIvCancel_upload(View view) {

        dialogCancelUpload();
    }

    /**
     * Confirmation before stopping an upload. Only the positive button calls cancelUpload; the
     * other button just closes the dialog.
     */
    private void dialogCancelUpload() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                cancelUpload();
            }
        }, new View.OnClickListener() {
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

    private void dialog_deleteFile() {
        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                deletefile();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setCancelText("خیر");
        Dialog_CustomeInst.show();
    }

    /**
     * Returns the file area to its empty placeholder and forgets both URIs. It runs only when no
     * upload is in progress, so uploadingFile is left unchanged.
     */
    private void deletefile() {
        delete_file.setVisibility(View.GONE);
        cl_file.setBackground(getResources().getDrawable(R.drawable.shape_border_dashline));
        uploadMessagePresenter.onDestroy();
        tv_warn_upload.setText("فایل مورد نظر خود را آپلود نمایید");
        tv_warn_upload.setTextColor(ContextCompat.getColor(this, R.color.gray_afafaf));
        iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_upload_file_gray_42dp));
        uriFile = null;
        myUriImage = null;
        uploadMessagePresenter.onDestroy();
    }

    /**
     * Unlike deletefile, this also resets uploadingFile and makes iv_media and tv_warn_upload
     * visible again, since showWait_upload hid them. rl_upload is hidden with the slide-down
     * animation.
     */
    private void cancelUpload() {
        uploadMessagePresenter.onDestroy();
        uploadingFile = false;
        uriFile = null;
        myUriImage = null;
        rl_upload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
        pb_download.setVisibility(View.GONE);
        iv_media.setVisibility(View.VISIBLE);
        tv_warn_upload.setVisibility(View.VISIBLE);
        delete_file.setVisibility(View.GONE);
        tv_warn_upload.setText("فایل مورد نظر خود را آپلود نمایید");
        iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_upload_file_gray_42dp));
        cl_file.setBackground(getResources().getDrawable(R.drawable.shape_border_dashline));
    }

    /**
     * The text path sends the message directly. The file path only starts the upload;
     * Create_Message follows later from Upload_Message. The network is checked just before each
     * request, so an offline submit changes nothing but kind and description.
     */
    private void validation() {
        description = et_description.getText().toString();
        if (sw_public.isChecked()) {
            kind = 1;

        } else {
            kind = 0;
        }
        if (type.equals("text")) {
            if (description.length() == 0) {
                Toast.makeText(continst, "لطفا متن پیام خود را وارد نمایید", Toast.LENGTH_SHORT).show();
            } else {
                file_uuid = "";
                if (Global.NetworkConnection()) {
                    // The same argument order is used in Upload_Message, where only file_uuid
                    // carries a real value.
                    this.uploadMessagePresenter.Create_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), description, "", file_uuid, product_uuid, "", "", kind, type_product, "", 0);
                } else {
                    Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                }

            }
        } else {
            if (!uploadingFile) {
                // A picked video takes precedence over a recorded voice file, and each is uploaded
                // with its own type label.
                if (uriFile != null) {
                    if (Global.NetworkConnection()) {
                        uploadMessagePresenter.uploadFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), uriFile, "video", "message");
                    } else {
                        Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                    }
                } else if (myUriImage != null) {
                    if (Global.NetworkConnection()) {
                        uploadMessagePresenter.uploadFile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), myUriImage, "voice", "message");
                    } else {
                        Toast.makeText(continst, R.string.check_net, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(continst, "فایل مورد نظر خود را انتخاب نمایید", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Called when the message is stored. It hides the size hint, flags a reload in shared
     * preferences and opens Dialog_Ok with type 1 for questions or type 3 otherwise. This screen
     * stays open underneath, and Dialog_Ok finds it through getInstance.
     */
    @Override
    public void Create_Message(Ser_Message_Store response) {
        tv_size_file.setVisibility(View.GONE);
        sharedPreference.setReload(true);
        Intent intent = null;
        if (type_product == 2) {
            intent = new Intent(continst, Dialog_Ok.class);
            intent.putExtra("type", 1);

        } else {
            intent = new Intent(continst, Dialog_Ok.class);
            intent.putExtra("type", 3);
        }
        startActivity(intent);
    }

    /**
     * The server logout request is sent, then the local logout runs straight away. The screen is
     * then finishing, so the logout response handlers, and a 401 on the logout request, do nothing
     * more.
     */
    @Override
    public void SetLogOut() {
        if (isFinishing()) return;
        uploadMessagePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId_2(), getMacAddr(), 0);
        LogoutHelper.logout(sharedPreference, this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }

    /**
     * Size in bytes of the last picked or recorded file, compared with the upload limit in
     * onActivityResult.
     */
    public long sizeFile = 0;

    @Override
    public void Upload_Message(Ser_Upload_File upload_file) {
        file_uuid = upload_file.getFile_uuid();
        description = et_description.getText().toString();
        if (upload_file.isStatus()) {
            uploadMessagePresenter.Create_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), description, "", file_uuid, product_uuid, "", "", kind, type_product, "", 0);

        } else {
            pb_download.onFail();
            Toast.makeText(continst, "خطا در اپلود فایل", Toast.LENGTH_SHORT).show();
        }
        tv_size_file.setVisibility(View.GONE);

    }

    @Override
    public void showWait_percent(int percent) {
        this.percent = percent;
        pb_download.updateProgress(percent);

    }

    @Override
    public void removeWait_upload() {
        uploadingFile = false;

    }

    @Override
    public void onFailure_upload(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        pb_download.onFail();
    }

    @Override
    public void onServerFailure_upload(Ser_Upload_File upload) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        pb_download.onFail();
    }


    @Override
    public void showWait_upload() {
        Toast.makeText(continst, "در انتظار اپلود", Toast.LENGTH_SHORT).show();
        uploadingFile = true;
        pb_download.setVisibility(View.VISIBLE);
        pb_download.performAnimation();
        iv_media.setVisibility(View.GONE);
        tv_warn_upload.setVisibility(View.GONE);
        delete_file.setVisibility(View.VISIBLE);
        delete_file.setText("لغو بارگذاری");
        pb_download.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeWait_logout() {

    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change results) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(continst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        continst.startActivity(intent);
        Toast.makeText(continst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {

    }

    /**
     * ANDROID_ID of this device, sent with the logout request.
     */
    private String getDeviceId_2() {
        return Settings.Secure.getString(continst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Scans the network interfaces for one named "wlan0", ignoring case. Each address byte is
     * formatted as two uppercase hex digits plus a colon, and the trailing colon is then removed:
     * bytes {0x0A, 0xFF} become "0A:FF". It returns "" when no such interface exists, when it has
     * no hardware address, or when any exception is thrown.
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

    /**
     * Confirmation shown on back navigation during an upload. The positive button finishes the
     * screen with the scale animation without calling cancelUpload; the presenter is torn down in
     * onDestroy.
     */
    private void showdialog() {

        Dialog_CustomeInst = new Dialog_Custom(continst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                finish();
                overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
            }
        }, new View.OnClickListener() {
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

    /**
     * Each tap passes only one step. A missing WAKE_LOCK is requested and the method returns, and
     * onRequestPermissionsResult only shows a toast, so the user has to tap again to go on. On
     * Android 11 and later, requestPermission is called when
     * PackageManagementPermission.checkPermission() returns true; otherwise the picker opens.
     */
    private void showFileChooser() {
        if (checkPermissionWakeLock()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                if (PackageManagementPermission.checkPermission()) {
                    PackageManagementPermission.requestPermission(this);
                } else {
                    initCheckConnection();
                }
            } else {
                initCheckPermissionBlowAndroid11();
            }
        } else {
            requestPermissionWakeLock();
        }
    }


    /**
     * Below Android 11, read access is checked and requested first, then write access. The picker
     * opens only when both are granted.
     */
    private void initCheckPermissionBlowAndroid11() {
        if (checkPermissionReadEx()) {
            if (checkPermissionWriteEx()) {
                initCheckConnection();
            } else {
                requestPermissionWriteEx();
            }
        } else {
            requestPermissionReadEx();
        }
    }
    /**
     * Opens the system picker for any openable content type under FILE_SELECT_CODE, and only when
     * the network is up. The mp4 check happens after the pick, in onActivityResult.
     */
    private void initCheckConnection() {
        if (Global.NetworkConnection()) {

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(Intent.createChooser(intent,
                        "فایلی را انتخاب کنید"), FILE_SELECT_CODE);
            } catch (ActivityNotFoundException ex) {
                Snackbar.make(findViewById(R.id.root), "لطفا یک نرم افزار مدیریت فایل نصب کنید.", Snackbar.LENGTH_SHORT).show();
            }
        } else {
            Snackbar.make(findViewById(R.id.root), "اینترنت خود را چک کنید!", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Toast toast;
        switch (requestCode) {
            case PERMISSION_WRITE_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toast = Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(continst, "دسترسی به نوشتن بر روی کارت حافظه برای برنامه نیاز است",
                            Toast.LENGTH_SHORT);
                }
                toast.show();
                break;
            case PERMISSION_READ_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toast = Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(continst, "دسترسی به خواندن محتوا از کارت حافظه برای برنامه نیاز است",
                            Toast.LENGTH_SHORT);
                }
                toast.show();
                break;
            case PERMISSION_REQUEST_PARTIAL_WAKE_LOCK:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toast = Toast.makeText(continst, "دسترسی ثبت شد", Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(continst, "دسترسی WAKE_LOCK برای برنامه نیاز است",
                            Toast.LENGTH_SHORT);
                }
                toast.show();
                break;

        }
    }

    private boolean checkPermissionWriteEx() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return (result == PackageManager.PERMISSION_GRANTED);
    }

    private boolean checkPermissionReadEx() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        return (result == PackageManager.PERMISSION_GRANTED);
    }

    private boolean checkPermissionWakeLock() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WAKE_LOCK);
        return (result == PackageManager.PERMISSION_GRANTED);
    }

    private void requestPermissionWriteEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    private void requestPermissionReadEx() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }

    private void requestPermissionWakeLock() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WAKE_LOCK}, PERMISSION_REQUEST_PARTIAL_WAKE_LOCK);
    }


    @OnClick(R.id.iv_media_question)
    public void IvClicked() {
        TypeQuestion(type);
    }

    private void TypeQuestion(String type) {
        if (!uploadingFile) {
            if (type.equals("voice")) {
                startActivityForResult(new Intent(Act_UploadMessage.this, Act_RecordVoice.class), FILE_voice);

            } else if (type.equals("video")) {
                showFileChooser();

            }
        } else {
            Toast.makeText(continst, "در حال آپلود . منتظر بمانید", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (uploadingFile) {
            showdialog();
        } else {
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        if (uploadingFile) {
            showdialog();
        } else {
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == FILE_SELECT_CODE) {
                final ContentResolver resolver = getContentResolver();
                if (data == null || data.getData() == null) {
                    Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error), Snackbar.LENGTH_SHORT).show();
                    return;
                }
                // A new pick discards any earlier video URI first, so a rejected file leaves
                // nothing selected for validation.
                uriFile = null;
                tv_warn_upload.setText("فایل خود را وارد نمایید");
                final Uri fileUri = data.getData();
                // The resolver returns the MIME type here, not a file extension. A null type
                // aborts the pick.
                String extension = resolver.getType(fileUri);
                if (extension == null) {
                    Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.error_format), Snackbar.LENGTH_SHORT).show();
                    return;
                }

                // The size is measured from the filesystem path that FileUtils resolves, not from
                // the content URI.
                File file = new File(new StringBuilder("").append(FileUtils.getPath(continst, fileUri)).toString());
                sizeFile = file.length();

                // Only video screens accept picks. A voice screen never opens this picker.
                if (type.equals("video")) {

                    switch (extension) {
                        case "video/mp4":
                            // The limit is in kilobytes and the file size is divided by 1000 with
                            // integer division. With a limit of 20000, a 15,000,000-byte file
                            // gives 15000 and is accepted, while 25,000,000 bytes gives 25000 and
                            // is rejected; a file of exactly the limit is rejected too.
                            if (sharedPreference.get_max_size_upload() > file.length() / 1000) {

                                uriFile = fileUri;
                                tv_warn_upload.setTextColor(ContextCompat.getColor(this, R.color.gray_a3a3a3));
                                iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_added_file));
                                cl_file.setBackground(getResources().getDrawable(R.drawable.shape_border_dashlinered));
                                delete_file.setVisibility(View.VISIBLE);
                                tv_warn_upload.setText(file.getName() + "\n حجم فایل : " + Global.humanReadableByteCount(file.length(), false));
                                tv_warn_upload.setVisibility(View.VISIBLE);
                                tv_size_file.setVisibility(View.GONE);
                                iv_media.setVisibility(View.VISIBLE);
                                pb_download.setVisibility(View.GONE);


                            } else {
                                Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.max_size_error), Snackbar.LENGTH_SHORT)
                                        .show();
                            }
                            break;
                        default:
                            Snackbar.make(findViewById(R.id.root), "نوع فایل انتخاب شده باید mp4 باشد.", Snackbar.LENGTH_SHORT).show();
                            break;
                    }

                }

            } else if (requestCode == FILE_voice) {
                // The recorder returns display text under "size_voice", a byte count under "size"
                // and a URI string under "myUriVoice". The byte count defaults to 0 when it is
                // missing.
                size_voice = data.getStringExtra("size_voice");
                sizeFile = data.getLongExtra("size", 0);
                myUriImage = Uri.parse(data.getStringExtra("myUriVoice"));
                cl_file.setBackground(getResources().getDrawable(R.drawable.shape_border_dashlinered));
                delete_file.setVisibility(View.VISIBLE);
                // The same kilobyte comparison as for video. A rejected recording clears
                // myUriImage, so validation then reports that no file is selected.
                if (sharedPreference.get_max_size_upload() > sizeFile / 1000) {

                    tv_warn_upload.setTextColor(ContextCompat.getColor(Act_UploadMessage.this, R.color.gray_a3a3a3));
                    tv_warn_upload.setText(new StringBuilder("حجم فایل : ").append(size_voice).toString());


                    tv_size_file.setVisibility(View.GONE);
                    tv_warn_upload.setText(new StringBuilder("نام فایل : my_voice\n حجم فایل : ").append(size_voice).toString());
                    iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_addedvoice_file));
                } else {
                    myUriImage = null;
                    Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.max_size_error), Snackbar.LENGTH_SHORT).show();
                }
            }
        } else {
            if (requestCode == PackageManagementPermission.REQUEST_CODE) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        PackageManagementPermission.restartActivity();
                    }
                }
            }
        }
    }

    /**
     * The hint shows the limit divided by 1000 as megabytes: a limit of 20000 reads as 20. Text
     * hides the whole file area, voice and video show the upload placeholder, and any other type
     * keeps the layout defaults.
     */
    private void checkTypeOfQuestion(String type) {

        tv_size_file.setHint(new StringBuilder("حداکثر حجم فایل انتخابی : ") .append(sharedPreference.get_max_size_upload() / 1000).append(" مگابایت").toString());

        switch (type) {
            case "text":
                tv_title_toolbar.setText("ثبت پیام متنی");
                cl_file.setVisibility(View.GONE);
                break;
            case "voice":
                tv_title_toolbar.setText("ثبت پیام صوتی");
                tv_warn_upload.setText("فایل مورد نظر خود را آپلود نمایید");
                iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_upload_file_gray_42dp));
                break;
            case "video":
                tv_title_toolbar.setText("ثبت پیام وید\u064aویی");
                tv_warn_upload.setText("فایل مورد نظر خود را آپلود نمایید");
                iv_media.setImageDrawable(getResources().getDrawable(R.drawable.ic_upload_file_gray_42dp));
                break;
            default:
                break;
        }
    }

    @Override
    public void showWait() {
        // While the message is being created, the spinner replaces the submit label. INVISIBLE
        // keeps the label's space in the layout.
        AVLoading.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);

    }

    @Override
    public void removeWait() {
        AVLoading.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);

    }

    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFinish() {
        // Fills pv_uploadImage to 100 when the presenter reports that it has finished.
        pv_uploadImage.setProgress(100);
    }

    @Override
    public void onServerFailure(Ser_Message_Store results) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }
}

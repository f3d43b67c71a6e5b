/*
 * Runs profile requests through ProfilePresenter and reacts to each through its own group of
 * ProfileView callbacks, whose names end in _show, _upload, _delete or _logout. The requests read
 * the profile, upload the avatar, delete it and log out. A read profile fills the views, is kept
 * in profile for the edit dialog and is mirrored into ClsSharedPreference. Uploads arrive from the
 * host activity through uploadPhoto, and their progress arrives on another thread. On a 401 the
 * fragment sends a logout request and restarts the app; each outcome of that request clears the
 * session again.
 */
package garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Profile.Fragment.Profile;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.lzyzsd.circleprogress.CircleProgress;

import java.io.File;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.LogoutHelper;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Dialog.BottomSheet_Import_Loader;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Obj_Profile;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_Delete_Image;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_User_Show;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Model.Ser_User_Upload_Image;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.ProfileEdit.Dialog_EditProfile;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;

/**
 * Profile tab: shows the user (v1/user/show), uploads and deletes the avatar and opens the edit
 * dialog. After an edit (reload flag) the profile is read again on resume.
 */
public class Frg_Profile extends Fragment implements ProfileView, UnauthorizedView {

    @Inject
    public RetrofitApiInterface retrofitApi;

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rl_main)
    public LinearLayout cl_main;
    @BindView(R.id.tv_reagent_code)
    public TextView tv_reagent_code;
    @BindView(R.id.iv_user)
    public ImageView ivProfile;
    @BindView(R.id.cp_progress)
    public CircleProgress cp_progress;
    @BindView(R.id.iv_delete_pic)
    public ImageView iv_delete_pic;
    @BindView(R.id.iv_insert_pic)
    public ImageView iv_insert_pic;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_gender)
    public TextView tv_gender;
    @BindView(R.id.tv_family)
    public TextView tv_family;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;

    /**
     * The upload panel: the binding only checks these exist, so they are looked up here.
     */
    public RelativeLayout rl_upload;
    public TextView tv_progress_percentage;

    public View view;
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public ProfilePresenter profilePresenter;
    /**
     * The last profile shown; null until the first successful read or upload reply with data.
     */
    public Obj_Profile profile;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frg_profile, container, false);
        ((Global) getActivity().getApplication()).getGitHubComponent().inject_profile(this);
        ButterKnife.bind(this, view);
        // Looked up after ButterKnife.bind from the same inflated view, and hidden below until an
        // upload starts.
        rl_upload = view.findViewById(R.id.rl_upload);
        tv_progress_percentage = view.findViewById(R.id.tv_progress_percentage);
        contInst = getActivity();
        sharedPreference = new ClsSharedPreference(contInst);
        // retrofitApi is injected above, so the presenter receives a ready interface.
        profilePresenter = new ProfilePresenter(retrofitApi, this, this);
        rl_upload.setVisibility(View.GONE);
        getProfile();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Dialog_EditProfile sets the reload flag after a saved edit.
        if (sharedPreference.getReload()) {
            // The flag is cleared before reading, so a later resume does not reload again.
            sharedPreference.setReload(false);
            getProfile();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        profilePresenter.onDestroy();
    }

    public void getProfile() {
        // Offline, the no-network panel replaces both the content and the loader and no request is
        // made.
        if (Global.NetworkConnection()) {
            profilePresenter.GetProfile(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
            cl_main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the host activity with the image EasyImage picked.
     */
    public void uploadPhoto(File file) {
        // Offline, only a toast appears and the picked file is not sent.
        if (Global.NetworkConnection())
            profilePresenter.uploadFilePhoto(sharedPreference.get_api_token(), sharedPreference.get_uuid(), file, 0);
        else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    private void showProfile(Obj_Profile user) {
        // Kept so tv_edit can pass the current gender to the edit dialog.
        profile = user;
        tv_name.setText(user.getFirst_name());
        tv_family.setText(user.getLast_name());
        tv_phone.setText(user.getMobile());
        // Gender 1 gets the first label, and every other value, including Gson's default 0, gets
        // the second.
        tv_gender.setText(user.getGender() == 1 ? "زن" : "مرد");
        tv_reagent_code.setText(user.getReagent_code());
        // The shared preferences are rewritten on every read, so they follow the server copy.
        sharedPreference.updateUser(user.getFirst_name(), user.getLast_name());
        sharedPreference.setgender(user.getGender());
        // A null avatar is stored as an empty string, so the preference never holds null.
        sharedPreference.setPhotoProfile(user.getAvatar() == null ? "" : user.getAvatar());
        showAvatar(user.getAvatar());
    }

    private void showAvatar(String avatar) {
        // Both null and empty mean no avatar: the placeholder shows and the delete button hides,
        // since there is nothing to delete.
        if (avatar == null || avatar.isEmpty()) {
            ivProfile.setImageResource(R.drawable.ic_user_placeholder);
            iv_delete_pic.setVisibility(View.GONE);
        } else {
            // The URL is the stored file base followed directly by the relative avatar path, with
            // no separator added. A base ending in / and the avatar img/a.jpg give that base
            // followed by img/a.jpg. Glide neither reads nor writes its disk cache for this image.
            Glide.with(contInst).load(sharedPreference.get_file_url() + avatar)
                    .placeholder(R.drawable.ic_user_placeholder)
                    .apply(RequestOptions.circleCropTransform())
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivProfile);
            iv_delete_pic.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_reagent_code)
    public void onClickNumberPay() {
        // The user's own referral code is copied so it can be passed on.
        ClipboardManager clipboard = (ClipboardManager) contInst.getSystemService(Context.CLIPBOARD_SERVICE);
        // A null clipboard service or an empty code copies nothing and shows no toast.
        if (clipboard != null && tv_reagent_code.getText().length() > 0) {
            clipboard.setPrimaryClip(ClipData.newPlainText("reagent_code", tv_reagent_code.getText()));
            Toast.makeText(contInst, "کد معرف کپی شد", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick({R.id.iv_user, R.id.iv_insert_pic})
    public void photo_profile(View v) {
        BottomSheet_Import_Loader bottomSheet_import_loader = new BottomSheet_Import_Loader();
        // Picker results handled by the activity's onActivityResult reach this fragment through
        // uploadPhoto.
        bottomSheet_import_loader.show(getActivity().getSupportFragmentManager(), bottomSheet_import_loader.getTag());
    }

    @OnClick(R.id.iv_delete_pic)
    public void iv_delete_pic() {
        // Offline, only a toast appears and the avatar is kept.
        if (Global.NetworkConnection())
            profilePresenter.Delete_Photo(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0);
        else
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection(View v) {
        // Both the no-network and the retry buttons rerun the read, which checks the network
        // again.
        getProfile();
    }

    /**
     * Drops the running upload; the avatar stays as it was.
     */
    @OnClick(R.id.ivCancel_upload)
    public void onClickIvCancel_upload(View v) {
        profilePresenter.onDestroy();
        // Hides the panel at once instead of waiting for removeWait_upload.
        rl_upload.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_edit)
    public void tv_edit() {
        Intent intent = new Intent(contInst, Dialog_EditProfile.class);
        intent.putExtra("name", tv_name.getText().toString());
        intent.putExtra("family", tv_family.getText().toString());
        // The dialog starts with the names as currently displayed; gender falls back to 0 when no
        // profile has been read yet.
        intent.putExtra("gender", profile == null ? 0 : profile.getGender());
        startActivity(intent);
    }

    @Override
    public void GetProfile_show(Ser_User_Show model) {
        // A reply without data leaves the earlier content on screen; status is not checked.
        if (model.getData() != null)
            showProfile(model.getData());
    }

    @Override
    public void onFailure_show(String appErrorMessage) {
        // Failure hides the content and shows the retry panel, whose button reruns getProfile.
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        cl_main.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure_show(Ser_User_Show body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
        cl_main.setVisibility(View.GONE);
    }

    @Override
    public void showWait_show() {
        // Every other panel is hidden, so only the loader shows during a read.
        rlLoading.setVisibility(View.VISIBLE);
        cl_main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_show() {
        rlLoading.setVisibility(View.GONE);
        cl_main.setVisibility(View.VISIBLE);
    }

    @Override
    public void GetProfile_delete(Ser_Delete_Image body) {
        // Only a true status clears the stored avatar and switches to the placeholder; a false
        // status changes nothing and shows no message.
        if (body.isStatus()) {
            sharedPreference.setPhotoProfile("");
            showAvatar("");
            Toast.makeText(contInst, "تصویر پروفایل حذف شد", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure_delete(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_delete(Ser_Delete_Image body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_delete() {
        // Disabled while a delete is pending, so repeated taps do not send further deletes.
        iv_delete_pic.setEnabled(false);
    }

    @Override
    public void removeWait_delete() {
        iv_delete_pic.setEnabled(true);
    }

    @Override
    public void GetProfile_upload(Ser_User_Upload_Image body) {
        if (body.isStatus()) {
            Toast.makeText(contInst, "تصویر پروفایل ثبت شد", Toast.LENGTH_SHORT).show();
            // Null data costs a second request: getProfile reads the whole profile to learn the
            // new avatar path.
            if (body.getData() != null)
                showProfile(body.getData());
            else
                getProfile();
        } else
            Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_upload(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_upload(Ser_User_Upload_Image body) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_upload() {
        // Resets the ring and the label, so a new upload does not start from the previous upload's
        // percentage.
        cp_progress.setProgress(0);
        tv_progress_percentage.setText("0%");
        rl_upload.setVisibility(View.VISIBLE);
    }

    @Override
    public void removeWait_upload() {
        rl_upload.setVisibility(View.GONE);
    }

    /**
     * Progress arrives from the upload thread, so the views are set on the main thread.
     */
    @Override
    public void showWait_percent(final int percent) {
        // Progress can arrive after the fragment is detached, when getActivity is null, and the
        // update is then dropped.
        if (getActivity() == null)
            return;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cp_progress.setProgress(percent);
                // Example: 42 sets the ring to 42 and the label to 42%.
                tv_progress_percentage.setText(percent + "%");
            }
        });
    }

    @Override
    public void Responce_logout(Ser_Status_Change body) {
        // Success, failure and server failure all clear the session, so the local logout never
        // depends on the server's answer.
        sharedPreference.logoutUser();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change body) {
        sharedPreference.logoutUser();
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * On a 401 the logout request goes out with the stored session, which is then cleared, and the
     * app restarts at Splash as a guest.
     */
    @Override
    public void SetLogOut() {
        // A 401 arriving while the host activity is finishing neither sends a request nor restarts
        // the app.
        if (getActivity().isFinishing())
            return;
        // uuid and api_token are read before LogoutHelper runs, so the request carries the session
        // being ended; note uuid comes first here, then the token.
        profilePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId(), Act_Main.getMacAddr(), 0);
        LogoutHelper.logout(sharedPreference, getActivity(), Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }

    private String getDeviceId() {
        // Returns the platform's ANDROID_ID string, read through the stored activity context.
        return Settings.Secure.getString(contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

}

/*
 * Shows one discussion question and, when there is one, the admin's answer, loaded by the message
 * uuid passed in the intent. onCreate binds the views, injects retrofitApi and builds the
 * presenter with this activity as both callback targets, then initi_view asks the presenter for
 * the data. The presenter reports back through showWait/removeWait, then Response, onFailure or
 * onServerFailure. Response fills in the texts and avatars, picks the video or voice controls by
 * file type (1 opens the video player, 2 the voice dialog), and stores the question file path that
 * the click handlers read later. Every logout outcome clears the stored user and restarts at
 * Splash.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.DiscussSingle;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import garvidor.companyapp.baladsham.Component.LogoutHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.BaseModel.Ser_Status_Change;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Act_VideoPlayer;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Adapter.Adapter_Answer;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Ser_Message_Deatil_Disscuss;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Service.PlayerService;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Act_DiscussSingle_baladsham extends AppCompatActivity implements DiscussSingleView, UnauthorizedView {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.sv_Main)
    public ScrollView sv_Main;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    public Context contInst;
    @BindView(R.id.iv_user_image)
    public ImageView iv_user_image;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;
    @BindView(R.id.tv_date_question_user)
    public TextView tv_date_question_user;
    @BindView(R.id.tv_content_question_user)
    public TextView tv_content_question_user;
    @BindView(R.id.cl_play_video)
    public RelativeLayout cl_play_video;
    @BindView(R.id.cl_play_voice)
    public RelativeLayout cl_play_voice;
    @BindView(R.id.cl_play_video_user)
    public RelativeLayout cl_play_video_user;
    @BindView(R.id.cl_play_voice_user)
    public RelativeLayout cl_play_voice_user;

    @BindView(R.id.ll_admin_answer)
    public LinearLayout ll_admin_answer;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.tv_answer)
    public TextView tv_answer;
    @BindView(R.id.tv_play_video)
    public TextView tv_play_video;
    @BindView(R.id.tv_play_voice)
    public TextView tv_play_voice;
    @BindView(R.id.iv_admin)
    public ImageView iv_admin;

    /**
     * Read from the "message_uuid" intent extra and passed unchanged to the presenter; it is null
     * if the extra is absent.
     */
    public String messageTitle_uuid;
    public List<Obj_Message> listinfo;

    public LinearLayoutManager mLayoutManager;

    public Adapter_Answer adapter_answer;
    @Inject
    public RetrofitApiInterface retrofitApi;
    public DiscussSinglePresenter presenter;
    public ClsSharedPreference sharedPreference;

    /**
     * path_file_user is set by Response and read by tv_play_video_question, tv_play_voice_question
     * and showdialog_stop, so those handlers depend on a Response having arrived; token_file and
     * link_voice are rebuilt on each click.
     */
    public String token_file, path_file_user, path_file_admin, link_voice;
    public int like_status, img_color;
    /**
     * Kept as a field so the dialog's own button listeners can dismiss it.
     */
    public Dialog_Custom Dialog_CustomeInst;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's inflation interceptors act on every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_discuss_baladsham);
        // Binding must come before setsize and any other view access, since the @BindView fields
        // are null until then.
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_single_discuss(this);
        contInst = this;
        messageTitle_uuid = getIntent().getStringExtra("message_uuid");
        sharedPreference = new ClsSharedPreference(contInst);
        // retrofitApi has to be injected before this point, otherwise the presenter would be built
        // with a null API.
        presenter = new DiscussSinglePresenter(retrofitApi, this, this);
        tv_title.setText("نمایش سوال");
        setsize();
        initi_view();
    }

    /**
     * Makes the question avatar a square one eighth of Global.getSizeScreen, with integer
     * division, so a value of 1080 gives 135 by 135 and 1000 gives 125 by 125.
     */
    public void setsize() {
        ViewGroup.LayoutParams params = iv_user_image.getLayoutParams();
        params.width = Global.getSizeScreen(contInst) / 8;
        params.height = Global.getSizeScreen(contInst) / 8;
        iv_user_image.setLayoutParams(params);
    }

    /**
     * Opens the question's file in the video player, building the URL from the stored file base
     * URL plus path_file_user saved by Response.
     */
    @OnClick(R.id.tv_play_video)
    public void tv_play_video_question() {
        Intent i = new Intent(contInst, Act_VideoPlayer.class);
        i.putExtra("file_name", sharedPreference.get_file_url() + path_file_user);
        i.putExtra("type", 1);
        startActivity(i);
    }

    /**
     * Voice opens only when PlayerService is not running; otherwise the user is first asked to
     * stop it. The link goes through sharedPreference rather than an intent extra.
     */
    @OnClick(R.id.tv_play_voice)
    public void tv_play_voice_question() {
        if (!isMyServiceRunning(PlayerService.class)) {
            Intent i = new Intent(contInst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + path_file_user);
            startActivity(i);
        } else {
            showdialog_stop();
        }
    }

    @OnClick(R.id.iv_back)
    public void iv_back() {
        onBackPressed();
    }

    /**
     * Also rerun by the retry handlers. Passes the token, the user uuid, the message uuid and the
     * fixed values 1 and 0; with no connection, only the no-wifi panel is shown and no request is
     * made.
     */
    public void initi_view() {
        if (Global.NetworkConnection()) {
            presenter.GetSingleData(sharedPreference.get_api_token(), sharedPreference.get_uuid(), messageTitle_uuid, 1, 0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void Response(Ser_Message_Deatil_Disscuss response) {

        // The file type picks the question's controls: 1 shows the video control, 2 the voice
        // control, and any other value hides both. The listeners capture response, so each click
        // rebuilds its URL from this response.
        if (response.getData().getFile().getType() != 1) {
            if (response.getData().getFile().getType() != 2) {
                cl_play_video_user.setVisibility(View.GONE);
                cl_play_voice_user.setVisibility(View.GONE);
            } else {
                cl_play_video_user.setVisibility(View.GONE);
                cl_play_voice_user.setVisibility(View.VISIBLE);
                cl_play_voice_user.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        link_voice = sharedPreference.get_file_url() + response.getData().getFile().getPath();
                        sharedPreference.setLinkVoiceComment(link_voice);
                        Intent intent = new Intent(contInst, Dialog_Play_Voice.class);
                        startActivity(intent);
                    }
                });
            }
        } else {
            cl_play_video_user.setVisibility(View.VISIBLE);
            cl_play_voice_user.setVisibility(View.GONE);
            cl_play_video_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    token_file = sharedPreference.get_file_url() + response.getData().getFile().getPath();
                    Intent i = new Intent(contInst, Act_VideoPlayer.class);
                    i.putExtra("file_name", token_file);
                    i.putExtra("type", 1);
                    startActivity(i);
                }
            });
        }
        // Stored whatever the type, because the tv_play_video/tv_play_voice handlers and
        // showdialog_stop read it later.
        path_file_user = response.getData().getFile().getPath();
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + response.getData().getUser().getAvatar())
                .placeholder(R.drawable.ic_user_comment)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(iv_user_image);
        tv_user_name.setText(response.getData().getUser().getName() + " " + response.getData().getUser().getFamily());
        tv_date_question_user.setText(response.getData().getCreated_at());
        tv_content_question_user.setText(response.getData().getDescription());
        // getAnswer() is dereferenced here, before the uuid check below, so the response must
        // always carry an answer object. Only its uuid marks whether an answer exists.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + response.getData().getAnswer().getAvatar())
                .placeholder(R.drawable.ic_user_comment)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(iv_admin);
        // A null answer uuid means no answer yet, so the whole admin section is hidden and none of
        // the answer fields are read.
        if (response.getData().getAnswer().getUuid() == null) {
            ll_admin_answer.setVisibility(View.GONE);
        } else {
            path_file_admin = response.getData().getAnswer().getFile().getPath();
            tv_name.setText(response.getData().getAnswer().getFull_name());
            tv_answer.setText(response.getData().getAnswer().getDescription());
            tv_date.setText(response.getData().getAnswer().getDate());
            // Same type scheme as the question, applied to the answer controls. Only the branch
            // for types other than 1 and 2 also hides the cl_play_video and cl_play_voice
            // containers; the 1 and 2 branches leave them as the layout set them.
            if (response.getData().getAnswer().getFile().getType() != 1) {
                if (response.getData().getAnswer().getFile().getType() != 2) {
                    tv_play_video.setVisibility(View.GONE);
                    tv_play_voice.setVisibility(View.GONE);
                    cl_play_video.setVisibility(View.GONE);
                    cl_play_voice.setVisibility(View.GONE);
                } else {
                    tv_play_video.setVisibility(View.GONE);
                    tv_play_voice.setVisibility(View.VISIBLE);
                    tv_play_voice.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            link_voice = sharedPreference.get_file_url() + response.getData().getAnswer().getFile().getPath();
                            sharedPreference.setLinkVoiceComment(link_voice);
                            Intent intent = new Intent(contInst, Dialog_Play_Voice.class);
                            startActivity(intent);
                        }
                    });
                }
            } else {
                tv_play_video.setVisibility(View.VISIBLE);
                tv_play_voice.setVisibility(View.GONE);
                tv_play_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        token_file = sharedPreference.get_file_url() + response.getData().getAnswer().getFile().getPath();
                        Intent i = new Intent(contInst, Act_VideoPlayer.class);
                        i.putExtra("file_name", token_file);
                        i.putExtra("type", 1);
                        startActivity(i);
                    }
                });
            }
        }
    }

    /**
     * The passed message is not shown. The user gets a generic error toast plus the retry panel,
     * whose click reruns initi_view.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * While loading, the content and both error panels are hidden, so only the loading panel
     * shows.
     */
    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
        sv_Main.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait() {
        // Restores the content and hides every status panel; a failure callback that arrives
        // afterwards shows rlRetry again.
        rlLoading.setVisibility(View.GONE);
        sv_Main.setVisibility(View.VISIBLE);
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Both the retry panel and the try-connection text rerun the same load.
     */
    @OnClick({R.id.rlRetry, R.id.tvAll_tryconnection})
    public void tvAll_tryconnection(View view) {
        initi_view();
    }

    @Override
    public void onServerFailure(Ser_Message_Deatil_Disscuss response) {
        // Same handling as onFailure but with a separate message, for replies the server marked as
        // failed.
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }


    /**
     * The Settings.Secure ANDROID_ID, sent with the logout request.
     */
    private String getDeviceId_2() {
        return Settings.Secure.getString(contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Finds the interface named "wlan0" and formats each hardware-address byte as two uppercase
     * hex digits followed by a colon, then drops the last colon. For example, bytes 0x0A, 0x1B,
     * 0xFF give "0A:1B:FF". Returns an empty string when there is no wlan0 interface, when it has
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
                    // %02X on a negative byte prints its unsigned value, so -1 becomes "FF" and
                    // not a sign-extended int.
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
    public void SetLogOut() {
        // Skipped if the activity is already finishing, so a late callback does not start a second
        // logout.
        if (isFinishing()) return;
        // Sends the server logout with the user uuid, token, ANDROID_ID, wlan0 address and a fixed
        // 0, then hands local logout and navigation to Splash to LogoutHelper.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId_2(), getMacAddr(), 0);
        LogoutHelper.logout(sharedPreference,
                this,
                Splash.class,
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }

    /**
     * Success, onFailure_logout and onServerFailure_logout all clear the stored user and restart
     * at Splash with a cleared task, so the user ends up logged out locally whatever the server
     * answers.
     */
    @Override
    public void Responce_logout(Ser_Status_Change data) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent i = new Intent(contInst, Splash.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(i);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Compares class names against every running service the ActivityManager reports; there is no
     * upper limit because Integer.MAX_VALUE is passed as the count.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Asks the user to stop the running player first. OK re-checks the service, sends
     * PlayerService its stop action, then opens the voice dialog for the question file; Cancel
     * only dismisses.
     */
    private void showdialog_stop() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                // Checked again because the service may have stopped while the dialog was open; in
                // that case OK only closes the dialog.
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent intent = new Intent(contInst, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.stopservicep");
                    startService(intent);
                    Intent i = new Intent(contInst, Dialog_Play_Voice.class);
                    sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + path_file_user);
                    startActivity(i);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }


}

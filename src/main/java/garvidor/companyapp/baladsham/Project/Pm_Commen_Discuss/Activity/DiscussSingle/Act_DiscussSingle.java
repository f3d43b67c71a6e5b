/*
 * Shows a single discussion question together with its answer, if one exists, and lets the user
 * play any attached video or voice file. onCreate binds views, injects the API interface, builds a
 * DiscussSinglePresenter and reads the message uuid and colour index from the launching Intent
 * before requesting the data. The presenter reports back through the DiscussSingleView and
 * UnauthorizedView callbacks, which fill the views or switch between the loading, retry and
 * no-network panels. Voice playback shares one link through ClsSharedPreference, which
 * Dialog_Play_Voice is then started to play, and checks first whether PlayerService is already
 * running.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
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

public class Act_DiscussSingle extends AppCompatActivity implements DiscussSingleView, UnauthorizedView {

    /**
     * Created in onCreate only after injection, because its constructor receives
     * retrofitApiInterface.
     */
    DiscussSinglePresenter presenter;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @OnClick(R.id.iv_back)
    public void iv_back() {
        onBackPressed();
    }

    @BindView(R.id.iv_user_image)
    ImageView iv_user_image;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_date_question_user)
    TextView tv_date_question_user;
    @BindView(R.id.v_color)
    View v_color;
    @BindView(R.id.tv_content_question_user)
    TextView tv_content_question_user;
    @BindView(R.id.cl_play_video_user)
    ConstraintLayout cl_play_video_user;
    @BindView(R.id.cl_play_voice_user)
    ConstraintLayout cl_play_voice_user;

    //~~~~~~ item admin
    @BindView(R.id.iv_admin)
    ImageView iv_admin;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_play_video)
    TextView tv_play_video;
    @BindView(R.id.tv_play_voice)
    TextView tv_play_voice;
    @BindView(R.id.rl_item)
    RelativeLayout rl_item;

    /**
     * Loading, retry and no-network panels; showWait, removeWait and the failure callbacks toggle
     * these against sv_Main.
     */
    @BindView(R.id.rlLoading)
    RelativeLayout rlLoading;

    @BindView(R.id.rlRetry)
    RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    RelativeLayout rlNoWifi;

    @BindView(R.id.sv_Main)
    ScrollView sv_Main;

    private Adapter_Answer adapter_answer;
    private LinearLayoutManager mLayoutManager;

    /**
     * Holds this activity once onCreate runs; getDeviceId_2 and the listeners use it, so neither
     * may be called before onCreate.
     */
    Context contInst;
    ClsSharedPreference sharedPreference;
    String token_file;
    int like_status;

    /**
     * Wraps the base context with ViewPump so that inflated views pass through its interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    List<Obj_Message> listinfo;

    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    /**
     * Message uuid taken from the "message_uuid" Intent extra and sent with every data request.
     */
    String messageTitle_uuid;
    /**
     * Colour index from the "img_color" extra, default 0, which setsize maps to a side-bar
     * drawable.
     */
    int img_color;
    /**
     * path_file_user is set by Response and later read by the question play buttons and
     * showdialog_stop to build the file URL.
     */
    String path_file_admin, path_file_user;

    /**
     * Returns the hardware address of the interface named wlan0 as colon-separated, upper-case hex
     * pairs; for example, the bytes 0x0A and 0xFF give "0A:FF:", and dropping the final colon
     * leaves "0A:FF". An empty string comes back when no wlan0 exists, when it has no hardware
     * address, or when any exception is thrown.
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
     * Reads the ANDROID_ID secure setting through contInst, so it only works after onCreate has
     * set contInst.
     */
    private String getDeviceId_2() {
        String androidId = Settings.Secure.getString(contInst.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discuss_single);
        // Views must be bound before setsize and initi_view touch them further down.
        ButterKnife.bind(this);

        ((Global) getApplication()).getGitHubComponent().inject_single_question(this);

        contInst = this;

        messageTitle_uuid = (getIntent().getStringExtra("message_uuid"));
        sharedPreference = new ClsSharedPreference(contInst);

        presenter = new DiscussSinglePresenter(retrofitApiInterface, this, this);

        tv_title.setText("نمایش سوال");

        // Must be read before setsize, which picks the colour drawable from it.
        img_color = getIntent().getIntExtra("img_color", 0);
        setsize();
        initi_view();
    }

    /**
     * Scans every running service and compares class names, so the result is true if any instance
     * of the given class is running.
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
     * Held in a field so the button listeners created inside showdialog_stop can dismiss the same
     * dialog.
     */
    Dialog_Custom Dialog_CustomeInst;
    String link_voice;


    /**
     * Asks the user to close the running player first. On confirm, if PlayerService is still
     * running, it sends it the stop action and opens the voice dialog with the question's file; if
     * the service has already stopped, confirming only closes the dialog. Cancel only dismisses
     * it.
     */
    private void showdialog_stop() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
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
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();
    }


    /**
     * Requests the question only when Global reports a connection; otherwise it just shows the
     * no-network panel and sends no request. The retry buttons call this again.
     */
    public void initi_view() {
        if (Global.NetworkConnection()) {
            presenter.GetSingleData(sharedPreference.get_api_token(), sharedPreference.get_uuid(), messageTitle_uuid, 1,0);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.tv_try_connection, R.id.tv_try_connection2})
    public void tvAll_tryconnection(View view) {
        initi_view();
    }


    //~~~~~~~~~~~~~~~~ Response ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    @Override
    public void Responce_logout(Ser_Status_Change details) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Fills the screen from one response. getData(), its getFile(), getUser() and getAnswer() must
     * all be non-null, because each is dereferenced without a check. File type 1 shows the video
     * panel and type 2 the voice panel; any other type hides both. The click listeners capture
     * this response, so they play the file from the data received last.
     */
    @Override
    public void Response(Ser_Message_Deatil_Disscuss details) {
        if (details.getData().getFile().getType() == 1) {
            cl_play_video_user.setVisibility(View.VISIBLE);
            cl_play_voice_user.setVisibility(View.GONE);
            cl_play_video_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The full URL is the stored file base URL followed by the relative path from
                    // the response.
                    token_file = sharedPreference.get_file_url() + details.getData().getFile().getPath();
                    Intent jj = new Intent(contInst, Act_VideoPlayer.class);
                    jj.putExtra("file_name", token_file);
                    jj.putExtra("type", 1);
                    startActivity(jj);
                }
            });
        } else if (details.getData().getFile().getType() == 2) {
            cl_play_video_user.setVisibility(View.GONE);
            cl_play_voice_user.setVisibility(View.VISIBLE);
            cl_play_voice_user.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    link_voice = sharedPreference.get_file_url() + details.getData().getFile().getPath();
                    // The voice dialog does not get the link through the Intent; it is passed
                    // through shared preferences just before the dialog is started.
                    sharedPreference.setLinkVoiceComment(link_voice);
                    Intent i = new Intent(contInst, Dialog_Play_Voice.class);
                    startActivity(i);
                }
            });
        } else {
            cl_play_video_user.setVisibility(View.GONE);
            cl_play_voice_user.setVisibility(View.GONE);
        }

        // Saved for the separate question play buttons, which do not have the response object.
        path_file_user = details.getData().getFile().getPath();


        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + details.getData().getUser().getAvatar())
                .placeholder(R.drawable.ic_user_comment)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(iv_user_image);

        tv_user_name.setText(details.getData().getUser().getName() + " " + details.getData().getUser().getFamily());
        tv_date_question_user.setText(details.getData().getCreated_at());
        tv_content_question_user.setText(details.getData().getDescription());

        // The answer avatar is loaded before the uuid check, so getAnswer() must be non-null even
        // when there is no answer.
        Glide.with(contInst)
                .load(sharedPreference.get_file_url() + details.getData().getAnswer().getAvatar())
                .placeholder(R.drawable.ic_user_comment)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(iv_admin);

        // A null answer uuid means no answer yet, so the whole answer item is hidden and its file
        // fields are never read.
        if (details.getData().getAnswer().getUuid() == null) {
            rl_item.setVisibility(View.GONE);
        } else {
            path_file_admin = details.getData().getAnswer().getFile().getPath();
            tv_name.setText(details.getData().getAnswer().getFull_name());
            tv_content.setText(details.getData().getAnswer().getDescription());
            tv_date.setText(details.getData().getAnswer().getDate());
            // The answer follows the same type rule as the question: 1 is video, 2 is voice, and
            // anything else hides both buttons.
            if (details.getData().getAnswer().getFile().getType() == 1) {
                tv_play_video.setVisibility(View.VISIBLE);
                tv_play_voice.setVisibility(View.GONE);
                tv_play_video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        token_file = sharedPreference.get_file_url() + details.getData().getAnswer().getFile().getPath();
                        Intent jj = new Intent(contInst, Act_VideoPlayer.class);
                        jj.putExtra("file_name", token_file);
                        jj.putExtra("type", 1);
                        startActivity(jj);
                    }
                });
            } else if (details.getData().getAnswer().getFile().getType() == 2) {
                tv_play_video.setVisibility(View.GONE);
                tv_play_voice.setVisibility(View.VISIBLE);
                tv_play_voice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        link_voice = sharedPreference.get_file_url() + details.getData().getAnswer().getFile().getPath();
                        sharedPreference.setLinkVoiceComment(link_voice);
                        Intent i = new Intent(contInst, Dialog_Play_Voice.class);
                        startActivity(i);
                    }
                });
            } else {
                tv_play_video.setVisibility(View.GONE);
                tv_play_voice.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Network-level failure: a toast, plus the retry panel whose buttons call initi_view again.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();

        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Each logout callback takes the same path: clear the stored session, restart at Splash in a
     * new cleared task, and show a toast. The isFinishing guard stops a second Splash launch when
     * one path has already started.
     */
    @Override
    public void onFailure_logout(String appErrorMessage) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * The server answered but reported a failure; it is handled the same way as onFailure, with
     * its own message.
     */
    @Override
    public void onServerFailure(Ser_Message_Deatil_Disscuss Details) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);

    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change Details) {
        if (isFinishing()) return;
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the content and any error panels while a request is in flight; removeWait reverses
     * this for the content and loading panel.
     */
    @Override
    public void showWait() {
        rlLoading.setVisibility(View.VISIBLE);
        sv_Main.setVisibility(View.GONE);

        rlNoWifi.setVisibility(View.GONE);

        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void showWait_logout() {

    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        sv_Main.setVisibility(View.VISIBLE);


        rlNoWifi.setVisibility(View.GONE);

        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * Sends the logout request with the device id and wlan0 address, then calls
     * LogoutHelper.logout straight away without waiting for the presenter's response.
     */
    @Override
    public void SetLogOut() {
        if (isFinishing()) return;
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), getDeviceId_2(), getMacAddr(),0);
        LogoutHelper.logout(sharedPreference, Act_DiscussSingle.this, Splash.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
    }

    /**
     * Colour indices 0, 1 and 2 select the blue, green and red drawables; any other value leaves
     * the background as the layout sets it. If getSizeScreen returns 1080, the avatar becomes 135
     * square and each player panel 270 wide.
     */
    public void setsize() {
        if (img_color == 0) {
            v_color.setBackgroundResource(R.drawable.shape_right_blue);
        } else if (img_color == 1) {
            v_color.setBackgroundResource(R.drawable.shape_right_green);
        } else if (img_color == 2) {
            v_color.setBackgroundResource(R.drawable.shape_right_red);
        }

        ViewGroup.LayoutParams Params = iv_user_image.getLayoutParams();
        Params.width = Global.getSizeScreen(contInst) / 8;
        Params.height = Global.getSizeScreen(contInst) / 8;
        iv_user_image.setLayoutParams(Params);

        ViewGroup.LayoutParams Params1 = cl_play_video_user.getLayoutParams();
        Params1.width = Global.getSizeScreen(contInst) / 4;
        cl_play_video_user.setLayoutParams(Params1);

        ViewGroup.LayoutParams Params2 = cl_play_voice_user.getLayoutParams();
        Params2.width = Global.getSizeScreen(contInst) / 4;
        cl_play_voice_user.setLayoutParams(Params2);
    }


    /**
     * Uses the path that Response stored, with the same base URL and type 1 extra as the listeners
     * inside Response.
     */
    @OnClick(R.id.tv_play_video_question)
    public void tv_play_video_question() {
        Intent jj = new Intent(contInst, Act_VideoPlayer.class);
        jj.putExtra("file_name", sharedPreference.get_file_url() + path_file_user);
        jj.putExtra("type", 1);
        startActivity(jj);
    }

    /**
     * Opens the voice dialog directly only when PlayerService is not running; otherwise the user
     * must first agree in showdialog_stop to stop the running player.
     */
    @OnClick(R.id.tv_play_voice_question)
    public void tv_play_voice_question() {
        if (!isMyServiceRunning(PlayerService.class)) {
            Intent i = new Intent(contInst, Dialog_Play_Voice.class);
            sharedPreference.setLinkVoiceComment(sharedPreference.get_file_url() + path_file_user);
            startActivity(i);
        } else {
            showdialog_stop();
        }
    }


}

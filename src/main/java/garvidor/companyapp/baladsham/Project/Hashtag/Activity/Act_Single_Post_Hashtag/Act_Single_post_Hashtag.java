/*
 * Screen that shows one post reached through a hashtag. onCreate injects the Retrofit API, binds
 * views and builds a SinglePostHashtagPresenter that reports both results and refused tokens back
 * to this activity. onResume and the retry panel call initiList, which requests the post named by
 * the message_uuid extra. The presenter toggles the loading, no-network and retry panels through
 * showWait and removeWait, then hands the post to Response, which puts a text, image-or-video or
 * voice fragment in the container. dialog_stopservice separately offers to pause PlayerService
 * before opening a voice or video player.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Activity.Act_Single_Post_Hashtag;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import javax.inject.Inject;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Act_VideoPlayer;
import garvidor.companyapp.baladsham.Project.Hashtag.Fragment.Fragment_SingleTextPostHashtag;
import garvidor.companyapp.baladsham.Project.Hashtag.Fragment.Fragment_SingleVideoAndImagePostHashtag;
import garvidor.companyapp.baladsham.Project.Hashtag.Fragment.Fragment_SingleVoicePostHashtag;
import garvidor.companyapp.baladsham.Project.Hashtag.Model.Ser_Single_Post_Channel;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Service.PlayerService;
import garvidor.companyapp.baladsham.Srtuctures.UnauthorizedView;

public class Act_Single_post_Hashtag extends AppCompatActivity implements SinglePostHashtagView, UnauthorizedView {
    public Context context;
    public ClsSharedPreference sharedPreference;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    public int current_paging = 1;
    public boolean mHaveMoreDataToLoad = false;
    public boolean first_loading = true;
    public int per_param = 10;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @Inject
    public RetrofitApiInterface apiInterface;
    public SinglePostHashtagPresenter singlePostHashtagPresenter;
    public String message_uuid;
    public FragmentManager fragmentManager;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept the views this activity inflates, so
        // it has to happen here, before setContentView runs in onCreate.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_post);
        ((Global) getApplication()).getGitHubComponent().inject_Single_Post_Hashtag(this);
        ButterKnife.bind(this);
        context = this;
        sharedPreference = new ClsSharedPreference(context);
        // The activity is passed twice: once to receive the post and the wait states, once to be
        // told when the token is refused.
        singlePostHashtagPresenter = new SinglePostHashtagPresenter(apiInterface, this, this);
        // A missing extra leaves message_uuid null, and that null is sent as is with every
        // request.
        message_uuid = getIntent().getStringExtra("message_uuid");
        fragmentManager = getSupportFragmentManager();
        tvTitle.setText(getResources().getString(R.string.hashtag_result));
        // The post is loaded by onResume, which also runs right after onCreate.
        rlRetry.setOnClickListener(view -> initiList());
    }

    /**
     * Requests the post only when Global reports a connection; otherwise it just shows the
     * no-network panel, which stays until a later showWait or removeWait hides it. With a
     * connection the presenter calls showWait first, so the panels reset before the request
     * starts.
     */
    public void initiList() {
        if (Global.NetworkConnection()) {
            singlePostHashtagPresenter.GetSinglePost(sharedPreference.get_api_token(), sharedPreference.get_uuid(),message_uuid);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
    }

    /**
     * Picks the fragment by the post's file: a null path means a text post; otherwise file types 0
     * and 1 both go to the image-and-video fragment and type 2 to the voice fragment. For example,
     * a file whose path is set and whose type is 2 shows Fragment_SingleVoicePostHashtag.
     */
    @Override
    public void Response(Ser_Single_Post_Channel response) {
        Fragment fragment = null;
        if (response.getData().getFile().getPath() == null) {
            fragment = new Fragment_SingleTextPostHashtag();
            ((Fragment_SingleTextPostHashtag) fragment).setMessage(response.getData());
        } else {
            if (response.getData().getFile().getType() == 0) {
                fragment = new Fragment_SingleVideoAndImagePostHashtag();
                ((Fragment_SingleVideoAndImagePostHashtag) fragment).setMessage(response.getData());

            } else if (response.getData().getFile().getType() == 1) {
                fragment = new Fragment_SingleVideoAndImagePostHashtag();
                ((Fragment_SingleVideoAndImagePostHashtag) fragment).setMessage(response.getData());
            } else if (response.getData().getFile().getType() == 2) {
                fragment = new Fragment_SingleVoicePostHashtag();
                ((Fragment_SingleVoicePostHashtag) fragment).setMessage(response.getData());
            } else {
                // Any other file type returns before the transaction, so whatever fragment is
                // already in the container stays.
                return;
            }
        }
        // replace, so a reload shows the post once instead of stacking fragments.
        fragmentManager.beginTransaction().replace(R.id.fl_single_post_hashtag, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * The error text is ignored; a fixed toast is shown and the retry panel lets the user call
     * initiList again.
     */
    @Override
    public void onFailure(String message) {
        Toast.makeText(context, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure(Ser_Single_Post_Channel response) {
        Toast.makeText(context, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Entered at the start of each request: hides the no-network and retry panels and shows the
     * loading one.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
    }

    /**
     * Runs once a request ends either way, before its outcome is handed on; onFailure and
     * onServerFailure then turn the retry panel back on.
     */
    @Override
    public void removeWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlLoading.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
    }

    @Override
    public void SetLogOut() {
        // The token was refused: the session is cleared and the app restarts at Splash.
        sharedPreference.logoutUser();
        Intent intent = new Intent(context, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    /**
     * Dialog_CustomeInst and mediaType are fields because the dialog's click listeners read them
     * at click time, after dialog_stopservice has returned.
     */
    public Dialog_Custom Dialog_CustomeInst;
    public String mediaType;
    public boolean isplaying;

    /**
     * Shows a confirm dialog. Confirming dismisses it, sends the pause action to PlayerService if
     * that service is running, then opens a player by type. "voice" opens Dialog_Play_Voice with
     * type_voice "chat". "video_online" opens Act_VideoPlayer with type 1 and the stored file URL
     * put in front of fileName. "video" opens it with type 2 and fileName unchanged. Any other
     * type only pauses, and cancelling only dismisses.
     */
    private void dialog_stopservice(String type, String fileName) {
        this.mediaType = type;
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent intent = new Intent(Act_Single_post_Hashtag.this.context, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.pause_channel");
                    context.startService(intent);
                }
                if (mediaType.equals("voice")) {
                    Intent intent = new Intent(context, Dialog_Play_Voice.class);
                    intent.putExtra("type_voice", "chat");
                    context.startActivity(intent);
                } else if (mediaType.equals("video_online")) {
                    Intent intent = new Intent(context, Act_VideoPlayer.class);
                    // The stored base URL and fileName are joined by plain concatenation, so any
                    // separator has to be in one of them already.
                    intent.putExtra("file_name", sharedPreference.get_file_url() + fileName);
                    intent.putExtra("type", 1);
                    context.startActivity(intent);
                } else if (mediaType.equals("video")) {
                    Intent intent = new Intent(context, Act_VideoPlayer.class);
                    intent.putExtra("file_name", fileName);
                    intent.putExtra("type", 2);
                    context.startActivity(intent);
                } else {
                    return;
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();
    }

    /**
     * Scans the running services reported by ActivityManager and matches on the fully qualified
     * class name; Integer.MAX_VALUE asks for the whole list rather than a capped count.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs right after onCreate; it is the only place the post is requested.
        initiList();
    }
}

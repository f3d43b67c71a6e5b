/*
 * Runs the on-screen audio player: it sends commands to PlayerService and shows the state the
 * service reports back. User taps, seek bar drags and headset or media-button events become
 * Intents with action strings sent to PlayerService. The service answers with the local broadcasts
 * player_string, pause_string and delete_string, and the receiver turns these into the title,
 * cover image, times, seek bar position and play icon. The current file id, the positions, the
 * playing flag and the repeat mode stored in ClsSharedPreference are the state these paths share.
 * The public static helpers let code outside the activity read or set the same fields on a given
 * instance. The receiver is registered in onResume and removed in onPause and onDestroy, and the
 * playlist is reloaded from DbAdapter on each resume and on pause or delete broadcasts.
 */
package garvidor.companyapp.baladsham.Project.PlayFile;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import garvidor.companyapp.baladsham.BaseModel.Obj_File;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Data.Par_Music;
import garvidor.companyapp.baladsham.Project.Act_ShowPic_adpter;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Service.PlayerService;

public class Act_Play_Filebaladsham extends AppCompatActivity {
    @BindView(R.id.iv_file)
    public ImageView iv_file;
    @BindView(R.id.sbPlayeFile_media)
    public SeekBar seek_all;
    @BindView(R.id.iv_music_player)
    public ImageView iv_music_player;

    @BindView(R.id.tvPlayeFile_finalTime)
    public TextView tv_finaltime;
    @BindView(R.id.tvPlayeFile_firstTime)
    public TextView tv_currenttime;


    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.img_playstop)
    public ImageView img_playstop;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    public Context contInst;
    public DbAdapter dbInst;
    public ClsSharedPreference sharedPreference;
    /**
     * Total length and current position of the playing file in milliseconds, copied from each
     * player_string broadcast or set through setTotalPos/setCurrentPos; the forward and backward
     * buttons keep their seek targets within 0..tota_pos.
     */
    public int tota_pos = 0, current_pos = 0;


    /**
     * Step added by the forward button, in milliseconds like current_pos.
     */
    public int seekForwardTime = 10000;
    public int seekBackwardTime = 5000; // 5 saniye
    @BindView(R.id.tvAllPlay)
    public TextView tvAllPlay;
    @BindView(R.id.tvSinglePlay)
    public TextView tvSinglePlay;
    @BindView(R.id.tvPauseRepeat)
    public TextView tvPauseRepeat;
    public static final int ADAPTER_TYPE_TOP = 0x1;

    public String link_file;
    public String file_size;
    public String file_time;
    public String img_file;
    /**
     * Id of the file the service last reported; onCreate sets it to an empty string, so the first
     * player_string broadcast with a non-empty id counts as a change of file.
     */
    public String file_id_current;
    public String name_file;
    public String name_course;
    public String currentImg;
    public String name_train;
    public String train_img;
    public String course_img;

    /**
     * Non-null when the activity was opened with a type_player extra; the playlist then comes from
     * the favourites query keyed by id_file_fav, and next/previous carry the favfile extras.
     */
    public String type_player;

    /**
     * Last instance whose onCreate ran, returned by getInstance; null until then.
     */
    public static Act_Play_Filebaladsham act_playFile;
    public String idClass = null, id_train = null,id_file_fav=null;
    public LinearLayoutManager lm_rvlist;
    public List<Obj_File> lst_medias;
    /**
     * Window in milliseconds within which successive headset play/pause presses count toward the
     * same click series.
     */
    public static final int DOUBLE_CLICK = 400;
    /**
     * Static, so the click series and the wake lock are not tied to one activity instance and are
     * shared with the static wake-lock helpers.
     */
    public static long mLastClickTime;
    public static int mClickCounter;
    public static PowerManager.WakeLock mWakeLock;
    /**
     * Instance flag despite its name; set true once a player_string broadcast has shown a file and
     * false after pause_string, and read through isPlayFileStatus.
     */
    public boolean play_file_status_static = false ;

    /**
     * Mirrors the icon state: false while the icon shows playing, true after a pause; passed to
     * the list screen as set_pause.
     */
    public boolean isPaused ;
    /**
     * When true, onPause removes the broadcast receiver; ChangeiconPlayPause sets it back to true
     * on every call.
     */
    public boolean keepReceiver = true;

    /**
     * Returns whatever act_playFile holds, so callers must handle null before the first onCreate.
     */
    public static Act_Play_Filebaladsham getInstance() {
        return act_playFile;
    }
    @Override
    public void onBackPressed() {
        // Plays the scale animations after the default back handling finishes the activity.
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    /**
     * Sizes both images as squares from Global.getSizeScreen: if it returns 1080, iv_music_player
     * becomes 540 by 540 and iv_file 360 by 360, with integer division dropping any remainder.
     */
    public void setsize() {
        ViewGroup.LayoutParams layoutParams_media = iv_music_player.getLayoutParams();
        layoutParams_media.height = Global.getSizeScreen(contInst) / 2;
        layoutParams_media.width = Global.getSizeScreen(contInst) / 2;
        iv_music_player.setLayoutParams(layoutParams_media);

        ViewGroup.LayoutParams layoutParams_pic = iv_file.getLayoutParams();
        layoutParams_pic.height = Global.getSizeScreen(contInst) / 3;
        layoutParams_pic.width = Global.getSizeScreen(contInst) / 3;
        iv_file.setLayoutParams(layoutParams_pic);
    }

    /**
     * Stores the requested state in checkPlayFile, which resumListDownload later reads to mark the
     * current row, and keeps isPaused as its inverse while swapping the button image.
     */
    private void ChangeiconPlayPause(boolean bol_playstop) {
        checkPlayFile = bol_playstop;
        if (checkPlayFile == true) {
            isPaused = false;
            img_playstop.setImageResource(R.drawable.ic_play_b);
        } else {
            isPaused=true;
            img_playstop.setImageResource(R.drawable.ic_play_circle_outline_black_24dp);
        }
        keepReceiver = true;
    }
    /**
     * Set by resumListDownload to whether the current file id was found in the freshly loaded
     * list.
     */
    public boolean checkexisted=false;
    public int idPlayFile = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_play_file);
        ButterKnife.bind(this);
        // Published right after binding so static callers can reach this instance.
        act_playFile = this;
        contInst = this;
        dbInst = new DbAdapter(contInst);
        sharedPreference = new ClsSharedPreference(contInst);

        // Uses contInst for the session, so it has to stay after that assignment.
        initMediaSession();

        setsize();

        // Without a logged-in session the login screen is opened and this activity is finished.
        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(contInst, Act_Login.class));
            finish();
        }

        file_id_current = "" ;
        tv_title.setText(R.string.voice_layer);

        idClass = this.getIntent().getStringExtra("course_uuid");
        id_file_fav = this.getIntent().getStringExtra("id_file_fav");
        type_player = this.getIntent().getStringExtra("type_player");
        img_file = this.getIntent().getStringExtra("img_file");

        // Falls back to the course stored on an earlier visit when no course_uuid extra came in,
        // then writes the value back so the next visit without the extra finds it.
        if (idClass == null) idClass=sharedPreference.getIdClassCurrent();

        sharedPreference.setIdClassCurrent(idClass);

        lm_rvlist = new LinearLayoutManager(Act_Play_Filebaladsham.this, LinearLayoutManager.VERTICAL, false);
        // Restores the repeat mode: the first of all, one and off that is stored as true wins, and
        // the other two are cleared so only one stays set. The chosen button is drawn pink and the
        // others gray; with none set, the buttons keep their layout look.
        if (sharedPreference.get_repeat_all()) {
            sharedPreference.set_repeat_one(false);
            sharedPreference.set_repeat_off(false);
            tvAllPlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_play_all, 0, 0);
            tvAllPlay.setTextColor(getResources().getColor(R.color.pink_e97295));

            tvSinglePlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_play_single, 0, 0);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.gray_b9b9b9));

            tvPauseRepeat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pause_reapeet, 0, 0);
            tvPauseRepeat.setTextColor(getResources().getColor(R.color.gray_b9b9b9));

        } else if (sharedPreference.get_repeat_one()) {
            sharedPreference.set_repeat_all(false);
            sharedPreference.set_repeat_off(false);
            tvAllPlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_play_all_gray, 0, 0);
            tvAllPlay.setTextColor(getResources().getColor(R.color.gray_b9b9b9));

            tvSinglePlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_play_single_pink, 0, 0);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.pink_e97295));

            tvPauseRepeat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pause_reapeet, 0, 0);
            tvPauseRepeat.setTextColor(getResources().getColor(R.color.gray_b9b9b9));
        } else if (sharedPreference.get_repeat_off()) {
            sharedPreference.set_repeat_all(false);
            sharedPreference.set_repeat_one(false);
            tvAllPlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_play_all_gray, 0, 0);
            tvAllPlay.setTextColor(getResources().getColor(R.color.gray_b9b9b9));

            tvSinglePlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_play_single, 0, 0);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.gray_b9b9b9));

            tvPauseRepeat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pause_reapeet_pink, 0, 0);
            tvPauseRepeat.setTextColor(getResources().getColor(R.color.pink_e97295));

        }

        seek_all.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user send a seek; without this check every setProgress from
                // the receiver would go back to the service as a seek to the position it just
                // reported.
                if (fromUser) {
                    Intent i = new Intent(Act_Play_Filebaladsham.this, PlayerService.class);
                    i.setAction("garvidor.company.training.component.action.seek");
                    i.putExtra("seekchane", progress);
                    // This is the Context.startService overload, so the seek is sent whether or
                    // not the service is running.
                    startService(i);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The cover URL is the base file URL from preferences plus the image name; the receiver
        // later replaces this image with the train image of the file being played.
        if (img_file != null) {
            Glide.with(contInst)
                    .load(sharedPreference.get_file_url() + img_file)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_placholder)
                    .circleCrop()
                    .dontAnimate()
                    .into(iv_file);
        }

    }
    @SuppressLint("NewApi")
    private void initMediaSession() {

        // MediaSession needs API 21, so below Lollipop no media-button handling is installed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only one session is kept in Global.mMediaSession: any previous one is released
            // before a new one replaces it.
            if (Global.mMediaSession != null) {
                Global.mMediaSession.release();
            }
            Global.mMediaSession = new MediaSession(contInst, "Sample Player");
            Global.mMediaSession.setActive(true);
            Global.mMediaSession.setCallback(new MediaSession.Callback() {
                @Override
                public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
                    String intentAction = null;
                    // Intents without a key event are reported as not handled.
                    KeyEvent event = mediaButtonIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                    if (event == null) {
                        return false;
                    }
                    int keycode = event.getKeyCode();
                    int action = event.getAction();
                    long eventtime = event.getEventTime();
                    // Maps each supported key to a PlayerService action; other keys leave
                    // intentAction null, so nothing is sent, but the event is still reported as
                    // handled.
                    switch (keycode) {
                        case KeyEvent.KEYCODE_MEDIA_STOP:
                            intentAction = "garvidor.company.training.component.action.pause";
                            break;
                        case KeyEvent.KEYCODE_HEADSETHOOK:
                        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                            intentAction = "garvidor.company.training.component.action.play";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PLAY:
                            intentAction = "garvidor.company.training.component.action.startservicep";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PAUSE:
                            intentAction = "garvidor.company.training.component.action.stopservicep";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_NEXT:
                            intentAction = "garvidor.company.training.component.action.next";
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                            intentAction = "garvidor.company.training.component.action.prev";
                            break;
                    }
                    // Acts only on the first key-down of a press, so key-up events and
                    // auto-repeats do not send the action again.
                    if (intentAction != null && action == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                        if (keycode == KeyEvent.KEYCODE_HEADSETHOOK
                                || keycode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                            // Counts rapid presses. With presses at 1000, 1200 and 1350 ms, the
                            // first resets the counter if the previous press was 400 ms or more
                            // earlier, making it 1. The next two come 200 and 150 ms apart and
                            // make it 2 and 3, so delay becomes 0 and the counter restarts at 0.
                            long timeSinceLastClick = (eventtime - mLastClickTime);

                            long delay = DOUBLE_CLICK;
                            //should occur within click delay
                            if (timeSinceLastClick >= DOUBLE_CLICK) {
                                mClickCounter = 0;
                            }
                            mClickCounter++;
                            if (mClickCounter >= 3) {
                                delay = 0;
                            }
                            if (mClickCounter >= 3) {
                                mClickCounter = 0;
                            }
                            mLastClickTime = eventtime;
                            // Takes a partial wake lock with a 10-second timeout before the action
                            // is sent; the delay value does not change that timeout.
                            acquireWakeLockAndSendMessage(contInst, delay);
                        }
                        // Every press that passes the checks above sends its action, including the
                        // play/pause presses counted for clicks.
                        startService(contInst, intentAction);
                    }
                    return true;
                }
            });
            // Asks for media buttons and transport controls to be routed to this session.
            Global.mMediaSession.setFlags(MediaSession.FLAG_HANDLES_MEDIA_BUTTONS | MediaSession.FLAG_HANDLES_TRANSPORT_CONTROLS);
            if (!Global.mMediaSession.isActive()) {
                Global.mMediaSession.setActive(true);
            }
        }
    }
    @SuppressLint("InvalidWakeLockTag")
    public static void acquireWakeLockAndSendMessage(Context context, long delay) {
        // Built once from the application context and made non-reference-counted, so repeated
        // acquire calls are undone by a single release.
        if (mWakeLock == null) {
            Context appContext = context.getApplicationContext();
            PowerManager powerManager = (PowerManager) appContext.getSystemService(Context.POWER_SERVICE);
            mWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Phonograph headset button");
            mWakeLock.setReferenceCounted(false);
        }
        // Acquires with a 10000 ms timeout, after which the system releases the lock even if
        // releaseWakeLockIfHandlerIdle is not called.
        mWakeLock.acquire(10000);
    }
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        // Scans the running services reported by ActivityManager and compares class names. Used to
        // skip commands when PlayerService is not running, and by onClickPlay to choose between
        // starting and pausing.
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
    public static void releaseWakeLockIfHandlerIdle() {
        // Releases and drops the lock so the next acquireWakeLockAndSendMessage builds a new one;
        // with no lock held it does nothing.
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    /**
     * Forwards an action to PlayerService only while it is running, using startForegroundService
     * from Android O on. When the service is not running, the action is dropped and the wake lock
     * taken for the headset press is released.
     */
    private void startService(Context context, String action) {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent serviceIntent = new Intent(context, PlayerService.class);
            serviceIntent.setAction(action);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
        }else {
            releaseWakeLockIfHandlerIdle();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so inflated views pass through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.img_act_back)
    public void Back() {
        finish();
    }

    @OnClick(R.id.tvPlayeFile_backward)
    public void ivPlayeFile_backward() {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent i = new Intent(this, PlayerService.class);
            i.setAction("garvidor.company.training.component.action.seek");

            // Clamps at zero: with current_pos 3000 the target would be -2000, so 0 is sent
            // instead; with 12000 it is 7000.
            int seekChange = current_pos - seekBackwardTime >= 0 ? current_pos - seekBackwardTime : 0;
            i.putExtra("seekchane", seekChange);
            startService(i);
        }
    }

    @OnClick(R.id.tvPlayeFile_forward)
    public void ivPlayeFile_forward() {
        if (isMyServiceRunning(PlayerService.class)) {
            Intent i = new Intent(this, PlayerService.class);
            i.setAction("garvidor.company.training.component.action.seek");

            // Clamps at the end: with current_pos 55000 and tota_pos 60000, the sum 65000 is past
            // the end, so 60000 is sent.
            int seekChange = current_pos + seekForwardTime <= tota_pos ? current_pos + seekForwardTime : tota_pos;
            i.putExtra("seekchane", seekChange);
            startService(i);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the receiver whether or not onPause already did.
        unregisterReceiveraln();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Skipped only while keepReceiver is false, in which case broadcasts keep reaching the
        // receiver while the activity is paused.
        if (keepReceiver)
            unregisterReceiveraln();

        super.onPause();
    }

    @Override
    public void onResume() {
        // Registers the receiver first, then replays any broadcast the service left in
        // PlayerService.unheard and clears it so it is handled only once. The list reload runs
        // after that, so it sees the replayed file id.
        alnregisterReceiver();
        if (PlayerService.unheard != null) {
            broadcastReceiver.onReceive(this, PlayerService.unheard);
            PlayerService.unheard = null;
        }
        resumListDownload(true);
        super.onResume();
    }
    private void alnregisterReceiver() {
        // One receiver instance serves three action filters; onReceive tells them apart by action.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("player_string"));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("pause_string"));
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("delete_string"));

    }
    private void unregisterReceiveraln() {
        // Removes the receiver for all three filters at once.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // For player_string, the Par_Music extra carries the file details, the total and
            // current time in milliseconds and the seek progress.
            if (intent.getAction().equals("player_string")) {
                Par_Music par_music = intent.getParcelableExtra("musicpl");
                currentImg=par_music.getFile_img();
                tota_pos = (int) par_music.getTotalTime();
                current_pos = (int) par_music.getCurrentTime();

                // File details, cover and course id are refreshed only when the reported file
                // differs from the shown one or playback is marked stopped. Otherwise only the
                // times and the seek bar change, so steady progress broadcasts do not reload the
                // image.
                if (!TextUtils.equals(file_id_current, par_music.getFile_id()) || !isPlayFileStatus(Act_Play_Filebaladsham.this)) {
                    tv_name.setText(par_music.getFile_name());
                    Glide.with(contInst)
                            .load(sharedPreference.get_file_url() + par_music.getTrain_img())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.ic_placholder)
                            .circleCrop()
                            .dontAnimate()
                            .into(iv_file);

                    name_file=par_music.getFile_name();
                    name_course=par_music.getName_course();
                    name_train=par_music.getName_train();
                    link_file=par_music.getToken_file();
                    train_img=par_music.getTrain_img();
                    course_img=par_music.getCourse_img();
                    file_id_current=par_music.getFile_id();

                    dbInst.open();
                    // idClass is replaced by the course of the new file from the local database,
                    // and the course list reload, next/previous and the list screen then use that
                    // value.
                    idClass=dbInst.Select_Id_Course(file_id_current);
                    new ArrayList<>();
                    dbInst.close();

                    // A player_string broadcast for a new or resumed file marks playback as
                    // running.
                    ChangeiconPlayPause(true);
                    setPlayFileStatus(Act_Play_Filebaladsham.this, true);

                }

                // Shows minutes and leftover seconds without zero padding: 125000 ms gives 2
                // minutes and 125 - 120 = 5 seconds, shown as 2 : 5.
                tv_currenttime.setText(String.format("%d : %d",
                        TimeUnit.MILLISECONDS.toMinutes(par_music.getCurrentTime()),
                        TimeUnit.MILLISECONDS.toSeconds(par_music.getCurrentTime()) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(par_music.getCurrentTime()))
                ));

                tv_finaltime.setText(String.format("%d : %d",
                        TimeUnit.MILLISECONDS.toMinutes(par_music.getTotalTime()),
                        TimeUnit.MILLISECONDS.toSeconds(par_music.getTotalTime()) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(par_music.getTotalTime()))
                ));

                // The seek bar range is the track length in milliseconds, so a user seek can send
                // the progress value straight to the service.
                seek_all.setMax((int) par_music.getTotalTime());

                seek_all.setProgress(par_music.getProgress());

            }else if (intent.getAction().equals("pause_string")){
                // pause_string sets the flag, the icon and isPaused to paused and reloads the list
                // so the current row shows as not playing.
                setPlayFileStatus(Act_Play_Filebaladsham.this, false);
                ChangeiconPlayPause(false);
                resumListDownload(false);
            } else if (intent.getAction().equals("delete_string")) {
                // delete_string reloads the list and shows a toast.
                resumListDownload(false);
                Toast.makeText(context, "فایل خراب است ، مجددا دریافت کنید", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Reloads the playlist: the favourites query when type_player is set, otherwise the course
     * list for idClass, both keyed by the user uuid.
     */
    private void resumListDownload(boolean set_notify) {
        dbInst.open();
        lst_medias = new ArrayList<>();

        if (type_player!=null) lst_medias = dbInst.Select_Player_Listfavfile(sharedPreference.get_uuid(), id_file_fav);
        else lst_medias = dbInst.Select_Player_List(sharedPreference.get_uuid(), idClass);
        dbInst.close();
        // Every row first gets status 4. Then the row whose id equals file_id_current gets status
        // -2 and play status 1 when checkPlayFile is true or 0 otherwise, and the scan stops at
        // that first match.
        if (lst_medias.size() > 0) {
            for (int i = 0; i < lst_medias.size(); i++) {
                lst_medias.get(i).setStatus(4);
            }

            for (int i = 0; i < lst_medias.size(); i++) {
                checkexisted=false;
                if (lst_medias.get(i).getId().equals(file_id_current)) {
                    lst_medias.get(i).setStatus(-2);
                    checkexisted=true;
                    if (checkPlayFile) lst_medias.get(i).setStatusPlay(1);
                    else lst_medias.get(i).setStatusPlay(0);
                    break;
                }
            }

        } else {
            // An empty list closes the player and shows a toast.
            finish();
            Toast.makeText(contInst, "فایلی وجود ندارد", Toast.LENGTH_SHORT).show();
        }

    }

    @OnClick(R.id.img_playstop)
    public void onClickPlay(View view) {
        Intent serviceIntent;
        // When the service is not running, it is started with the startservicep action, an empty
        // idfile and the current course; otherwise the pause action is sent. Both use
        // Context.startService, so the first case can launch the service.
        if (!isMyServiceRunning(PlayerService.class)) {
            serviceIntent = new Intent(this, PlayerService.class);
            serviceIntent.setAction("garvidor.company.training.component.action.startservicep");
            serviceIntent.putExtra("idfile", "");
            serviceIntent.putExtra("course_uuid", idClass);
        } else {
            serviceIntent = new Intent(this, PlayerService.class);
            serviceIntent.setAction("garvidor.company.training.component.action.pause");
        }
        startService(serviceIntent);
    }

    @OnClick(R.id.tvPlayeFile_next)
    public void onClickNext(View view) {
        // Sent only while the service runs, with the course id, plus favfile and id_file_fav when
        // the player was opened for favourites.
        if (isMyServiceRunning(PlayerService.class)) {
            Intent serviceIntent = new Intent(this, PlayerService.class);
            serviceIntent.setAction("garvidor.company.training.component.action.next");
            serviceIntent.putExtra("course_uuid", idClass);
            if (type_player!=null) {
                serviceIntent.putExtra("type_player", "favfile");
                serviceIntent.putExtra("idfile", id_file_fav);
            }
            startService(serviceIntent);
        }
    }

    @OnClick(R.id.tvPlayeFile_preview)
    public void onClickPreview(View view) {
        // Same rules as onClickNext, with the prev action.
        if (isMyServiceRunning(PlayerService.class)) {
            Intent serviceIntent = new Intent(this, PlayerService.class);
            serviceIntent.setAction("garvidor.company.training.component.action.prev");
            serviceIntent.putExtra("course_uuid", idClass);
            if (type_player!=null) {
                serviceIntent.putExtra("type_player", "favfile");
                serviceIntent.putExtra("idfile", id_file_fav);
            }
            startService(serviceIntent);
        }
    }

    /**
     * The static accessors below read or write fields of the given instance, and each setter
     * returns the value just stored.
     */
    public static Context getContInst(Act_Play_Filebaladsham caller) {
        return caller.contInst;
    }

    public static DbAdapter getDbInst(Act_Play_Filebaladsham caller) {
        return caller.dbInst;
    }

    public static ClsSharedPreference getSharedPreference(Act_Play_Filebaladsham caller) {
        return caller.sharedPreference;
    }
    /**
     * Play/pause state last chosen by ChangeiconPlayPause; it starts true, so a list reload before
     * any broadcast marks the current row as playing.
     */
    public boolean checkPlayFile=true;
    public static boolean isPlayFileStatus(Act_Play_Filebaladsham caller) {
        return caller.play_file_status_static;
    }
    public static boolean setPlayFileStatus(Act_Play_Filebaladsham caller,boolean mPlay) {
        caller.play_file_status_static = mPlay;
        return caller.play_file_status_static;
    }
    public static int setTotalPos(Act_Play_Filebaladsham caller, int totapos) {
        caller.tota_pos = totapos;
        return caller.tota_pos;
    }

    public static int setCurrentPos(Act_Play_Filebaladsham caller, int currentpos) {
        caller.current_pos = currentpos;
        return caller.current_pos;
    }

    public static String getFileIdCurrent(Act_Play_Filebaladsham caller) {
        return caller.file_id_current;
    }

    public static String setFileIdCurrent(Act_Play_Filebaladsham caller,String id_currnge) {
        caller.file_id_current=id_currnge;
        return caller.file_id_current;
    }

    public static String setIdClass(Act_Play_Filebaladsham caller,String id_class) {
        caller.idClass=id_class;
        return caller.idClass;
    }

    public static String setNameFile(Act_Play_Filebaladsham caller,String name_file) {
        caller.name_file=name_file;
        return caller.name_file;
    }

    public static String setNameCourse(Act_Play_Filebaladsham caller,String name_course) {
        caller.name_course=name_course;
        return caller.name_course;
    }

    public static String setNameTrain(Act_Play_Filebaladsham caller,String name_train) {
        caller.name_train=name_train;
        return caller.name_train;
    }

    public static String setLinkFile(Act_Play_Filebaladsham caller,String link_file) {
        caller.link_file=link_file;
        return caller.link_file;
    }

    public static String setTrainImg(Act_Play_Filebaladsham caller,String train_img) {
        caller.train_img=train_img;
        return caller.train_img;
    }

    public static String setCourseImg(Act_Play_Filebaladsham caller,String course_img) {
        caller.course_img=course_img;
        return caller.course_img;
    }

    /**
     * Routes the action through the private helper, so it is dropped unless PlayerService is
     * running.
     */
    public static void sendServiceAction(Act_Play_Filebaladsham caller, Context context, String action) {
        caller.startService(context, action);
    }
    public static void setPlayPauseIcon(Act_Play_Filebaladsham caller,boolean mPlay) {
        caller.ChangeiconPlayPause(mPlay);
    }

    /**
     * Reloads the list of the given instance with the same rules as on resume.
     */
    public static void refreshListDownload(Act_Play_Filebaladsham caller,boolean mbool) {
        caller.resumListDownload(mbool);
    }

    @OnClick(R.id.tvAllPlay)
    public void tvAllPlay() {
        // Does nothing when repeat-all is already on; otherwise turns it on, clears the other two
        // modes, highlights its own button and grays the others.
        if (!sharedPreference.get_repeat_all()) {
            sharedPreference.set_repeat_all(true);
            sharedPreference.set_repeat_off(false);
            sharedPreference.set_repeat_one(false);
            tvAllPlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_play_all, 0, 0);
            tvAllPlay.setTextColor(getResources().getColor(R.color.pink_e97295));

            tvSinglePlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_play_single, 0, 0);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.gray_b9b9b9));

            tvPauseRepeat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pause_reapeet, 0, 0);
            tvPauseRepeat.setTextColor(getResources().getColor(R.color.gray_b9b9b9));

            Toast.makeText(contInst, "تکرار پخش  همه فایل فعال شد", Toast.LENGTH_SHORT).show();

        }
    }

    @OnClick(R.id.tvSinglePlay)
    public void tvSinglePlay() {
        // Same pattern as tvAllPlay, for repeat-one.
        if (!sharedPreference.get_repeat_one()) {
            sharedPreference.set_repeat_all(false);
            sharedPreference.set_repeat_off(false);
            sharedPreference.set_repeat_one(true);
            tvAllPlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_play_all_gray, 0, 0);
            tvAllPlay.setTextColor(getResources().getColor(R.color.gray_b9b9b9));

            tvSinglePlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_play_single_pink, 0, 0);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.pink_e97295));

            tvPauseRepeat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pause_reapeet, 0, 0);
            tvPauseRepeat.setTextColor(getResources().getColor(R.color.gray_b9b9b9));

            Toast.makeText(contInst, "تکرار پخش تکی فایل فعال شد", Toast.LENGTH_SHORT).show();

        }
    }

    @OnClick(R.id.tvPauseRepeat)
    public void tvPauseRepeat() {
        // Same pattern, for turning repeat off.
        if (!sharedPreference.get_repeat_off()) {
            sharedPreference.set_repeat_all(false);
            sharedPreference.set_repeat_off(true);
            sharedPreference.set_repeat_one(false);
            tvAllPlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_play_all_gray, 0, 0);
            tvAllPlay.setTextColor(getResources().getColor(R.color.gray_b9b9b9));

            tvSinglePlay.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_play_single, 0, 0);
            tvSinglePlay.setTextColor(getResources().getColor(R.color.gray_b9b9b9));

            tvPauseRepeat.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_pause_reapeet_pink, 0, 0);
            tvPauseRepeat.setTextColor(getResources().getColor(R.color.pink_e97295));

            Toast.makeText(contInst, "تکرار پخش  فایل غیر فعال شد", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.iv_file)
    public void iv_file() {
        // Opens the image viewer with a one-item list holding currentImg, which stays null until a
        // player_string broadcast has arrived.
        List<String> lst_pics = new ArrayList<>();
        lst_pics.add(currentImg);
        Intent intent = new Intent(contInst, Act_ShowPic_adpter.class);
        intent.putExtra("img_count", 1);
        intent.putExtra("img_position", 1);
        intent.putStringArrayListExtra("img_url", (ArrayList<String>) lst_pics);
        contInst.startActivity(intent);
    }
    @OnClick(R.id.tv_list)
    public void tv_list(){
        // Passes the course, the current file id and isPaused so the list screen receives which
        // file is current and whether it is paused.
        Intent i = new Intent(contInst, Act_Playfile_List.class);
        i.putExtra("course_uuid", idClass);
        i.putExtra("file_id_current", file_id_current);
        i.putExtra("set_pause", isPaused);
        startActivity(i);
    }

}

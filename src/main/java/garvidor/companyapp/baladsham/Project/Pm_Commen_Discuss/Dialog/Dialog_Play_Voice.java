/*
 * Plays one voice clip in a floating dialog. A tap on the play area checks storage permissions,
 * then prepares a MediaPlayer on a background AsyncTask and starts it once the task reports back
 * on the UI thread. The source is a local file under the channel directory when the "type_voice"
 * extra is "chat", and otherwise the stored comment-voice link, streamed through a caching HTTP
 * proxy. While the clip plays, a Runnable reposts itself every 100 ms to move the wave view and
 * the time labels, and dragging the wave seeks. Completion, the close button and onDestroy each
 * stop that loop and release the player.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Dialog;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.danikula.videocache.HttpProxyCacheServer;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rm.com.audiowave.AudioWaveView;
import rm.com.audiowave.OnProgressListener;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.package_management_permission.PackageManagementPermission;

public class Dialog_Play_Voice extends AppCompatActivity {
    @BindView(R.id.wave)
    public AudioWaveView waveView;
    @BindView(R.id.tvPlayeFile_finalTime)
    public TextView tvPlayeFile_finalTime;
    @BindView(R.id.tvPlayeFile_firstTime)
    public TextView tvPlayeFile_firstTime;
    @BindView(R.id.rl_paly)
    public RelativeLayout rl_paly;
    @BindView(R.id.tv_play)
    public TextView tv_play;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView AVLoading;
    /**
     * Pending preparation task, kept so that close and onDestroy can cancel it.
     */
    public Asynccreate loadTask;
    public ClsSharedPreference sharedPreference;
    /**
     * Playback position and clip length in milliseconds, refreshed by updateSeekBarTime and shown
     * in the two time labels.
     */
    public long timeElapsed = 0, finalTime = 0;
    /**
     * Created during field initialization on the UI thread, so the progress Runnable posted to it
     * also runs on the UI thread.
     */
    public Handler durationHandler = new Handler();
    public Context contInst;
    /**
     * Non-null from initPlay until completion, close, a failed load or onDestroy releases it. A
     * null player makes the next tap start a fresh load.
     */
    public MediaPlayer mPlayer;
    /**
     * Set once the player has prepared its file; onPostExecute plays only then.
     */
    public boolean prepared = false;
    public HttpProxyCacheServer proxy;
    /**
     * voiceType chooses between the local and the proxied source; proxyUrl is the local address
     * the proxy returns for the remote link.
     */
    public String voiceType, proxyUrl;
    /**
     * Request code for the runtime permission prompt used below Android 11.
     */
    public int requestCode = 1;
    public String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.WAKE_LOCK};

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().getAttributes().gravity = Gravity.CENTER;

        // Taps outside the window do not close the dialog, so ivClose and the back key are the
        // ways out.
        setFinishOnTouchOutside(false);
        setContentView(R.layout.dialog_play_voice);
        // After setContentView: the floating dialog theme sets the window to wrap its content there.
        getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        voiceType = getIntent().getStringExtra("type_voice");

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Fixed sample table drawn as the wave's shape; it is set only here and is not taken from
        // the clip being played.
        waveView.setScaledData(new byte[]{96, 0, 15, 91, 49, 77, 1, 1, 122, 96, 10, 38, 121, 14, 37, 29, 92, 18, 24, 21, 64, 6, 61, 25, 10, 95, 25, 21, 19, 19, 89, 113, 14, 34, 92, 105, 65, 49, 22, 120, 3, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1, 14, 13, 99, 36, 21, 123, 18, 32, 60, 87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67, 12, 20, 15, 15, 105, 51, 91, 8, 54, 78, 105, 62, 63, 50, 16, 78, 9, 56, 66, 25, 51, 95, 55, 5, 67, 65, 99, 57, 126, 113, 71, 37, 28, 71, 101, 37, 20, 67, 9, 11, 117, 15, 108, 33, 10, 5, 99, 60, 102, 68, 49, 117, 25, 24, 34, 60, 112, 126, 93, 7, 30, 65, 18, 124, 2, 45, 23, 90, 32, 0, 122, 1, 14, 13, 99, 36, 21, 123, 18, 32, 60, 87, 98, 78, 31, 13, 72, 38, 5, 76, 18, 65, 67});

    }

    @OnClick(R.id.ivClose)
    public void close(View view) {
        // Cancelling with interruption means onPostExecute does not run, so a load still in
        // progress cannot start the player after the dialog has closed.
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask.isCancelled();
        }
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        // Stops the 100 ms progress loop so it no longer reads the released player.
        durationHandler.removeCallbacks(updateSeekBarTime);
        finish();
    }


    @OnClick(R.id.rl_paly)
    public void rl_paly() {
        // On Android 11 and later, access goes through PackageManagementPermission: when its
        // checkPermission returns true a request is made and nothing plays; otherwise playback
        // starts. Earlier versions use the runtime prompt for the three permissions in the array.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (PackageManagementPermission.checkPermission()) {
                PackageManagementPermission.requestPermission(this);
            } else
                initPlay();
        } else if (!hasPermissions(this, permissions)) {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
        } else {
            initPlay();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only the request made through PackageManagementPermission is handled here; once
        // all-files access is granted, the activity is restarted through that class.
        if (requestCode == PackageManagementPermission.REQUEST_CODE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    PackageManagementPermission.restartActivity();
                }
            }
        }
    }

    /**
     * ToPlay true means playback has just started, so the label and icon switch to pause; false
     * switches them back to play.
     */
    private void ChangeiconPlayPause(boolean ToPlay) {
        if (ToPlay) {
            tv_play.setText("توقف فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_pause_white_18dp, 0);
            tv_play.setCompoundDrawablePadding(4);
        } else {
            tv_play.setText("پخش فایل");
            tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_white_18dp, 0);
            tv_play.setCompoundDrawablePadding(4);
        }
    }

    /**
     * Returns true below Android 6, when context or permissions is null, or when the array is
     * empty. Otherwise it returns false at the first permission not granted; for example, read
     * granted but write denied gives false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {

            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Runs initPlayFile off the UI thread, because prepare on a streamed URL blocks until the
     * stream is ready. The outcome goes to onPostExecute on the UI thread.
     */
    public class Asynccreate extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... params) {

            initPlayFile();
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {

            super.onPostExecute(aVoid);
            // Re-enables the play area that initPlay disabled, whatever the outcome of the load.
            rl_paly.setClickable(true);
            AVLoading.setVisibility(View.GONE);
            tv_play.setVisibility(View.VISIBLE);
            // A missing file or a failed prepare drops the player, so the next tap tries again.
            if (!prepared || mPlayer == null) {
                Toast.makeText(Dialog_Play_Voice.this, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
                if (mPlayer != null) {
                    mPlayer.release();
                    mPlayer = null;
                }
                return;
            }
            // Registered on the UI thread after a successful prepare. At the end of the clip it
            // releases the player, resets the label and finishes the whole dialog.
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (mPlayer != null) {
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                        tv_play.setText("پخش فایل");
                        tv_play.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_play_white_18dp, 0);
                        tv_play.setCompoundDrawablePadding(4);
                    }
                    durationHandler.removeCallbacks(updateSeekBarTime);
                    finish();
                }
            });
            finalTime = mPlayer.getDuration();
            timeElapsed = mPlayer.getCurrentPosition();
            // The new player is not playing yet, so this call starts it along with the progress
            // loop.
            startPlayStopFile();

        }
    }

    private void initPlay() {
        // A null player means no clip is loaded, so a new player and task are created and the
        // spinner replaces the label. The play area stays disabled until onPostExecute, so a
        // second tap cannot start a parallel load. A loaded player is only toggled.
        if (mPlayer == null) {
            // Reset so that a true value left from an earlier load cannot let a failed load
            // through.
            prepared = false;
            mPlayer = new MediaPlayer();
            loadTask = new Asynccreate();
            AVLoading.setVisibility(View.VISIBLE);
            tv_play.setVisibility(View.INVISIBLE);
            rl_paly.setClickable(false);
            loadTask.execute();
        } else {
            startPlayStopFile();
        }
    }

    /**
     * Requires a non-null player, which both callers guarantee. Pausing keeps the position, so the
     * next start resumes where playback stopped.
     */
    private void startPlayStopFile() {
        boolean ToPlay = false;
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            durationHandler.removeCallbacks(updateSeekBarTime);
            ToPlay = false;
        } else {
            mPlayer.start();
            // A delay of 0 runs the first label update on the next pass of the UI loop; after that
            // the Runnable reposts itself.
            durationHandler.postDelayed(updateSeekBarTime, 0);
            ToPlay = true;
        }
        ChangeiconPlayPause(ToPlay);
    }

    /**
     * Runs on the background thread and works on a local copy of mPlayer, since the UI thread may
     * set the field to null in the meantime. AsyncTask makes the prepared flag written here
     * visible in onPostExecute.
     */
    private void initPlayFile() {
        MediaPlayer player = mPlayer;
        if (player == null) {
            return;
        }
        try {
            // Chat clips are read from Global.GET_DIRECTORY_FILE_channel plus "/" plus the stored
            // link name. If that file does not exist, no data source is set and prepare throws
            // IllegalStateException. The catch below then leaves prepared false, and onPostExecute
            // reports the error.
            if (voiceType != null && voiceType.equals("chat")) {

                if (sharedPreference.getLinkName() == null) {
                    // Reported by onPostExecute on the UI thread, as the player stays unprepared.
                    return;
                } else if (new File(Global.GET_DIRECTORY_FILE_channel + "/" + sharedPreference.getLinkName()).exists()) {
                    player.setDataSource(Global.GET_DIRECTORY_FILE_channel + "/" + sharedPreference.getLinkName());
                }
            } else {
                // Other clips stream from the stored comment-voice link through the caching proxy,
                // which is created on first use and reused afterwards.
                proxy = getProxy(this);
                proxyUrl = proxy.getProxyUrl(sharedPreference.getLinkVoiceComment());
                player.setDataSource(proxyUrl);
            }
            player.prepare();
            prepared = true;
            // A partial wake lock keeps the CPU running while the clip plays with the screen off.
            player.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            waveView.setOnProgressListener(new OnProgressListener() {
                @Override
                public void onProgressChanged(float progress, boolean fromUser) {
                    if (fromUser) {
                        // progress is a percentage of the wave's width; on an 80,000 ms clip,
                        // dragging to 25 seeks to 80,000 × 25 / 100 = 20,000 ms.
                        int index = (int) (mPlayer.getDuration() * progress / 100f);
                        mPlayer.seekTo(index);
                        //seeking
                    }
                }

                @Override
                public void onStartTracking(float progress) {
                }

                @Override
                public void onStopTracking(float progress) {
                }
            });

        } catch (IOException | IllegalStateException e) {
            // Failures are only logged here; it is the prepared flag, left false, that carries the
            // failure to the UI thread.
            e.printStackTrace();
        }
    }


    /**
     * Reads the position and length from the player, updates the view, then reposts itself every
     * 100 ms until a removeCallbacks call ends the loop.
     */
    public Runnable updateSeekBarTime = new Runnable() {
        public void run() {
            if (mPlayer != null) {
                timeElapsed = mPlayer.getCurrentPosition();
                finalTime = mPlayer.getDuration();
            } else {
                timeElapsed = 0;
                finalTime = 0;
            }

            // Progress as a percentage: 20,000 ms into an 80,000 ms clip gives 20,000 × 100 /
            // 80,000 = 25.
            waveView.setProgress((float) (mPlayer.getCurrentPosition() * 100) / mPlayer.getDuration());


            // Minutes and remaining seconds, without zero padding: 125,000 ms gives 2 minutes and
            // 125 − 120 = 5 seconds, shown as "2 : 5".
            tvPlayeFile_firstTime.setText(String.format("%d : %d", TimeUnit.MILLISECONDS.toMinutes(timeElapsed), TimeUnit.MILLISECONDS.toSeconds(timeElapsed) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeElapsed))));
            tvPlayeFile_finalTime.setText(String.format("%d : %d", TimeUnit.MILLISECONDS.toMinutes(finalTime), TimeUnit.MILLISECONDS.toSeconds(finalTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(finalTime))));
            durationHandler.postDelayed(this, 100);

        }
    };

    @Override
    public void onDestroy() {
        // Covers destruction by paths other than close: the pending load is cancelled, the
        // progress loop stops and the player is released.
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask.isCancelled();
        }
        durationHandler.removeCallbacks(updateSeekBarTime);
        if (mPlayer != null) {
            if (mPlayer.isPlaying())
                mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        // The proxy is shut down only here, so its cache server runs for as long as the dialog
        // does.
        if (proxy != null) {
            proxy.shutdown();
            proxy = null;
        }

        super.onDestroy();
    }


    /**
     * Caps the cache at 1024 × 1024 × 1024 = 1,073,741,824 bytes, which is one GiB.
     */
    public static HttpProxyCacheServer newProxy(Context c) {
        return new HttpProxyCacheServer.Builder(c).maxCacheSize(1024 * 1024 * 1024).build();
    }

    /**
     * Creates the proxy lazily, once per activity; later calls return the same instance.
     */
    public HttpProxyCacheServer getProxy(Context c) {
        return (proxy == null) ? (proxy = newProxy(c)) : proxy;
    }


}

/*
 * Plays a video in one of two ways, chosen by the intent's "type" extra: type 1 streams file_name
 * through a local caching HTTP proxy, and any other type decrypts an AES-CTR encrypted local file
 * into a temporary plain file that ExoPlayer then reads. For the local path, DownloadFileAsync
 * decrypts in the background behind a progress dialog, and its onPostExecute builds the player.
 * onPause saves the position and, once the temp file is fully written, schedules its deletion
 * after PAUSE_TIME_OUT. onResume cancels that deletion and resumes, or runs the decryption again
 * if the temp file is gone. A phone-state listener pauses playback during calls, and onDestroy
 * releases the player, the proxy and the temp file.
 */
package garvidor.companyapp.baladsham.Project;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.ZoomableExoPlayerView;
import garvidor.companyapp.baladsham.R;

public class Act_VideoPlayer extends AppCompatActivity {
    /**
     * Milliseconds (5 s) after onPause before the decrypted temp file is deleted, unless onResume
     * removes the pending runnable first.
     */
    private static final int PAUSE_TIME_OUT = 5000;
    /**
     * Stays null until onCreate's proxy path or onPostExecute builds it, so every use checks for
     * null.
     */
    SimpleExoPlayer player;
    @BindView(R.id.exo_player_view)
    ZoomableExoPlayerView videoplay;
    @BindView(R.id.tvWait)
    TextView tvWait;
    private ProgressDialog mProgressDialog;
    private TrackSelector trackSelector;
    private DefaultBandwidthMeter bandwidthMeter;
    private ExoTrackSelection.Factory trackSelectionFactory;
    private MediaSource mediaSource;
    private String file_name;
    private Context contInst;
    private HttpProxyCacheServer proxy;
    /**
     * Set true by onPause and never reset, so onResume's resume-or-restart branch runs only after
     * the first pause.
     */
    private boolean pause_video = false;
    private Handler handler = new Handler();
    /**
     * An AsyncTask instance can execute only once, so onResume replaces this field with a fresh
     * task before running it again.
     */
    private DownloadFileAsync downloadTask = new DownloadFileAsync();
    private Runnable pauseRunnable;
    private FrameLayout mFullScreenButton;
    private ImageView mFullScreenIcon,
            exo_play;
    private DataSource.Factory dataSourceFactory;
    /**
     * Position in ms saved in onPause only while playing; if the user had already paused, it keeps
     * its earlier value (0 at first).
     */
    private long resumePosition;
    /**
     * Read from the "type" extra with default 0; 1 selects proxy streaming, any other value the
     * encrypted local file.
     */
    private int type;
    private PhoneStateListener phoneStateListener;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

    }


    /**
     * Returns false at the first permission not granted; returns true below API 23, when context
     * or permissions is null, or for an empty list.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Each call builds a separate server, so callers go through getProxy to share one instance.
     */
    public static HttpProxyCacheServer newProxy(Context cont) {
        return new HttpProxyCacheServer.Builder(cont)
                .maxCacheSize(1024 * 1024 * 1024)       // 1 Gb for cache
                .build();
    }

    public HttpProxyCacheServer getProxy(Context cont) {
        // Creates the proxy on the first call and returns that same instance afterwards; onDestroy
        // shuts it down.
        return proxy == null ? (proxy = newProxy(cont)) : proxy;
    }

    @OnClick(R.id.iv_screen_rotate)
    public void screen_rotate() {

        // Any orientation other than sensor portrait, including the initial unspecified one,
        // switches to portrait, so the first tap may not go to landscape.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }


    }

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);
        contInst = this;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        bandwidthMeter = new DefaultBandwidthMeter();
        trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        // Both player builders use this selector and factory.
        trackSelector = new DefaultTrackSelector(trackSelectionFactory);

        // Serves both local file URIs and the proxy's HTTP URL, with a user agent built from the
        // app name.
        dataSourceFactory =
                new DefaultDataSourceFactory(
                        this,
                        bandwidthMeter,
                        new DefaultHttpDataSourceFactory(
                                Util.getUserAgent(this, getResources().getString(R.string.app_name)), bandwidthMeter));
        // Raises the wait text by a fifth of the value returned by Global.getSizeScreen.
        ViewGroup.MarginLayoutParams ls = (ViewGroup.MarginLayoutParams) tvWait.getLayoutParams();
        ls.setMargins(0, 0, 0, Global.getSizeScreen(contInst) / 5);
        tvWait.setLayoutParams(ls);

        // Requested only on the encrypted-file path.
        String[] PERMISSIONS = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.WAKE_LOCK,


        };
        Intent i = getIntent();
        file_name = i.getStringExtra("file_name");
        type = i.getIntExtra("type", 0);
        // file_name is treated as a remote address; the proxy returns a local URL that serves the
        // stream and caches it.
        if (type == 1) {

            proxy = getProxy(contInst);
            if (file_name != null) {


                String proxyUrl = proxy.getProxyUrl(file_name);
                mediaSource = new ProgressiveMediaSource.Factory(
                        dataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(Uri.parse(proxyUrl));

                player = new SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).setLoadControl(new DefaultLoadControl()).build();
                videoplay.setPlayer(player);
                videoplay.setControllerHideOnTouch(true);
                videoplay.setControllerAutoShow(true);
                videoplay.setUseController(true);
                // Set before prepare so playback starts as soon as enough data is buffered.
                player.setPlayWhenReady(true);
                player.prepare(mediaSource);

            } else {
                // With no file name there is nothing to play, so the activity closes with an error
                // toast.
                finish();
                Toast.makeText(contInst, "خطا در محتوای فایل", Toast.LENGTH_SHORT).show();
            }


        } else {
            // The request does not block; the existence check below runs straight away with the
            // permissions granted at that moment.
            if (!hasPermissions(this, PERMISSIONS)) {
                ActivityCompat.requestPermissions(this, PERMISSIONS, 1);
            }


            // If the encrypted file is missing, nothing is decrypted and no player or message
            // appears.
            File encfile = new File(Global.GET_DIRECTORY_FILE_video, Global.namefileEncrtput(file_name));
            if (encfile.exists()) {
                // doInBackground never reads this argument.
                downloadTask.execute("");
            }
        }


        // Ringing or off-hook only pauses the player; idle does not restart it, so the user
        // resumes playback.
        phoneStateListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String incomingNumber) {
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    if (player != null) {
                        player.setPlayWhenReady(false);
                    }
                } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                    //Not in call
                } else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //A call is dialing, active or on hold
                    if (player != null) {
                        player.setPlayWhenReady(false);
                    }
                }
                super.onCallStateChanged(state, incomingNumber);
            }
        };
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            // From API 31 listening to the call state needs READ_PHONE_STATE; without it the video plays on.
            try {
                mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            } catch (SecurityException ignore) {
            }
        }





    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel(true) stops a decryption still running so it no longer writes the temp file.
        downloadTask.cancel(true);
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // Unregisters the listener so the phone service no longer calls into this activity.
        if (mgr != null && phoneStateListener != null)
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        if (player != null) player.release();
        if (proxy != null) proxy.shutdown();
        // Removes the decrypted copy so it does not stay on disk after the screen closes.
        File f = new File(Global.GET_DIRECTORY_FILE_video_temp + "/File.vb");
        if (f.exists())
            f.delete();
    }

    @Override
    protected void onPause() {
        super.onPause();

        pause_video = true;

        if (player != null) {
            if (player.getPlayWhenReady()) {
                resumePosition = player.getCurrentPosition();
                player.setPlayWhenReady(false);
            }
        }
        File encfile = new File(Global.GET_DIRECTORY_FILE_video + "/" + Global.namefileEncrtput(file_name));
        final File f = new File(Global.GET_DIRECTORY_FILE_video_temp + "/File.vb");
        if (f.exists()) {
            // Equal lengths mean decryption has finished, because CTR without padding keeps the
            // size: a 50 MB encrypted file gives a 50 MB temp file. A partly written file is not
            // scheduled for deletion.
            if (f.length() == encfile.length()) {


                // After 5 s in the background, deletes the temp file and cancels the task;
                // onResume then finds it missing and decrypts again.
                pauseRunnable = new Runnable() {
                    public void run() {
                        if (f.exists()) {
                            f.delete();
                            downloadTask.cancel(true);
                        }
                    }
                };
                handler.postDelayed(pauseRunnable, PAUSE_TIME_OUT);
            }

        }

    }

    @Override
    protected void onResume() {
        super.onResume();


        File f = new File(Global.GET_DIRECTORY_FILE_video_temp + "/File.vb");
        if (pause_video && player != null) {
            // Cancels a deletion that is still pending, so a quick return keeps the temp file.
            handler.removeCallbacks(pauseRunnable);
            // Streaming, or a temp file still present, resumes at the saved position; otherwise
            // the old player is released and decryption runs again, and onPostExecute builds a new
            // player that starts from the beginning.
            if (f.exists() || type == 1) {
                player.seekTo(resumePosition);
                player.setPlayWhenReady(true);
            } else {
                player.release();
                downloadTask = new DownloadFileAsync();
                downloadTask.execute("");

            }
        }

    }

    /**
     * Used for the decrypted temp file; goes through the shared data source factory.
     */
    private MediaSource buildMediaSource(Uri uri) {

        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri);

    }

    /**
     * Decrypts the encrypted video into the temp file off the main thread, reporting percent
     * progress, then builds and starts the player on the main thread.
     */
    class DownloadFileAsync extends AsyncTask<String, String, String> {


        DownloadFileAsync() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            mProgressDialog = new ProgressDialog(contInst);
            mProgressDialog.setMessage("در حال آماده سازی پخش ویدئو ...");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mProgressDialog.setMax(100);
            // The dialog is not cancelable, so only its negative button can stop the work: it
            // cancels the task and closes the activity.
            mProgressDialog.setCancelable(false);
            mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "توقف آماده سازی", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    DownloadFileAsync.this.cancel(true);
                    finish();
                }
            });
            mProgressDialog.show();
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // The string is always the whole-number percent made in doInBackground.
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected String doInBackground(String... aurl) {

            File encfile = new File(Global.GET_DIRECTORY_FILE_video + "/" + Global.namefileEncrtput(file_name));
            File f = new File(Global.GET_DIRECTORY_FILE_video_temp + "/File.vb");


            FileInputStream fis = null;
            FileOutputStream fos = null;
            try {
                // If either file fails to open, the trace is printed and the null stream fails at
                // the first read or write, which the outer catch handles.
                try {
                    fis = new FileInputStream(encfile);
                    fos = new FileOutputStream(f);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

                IvParameterSpec ivParameterSpec = new IvParameterSpec("0000000000000000".getBytes());
                SecretKeySpec secretKeySpec = new SecretKeySpec(Global.key_file.getBytes(), "AES");
                // CTR with no padding gives output exactly as long as the input, which onPause's
                // length check relies on.
                Cipher cipher1 = Cipher.getInstance("AES/CTR/NoPadding");
                cipher1.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
                CipherInputStream cis = new CipherInputStream(fis, cipher1);
                // Reads and writes in 1 MiB chunks.
                byte[] b = new byte[1048576];
                int i;
                long total = 0;
                // The length is narrowed to int, while the percent is computed in long: 512 KB
                // read of a 2 MB file gives 25. An empty file returns -1 on the first read, so the
                // division never runs.
                int fileLength = (int) encfile.length();
                try {
                    while ((i = cis.read(b)) != -1) {
                        total += i;
                        publishProgress("" + (int) ((total * 100) / fileLength));
                        fos.write(b, 0, i);
                    }
                } finally {
                    // Closing the cipher stream also closes the underlying input stream.
                    cis.close();
                    fos.close();
                }
            } catch (Exception e) {
                Log.e("ANDRO_ASYNC", "decrypt", e);
                f.delete();
            }


            // The result is unused; onPostExecute checks whether the temp file exists instead.
            return null;
        }

        @Override
        protected void onPostExecute(String unused) {
            mProgressDialog.dismiss();
            File f = new File(Global.GET_DIRECTORY_FILE_video_temp + "/File.vb");
            // Success is judged only by whether the temp file exists.
            if (f.exists()) {
                Uri audioUri = Uri.fromFile(f);

                mediaSource = buildMediaSource(audioUri);


                // Replaces any earlier player reference; onResume releases the old one before
                // starting this path again.
                player = new SimpleExoPlayer.Builder(contInst).setTrackSelector(trackSelector).setLoadControl(new DefaultLoadControl()).build();
                videoplay.setPlayer(player);
                videoplay.setControllerHideOnTouch(true);
                videoplay.setControllerAutoShow(true);

                player.setPlayWhenReady(true);
                player.prepare(mediaSource);
            } else {

                Toast.makeText(contInst, "مشکل در تجزیه فایل", Toast.LENGTH_SHORT).show();

            }
        }
    }
}

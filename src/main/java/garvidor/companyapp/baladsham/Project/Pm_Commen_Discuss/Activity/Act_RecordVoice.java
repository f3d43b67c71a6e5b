/*
 * Lets the user record a voice clip as MP3 or pick an audio file, play it back, and hand the
 * recorded file's path and size back to the calling screen. Recording runs on a background thread
 * that holds recordLock while it reads PCM from AudioRecord, encodes it with AndroidLame and
 * writes it to one fixed file under external storage. The pause and repeat buttons clear the
 * volatile isRecording flag and then synchronize on recordLock, so they wait for a worker that is
 * still finishing. Playback uses a MediaPlayer that is created on demand and prepared in an
 * AsyncTask. A Handler-driven Runnable refreshes the elapsed-time label every 100 ms while audio
 * plays.
 */
package garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.naman14.androidlame.AndroidLame;
import com.naman14.androidlame.LameBuilder;
import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.FileUtils;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Component.ProgressRequestBody;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Service.PlayerService;
import garvidor.companyapp.baladsham.package_management_permission.PackageManagementPermission;

public class Act_RecordVoice extends AppCompatActivity implements ProgressRequestBody.UploadCallbacks {
    /**
     * Request code that onActivityResult matches to handle a picked audio file.
     */
    public static final int FILE_voice = 5;
    public static Random rnd = new Random();
    /**
     * Request codes passed to ActivityCompat.requestPermissions by the three request helpers
     * below.
     */
    public final int PERMISSION_RECORD_REQUEST_CODE = 3;
    public final int PERMISSION_WRITE_REQUEST_CODE = 1;
    public final int PERMISSION_READ_REQUEST_CODE = 2;
    /**
     * These views are injected by ButterKnife.bind in onCreate and stay null until that call has
     * run.
     */
    @BindView(R.id.rl_record)
    public RelativeLayout rl_record;
    @BindView(R.id.rl_play)
    public RelativeLayout rl_play;
    @BindView(R.id.rl_repeat)
    public RelativeLayout rl_repeat;
    @BindView(R.id.rl_send_voice)
    public RelativeLayout rl_send_voice;
    @BindView(R.id.rl_pause)
    public RelativeLayout rl_pause;
    @BindView(R.id.ll_play)
    public LinearLayout ll_play;
    @BindView(R.id.rl_upload)
    public RelativeLayout rl_upload;
    @BindView(R.id.rlBgUpload)
    public RelativeLayout rlBgUpload;
    @BindView(R.id.chronometer)
    public Chronometer chronometer;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_play)
    public TextView tv_play;
    @BindView(R.id.tv_size_voice)
    public TextView tv_size_voice;
    @BindView(R.id.tvchronometer)
    public TextView tvchronometer;
    @BindView(R.id.tv_progress_percentage)
    public TextView tv_progress_percentage;
    @BindView(R.id.iv_play)
    public ImageView iv_play;
    @BindView(R.id.pv_uploadImage)
    public ProgressView pv_uploadImage;
    public String size_voice;
    /**
     * Set to this activity in onCreate; it is used as a Context and cast back to Activity for
     * permission requests.
     */
    public Context contInst;
    public MediaRecorder mediaRecorder;
    public ClsSharedPreference sharedPreference;
    /**
     * Playback position and length in milliseconds, read from mediaPlayer by the time-label
     * updater and by Asynccreate.
     */
    public long timeElapsed = 0, finalTime = 0;
    public MediaPlayer mediaPlayer;
    /**
     * Starts as the external storage root and is turned in onCreate into the full path of
     * voices/tiket_voice.mp3, which is the recording target, the playback source and the path
     * returned to the caller.
     */
    public String filePath;
    /**
     * Created during construction on the main thread, so every Runnable posted here runs on the UI
     * thread.
     */
    public Handler durationHandler = new Handler();
    public Dialog_Custom Dialog_CustomeInst;
    public Animation animationGoTop, animationGoBottom;
    /**
     * Set when a file is picked and used as the playback source when type_upload is "file".
     */
    public Uri myUriVoice;
    public boolean uploadingFile = false;
    /**
     * Human-readable size text built in rl_pause and returned as the "size_voice" extra.
     */
    public String size = "";
    /**
     * Either "file" after a pick or "record" once the worker starts; initPlayFile uses it to
     * choose between myUriVoice and filePath.
     */
    public String type_upload;
    /**
     * Byte length of the recorded file, measured in rl_pause and returned as the "size" extra.
     */
    public long fileLength = 0;
    public String type_param = "voice";
    public String max_size_voice = "";

    /**
     * Runs the back dispatcher, then finishes explicitly and plays the scale transition.
     */
    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

    }

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to every view this
     * activity inflates.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.iv_back)
    public void back(View v) {
        finish();
    }

    /**
     * Handles the result of picking an audio file. Only a successful FILE_voice result with a URI,
     * an "audio/mpeg" type and a size within the stored limit switches the screen to its playback
     * state. A result that is not OK, carrying PackageManagementPermission's request code,
     * restarts the activity on Android 11+ once all-files access is granted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == FILE_voice) {
                final ContentResolver contentResolver = getContentResolver();
                // An empty result shows an error and returns before any state changes.
                if (data == null || data.getData() == null) {
                    Snackbar s = Snackbar.make(findViewById(R.id.root), getResources().getString(R.string.pick_error)
                            , Snackbar.LENGTH_SHORT);
                    s.show();
                    return;

                }

                myUriVoice = null;
                Uri uri = data.getData();
                myUriVoice = uri;
                // Marks the source as a picked file so later playback reads myUriVoice rather than
                // filePath.
                type_upload = "file";

                String mimeType = contentResolver.getType(uri);

                // A null MIME type ends handling silently, with no message and no UI change.
                if (mimeType != null) {
                    // String concatenation turns a null path into the text "null" instead of
                    // throwing; File.length() reports 0 for a file that does not exist.
                    File f1 = new File("" + FileUtils.getPath(contInst, uri));
                    sizeFile = f1.length();
                    // A throwaway player opens and prepares the URI; an IOException here is only
                    // logged and does not stop the type check below.
                    MediaPlayer mp = new MediaPlayer();
                    try {
                        mp.setDataSource(contInst, uri);
                        mp.prepare();
                        mp.start();
                        mp.stop();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // Only "audio/mpeg" is accepted. Any other type shows a snackbar, and an MPEG
                    // file larger than the stored limit, compared directly against the byte count,
                    // leaves the screen unchanged with no message.
                    switch (mimeType) {
                        case "audio/mpeg":
                            if (sizeFile <= sharedPreference.get_max_size_upload()) {
                                myUriVoice = uri;
                                tv_size_voice.setVisibility(View.VISIBLE);
                                rl_record.setVisibility(View.GONE);
                                rl_pause.setVisibility(View.GONE);
                                ll_play.setVisibility(View.VISIBLE);
                                tv_size_voice.setText("حجم فایل : " + Global.humanReadableByteCount(sizeFile, false));
                            }
                            break;
                        default:
                            Snackbar s = Snackbar.make(findViewById(R.id.root), "نوع فایل انتخاب شده مجاز نمی باشد"
                                    , Snackbar.LENGTH_SHORT);
                            s.show();
                            break;
                    }
                }
            }
        } else if (requestCode == PackageManagementPermission.REQUEST_CODE) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    PackageManagementPermission.restartActivity();
                }
            }
        }
    }

    /**
     * Asks for confirmation first; the upload is cancelled only from the dialog's OK button.
     */
    @OnClick(R.id.iv_cancel_upload)
    public void onClickIvCancel_upload(View v) {

        dialogCancelUpload();
    }

    /**
     * The order matters: the layout is set and views are bound before anything touches them, and
     * contInst and sharedPreference are assigned before setSize and the permission checks use
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_audio_ticket);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        tv_title.setText(R.string.send_voice_pm);

        // Storage permissions are requested up front only when Global.checkEnvoirmentHide()
        // returns true.
        if (Global.checkEnvoirmentHide()) {
            if (checkPermissionWriteEx() == false) {
                requestPermissionWriteEx();
            }
            if (checkPermissionReadEx() == false) {
                requestPermissionReadEx();
            }

        }
        // Resizes the buttons from the screen size; this needs the views bound above.
        setSize();
        File fPath = Environment.getExternalStorageDirectory();
        filePath = fPath.getAbsolutePath();

        // Creates the voices folder if it is missing; the result of mkdir is not checked.
        File dir = new File(filePath + File.separator + "voices");
        if (!dir.exists())
            dir.mkdir();
        // Every recording goes to this one path and overwrites the previous take, because the
        // stream is opened without append.
        filePath = filePath + File.separator + "voices/" + "tiket_voice.mp3";
        // The MediaRecorder is created only when microphone access is already granted; rl_record
        // creates it later if it is still null.
        if (checkPermissionRecord() == true) {
            initializeMediaRecord();
        } else {
            requestPermissionRecord();
        }
        // The TranslateAnimation arguments are fromX, toX, fromY, toY. animationGoTop slides up
        // from 120 px below into place, animationGoBottom slides 120 px down, and each lasts 500
        // ms.
        animationGoTop = new TranslateAnimation(
                0, 0, 120, 0);
        animationGoTop.setDuration(500);

        animationGoBottom = new TranslateAnimation(
                0, 0, 0, 120);
        animationGoBottom.setDuration(500);


    }

    @Override
    public void onDestroy() {
        // Playback is stopped only if active. The player and the recorder are then released.
        isRecording = false;
        // With the flag cleared above, a running worker leaves its loop and closes its own
        // AudioRecord. Removing the callback stops the self-reposting time updater so it no longer
        // touches views.
        durationHandler.removeCallbacks(updateSeekBarTime);
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        super.onDestroy();
    }

    @Override
    public void onError() {

    }

    @Override
    public void onFinish() {
        pv_uploadImage.setProgress(100);
    }

    @Override
    public void onProgressUpdate(int percentage) {
        // The percentage is scaled to a fraction for the progress view, so 45 becomes 0.45f, while
        // the label shows "45%".
        pv_uploadImage.setProgress(percentage / 100F);
        tv_progress_percentage.setText(percentage + "%");
    }

    /**
     * A tap on the upload overlay opens the same cancel confirmation as the cancel icon.
     */
    @OnClick(R.id.rl_bg_upload)
    public void rlBgUpload(View v) {
        dialogCancelUpload();
    }

    /**
     * Ends a recording and shows the play/repeat/send panel with the size of the file that was
     * written.
     */
    @OnClick(R.id.rl_pause)
    public void rl_pause() {
        chronometer.setVisibility(View.VISIBLE);
        tvchronometer.setVisibility(View.GONE);
        // Clearing the flag makes the worker loop exit after its current read, and the worker then
        // flushes and closes the file.
        isRecording = false;
        // Waits for the recording worker, which finishes the file and releases the recorder.
        synchronized (recordLock) {
        }

        chronometer.stop();
        rl_pause.setVisibility(View.GONE);
        ll_play.setVisibility(View.VISIBLE);
        // Measured after the wait, so the size includes the frames the worker flushed on exit.
        fileLength = new File(filePath).length();

        // Integer division truncates. For example, 2,621,440 bytes gives 2560 KB and 2 MB, and
        // since 2 > 1 the label is in MB. 1,500,000 bytes gives 1464 KB and 1 MB, which fails ">
        // 1", so the label is 1464 KB. Anything under 2048 bytes is shown in bytes.
        long fileSizeInKB = fileLength / 1024;
        long fileSizeInMB = fileSizeInKB / 1024;

        if (fileSizeInMB > 1) {
            size = fileSizeInMB + " مگا بایت";
        } else if (fileSizeInKB > 1) {
            size = fileSizeInKB + " کیلو بایت";
        } else {
            size = fileLength + "  بایت";
        }
        tv_size_voice.setVisibility(View.VISIBLE);
        tv_size_voice.setText("حجم فایل ایجاد شده :" + size);


    }

    @OnClick(R.id.rl_play)
    public void rl_play() {
        chronometer.setVisibility(View.GONE);
        tvchronometer.setVisibility(View.VISIBLE);
        // mediaPlayer is made non-null right away, so a second tap during preparation takes the
        // toggle path. initPlayFile then prepares this instance.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();

            // Asynccreate prepares the player off the main thread and starts playback in
            // onPostExecute.
            new Asynccreate().execute();
        } else {

            // The player already exists, so the tap toggles between pause and resume.
            startPlayStopFile();

        }
    }

    /**
     * Starts a recording. If PlayerService is running, it first asks the user to stop it, and the
     * dialog's OK path repeats this same start logic.
     */
    @OnClick(R.id.rl_record)
    public void rl_record() {
        if (isMyServiceRunning(PlayerService.class)) {
            showdialog_stop();
        } else {
            chronometer.setVisibility(View.VISIBLE);
            tvchronometer.setVisibility(View.GONE);

            // The flag blocks a second worker while one is still recording.
            if (!this.isRecording) {

                if (this.mediaRecorder == null) {
                    if (checkPermissionRecord() == true) {
                        initializeMediaRecord();
                    } else {
                        requestPermissionRecord();
                    }

                }

                // All three checks must pass. On Android 11+, checkPermissionReadEx can also
                // launch a permission request as a side effect, and checkPermissionWriteEx shows a
                // toast when access is denied.
                if (checkPermissionRecord() == true && checkPermissionReadEx() == true && checkPermissionWriteEx() == true) {
                    // The flag is set before the thread starts, so the worker's loop sees true and
                    // a quick second tap is rejected.
                    isRecording = true;
                    // The worker holds recordLock for the whole recording, which is what rl_pause
                    // and rl_repeat wait on.
                    new Thread() {
                        @Override
                        public void run() {
                            synchronized (recordLock) {
                                startRecording();
                            }
                        }
                    }.start();
                } else {
                    // All three permissions are requested again, whichever of them is missing.
                    requestPermissionReadEx();
                    requestPermissionWriteEx();
                    requestPermissionRecord();
                    Toast.makeText(contInst, "لطفا دسترسی ها را تایید کنید", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Already recording", Toast.LENGTH_SHORT).show();
            }

        }

    }

    /**
     * Discards the current take from the UI's point of view: it stops recording and playback and
     * returns to the record button. The file stays on disk until the next recording overwrites it.
     */
    @OnClick(R.id.rl_repeat)
    public void rl_repeat() {
        tv_size_voice.setVisibility(View.GONE);
        isRecording = false;
        chronometer.setVisibility(View.VISIBLE);
        tvchronometer.setVisibility(View.GONE);
        // Waits for the recording worker, which finishes the file and releases the recorder.
        synchronized (recordLock) {
        }

        // The time updater is removed before the player is released so the label stops changing.
        durationHandler.removeCallbacks(updateSeekBarTime);
        // Releasing and nulling the player makes the next rl_play create and prepare a fresh one
        // for the new recording.
        stopAudioPlay();
        iv_play.setImageResource(R.drawable.ic_play_white_18dp);

        tv_play.setText("پخش صدا");
        startAudioRecordingRepeat();

    }

    /**
     * Returns the size text, the byte length and filePath under "myUriVoice". size and fileLength
     * are set only in rl_pause, so before any pause they are still "" and 0.
     */
    @OnClick(R.id.rl_send_voice)
    public void rl_send_voice() {
        Intent output = new Intent();
        output.putExtra("size_voice", size);
        output.putExtra("size", fileLength);
        output.putExtra("myUriVoice", filePath);
        setResult(RESULT_OK, output);
        finish();
    }

    /**
     * Sizes the panel and buttons from Global.getSizeScreen. For a value of 1080, ll_play becomes
     * 1080 wide and 320 tall (1080/4 + 50) and each button becomes 270 by 270. All five buttons
     * receive the same LayoutParams object, so a later change to it affects every one of them.
     */
    public void setSize() {
        ViewGroup.LayoutParams params = ll_play.getLayoutParams();

        ll_play.getLayoutParams();
        params.height = (Global.getSizeScreen(contInst) / 4) + 50;
        params.width = Global.getSizeScreen(contInst);
        ll_play.setLayoutParams(params);

        ViewGroup.LayoutParams params_record = rl_record.getLayoutParams();
        params_record.height = Global.getSizeScreen(contInst) / 4;
        params_record.width = Global.getSizeScreen(contInst) / 4;
        rl_record.setLayoutParams(params_record);

        rl_pause.getLayoutParams();
        params_record.height = Global.getSizeScreen(contInst) / 4;
        params_record.width = Global.getSizeScreen(contInst) / 4;
        rl_pause.setLayoutParams(params_record);

        rl_repeat.getLayoutParams();
        params_record.height = Global.getSizeScreen(contInst) / 4;
        params_record.width = Global.getSizeScreen(contInst) / 4;
        rl_repeat.setLayoutParams(params_record);

        rl_play.getLayoutParams();
        params_record.height = Global.getSizeScreen(contInst) / 4;
        params_record.width = Global.getSizeScreen(contInst) / 4;
        rl_play.setLayoutParams(params_record);

        rl_send_voice.getLayoutParams();
        params_record.height = Global.getSizeScreen(contInst) / 4;
        params_record.width = Global.getSizeScreen(contInst) / 4;
        rl_send_voice.setLayoutParams(params_record);


    }

    /**
     * Shows the stop-player dialog. OK stops PlayerService if it is still running and then runs
     * the same recording start as rl_record; the other button only dismisses.
     */
    private void showdialog_stop() {

        Dialog_CustomeInst = new Dialog_Custom(contInst, view -> {
            Dialog_CustomeInst.dismiss();
            if (isMyServiceRunning(PlayerService.class)) {

                Intent intent = new Intent(contInst, PlayerService.class);
                // The service is stopped by sending it an intent with a stop action rather than by
                // calling stopService.
                intent.setAction("garvidor.company.training.component.action.stopservicep");
                startService(intent);
            }
            chronometer.setVisibility(View.VISIBLE);
            tvchronometer.setVisibility(View.GONE);

            // Same guard and permission checks as in rl_record.
            if (!this.isRecording) {

                if (this.mediaRecorder == null) {
                    if (checkPermissionRecord() == true) {
                        initializeMediaRecord();
                    } else {
                        requestPermissionRecord();
                    }

                }

                if (checkPermissionRecord() == true && checkPermissionReadEx() == true && checkPermissionWriteEx() == true) {
                    isRecording = true;
                    new Thread() {
                        @Override
                        public void run() {
                            synchronized (recordLock) {
                                startRecording();
                            }
                        }
                    }.start();
                } else {
                    requestPermissionReadEx();
                    requestPermissionWriteEx();
                    requestPermissionRecord();
                    Toast.makeText(contInst, "لطفا دسترسی ها را تایید کنید", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(contInst, "Already recording", Toast.LENGTH_SHORT).show();
            }
        }, view -> {
            Dialog_CustomeInst.dismiss();//close dialog
        });
        Dialog_CustomeInst.setMessag("برای پخش صوت ابتدا بایستی به صورت کامل پخش کننده فایل را ببندید ، آیا مایل به بستن پخش کننده فایل میباشید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("بستن پخش کننده فایل");
        Dialog_CustomeInst.setCancelText("فعلا نه");
        Dialog_CustomeInst.show();

    }

    /**
     * Releases the player when it is not currently playing; mediaPlayer must be non-null here or
     * the call throws.
     */
    private void mediaPlayerPlaying() {
        if (!mediaPlayer.isPlaying()) {
            stopAudioPlay();

        }
    }

    /**
     * Only the output path is set on this recorder.
     */
    private void initializeMediaRecord() {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setOutputFile(filePath);
    }

    /**
     * Scans the running services and matches by fully qualified class name.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Volatile because it is written on the UI thread and read in the worker's loop; without
     * volatile the loop might never see the change to false.
     */
    public volatile boolean isRecording = false;
    /**
     * Held by the recording worker while it records; rl_pause and rl_repeat wait on it.
     */
    public final Object recordLock = new Object();

    //AudioRecord para recording
    public AudioRecord audioRecord;
    //Para encoding
    public AndroidLame encoder;
    //outputStream
    public FileOutputStream outputStream;
    //BufferSize
    public int bufferSize;

    /**
     * The same 48 kHz rate is used for capture and for MP3 output, so the encoder does not
     * resample.
     */
    public int sampleRate = 48000;

    /**
     * Runs on the worker thread while it holds recordLock. It captures 16-bit mono PCM and encodes
     * each chunk to MP3 until isRecording turns false, then finishes and releases everything
     * itself.
     */
    private void startRecording() {
        type_upload = "record";
        // The minimum buffer size is in bytes; the AudioRecord is given twice that for headroom.
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.DEFAULT, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize * 2);

        // 48000 × 2 × 1 × 5 = 480,000 shorts. Each read fills at most bufferSize of them.
        short[] buffer = new short[sampleRate * (16 / 8) * 1 * 5];
        // 7200 + 480,000 × 2 × 1.25 = 1,207,200 bytes, well above what one encode call on a read
        // chunk can produce.
        byte[] mp3buffer = new byte[(int) (7200 + buffer.length * 2 * 1.25)];

        // If the file cannot be opened, the flag is cleared and AudioRecord is released before
        // returning; the UI has not yet switched because updateStatus has not run.
        try {
            outputStream = new FileOutputStream(new File(filePath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            isRecording = false;
            audioRecord.release();
            audioRecord = null;
            return;
        }

        encoder = new LameBuilder()
                .setInSampleRate(sampleRate)
                .setOutChannels(1)
                .setQuality(500)
                .setVbrQuality(9)//0:best,9:worst
                .setOutSampleRate(sampleRate)
                .build();
        // The view changes are posted to the UI thread because this method runs on the worker.
        updateStatus("Recording...");
        int read = 0;
        audioRecord.startRecording();
        while (isRecording) {
            // Reads up to bufferSize samples into the start of buffer; a zero or negative result
            // (an error code) is skipped.
            read = audioRecord.read(buffer, 0, bufferSize);
            if (read > 0) {
                // The same buffer is passed as left and right input for mono; the result is the
                // number of MP3 bytes ready, and it can be 0 while LAME buffers.
                int encoded = encoder.encode(buffer, buffer, read, mp3buffer);
                if (encoded > 0) {
                    try {
                        // A write failure is only logged, and capture continues.
                        outputStream.write(mp3buffer, 0, encoded);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
        // Once the loop ends, the encoder's last frames are written and the file, the encoder and
        // the recorder are closed here on the worker.
        try {
            int flushed = encoder.flush(mp3buffer);
            if (flushed > 0) {
                outputStream.write(mp3buffer, 0, flushed);
            }
            outputStream.close();
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
        }
        encoder.close();
        // AudioRecord is stopped and released on the worker, after the file is closed.
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;


    }

    /**
     * Restarts the chronometer from zero and swaps the record button for the pause button on the
     * UI thread.
     */
    private void updateStatus(final String status) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();
                rl_record.setVisibility(View.GONE);
                rl_pause.setVisibility(View.VISIBLE);
                ll_play.setVisibility(View.GONE);

            }
        });
    }

    private boolean checkPermissionRecord() {
        return ContextCompat.checkSelfPermission(contInst, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;

    }

    private void requestPermissionRecord() {

        ActivityCompat.requestPermissions((Activity) contInst, new String[]{Manifest.permission.RECORD_AUDIO}, PERMISSION_RECORD_REQUEST_CODE);
    }

    /**
     * On Android 11+, the result comes from PackageManagementPermission: when its
     * checkPermission() returns true, a request is launched and false is returned, otherwise true.
     * Earlier versions read the READ_EXTERNAL_STORAGE grant.
     */
    private boolean checkPermissionReadEx() {
        boolean result;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            if (PackageManagementPermission.checkPermission()) {
                PackageManagementPermission.requestPermission(this);
                result = false;
            } else {
                result = true;
            }
        } else {
            boolean read = ContextCompat.checkSelfPermission(contInst, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

            result = read;
        }
        return result;
    }

    private void requestPermissionReadEx() {


        ActivityCompat.requestPermissions((Activity) contInst, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_READ_REQUEST_CODE);
    }


    /**
     * Shows a toast every time the check fails, so repeated checks repeat the toast.
     */
    private boolean checkPermissionWriteEx() {
        boolean write = false;
        write = ContextCompat.checkSelfPermission(contInst, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (write) {
            return true;
        } else {
            Toast.makeText(contInst, "دسترسی(پرمیژن) لازم داد شود", Toast.LENGTH_SHORT).show();
            return false;

        }
    }

    private void requestPermissionWriteEx() {

        ActivityCompat.requestPermissions((Activity) contInst, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_WRITE_REQUEST_CODE);
    }

    /**
     * Shows the playback position as minutes and leftover seconds with no zero padding, then
     * reposts itself every 100 ms until it is removed. For example, 125,000 ms gives 2 minutes and
     * 125 − 120 = 5 seconds, shown as "2 : 5". A null player shows "0 : 0".
     */
    public Runnable updateSeekBarTime = new Runnable() {
        @Override
        public void run() {
            //get current position
            if (mediaPlayer != null) {
                timeElapsed = mediaPlayer.getCurrentPosition();
                finalTime = mediaPlayer.getDuration();
            } else {
                timeElapsed = 0;
                finalTime = 0;
            }

            //set output textViewEx with current position
            tvchronometer.setText("" + String.format("%d : %d",
                            TimeUnit.MILLISECONDS.toMinutes(timeElapsed),
                            TimeUnit.MILLISECONDS.toSeconds(timeElapsed) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeElapsed)))
            );

            //repeat yourself that again in 100 miliseconds
            durationHandler.postDelayed(this, 100);
        }
    };

    /**
     * Runs on the AsyncTask thread. It creates the player if needed, sets the source by
     * type_upload and prepares synchronously. On IOException it releases and nulls the player so
     * onPostExecute returns early.
     */
    private void initPlayFile() {


        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            if (type_upload.equals("file")) {
                mediaPlayer.setDataSource(contInst, myUriVoice);
                mediaPlayer.prepare();
                mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            } else {
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.prepare();
                mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
            }


        } catch (IOException e) {
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Stops and releases the MediaRecorder if one exists, then shows the playback panel.
     */
    private void stopAudioRecording() {
        if (mediaRecorder != null) {
            mediaRecorder.stop();
            mediaRecorder.release();
            mediaRecorder = null;
        }


        chronometer.stop();
        rl_pause.setVisibility(View.GONE);
        ll_play.setVisibility(View.VISIBLE);

    }

    /**
     * Returns the UI to the record state and resets the chronometer base so it reads zero.
     */
    private void startAudioRecordingRepeat() {

        rl_record.setVisibility(View.VISIBLE);
        rl_pause.setVisibility(View.GONE);
        ll_play.setVisibility(View.GONE);
        chronometer.stop();
        chronometer.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * A prepare or start failure is only logged, and the UI still switches to the recording state.
     */
    private void startAudioRecording() {
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
        }

        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        rl_record.setVisibility(View.GONE);
        rl_pause.setVisibility(View.VISIBLE);
        ll_play.setVisibility(View.GONE);


    }

    /**
     * Toggles playback: pausing removes the time updater, and starting posts it at once. The
     * player must be non-null and prepared.
     */
    private void startPlayStopFile() {
        boolean changeIconPlayPause = true;
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            durationHandler.removeCallbacks(updateSeekBarTime);
            changeIconPlayPause = false;
        } else {
            mediaPlayer.start();
            durationHandler.postDelayed(updateSeekBarTime, 0);
            changeIconPlayPause = true;
        }
        ChangeiconPlayPause(changeIconPlayPause);
    }

    /**
     * true means playback is running, so the button shows the pause icon and stop text; false
     * restores play.
     */
    private void ChangeiconPlayPause(boolean changeIconPlayPause) {
        if (changeIconPlayPause) {
            tv_play.setText("توقف صدا");
            iv_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_white_18dp));
        } else {
            tv_play.setText("پخش صدا");
            iv_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_white_18dp));
        }
    }

    /**
     * Stops, releases and nulls the player, so the next rl_play builds a new one.
     */
    private void stopAudioPlay() {

        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Byte size of the picked file, checked against the stored upload limit.
     */
    public long sizeFile = 0;

    /**
     * Builds a new player on filePath for each call; source and prepare errors are only logged. On
     * completion it stops the chronometer and restores the play icon.
     */
    private void playLastStoredAudioMusic() {
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }

        mediaPlayer.start();
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
        iv_play.setImageResource(R.drawable.ic_pause_white_18dp);

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                chronometer.stop();
                iv_play.setImageResource(R.drawable.ic_play_white_18dp);
            }
        });
    }


    /**
     * Prepares the player in the background and starts it on the UI thread once it is ready.
     */
    public class Asynccreate extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... params) {
            initPlayFile();
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // A null player means initPlayFile failed to prepare it.
            if (mediaPlayer == null) {
                return;
            }


            // On completion the player is released and nulled, so the next tap on play prepares
            // the file again from the start.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                    if (mediaPlayer != null) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        mediaPlayer = null;
                        tv_play.setText("پخش صدا");
                        iv_play.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_white_18dp));
                    }
                    durationHandler.removeCallbacks(updateSeekBarTime);
                }
            });

            finalTime = mediaPlayer.getDuration();
            timeElapsed = mediaPlayer.getCurrentPosition();


            // A freshly prepared player is not playing, so this call starts it and shows the pause
            // icon.
            startPlayStopFile();
        }
    }

    /**
     * Clears the upload flag, hides the overlay and slides the upload panel down.
     */
    private void cancelUpload() {
        uploadingFile = false;
        rlBgUpload.setVisibility(View.GONE);
        rl_upload.startAnimation(animationGoBottom);
    }

    /**
     * OK cancels the upload; the other button only closes the dialog.
     */
    private void dialogCancelUpload() {
        Dialog_CustomeInst = new Dialog_Custom(contInst, view -> {
            Dialog_CustomeInst.dismiss();//close dialog
            cancelUpload();
        }, view -> {
                    //dialog cancel upload
                    Dialog_CustomeInst.dismiss();//close dialog
                }
        );
        Dialog_CustomeInst.setMessag("آیا مایل به لغو آپلود هستید ؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setTitle("لغو آپلود");
        Dialog_CustomeInst.setCancelText("نه ادامه میدهم");
        Dialog_CustomeInst.show();
    }
}

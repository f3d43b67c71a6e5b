/*
 * A started service that keeps a playlist of Obj_File rows read from DbAdapter and drives a single
 * MediaPlayer over the decrypted temp file. Commands arrive as intents whose action is ACTION plus
 * a name. init and startservicep load a list and play a chosen file, play and pause toggle, next
 * and prev move with wraparound, seek jumps, statusid reports and stopservicep tears down. playAt
 * is the only path that starts a file and stopPlayer the path that ends one; a main-thread
 * Runnable reports progress while playing. send attaches the current file as a Par_Music to every
 * broadcast.
 */
package garvidor.companyapp.baladsham.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.baladsham.BaseModel.Obj_File;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Data.Par_Music;
import garvidor.companyapp.baladsham.Project.PlayFile.Act_Play_Filebaladsham;
import garvidor.companyapp.baladsham.R;

/**
 * Plays the downloaded (AES/CTR encrypted) voice files of a course, or of the bookmarked files,
 * one after another. Each file is decrypted to a temp file that MediaPlayer plays. The state goes
 * out as local broadcasts: "player_string" (every second while playing, extra "musicpl"),
 * "state_string" (answer to statusid), "pause_string" (paused or stopped) and "delete_string"
 * (the file is missing or broken).
 */
public class PlayerService extends Service implements MediaPlayer.OnCompletionListener {

    /**
     * Commands are this prefix plus a name; onStartCommand strips the prefix before the switch.
     */
    public static final String ACTION = "garvidor.company.training.component.action.";
    public static final String CHANNEL_ID = "player_voice";
    public static final int NOTIFICATION_ID = 1371;
    /**
     * Delay in milliseconds between progress broadcasts, as postDelayed takes it.
     */
    public static final long TICK = 1000;

    public MediaPlayer mediaPlayer;
    public List<Obj_File> lst_medias = new ArrayList<>();
    /**
     * Position of the playing file in lst_medias; -1 until a file is chosen.
     */
    public int index = -1;
    public String idCourse, typePlayer, idFav, courseImg, trainImg;
    public ClsSharedPreference sharedPreference;
    public DbAdapter dbInst;
    public Handler handler;
    /**
     * A single shared temp file: each playAt overwrites it, and stopPlayer deletes it.
     */
    public File tempFile;
    /**
     * A "delete_string" that no screen heard: the app starts this service before the player
     * screen listens, so the screen reads it when it starts listening.
     */
    public static Intent unheard;

    /**
     * Stops reposting once the player is paused, released or finished. pause, resume and playAt
     * remove pending callbacks before posting, so only one chain runs at a time.
     */
    public Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                send("player_string");
                handler.postDelayed(this, TICK);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        sharedPreference = new ClsSharedPreference(this);
        dbInst = new DbAdapter(this);
        // The main looper makes tick run on the main thread, the same thread as the commands.
        handler = new Handler(Looper.getMainLooper());
        tempFile = new File(Global.GET_DIRECTORY_FILE_video_temp, "Voice.vb");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service cannot be bound, so clients control it only through start intents.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing action becomes "", which matches no case.
        String action = intent == null || intent.getAction() == null ? "" : intent.getAction();
        // Every command except stop calls startForeground before it is handled, so the service is
        // in the foreground before any decryption runs.
        if (!action.equals(ACTION + "stopservicep")) startForeground(NOTIFICATION_ID, buildNotification());
        // Example: ACTION + "next" becomes "next".
        switch (action.replace(ACTION, "")) {
            case "startservicep":
            case "init":
                loadList(intent);
                // An unknown or missing idfile plays the first file, because indexOf falls back to
                // 0.
                playAt(indexOf(intent.getStringExtra("idfile")));
                break;
            case "pause":
            case "play":
                // Both "pause" and "play" toggle. With no player, the current file plays, or the
                // first one if none was chosen.
                if (mediaPlayer == null) {
                    playAt(index < 0 ? 0 : index);
                } else if (mediaPlayer.isPlaying()) {
                    pause();
                } else {
                    resume();
                }
                break;
            case "pause_channel":
                if (mediaPlayer != null && mediaPlayer.isPlaying()) pause();
                break;
            case "next":
                loadList(intent);
                // Example with 3 files: index 2 moves to 0, and index -1 also moves to 0.
                if (!lst_medias.isEmpty()) playAt((index + 1) % lst_medias.size());
                break;
            case "prev":
                loadList(intent);
                // An index of 0 or -1 moves to the last file, which is index 2 of 3.
                if (!lst_medias.isEmpty()) playAt(index <= 0 ? lst_medias.size() - 1 : index - 1);
                break;
            case "seek":
                if (mediaPlayer != null) {
                    // The extra is a position in milliseconds, as seekTo takes it; a missing extra
                    // seeks to 0.
                    mediaPlayer.seekTo(intent.getIntExtra("seekchane", 0));
                    send("player_string");
                }
                break;
            case "statusid":
                // state_string is sent only while audio is playing; a paused or idle player
                // answers with pause_string.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) send("state_string");
                else send("pause_string");
                break;
            case "stopservicep":
                // Because stopPlayer runs first, the broadcast that follows carries the file
                // fields but no times, since mediaPlayer is null by then.
                stopPlayer();
                send("pause_string");
                stopForeground(true);
                stopSelf();
                break;
            default:
                break;
        }
        // The system does not restart the service after killing it.
        return START_NOT_STICKY;
    }

    /**
     * Reads the playlist: the bookmarked files when type_player is "favfile", else the downloaded
     * files of the course. The course comes as "course_uuid" (course page, player screen) or
     * "course_id" (offline list, playlist). Without one the current list stays.
     */
    public void loadList(Intent intent) {
        // course_uuid wins when both extras are present.
        String course = intent.getStringExtra("course_uuid");
        if (course == null) course = intent.getStringExtra("course_id");
        String type = intent.getStringExtra("type_player");
        if (intent.getStringExtra("course_img") != null) courseImg = intent.getStringExtra("course_img");
        if (intent.getStringExtra("train_img") != null) trainImg = intent.getStringExtra("train_img");
        // The playing file is remembered by id, so it keeps its place when the new list orders
        // files differently; a file absent from the new list gives -1.
        String currentId = index >= 0 && index < lst_medias.size() ? lst_medias.get(index).getId() : null;
        List<Obj_File> list = null;
        dbInst.open();
        if ("favfile".equals(type)) {
            idFav = intent.getStringExtra("idfile");
            // For favfile, the idfile extra is both stored and used in the query.
            list = dbInst.Select_Player_Listfavfile(sharedPreference.get_uuid(), idFav);
        } else if (course != null) {
            list = dbInst.Select_Player_List(sharedPreference.get_uuid(), course);
            idCourse = course;
        }
        dbInst.close();
        // A null list, where there is no course and the type is not favfile, leaves the list, type
        // and index untouched.
        if (list != null) {
            typePlayer = type;
            lst_medias = list;
            index = currentId == null ? -1 : indexOfId(currentId);
        }
    }

    public int indexOf(String idFile) {
        int i = indexOfId(idFile);
        return i < 0 ? 0 : i;
    }

    public int indexOfId(String idFile) {
        for (int i = 0; i < lst_medias.size(); i++) {
            // Rows with a null id never match.
            if (lst_medias.get(i).getId() != null && lst_medias.get(i).getId().equals(idFile)) return i;
        }
        return -1;
    }

    /**
     * Decrypts the pos-th file of the list to the temp file and plays it. A file that is missing,
     * shorter or longer than its stored size, or that cannot be played sends "delete_string".
     */
    public void playAt(int pos) {
        // The previous player is always stopped and the temp file deleted, even when pos turns out
        // to be invalid.
        stopPlayer();
        if (lst_medias.isEmpty() || pos < 0 || pos >= lst_medias.size()) {
            send("pause_string");
            return;
        }
        index = pos;
        // Starting a new file drops any stale unheard delete_string.
        unheard = null;
        Obj_File obj = lst_medias.get(pos);
        // The name on disk is derived from the file's token through Global.namefileEncrtput.
        File encfile = new File(Global.GET_DIRECTORY_FILE_voice, Global.namefileEncrtput(obj.getToken()));
        // The checks short-circuit: a missing file skips the size check, and a size mismatch skips
        // decryption. Example: a stored size of "1048576" with 1048000 bytes on disk fails.
        if (!encfile.exists() || !sameSize(encfile, obj.getSize()) || !decrypt(encfile, tempFile)) {
            send("delete_string");
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setDataSource(tempFile.getAbsolutePath());
            // prepare blocks until the player is ready; the data source is the plain temp file,
            // not the encrypted one.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            stopPlayer();
            send("delete_string");
            return;
        }
        // Stores the course id of the file now playing.
        sharedPreference.setIdClassCurrent(obj.getId_course());
        updateNotification();
        send("player_string");
        // Any pending tick is removed before posting, so two chains never run at once.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK);
    }

    public boolean sameSize(File file, String size) {
        try {
            // A missing, empty or unparsable size passes, and only a parsable size is compared.
            // Example: "2048" passes only when the file is exactly 2048 bytes long.
            return size == null || size.equals("") || file.length() == Long.parseLong(size.trim());
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * AES/CTR/NoPadding with Global.key_file and the IV "0000000000000000", as the other players
     * decrypt downloaded files.
     */
    public static boolean decrypt(File in, File out) {
        File dir = out.getParentFile();
        // Creates the temp directory if it does not exist yet.
        if (dir != null && !dir.exists()) dir.mkdirs();
        try (FileInputStream fis = new FileInputStream(in); FileOutputStream fos = new FileOutputStream(out)) {
            IvParameterSpec ivParameterSpec = new IvParameterSpec("0000000000000000".getBytes());
            SecretKeySpec secretKeySpec = new SecretKeySpec(Global.key_file.getBytes(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            CipherInputStream cis = new CipherInputStream(fis, cipher);
            // Decrypts in chunks of 64 KiB.
            byte[] b = new byte[1024 * 64];
            int i;
            while ((i = cis.read(b)) != -1) {
                fos.write(b, 0, i);
            }
            cis.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Partial output is deleted on any failure, so playAt never plays a half-written file.
            out.delete();
            return false;
        }
    }

    public void pause() {
        // Requires a non-null mediaPlayer; onStartCommand checks for one before calling.
        mediaPlayer.pause();
        handler.removeCallbacks(tick);
        send("pause_string");
    }

    public void resume() {
        // Same precondition as pause; onStartCommand calls this only when a player exists and is
        // not playing.
        mediaPlayer.start();
        send("player_string");
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK);
    }

    public void stopPlayer() {
        handler.removeCallbacks(tick);
        if (mediaPlayer != null) {
            try {
                // stop can throw in some player states; the exception is ignored so that release
                // still runs.
                mediaPlayer.stop();
            } catch (Exception ignore) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (tempFile != null && tempFile.exists()) tempFile.delete();
    }

    /**
     * Repeat one plays the same file again, repeat all goes on and wraps to the first file, and
     * otherwise the list is played once to its end.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // repeat_one is checked first, so it takes precedence over repeat_all.
        if (sharedPreference.get_repeat_one()) {
            playAt(index);
        } else if (index + 1 < lst_medias.size()) {
            playAt(index + 1);
        } else if (sharedPreference.get_repeat_all()) {
            playAt(0);
        } else {
            stopPlayer();
            send("pause_string");
        }
    }

    public Par_Music current() {
        Par_Music par = new Par_Music();
        // Returns an empty Par_Music when no file is selected, for example while index is -1.
        if (index < 0 || index >= lst_medias.size()) return par;
        Obj_File obj = lst_medias.get(index);
        par.setId_current_file(obj.getId());
        par.setFile_id(obj.getId());
        par.setFile_name(obj.getName());
        par.setFile_img(obj.getImg());
        // The images of the file come first; otherwise those from the last start intent are used.
        par.setTrain_img(obj.getImg_train() != null ? obj.getImg_train() : trainImg);
        par.setCourse_img(obj.getCourse_img() != null ? obj.getCourse_img() : courseImg);
        par.setName_course(obj.getName_course());
        par.setName_train(obj.getName_train());
        par.setToken_file(obj.getToken());
        if (mediaPlayer != null) {
            // Duration and position are in milliseconds.
            par.setTotalTime(mediaPlayer.getDuration());
            par.setCurrentTime(mediaPlayer.getCurrentPosition());
            par.setProgress(mediaPlayer.getCurrentPosition());
        }
        return par;
    }

    public void send(String action) {
        Intent intent = new Intent(action);
        intent.putExtra("musicpl", current());
        // sendBroadcast returns false when no receiver is registered. Only a missed delete_string
        // is kept, and it overwrites any earlier one.
        if (!LocalBroadcastManager.getInstance(this).sendBroadcast(intent) && action.equals("delete_string")) unheard = intent;
    }

    public Notification buildNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; calling this again with the same id does not create
        // a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.voice_layer), NotificationManager.IMPORTANCE_LOW));
        }
        Intent open = new Intent(this, Act_Play_Filebaladsham.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, open,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
        // The text is empty until a file has been chosen.
        String name = index >= 0 && index < lst_medias.size() ? lst_medias.get(index).getName() : "";
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_play_white_14dp)
                .setContentTitle(getString(R.string.voice_layer))
                .setContentText(name)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .build();
    }

    public void updateNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Reusing NOTIFICATION_ID replaces the foreground notification, so its text shows the new
        // file name.
        if (manager != null) manager.notify(NOTIFICATION_ID, buildNotification());
    }

    @Override
    public void onDestroy() {
        // Releases the player and deletes the temp file when the service ends.
        stopPlayer();
        super.onDestroy();
    }
}

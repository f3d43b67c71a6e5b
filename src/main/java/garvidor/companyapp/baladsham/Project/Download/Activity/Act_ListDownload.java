/*
 * Coordinates the download queue across three places. Static state holds the current file, call,
 * progress counters, cancel flag and course set, and it outlives the screen. A single-thread
 * executor streams one file at a time, and a main-thread Handler carries progress and results
 * back. startNext picks a row and starts the worker, download writes the file, and finishFile
 * records the result and calls startNext again, so the chain ends only when queue is empty or api
 * is null. A screen instance, when one exists, only reads this state through refresh and
 * showProgress.
 */
package garvidor.companyapp.baladsham.Project.Download.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

import garvidor.companyapp.baladsham.BaseModel.Obj_File;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Network.RetrofitApiInterface;
import garvidor.companyapp.baladsham.Project.Download.Adapter.Adapter_ListDownload;
import garvidor.companyapp.baladsham.R;

/**
 * The download queue. Rows of the files table with status 0 (queued) are downloaded one at a time
 * from file_url + token through RetrofitApiInterface.downloadFile and stored as received (the
 * server sends them AES/CTR encrypted) in the video/voice/pdf directory under
 * Global.namefileEncrtput(token). Status 3 while downloading, 2 when complete (then the
 * "finish_download" local broadcast goes out with extra "id_file"), 1 when it failed. The queue
 * runs on when the screen is minimised; cancel stops it and takes the unfinished rows out.
 */
public class Act_ListDownload extends AppCompatActivity {

    @Inject
    public RetrofitApiInterface retrofitApi;
    public RecyclerView rv_download;
    public ProgressBar pb_download;
    public TextView tv_perncetage;
    public TextView tv_sizepb;
    public TextView tv_namefile;
    public TextView tv_trainclass;
    public RelativeLayout rl_btncancell;
    public RelativeLayout rl_btnminimize;
    public TextView tv_btnCancell;
    public TextView tv_boxdlnodata;
    public TextView tv_noitem;
    public LinearLayout ll_boxdl;
    public LinearLayout ll_boxbtndl;
    public TextView tv_Download_complete;
    public TextView tv_title;

    public Context continst;
    public ClsSharedPreference sharedPreference;
    public DbAdapter dbInst;
    public Adapter_ListDownload adapter;
    public Dialog_Custom Dialog_CustomeInst;

    /** The screen now shown, or null while minimised; the queue itself is static. */
    public static Act_ListDownload act_listDownload;
    /**
     * Copied from the injected field so static code can start downloads while no screen exists; it
     * stays null until the first onCreate.
     */
    public static RetrofitApiInterface api;
    /**
     * Ids of the courses whose rows the queue reads. Nothing in this class removes them, and
     * insertion order decides which course's rows come first.
     */
    public static final Set<String> courses = new LinkedHashSet<>();
    /**
     * One worker thread means only one body is read at a time, and results reach finishFile in the
     * order the files were started.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Obj_File currentFile;
    public static Call<ResponseBody> currentCall;
    /**
     * Written on the main thread and read by the worker between buffer writes, hence volatile.
     */
    public static volatile boolean cancelled = false;
    public static volatile int percent = 0;
    public static volatile long downloaded = 0, total = 0;
    /**
     * Tells refresh whether an empty box means nothing has run or that the last file has finished.
     */
    public static boolean completed = false;

    public static Act_ListDownload getInstance() {
        return act_listDownload;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_download);
        ButterKnife.bind(this);
        continst = this;
        act_listDownload = this;
        sharedPreference = new ClsSharedPreference(continst);
        dbInst = new DbAdapter(getApplicationContext());
        tv_title.setText("لیست دانلود");
        tv_btnCancell.setText("لغو دانلود");
        tv_boxdlnodata.setText("دانلودی در جریان نیست");
        tv_noitem.setText("فایلی در صف دانلود نیست");
        tv_Download_complete.setText("دانلود فایل ها به پایان رسید");

        ((Global) getApplication()).getGitHubComponent().inject_list_download(this);
        api = retrofitApi;

        adapter = new Adapter_ListDownload(continst);
        rv_download.setLayoutManager(new LinearLayoutManager(continst, RecyclerView.VERTICAL, false));
        rv_download.setAdapter(adapter);

        // The extra names a file; its course joins courses so that course's queued rows are picked
        // up.
        String id_file = getIntent().getStringExtra("id_file");
        if (id_file != null) {
            dbInst.open();
            String course = dbInst.Select_Id_Course(id_file);
            dbInst.close();
            if (course != null) courses.add(course);
        }
        // A new screen clears an earlier cancel; otherwise finishFile would keep ignoring every
        // result.
        cancelled = false;
        // A running download is left alone; only an idle queue is restarted, with the completed
        // banner reset.
        if (currentFile == null) {
            completed = false;
            startNext(getApplicationContext());
        }
        refresh();
    }

    @Override
    public void onDestroy() {
        // Only the instance that registered itself clears the reference, so a newer screen opened
        // meanwhile keeps its own.
        if (act_listDownload == this) act_listDownload = null;
        super.onDestroy();
    }

    /**
     * Queued rows (status 0, or 3 left by an interrupted run) of the courses that sent files here.
     */
    public static List<Obj_File> queue(Context context) {
        List<Obj_File> list = new ArrayList<>();
        DbAdapter db = new DbAdapter(context);
        db.open();
        for (String course : courses) {
            List<Obj_File> rows = db.SELECT_LISTMEDIA(course);
            if (rows == null) continue;
            for (Obj_File row : rows) {
                // Status 3 rows other than the one now downloading are queued again. If the
                // process dies mid-file, the row stays at 3 while currentFile starts out null
                // again, so the row is picked up on the next start.
                if (row.getStatus() == 0 || (row.getStatus() == 3 && (currentFile == null || !row.getToken().equals(currentFile.getToken())))) {
                    list.add(row);
                }
            }
        }
        db.close();
        return list;
    }

    public static File target(Obj_File obj) {
        String dir;
        if (obj.getType() == 1) {
            dir = Global.GET_DIRECTORY_FILE_video;
        } else if (obj.getType() == 2) {
            dir = Global.GET_DIRECTORY_FILE_voice;
        } else {
            dir = Global.GET_DIRECTORY_FILE_pdf;
        }
        // Type 1 goes to the video directory, 2 to voice, and any other value to pdf.
        return new File(dir, Global.namefileEncrtput(obj.getToken()));
    }

    /**
     * Takes the first queued row, marks it downloading and fetches it on the worker thread.
     */
    public static void startNext(final Context context) {
        List<Obj_File> list = queue(context);
        // An empty queue clears currentFile, so refresh shows the idle box.
        if (list.isEmpty() || api == null) {
            currentFile = null;
            if (act_listDownload != null) act_listDownload.refresh();
            return;
        }
        final Obj_File obj = list.get(0);
        currentFile = obj;
        percent = 0;
        downloaded = 0;
        total = 0;
        DbAdapter db = new DbAdapter(context);
        db.open();
        // The status is written before the request starts; queue skips this row by its token while
        // it is currentFile.
        db.UPDATE_STATUS_DOWNLOAD(obj.getToken(), 3);
        db.close();
        final String url = new ClsSharedPreference(context).get_file_url() + obj.getToken();
        final Call<ResponseBody> call = api.downloadFile(url);
        // Kept so cancelAll can cancel the request from the main thread.
        currentCall = call;
        if (act_listDownload != null) act_listDownload.refresh();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // download runs on the executor, and its result is posted back because finishFile
                // shows toasts and updates the screen, which needs the main thread.
                final boolean ok = download(call, obj);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        finishFile(context, obj, ok);
                    }
                });
            }
        });
    }

    /**
     * Streams the body into the target file; runs on the worker thread.
     */
    public static boolean download(Call<ResponseBody> call, Obj_File obj) {
        File file = target(obj);
        File dir = file.getParentFile();
        // If the directory cannot be made, opening the output stream throws and the catch returns
        // false.
        if (dir != null && !dir.exists()) dir.mkdirs();
        try {
            Response<ResponseBody> response = call.execute();
            if (!response.isSuccessful() || response.body() == null) return false;
            ResponseBody body = response.body();
            // A body with no length (-1) falls back to the row's stored size. If both are unknown,
            // total stays 0 and no progress is posted.
            total = body.contentLength() > 0 ? body.contentLength() : parseSize(obj.getSize());
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[1024 * 64];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Checked once per buffer, so a cancel takes effect within one 64 KB read;
                    // returning false here still closes both streams through try-with-resources.
                    if (cancelled) return false;
                    out.write(buffer, 0, read);
                    downloaded += read;
                    if (total > 0) {
                        // For example, 3,145,728 of 10,485,760 bytes gives 30. A post happens only
                        // when the whole percent changes, so about a hundred per file.
                        int p = (int) (downloaded * 100 / total);
                        if (p != percent) {
                            percent = p;
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (act_listDownload != null) act_listDownload.showProgress();
                                }
                            });
                        }
                    }
                }
            }
            long size = parseSize(obj.getSize());
            // A stored size of 0, or one that does not parse, accepts any length; otherwise the
            // file must match it exactly, so size "1048576" needs a 1,048,576-byte file.
            return size <= 0 || file.length() == size;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static long parseSize(String size) {
        try {
            // A null or non-numeric size ends in the catch and gives 0, which callers treat as
            // unknown; " 2048 " gives 2048.
            return Long.parseLong(size.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Main thread: stores the outcome, tells the course page, and goes on with the queue.
     */
    public static void finishFile(Context context, Obj_File obj, boolean ok) {
        // A cancelled run (or one a newer run replaced) has nothing left to record.
        if (cancelled || obj != currentFile) return;
        currentCall = null;
        currentFile = null;
        DbAdapter db = new DbAdapter(context);
        db.open();
        // 2 marks success and 1 failure; a failed file is also deleted, so no partial data stays
        // under the target name.
        db.UPDATE_STATUS_DOWNLOAD(obj.getToken(), ok ? 2 : 1);
        db.close();
        if (!ok) {
            File file = target(obj);
            if (file.exists()) file.delete();
            Toast.makeText(context, "خطا در دانلود فایل " + obj.getName(), Toast.LENGTH_SHORT).show();
        }
        Intent intent = new Intent("finish_download");
        intent.putExtra("id_file", obj.getId());
        // The status extra carries the same code; cancelAll sends -1 instead.
        intent.putExtra("status", ok ? 2 : 1);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        completed = true;
        // This call keeps the queue moving: each finished file starts the next one.
        startNext(context);
    }

    public void showProgress() {
        // Progress posts can arrive after finishFile has cleared currentFile; they are dropped
        // here.
        if (currentFile == null) return;
        pb_download.setMax(100);
        pb_download.setProgress(percent);
        tv_perncetage.setText(percent + " %");
        // When the body gave no length, the row's stored size is shown as the total.
        tv_sizepb.setText(Global.humanReadableByteCount(downloaded, false) + " / "
                + Global.humanReadableByteCount(total > 0 ? total : parseSize(currentFile.getSize()), false));
    }

    /**
     * Redraws the current download box and the rows still waiting.
     */
    public void refresh() {
        if (currentFile != null) {
            ll_boxdl.setVisibility(View.VISIBLE);
            ll_boxbtndl.setVisibility(View.VISIBLE);
            tv_boxdlnodata.setVisibility(View.GONE);
            tv_Download_complete.setVisibility(View.GONE);
            tv_namefile.setText(currentFile.getName());
            tv_trainclass.setText(currentFile.getName_train() + " - " + currentFile.getName_course());
            showProgress();
        } else {
            ll_boxdl.setVisibility(View.GONE);
            ll_boxbtndl.setVisibility(View.GONE);
            tv_boxdlnodata.setVisibility(completed ? View.GONE : View.VISIBLE);
            tv_Download_complete.setVisibility(completed ? View.VISIBLE : View.GONE);
        }
        // The list is read fresh from the database on every refresh, so it shows the latest
        // statuses.
        List<Obj_File> list = queue(getApplicationContext());
        adapter.setData(list);
        adapter.notifyDataSetChanged();
        tv_noitem.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Cancel: after the user agrees, the running download stops, its part file is removed and the
     * unfinished rows leave the table, so the course page shows them as not downloaded.
     */
    public void cancellDialog() {
        // The first listener is the agree button: it cancels everything, then closes the screen
        // with the scale animation. The second listener only closes the dialog.
        Dialog_CustomeInst = new Dialog_Custom(continst, view -> {
            Dialog_CustomeInst.dismiss();
            cancelAll(getApplicationContext());
            finish();
            overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
        }, view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("لغو دانلود");
        Dialog_CustomeInst.setMessag("آیا مایل به لغو دانلود فایل ها هستید؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    public static void cancelAll(Context context) {
        // Set first, so the worker stops at its next buffer and a pending finishFile for the
        // running file returns early.
        cancelled = true;
        Obj_File running = currentFile;
        if (currentCall != null) currentCall.cancel();
        List<Obj_File> list = queue(context);
        // queue leaves out the running file, so it is added here to be deleted too.
        if (running != null) list.add(running);
        DbAdapter db = new DbAdapter(context);
        db.open();
        for (Obj_File obj : list) {
            db.DELETE_BYID_File(obj.getId());
            File file = target(obj);
            if (file.exists()) file.delete();
        }
        db.close();
        currentFile = null;
        currentCall = null;
        for (Obj_File obj : list) {
            Intent intent = new Intent("finish_download");
            intent.putExtra("id_file", obj.getId());
            // -1 tells listeners the row was removed, not finished or failed.
            intent.putExtra("status", -1);
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    /**
     * Minimise: the screen closes and the queue goes on downloading in the background.
     */
    public void stopDownloadDialog() {
        // Only the screen closes; the executor and the static state keep the current download and
        // the ones after it going.
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    public void onClickBackMain(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
}

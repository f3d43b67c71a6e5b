package garvidor.companyapp.baladsham.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import garvidor.companyapp.baladsham.BaseModel.Obj_File;
import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Project.Course.Activity.Act_Course_Baladsham;
import garvidor.companyapp.baladsham.Project.Download.Activity.Act_ListDownload;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Taps;
import standin.host.Host;
import standin.server.Media;
import standin.server.Store;

/** Test steps: a signed-in user, the app started (Splash, home, deep link), clicks, and the downloaded files. */
final class Steps extends Taps {
    private static final AtomicInteger next = new AtomicInteger((int) (System.nanoTime() % 100000));

    /** The home screen of the last start. */
    static Act_Main home;

    private Steps() {
    }

    static Store.User signIn() throws Exception {
        int n = next.incrementAndGet();
        Store.User u = new Store.User();
        u.uuid = "media-user-" + n;
        u.api_token = "token-media-" + n + "-0123456789";
        u.mobile = "0936" + String.format("%07d", n);
        u.first_name = "نگار";
        u.registered = true;
        store().users.add(u);
        new ClsSharedPreference(ApplicationProvider.getApplicationContext())
                .createLoginSession(u.uuid, u.api_token, u.first_name, u.last_name, "", 2);
        return u;
    }

    /** Splash with the deep link's extras (or none), then the screen it leads to. */
    static Activity start(String typeLink, String valueLink) {
        Intent start = new Intent(ApplicationProvider.getApplicationContext(), Splash.class);
        if (typeLink != null) start.putExtra("type_link", typeLink).putExtra("value_link", valueLink);
        Robolectric.buildActivity(Splash.class, start).setup();
        home = (Act_Main) follow(Act_Main.class);
        return typeLink == null ? home : Host.followNext(5000);
    }

    /** The course page of the deep link "course", once it shows its files. */
    static Act_Course_Baladsham course(String uuid, int files) {
        Activity a = start("course", uuid);
        assertEquals(Act_Course_Baladsham.class, a == null ? null : a.getClass());
        Act_Course_Baladsham page = (Act_Course_Baladsham) a;
        waitRows(page.rvList, files);
        return page;
    }

    static void dropStarted() {
        Application app = ApplicationProvider.getApplicationContext();
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) {
            // screens asked for before the click are not the click's
        }
    }

    static Activity open(View v, Class<? extends Activity> expected) {
        Host.pumpUntil(() -> false, 50); // ButterKnife takes a click again only after the main looper ran
        dropStarted();
        v.performClick();
        return follow(expected);
    }

    static Activity follow(Class<? extends Activity> expected) {
        Activity a = Host.followNext(10000);
        assertNotNull("no screen opened, expected " + expected.getSimpleName(), a);
        assertEquals(expected, a.getClass());
        return a;
    }

    public static View row(RecyclerView rv, int position, int id) {
        return row(rv, position, id, 5000);
    }

    /** The files table row of a file, or null. */
    static Obj_File stored(String course, String fileId) {
        DbAdapter db = new DbAdapter(ApplicationProvider.getApplicationContext());
        db.open();
        try {
            for (Obj_File f : db.SELECT_LISTMEDIA(course)) if (fileId.equals(f.getId())) return f;
            return null;
        } finally {
            db.close();
        }
    }

    static int status(String course, String fileId) {
        Obj_File f = stored(course, fileId);
        return f == null ? -1 : f.getStatus();
    }

    /** Taps the row's play/download button; the download queue opens and the file is downloaded. */
    static Act_ListDownload download(Act_Course_Baladsham page, int position) {
        String course = page.product_uuid, id = page.listinfo.get(position).getUuid();
        Act_ListDownload queue = (Act_ListDownload) open(row(page.rvList, position, R.id.tv_play), Act_ListDownload.class);
        assertTrue("not downloaded: status " + status(course, id), Host.pumpUntil(() -> status(course, id) == 2, 10000));
        return queue;
    }

    /** A file the user downloaded in an earlier run of the app: its row and its encrypted bytes as served. */
    static void downloadedEarlier(String user, String fileId) throws Exception {
        Store.Product f = store().product(fileId), c = store().product(f.parent_uuid), t = store().product(c.parent_uuid);
        String dir = f.file.type == 1 ? Global.GET_DIRECTORY_FILE_video : f.file.type == 2 ? Global.GET_DIRECTORY_FILE_voice : Global.GET_DIRECTORY_FILE_pdf;
        File kept = local(dir, f.file.path);
        kept.getParentFile().mkdirs();
        Files.write(kept.toPath(), Host.server().servedFile(f.file.path));
        Obj_File row = new Obj_File();
        row.setId(f.uuid);
        row.setName(f.title);
        row.setToken(f.file.path);
        row.setType(f.file.type);
        row.setSize(String.valueOf(kept.length()));
        row.setStatus(2);
        row.setUser_id(user);
        row.setId_course(c.uuid);
        row.setName_course(c.title);
        row.setId_train(t.uuid);
        row.setName_train(t.title);
        DbAdapter db = new DbAdapter(ApplicationProvider.getApplicationContext());
        db.open();
        db.INSERT_Files(row);
        db.close();
    }

    /** Where the app keeps a downloaded file (encrypted), named from the file's path on the server. */
    static File local(String dir, String path) {
        return new File(dir, Global.namefileEncrtput(path));
    }

    /** The file's plain content: the served (encrypted) bytes decrypted with the server's key. */
    static byte[] plain(String path) throws Exception {
        return Media.ctr(Host.server().fileKey(), Host.server().servedFile(path));
    }
}

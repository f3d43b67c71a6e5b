/*
 * Robolectric tests of the offline downloads path. Each test signs in a user, then gets downloaded
 * files in one of two ways: it downloads them through a course page, or it writes a database row
 * and the encrypted bytes directly, as if from an earlier run. It then walks the trainings,
 * courses and files screens through the shared open and follow helpers, and checks the tab lists
 * or the player service. The server is started once for the class. Before each test the device
 * gets file access, a paused choreographer and a fixed media length. A PlayerService built by a
 * test is kept in a field so the after-hook can destroy it.
 */
package garvidor.companyapp.baladsham.media;

import static garvidor.companyapp.baladsham.media.Steps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Course.Activity.Act_Course_Baladsham;
import garvidor.companyapp.baladsham.Project.Offline.Act_Offline_Course;
import garvidor.companyapp.baladsham.Project.Offline.Act_Offline_File;
import garvidor.companyapp.baladsham.Project.Offline.Act_Offline_Train;
import garvidor.companyapp.baladsham.Project.Offline.Fragment.Frg_File_All_Offline;
import garvidor.companyapp.baladsham.Project.Offline.Fragment.Frg_File_Voice_Offline;
import garvidor.companyapp.baladsham.Project.PlayFile.Act_Play_Filebaladsham;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Service.PlayerService;
import standin.host.Host;
import standin.server.Store;

/** My downloads: offline trainings -> courses -> files from the downloaded rows, also when the app starts without network. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest {
    /**
     * Set only by the tests that build the player service and null in the others, which is why
     * stop() checks it before destroying.
     */
    private ServiceController<PlayerService> service;

    @BeforeClass
    public static void server() throws Exception {
        // Runs once before any test so the app's requests have a server to reach; the same call is
        // used elsewhere to read the server's files and key.
        Host.server();
    }

    @Before
    public void device() {
        // The offline screens read files from the app's storage directories, and downloadedEarlier
        // writes files there, so access is granted before every test.
        Host.grantAllFilesAccess();
        ShadowChoreographer.setPaused(true); // frames only as the clock moves: Splash's long animation then costs no time
        // Every media source the shadow player is asked about reports a 60000 ms duration and a 0
        // ms preparation delay, so a voice prepares and plays without real decoding.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void stop() {
        // Destroys the service only if this test built one, so it does not carry over into the
        // next test.
        if (service != null) service.destroy();
    }

    /**
     * Opens the first training row's courses screen, waits for one course row, then opens that
     * course's files screen; callers must already have waited for at least one training row.
     */
    private static Act_Offline_File files(Act_Offline_Train trains) {
        Act_Offline_Course courses = (Act_Offline_Course) open(row(trains.rvList, 0, R.id.rl_Item), Act_Offline_Course.class);
        waitRows(courses.rvList, 1);
        return (Act_Offline_File) open(row(courses.rvList, 0, R.id.rl_Item), Act_Offline_File.class);
    }

    /** A tab's list, once the pager has made its fragment's view. */
    private static RecyclerView tab(Supplier<RecyclerView> list) {
        // Pumps the main looper for up to 5000 ms until the supplier gives a non-null list,
        // because the pager makes a tab's fragment view only after layout; a timeout fails with
        // "tab not shown".
        assertTrue("tab not shown", Host.pumpUntil(() -> list.get() != null, 5000));
        return list.get();
    }

    @Test
    public void myDownloadsListTheTrainingItsCourseAndTheFilesByType() throws Exception {
        // Downloads rows 1 and 2 of the three-file guitar course, then opens downloads from the
        // home card. The one training is listed, the All tab shows both files, and the voice tab
        // shows only the voice file.
        signIn();
        Act_Course_Baladsham page = course("course-guitar-1", 3);
        download(page, 1);
        download(page, 2);
        Act_Offline_Train trains = (Act_Offline_Train) open(home.findViewById(R.id.cl_download), Act_Offline_Train.class);
        waitRows(trains.rvList, 1);
        assertEquals("آموزش مقدماتی گیتار", text(row(trains.rvList, 0, R.id.tv_title)));
        Act_Offline_File files = files(trains);
        waitRows(tab(() -> files.allFragment.rvList), 2);
        // Passing false switches to the second page without smooth scrolling, so the voice tab's
        // fragment is made at once.
        files.viewpager.setCurrentItem(1, false);
        waitRows(tab(() -> files.voiceFragment.rvList), 1);
        assertEquals("صدای سیم ها", text(row(files.voiceFragment.rvList, 0, R.id.tv_title)));
    }

    @Test
    public void theFilesScreenKeepsItsListsWhenTheSystemRecreatesIt() throws Exception {
        // Writes the file row and bytes directly, then builds the files screen from an intent that
        // carries only the course uuid, skipping the trainings and courses screens.
        Store.User u = signIn();
        downloadedEarlier(u.uuid, "file-guitar-1-voice");
        Intent open = new Intent(app(), Act_Offline_File.class).putExtra("uuid_course", "course-guitar-1");
        ActivityController<Act_Offline_File> files = Robolectric.buildActivity(Act_Offline_File.class, open).setup();
        waitRows(tab(() -> files.get().allFragment.rvList), 1);
        Bundle saved = new Bundle(); // e.g. the screen is rotated: the pager's fragments come back from saved state
        // Saving into the Bundle before destroying lets the second build restore the pager's
        // fragments from state instead of making new ones.
        files.saveInstanceState(saved).pause().stop().destroy();
        Act_Offline_File again = Robolectric.buildActivity(Act_Offline_File.class, open).setup(saved).get();
        // Checks every restored All or voice fragment found in the fragment manager; each must
        // refill its own list with the one stored row.
        for (Fragment f : again.getSupportFragmentManager().getFragments()) {
            if (f instanceof Frg_File_All_Offline) waitRows(tab(() -> ((Frg_File_All_Offline) f).rvList), 1);
            if (f instanceof Frg_File_Voice_Offline) waitRows(tab(() -> ((Frg_File_Voice_Offline) f).rvList), 1);
        }
        again.viewpager.setCurrentItem(1); // the voice tab, refreshed as it is chosen
        waitRows(tab(() -> again.voiceFragment.rvList), 1);
    }

    @Test
    public void withoutNetworkTheAppOpensMyDownloadsOfThisUserOnlyAndAVoicePlays() throws Exception {
        // Stores downloads for two users, clears the global token and file key, and removes the
        // network. Splash must then open the trainings list directly, showing only the signed-in
        // user's training, and tapping play on its voice must leave the service's player playing.
        Store.User u = signIn();
        downloadedEarlier(u.uuid, "file-guitar-1-voice");
        downloadedEarlier("someone-else", "file-english-1-voice");
        Global.key_token = Global.key_file = null; // a new process: no settings came from the server
        Application app = ApplicationProvider.getApplicationContext();
        // A null active network is how the shadow connectivity manager reports that there is no
        // connection.
        Shadows.shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        Robolectric.buildActivity(Splash.class).setup();
        Act_Offline_Train trains = (Act_Offline_Train) follow(Act_Offline_Train.class);
        waitRows(trains.rvList, 1);
        Act_Offline_File files = files(trains);
        waitRows(tab(() -> files.allFragment.rvList), 1);
        dropStarted();
        row(files.allFragment.rvList, 0, R.id.tv_play).performClick();
        // The tap only asks Android to start the service, and Robolectric records the intent. The
        // test therefore builds the service from that intent and runs onStartCommand itself with
        // start id 1.
        Intent sent = Shadows.shadowOf(app).getNextStartedService();
        assertNotNull(sent);
        service = Robolectric.buildService(PlayerService.class, sent).create().startCommand(0, 1);
        assertNotNull("the downloaded voice did not play", service.get().mediaPlayer);
        assertTrue(service.get().mediaPlayer.isPlaying());
    }

    @Test
    public void aVoiceDeletedFromStorageSaysSoWhicheverStartsFirst() throws Exception {
        // Deletes the voice's encrypted file after its row is written, so the row still lists it.
        // After play, the broken-file toast must appear both when the service starts before the
        // player screen and when a second start command arrives while the screen is already open.
        Store.User u = signIn();
        downloadedEarlier(u.uuid, "file-guitar-1-voice");
        // This is the same path downloadedEarlier wrote: the voice directory plus the name derived
        // from the server path. delete returning true shows the file existed.
        assertTrue(local(Global.GET_DIRECTORY_FILE_voice, store().product("file-guitar-1-voice").file.path).delete());
        // A start with no deep link lands on home and sets the home field that the next line uses.
        start(null, null);
        Act_Offline_Train trains = (Act_Offline_Train) open(home.findViewById(R.id.cl_download), Act_Offline_Train.class);
        waitRows(trains.rvList, 1);
        Act_Offline_File files = files(trains);
        waitRows(tab(() -> files.allFragment.rvList), 1);
        dropStarted();
        row(files.allFragment.rvList, 0, R.id.tv_play).performClick();
        // the app starts the service first, then the player screen
        service = Robolectric.buildService(PlayerService.class, Shadows.shadowOf(app()).getNextStartedService()).create().startCommand(0, 1);
        follow(Act_Play_Filebaladsham.class);
        String broken = "فایل خراب است ، مجددا دریافت کنید";
        // Waits up to 2000 ms for the latest toast to carry the broken-file text. The reset that
        // follows clears it, so the second check cannot pass on the first toast.
        assertTrue(Host.pumpUntil(() -> broken.equals(ShadowToast.getTextOfLatestToast()), 2000));
        ShadowToast.reset();
        service.startCommand(0, 2); // the screen listening already
        assertTrue(Host.pumpUntil(() -> broken.equals(ShadowToast.getTextOfLatestToast()), 2000));
    }
}

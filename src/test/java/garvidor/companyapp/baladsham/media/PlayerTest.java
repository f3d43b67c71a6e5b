/*
 * Robolectric tests of the app's players. They cover a downloaded video decrypted to a temp file,
 * a tutorial video streamed through the local cache proxy, downloaded voices played by
 * PlayerService with its screens, list and repeat modes, a bookmarked voice, and a downloaded PDF
 * paged in its viewer. Tests reach content through the shared steps: sign in, deep-link to a
 * course, download rows. They then build the screen the app asked for from the intent Robolectric
 * recorded, or deliver the recorded service intent to one PlayerService controller that is kept
 * for the test and destroyed after it.
 */
package garvidor.companyapp.baladsham.media;

import static garvidor.companyapp.baladsham.media.Steps.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Act_VideoPlayer;
import garvidor.companyapp.baladsham.Project.Course.Activity.Act_Course_Baladsham;
import garvidor.companyapp.baladsham.Project.Fav_File.Activity.Act_FavFile_Train;
import garvidor.companyapp.baladsham.Project.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.baladsham.Project.Pdfact;
import garvidor.companyapp.baladsham.Project.PlayFile.Act_Play_Filebaladsham;
import garvidor.companyapp.baladsham.Project.PlayFile.Act_Playfile_List;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Service.PlayerService;
import standin.host.Host;
import standin.server.Store;

/** The players: downloaded video (decrypted to the temp file), online tutorial video, voice through PlayerService and its screens, a bookmarked voice from the bookmarked files, repeat modes, PDF pages. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * Built on the first delivered intent and reused for later ones, so the next, previous and
     * play/stop taps all reach the same service instance.
     */
    private ServiceController<PlayerService> service;

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    @Before
    public void device() {
        // Before every test, the app gets access to the storage directories where downloads and
        // decrypted temp copies live.
        Host.grantAllFilesAccess();
        ShadowChoreographer.setPaused(true); // frames only as the clock moves: Splash's long animation then costs no time
        // Each media source reports 60000 ms and no preparation delay. The repeat-mode test
        // replaces this with a shorter length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    @After
    public void stop() {
        if (service != null) service.destroy();
    }

    /**
     * The test application, whose shadow holds the queues of recorded started activities and
     * services.
     */
    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** The service intent the app sent last, handed to the (started) service as Android would. */
    private PlayerService deliver() {
        Intent sent = Shadows.shadowOf(app()).getNextStartedService();
        assertNotNull("no service intent sent", sent);
        // Only the first delivery creates the service. The shadow ActivityManager is then given a
        // running-service entry for PlayerService, so app code that asks which services run will
        // see it.
        if (service == null) {
            service = Robolectric.buildService(PlayerService.class, sent).create();
            ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
            running.service = new ComponentName(app(), PlayerService.class);
            Shadows.shadowOf(app().getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        }
        // Every delivery runs onStartCommand with the latest recorded intent and always passes
        // start id 1.
        service.withIntent(sent).startCommand(0, 1);
        return service.get();
    }

    /** Two voice files of a course downloaded; the first one tapped: the service plays it, the player screen shows it. */
    private Act_Play_Filebaladsham playTwoVoices() {
        // Downloads the first two of the English course's ten files, so the service and the list
        // screen have exactly two voices.
        Act_Course_Baladsham page = course("course-english-2", 10);
        download(page, 0);
        download(page, 1);
        // Tapping play on a downloaded row opens the player screen and sends the service intent;
        // deliver then hands that intent to the service.
        Act_Play_Filebaladsham screen = (Act_Play_Filebaladsham) open(row(page.rvList, 0, R.id.tv_play), Act_Play_Filebaladsham.class);
        deliver();
        return screen;
    }

    /** Taps the view and waits for the screen the app asks for (the test starts it, and later leaves it). */
    private static Intent tapped(View v) {
        // Drops activity intents recorded before the tap, then polls the started-activity queue
        // for up to 5000 ms. The one-element array lets the lambda keep the intent it took.
        dropStarted();
        v.performClick();
        Intent[] next = new Intent[1];
        assertTrue("no screen asked for", Host.pumpUntil(() -> (next[0] = Shadows.shadowOf(app()).getNextStartedActivity()) != null, 5000));
        return next[0];
    }

    /** Runs the main looper until the condition holds, drawing the window at each step as the display's frames would (Robolectric draws none). */
    private static boolean framesUntil(Activity screen, BooleanSupplier done) {
        View root = screen.getWindow().getDecorView();
        // The canvas is sized from the decor view, so the window must already be laid out; a zero
        // width or height would make createBitmap throw.
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        return Host.pumpUntil(() -> {
            root.draw(frame);
            return done.getAsBoolean();
        }, 3000);
    }

    private static String playing(Act_Play_Filebaladsham screen) {
        // Pumps a fixed 200 ms, since the condition never holds, so the screen can take the
        // service's update before its title is read.
        Host.pumpUntil(() -> false, 200);
        return text(screen.tv_name);
    }

    @Test
    public void aDownloadedVideoIsDecryptedToTheTempFileAndPlayed() throws Exception {
        signIn();
        Act_Course_Baladsham page = course("course-guitar-1", 3);
        download(page, 0);
        // The play tap's recorded intent is used to build the video screen, as Android would start
        // it.
        ActivityController<Act_VideoPlayer> screen = Robolectric.buildActivity(Act_VideoPlayer.class, tapped(row(page.rvList, 0, R.id.tv_play))).setup();
        PlayerView view = screen.get().findViewById(R.id.exo_player_view);
        assertTrue("no player", Host.pumpUntil(() -> view.getPlayer() != null, 5000));
        // The app writes the decrypted video under this fixed name in its temp directory. Its
        // bytes must equal the served file decrypted with the server's key.
        File temp = new File(Global.GET_DIRECTORY_FILE_video_temp, "File.vb");
        assertArrayEquals(plain("course/guitar-1-intro.mp4"), Files.readAllBytes(temp.toPath()));
        Player player = view.getPlayer();
        assertEquals(Uri.fromFile(temp), player.getCurrentMediaItem().playbackProperties.uri);
        assertTrue(player.getPlayWhenReady());
        screen.pause().stop().destroy();
        // Tearing the screen down must delete the temp copy, so decrypted bytes are not left on
        // storage.
        assertFalse("the temp copy outlived the screen", temp.exists());
    }

    @Test
    public void aTutorialVideoFromHomeStreamsThroughTheCacheProxy() throws Exception {
        // Starts without signing in; the tutorials list is reached from home.
        start(null, null);
        Act_Learning_App tutorials = (Act_Learning_App) open(home.cl_amoozesh, Act_Learning_App.class);
        waitRows(tutorials.rvList, 3);
        // The proxy URL must be on a loopback host, and its last path segment must be this
        // original URL.
        String url = Host.server().fileUrl() + "media/tutorial-1.mp4";
        Intent video = tapped(row(tutorials.rvList, 0, R.id.rlItem));
        ActivityController<Act_VideoPlayer> screen = Robolectric.buildActivity(Act_VideoPlayer.class, video).setup();
        Player player = ((PlayerView) screen.get().findViewById(R.id.exo_player_view)).getPlayer();
        assertNotNull("no player", player);
        Uri streamed = player.getCurrentMediaItem().playbackProperties.uri;
        assertTrue("not the local proxy", InetAddress.getByName(streamed.getHost()).isLoopbackAddress());
        assertEquals(url, streamed.getLastPathSegment());
        // A reported duration of 1000 ms is taken to show that the player prepared from the
        // proxied stream.
        assertTrue("not prepared from the stream", Host.pumpUntil(() -> player.getDuration() == 1000, 5000));
        // A second proxy from the app's factory is asked about the URL. getProxyUrl returns a
        // file: URL once the whole file is cached.
        HttpProxyCacheServer cache = Act_VideoPlayer.newProxy(app());
        assertTrue("not cached once read", Host.pumpUntil(() -> cache.getProxyUrl(url).startsWith("file:"), 5000));
        screen.pause().stop().destroy(); // the user leaves: the player is released

        // Reopening the same intent must play straight from the cache file, whose bytes must equal
        // the served file.
        ActivityController<Act_VideoPlayer> again = Robolectric.buildActivity(Act_VideoPlayer.class, video).setup();
        Uri file = ((PlayerView) again.get().findViewById(R.id.exo_player_view)).getPlayer().getCurrentMediaItem().playbackProperties.uri;
        assertEquals(Uri.parse(cache.getProxyUrl(url)), file);
        assertArrayEquals(Host.server().servedFile("media/tutorial-1.mp4"), Files.readAllBytes(new File(file.getPath()).toPath()));
        again.pause().stop().destroy();
    }

    @Test
    public void aDownloadedVoicePlaysThroughTheServiceAndTheScreensFollowIt() throws Exception {
        signIn();
        Act_Play_Filebaladsham screen = playTwoVoices();
        PlayerService player = service.get();
        assertTrue(player.mediaPlayer.isPlaying());
        // The service's temp file must hold the decrypted first voice.
        assertArrayEquals(plain("course/english-2-word-01.wav"), Files.readAllBytes(player.tempFile.toPath()));
        assertEquals("واژه های روز 1", playing(screen));

        // Each button only sends a service intent. deliver passes it to the service before playing
        // reads the title the screen then shows.
        screen.findViewById(R.id.ivPlayeFile_next).performClick();
        deliver();
        assertEquals("واژه های روز 2", playing(screen));
        screen.findViewById(R.id.ivPlayeFile_preview).performClick();
        deliver();
        assertEquals("واژه های روز 1", playing(screen));
        screen.findViewById(R.id.img_playstop).performClick();
        deliver();
        // A second play/stop tap pauses the player that was playing.
        assertFalse(player.mediaPlayer.isPlaying());

        // The list screen opened from the player screen must show the two downloaded voices.
        Act_Playfile_List list = (Act_Playfile_List) open(screen.findViewById(R.id.tv_list), Act_Playfile_List.class);
        waitRows(list.rvList, 2);
    }

    @Test
    public void aVoiceBookmarkedOnTheCoursePageIsListedUnderBookmarkedFilesAndPlaysFromThereUntilUnbookmarked() throws Exception {
        Store.User u = signIn();
        Act_Course_Baladsham page = course("course-english-2", 10);
        download(page, 0);
        download(page, 1);
        // The uuid of the second file, which is polled on the server store until the bookmark
        // arrives, and later until it is gone.
        String file = page.listinfo.get(1).getUuid();
        click(row(page.rvList, 1, R.id.iv_fav_class));
        assertTrue("not bookmarked", Host.pumpUntil(() -> store().bookmarked(u, file), 5000));

        tapDrawer(home, "فایل های نشان شده");
        Act_FavFile_Train fav = (Act_FavFile_Train) follow(Act_FavFile_Train.class);
        waitRows(fav.rvList, 1);
        assertEquals("واژه های روز 2", text(row(fav.rvList, 0, R.id.tv_title)));
        // The bookmarked row shows the file title plus the course and training titles joined by "
        // - ", both taken from the course page's models.
        assertEquals(page.model_course.get_title() + " - " + page.model_train.get_title(), text(row(fav.rvList, 0, R.id.tv_course)));
        Act_Play_Filebaladsham screen = (Act_Play_Filebaladsham) open(row(fav.rvList, 0, R.id.rl_item), Act_Play_Filebaladsham.class);
        // Opening the bookmarked row sends a service intent; once delivered, the bookmarked voice
        // must be playing.
        assertTrue(deliver().mediaPlayer.isPlaying());
        assertEquals("واژه های روز 2", playing(screen));

        // Clicking the same bookmark icon on the course page again removes the bookmark. The
        // reopened bookmarks screen must then list no rows.
        click(row(page.rvList, 1, R.id.iv_fav_class));
        assertTrue("still bookmarked", Host.pumpUntil(() -> !store().bookmarked(u, file), 5000));
        tapDrawer(home, "فایل های نشان شده");
        waitRows(((Act_FavFile_Train) follow(Act_FavFile_Train.class)).rvList, 0);
    }

    @Test
    public void repeatModesDecideWhatPlaysWhenAFileEnds() throws Exception {
        // Overrides the 60000 ms length from device, so each voice ends after 1000 ms and mode
        // changes can be watched within seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        signIn();
        Act_Play_Filebaladsham screen = playTwoVoices();
        PlayerService player = service.get();

        screen.findViewById(R.id.tvSinglePlay).performClick();
        // Waits 1500 ms, past the end of the first file. In repeat-one mode file 01 must still be
        // current and playing.
        Host.pumpUntil(() -> false, 1500);
        assertEquals("repeat one plays the same file again", "file-english-2-01", player.current().getFile_id());
        assertTrue(player.mediaPlayer.isPlaying());

        // Repeat-all must move to file 02 when 01 ends, then wrap back to 01 after 02 ends, each
        // within 3000 ms.
        screen.findViewById(R.id.tvAllPlay).performClick();
        assertTrue(Host.pumpUntil(() -> "file-english-2-02".equals(player.current().getFile_id()), 3000));
        assertTrue("repeat all wraps to the first file",
                Host.pumpUntil(() -> "file-english-2-01".equals(player.current().getFile_id()), 3000));

        screen.findViewById(R.id.tvPauseRepeat).performClick();
        // With repeat off, the test waits up to 5000 ms for the service's mediaPlayer field to
        // become null. index must still point at the second, last entry.
        assertTrue(Host.pumpUntil(() -> player.mediaPlayer == null, 5000));
        assertEquals("without repeat the list ends on its last file", "file-english-2-02", player.lst_medias.get(player.index).getId());
    }

    @Test
    public void aDownloadedPdfOpensDecryptedAndTurnsItsPages() throws Exception {
        signIn();
        Act_Course_Baladsham page = course("course-guitar-1", 3);
        download(page, 2);
        // Tapping play on the downloaded PDF row must ask for Pdfact, and the decrypted copy must
        // already exist before the viewer is built.
        Intent next = tapped(row(page.rvList, 2, R.id.tv_play));
        assertEquals(Pdfact.class.getName(), next.getComponent().getClassName());
        File temp = new File(Global.GET_DIRECTORY_FILE_video_temp, "namePdfFile.pdf");
        assertArrayEquals(plain("course/guitar-1-notes.pdf"), Files.readAllBytes(temp.toPath()));

        ActivityController<Pdfact> controller = Robolectric.buildActivity(Pdfact.class, next).setup();
        Pdfact viewer = controller.get();
        ViewPager pages = viewer.findViewById(R.id.pdfViewPager);
        View count = viewer.findViewById(R.id.tv_count_page);
        assertEquals("1 / 3", text(count));
        // Once the viewer is set up, the plain copy must already be gone. The page counter shows 1
        // of 3 pages.
        assertFalse("the plain copy outlived the opening", temp.exists());
        RuntimeEnvironment.setQualifiers("+land"); // the phone turned: the viewer keeps its open document
        controller.configurationChange();
        assertEquals("1 / 3", text(controller.get().findViewById(R.id.tv_count_page)));
        // A short main-looper run before the click, matching the wait that open uses so the click
        // is taken.
        Host.pumpUntil(() -> false, 50);
        viewer.findViewById(R.id.tv_next_page).performClick();
        // framesUntil draws the window at each step, so the pager's scroll can finish and the
        // counter can update, within 3000 ms.
        assertTrue(framesUntil(viewer, () -> pages.getCurrentItem() == 1 && "2 / 3".equals(text(count))));
        viewer.findViewById(R.id.tv_pre_page).performClick();
        assertTrue(framesUntil(viewer, () -> pages.getCurrentItem() == 0 && "1 / 3".equals(text(count))));

        // Back must finish the viewer. After its teardown, the course page below it must not be
        // finishing.
        viewer.onBackPressed();
        assertTrue(viewer.isFinishing());
        controller.pause().stop().destroy(); // the viewer closes its document and returns to the course page
        assertFalse(page.isFinishing());
    }
}

/*
 * Robolectric tests of the course page: opening it from a training or a deep link, paging its file
 * list, downloading a file and checking the stored bytes, deleting it, refusing files until the
 * course is granted, and bookmarking. A test that adds a Store.Product or Store.Grant keeps it in
 * added or granted, and the @After method removes both from the store so later tests see the
 * served data unchanged. Before each test, all-files access is granted through Host.
 */
package garvidor.companyapp.baladsham.media;

import static garvidor.companyapp.baladsham.media.Steps.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Course.Activity.Act_Course_Baladsham;
import garvidor.companyapp.baladsham.Project.Download.Activity.Act_ListDownload;
import garvidor.companyapp.baladsham.Project.Single_Train.Act_Single_Train;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;
import standin.server.Media;
import standin.server.Store;

/** The course page and its files: opening it, downloading (encrypted), deleting, the purchase gate, bookmarks. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {
    /**
     * Grant added by the current test, or null in tests that add none.
     */
    private Store.Grant granted;
    /**
     * Product added by the current test, or null in tests that add none.
     */
    private Store.Product added;

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    @Before
    public void storage() {
        Host.grantAllFilesAccess();
        ShadowChoreographer.setPaused(true); // frames only as the clock moves: Splash's long animation then costs no time
    }

    /**
     * Runs after each test, passed or failed, so a product or grant one test adds does not reach
     * the next.
     */
    @After
    public void undo() throws Exception {
        store().grants.remove(granted);
        store().products.remove(added);
    }

    @Test
    public void aTrainingsCourseRowOpensTheCourseWithItsFiles() {
        // The training's course list must reach 3 rows before its first row's rl_item is tapped to
        // open the course page.
        Act_Single_Train training = (Act_Single_Train) start("training", "train-guitar-basics");
        waitRows(training.rv_list_course, 3);
        Act_Course_Baladsham page = (Act_Course_Baladsham) open(row(training.rv_list_course, 0, R.id.rl_item), Act_Course_Baladsham.class);
        waitRows(page.rvList, 3);
        // Title, price label and the first and third file titles must match the first course's
        // data.
        assertEquals("فصل اول: آشنایی با گیتار", text(page.tv_title_train));
        assertEquals("رایگان", text(page.tv_price));
        assertEquals("معرفی گیتار (ویدیو)", text(row(page.rvList, 0, R.id.tv_title)));
        assertEquals("جزوه فصل اول", text(row(page.rvList, 2, R.id.tv_title)));
    }

    @Test
    public void deepLinkOpensTheCourseAndScrollingLoadsTheNextPage() {
        // course(id, 10) waits for a first page of 10 rows. Scrolling to its last row, index 9,
        // must load the next page, bringing the list to 13 rows.
        Act_Course_Baladsham page = course("course-english-2", 10);
        page.rvList.scrollToPosition(9);
        waitRows(page.rvList, 13);
        assertEquals("ویدیو مرور واژه ها", text(row(page.rvList, 12, R.id.tv_title)));
    }

    @Test
    public void afterABuyTheCoursePageStillLoadsItsNextPageOnce() {
        Act_Course_Baladsham page = course("course-english-2", 10);
        // A second page instance is built from the same intent.
        ActivityController<Act_Course_Baladsham> again = Robolectric.buildActivity(Act_Course_Baladsham.class, page.getIntent()).setup();
        waitRows(again.get().rvList, 13); // the first page's end is in view: the next one follows
        // Setting the purchase flag and then pausing and resuming makes the page reload its list.
        new ClsSharedPreference(page).setBuycourse(true); // a purchase: coming back, the page reloads its list
        again.pause().resume();
        // mHaveMoreDataToLoad must turn true again after the reload, and the list must return to
        // 13 rows.
        assertTrue(Host.pumpUntil(() -> again.get().mHaveMoreDataToLoad, 5000));
        waitRows(again.get().rvList, 13);
        // Pumps 500 ms with a condition that never holds, so a repeated next-page load would land
        // before the count is read, e.g. 16 instead of 13.
        Host.pumpUntil(() -> false, 500);
        assertEquals(13, again.get().rvList.getAdapter().getItemCount());
    }

    @Test
    public void aFreeFileIsDownloadedEncryptedAndMarkedDownloaded() throws Exception {
        signIn();
        Act_Course_Baladsham page = course("course-guitar-1", 3);
        assertEquals("دانلود فایل", text(row(page.rvList, 1, R.id.tv_play)));
        // Row 1 is the free voice file; download() fetches it and returns the download queue
        // screen.
        Act_ListDownload queue = download(page, 1);

        String path = "course/guitar-1-strings.wav";
        // The stored row's token must be the file's server path.
        assertEquals("the row keeps the file's path as its token", path, stored("course-guitar-1", "file-guitar-1-voice").getToken());
        byte[] kept = Files.readAllBytes(local(Global.GET_DIRECTORY_FILE_voice, path).toPath());
        // The kept bytes must match what the server sent, unchanged, and decrypting them with
        // Media.ctr and Global.key_file must give the plain content.
        assertArrayEquals("stored as served (encrypted)", Host.server().servedFile(path), kept);
        assertArrayEquals("the app's key opens it", plain(path), Media.ctr(Global.key_file, kept));
        // The row label must switch from the download text to the play text within 3000 ms.
        assertTrue(Host.pumpUntil(() -> "پخش فایل".equals(text(row(page.rvList, 1, R.id.tv_play))), 3000));
        assertEquals(View.VISIBLE, queue.tv_Download_complete.getVisibility());
    }

    @Test
    public void aDownloadedFileIsDeleted() throws Exception {
        signIn();
        Act_Course_Baladsham page = course("course-guitar-1", 3);
        download(page, 0);
        // Row 0 is the video file, kept in the video directory. Its delete icon must become
        // visible within 3000 ms once the download is recorded.
        File kept = local(Global.GET_DIRECTORY_FILE_video, "course/guitar-1-intro.mp4");
        assertTrue(kept.exists());
        assertTrue(Host.pumpUntil(() -> row(page.rvList, 0, R.id.iv_delete).getVisibility() == View.VISIBLE, 3000));

        // Delete must ask with a Dialog_Custom. Confirming, then 200 ms of pumping, must remove
        // the file and its stored row and restore the download label.
        row(page.rvList, 0, R.id.iv_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask instanceof Dialog_Custom);
        ask.findViewById(R.id.tv_dialog_custom_ok).performClick();
        Host.pumpUntil(() -> false, 200);

        assertFalse(kept.exists());
        assertNull(stored("course-guitar-1", "file-guitar-1-video"));
        assertEquals("دانلود فایل", text(row(page.rvList, 0, R.id.tv_play)));
    }

    @Test
    public void aFileNotSoldAloneOrPricedIsRefusedUntilItsCourseIsGranted() throws Exception {
        Store.User u = signIn();
        // A priced file is added under course-guitar-2 for this test; undo removes it afterwards.
        added = new Store.Product();
        added.uuid = "file-guitar-2-priced";
        added.parent_uuid = "course-guitar-2";
        added.kind = "file";
        added.title = "تمرین پولی";
        added.price = "15000";
        added.sort = 9;
        added.file = new Store.FileInfo();
        added.file.path = "course/guitar-2-practice.wav";
        added.file.type = 2;
        store().products.add(added);

        Act_Course_Baladsham page = course("course-guitar-2", 3);
        dropStarted();
        // Row 0's play tap must be refused with a toast, and tapping row 2's item must show a buy
        // dialog. Neither may open a screen within 300 ms or leave a stored download.
        row(page.rvList, 0, R.id.tv_play).performClick();
        assertEquals("فایل به صورت تکی قابل خرید نیست!", ShadowToast.getTextOfLatestToast());
        row(page.rvList, 2, R.id.rl_item).performClick();
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue("no buy dialog", buy instanceof Dialog_Custom && buy.isShowing());
        buy.dismiss();
        assertNull("a refused file opened a screen", Host.followNext(300));
        assertNull(stored("course-guitar-2", "file-guitar-2-video"));

        // Once the course is granted to this user, a fresh page built from the same intent must
        // show the paid label and let row 0 download. The grant stays in granted so undo removes
        // it.
        granted = new Store.Grant();
        granted.user_uuid = u.uuid;
        granted.product_uuid = "course-guitar-2";
        granted.source = "test";
        store().grants.add(granted);
        Act_Course_Baladsham owned = Robolectric.buildActivity(Act_Course_Baladsham.class, page.getIntent()).setup().get();
        waitRows(owned.rvList, 3);
        assertEquals("پرداخت شده", text(owned.tv_price));
        download(owned, 0);
    }

    @Test
    public void theCourseAndAFileAreBookmarked() throws Exception {
        Store.User u = signIn();
        Act_Course_Baladsham page = course("course-guitar-1", 3);
        // Marks both the course, through its favorite icon, and the third file row.
        page.iv_favorite.performClick();
        row(page.rvList, 2, R.id.iv_fav_class).performClick();
        // Polled for up to 5000 ms. Any exception from bookmarked is rethrown unchecked, so it
        // fails the test instead of counting as false.
        assertTrue("no bookmarks stored", Host.pumpUntil(() -> {
            try {
                return store().bookmarked(u, "course-guitar-1") && store().bookmarked(u, "file-guitar-1-pdf");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 5000));
    }
}

/*
 * Robolectric tests that drive the hashtag screens from home's tag strip down to a single channel
 * post, checking what each screen shows against the server's store. Every test first sets the
 * viewer with signedIn() or guest(). Screens are then reached by clicking rows and following the
 * started intent, or by building an activity directly with a caret or message_uuid extra. Post
 * screens are polled with Host.pumpUntil until a fragment sits in the fl_single_post_hashtag
 * container, a lookup that post, shown and stacked share. Expected row counts come from filtering
 * store() collections by the same tag, so the assertions follow whatever data the store holds.
 */
package garvidor.companyapp.baladsham.forum;

import static garvidor.companyapp.baladsham.forum.Board.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Collections;

import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Act_VideoPlayer;
import garvidor.companyapp.baladsham.Project.Hashtag.Activity.Act_Single_Post_Hashtag.Act_Single_post_Hashtag;
import garvidor.companyapp.baladsham.Project.Hashtag.Activity.All_hashtag.Act_List_All_Caters;
import garvidor.companyapp.baladsham.Project.Hashtag.Activity.Single_Hashtag.Act_List_hashtag;
import garvidor.companyapp.baladsham.Project.Hashtag.Fragment.Fragment_SingleTextPostHashtag;
import garvidor.companyapp.baladsham.Project.Hashtag.Fragment.Fragment_SingleVideoAndImagePostHashtag;
import garvidor.companyapp.baladsham.Project.Hashtag.Fragment.Fragment_SingleVoicePostHashtag;
import garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import garvidor.companyapp.baladsham.R;
import garvidor.companyapp.baladsham.Service.PlayerService;
import standin.host.Host;
import standin.server.Store;

/** Hashtags: the tag strip, all tags, one tag's channel/forum/file tabs, and a channel post of each kind. */
@RunWith(RobolectricTestRunner.class)
public class HashtagTest {

    /**
     * Runs once, before any test of this class, so every test finds Host.server() already called.
     */
    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    /**
     * Opens the single-post activity for the message uuid and waits up to 5000 ms for a fragment
     * to appear in its post container. The assertion fails the calling test if none arrives in
     * time, so callers can use shown(post) without a null check.
     */
    static Act_Single_post_Hashtag post(String uuid) {
        Act_Single_post_Hashtag post = open(Act_Single_post_Hashtag.class, new Intent(app(), Act_Single_post_Hashtag.class).putExtra("message_uuid", uuid));
        assertTrue(Host.pumpUntil(() -> shown(post) != null, 5000));
        return post;
    }

    /**
     * Returns the fragment attached to the post container, or null while no post has been placed
     * yet.
     */
    static Fragment shown(Act_Single_post_Hashtag post) {
        return post.getSupportFragmentManager().findFragmentById(R.id.fl_single_post_hashtag);
    }

    /** How many post views lie in the post's container (one, unless loads stack them). */
    static long stacked(Act_Single_post_Hashtag post) {
        // Counts fragments of any class whose container id is the post container, so a value above
        // 1 means an earlier post view was kept instead of replaced.
        return post.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fl_single_post_hashtag).count();
    }

    /**
     * Follows the path strip, all tags, one tag, channel post. The strip is expected to hold three
     * chips, with the third one leading to the full tag list.
     */
    @Test
    public void moreOnTheTagStripListsAllTagsAndATagShowsItsChannelForumAndFiles() {
        signedIn();
        // The third chip (index 2) must carry the fixed label, and tapping its click area must
        // start the all-tags list.
        RecyclerView strip = homeRow(home(), R.id.rv_carets);
        assertEquals(3, rows(strip));
        assertEquals("بیشتر", text(row(strip, 2, R.id.tv_name)));
        click(row(strip, 2, R.id.cl_Recruitment_click));
        Act_List_All_Caters all = follow(Act_List_All_Caters.class);
        // Waits for min(10, tag count) rows, so 25 tags give 10 rows on the first load and 4 tags
        // give 4.
        waitRows(all.rvList, Math.min(10, store().tags.size()));
        String tag = store().tags.get(0).name;
        // The row text is the tag name with " # " before it, spaces included, for the first tag in
        // store order.
        assertEquals(" # " + tag, text(row(all.rvList, 0, R.id.tv_name)));

        click(row(all.rvList, 0, 0));
        Act_List_hashtag screen = follow(Act_List_hashtag.class);
        // The tag screen must receive the tapped tag as caret and build three pages, both in its
        // adapter and in its tabs. Pages 0 and 1 are cast below, so their order matters.
        assertEquals(tag, screen.caret);
        assertEquals(3, screen.adapter.getCount());
        assertEquals(3, screen.tab_layout.getTabCount());
        Frg_Hashtag_channel channel = (Frg_Hashtag_channel) screen.adapter.getItem(0);
        Frg_Hashtag_Forum forum = (Frg_Hashtag_Forum) screen.adapter.getItem(1);
        // Channel rows are every type 5 message carrying the tag, with no cap. The forum waits for
        // at most 10 public ones, e.g. 14 matches give 10 rows.
        waitRows(channel.rvList, (int) store().message_titles.stream().filter(mt -> mt.type == 5 && mt.tags.contains(tag)).count());
        waitRows(forum.rvList, Math.min(10, forum(mt -> mt.is_public == 1 && mt.tags.contains(tag)).size()));
        long files = store().products.stream().filter(p -> "file".equals(p.kind) && p.tags.contains(tag)).count();
        // With the pager on page 0, page 2 lies beyond ViewPager's default one-page offscreen
        // limit, so its view exists only after it is selected.
        screen.view_pager.setCurrentItem(2);
        waitRows(screen.adapter.getItem(2).getView().findViewById(R.id.rvList), (int) files);

        // Tapping the first channel row must open the post whose uuid is at index 0 of the channel
        // fragment's listinfo.
        click(row(channel.rvList, 0, R.id.rlItem));
        Act_Single_post_Hashtag post = follow(Act_Single_post_Hashtag.class);
        assertTrue(Host.pumpUntil(() -> shown(post) != null, 5000));
        assertEquals(channel.listinfo.get(0).getUuid(), post.message_uuid);
    }

    /**
     * recreate() rebuilds the tag screen as a configuration change would. The restored channel
     * fragment is found by exact class, and it must still load every type 5 row for the caret
     * extra.
     */
    @Test
    public void aTagScreenRebuiltOnRotationStillListsThatTag() {
        signedIn();
        String tag = store().tags.get(0).name;
        ActivityController<Act_List_hashtag> screen = Robolectric.buildActivity(Act_List_hashtag.class,
                new Intent(app(), Act_List_hashtag.class).putExtra("caret", tag)).setup();
        screen.recreate();
        Frg_Hashtag_channel channel = (Frg_Hashtag_channel) screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == Frg_Hashtag_channel.class).findFirst().get();
        waitRows(channel.rvList, (int) store().message_titles.stream().filter(mt -> mt.type == 5 && mt.tags.contains(tag)).count());
    }

    /**
     * Index 1 is the second tag chip, and it maps to store().tags.get(1). A guest gets the sign-in
     * prompt dialog, and nothing is started.
     */
    @Test
    public void aTagChipAsksAGuestToSignInAndOpensItsTagOnceSignedIn() {
        guest();
        RecyclerView strip = homeRow(home(), R.id.rv_carets);
        click(row(strip, 1, R.id.cl_Recruitment_click));
        assertEquals("برای استفاده ابتدا وارد حساب کاربری شوید", dialogMessage());
        // getNextStartedActivity returns null when the tap started nothing, so the guest branch
        // must not open the tag screen.
        assertNull(Shadows.shadowOf(app()).getNextStartedActivity());

        // The same strip row is clicked again without reopening home, so the sign-in state must be
        // read when the chip is tapped.
        signedIn();
        click(row(strip, 1, R.id.cl_Recruitment_click));
        Intent tag = nextIntent();
        assertEquals(Act_List_hashtag.class.getName(), tag.getComponent().getClassName());
        assertEquals(store().tags.get(1).name, tag.getStringExtra("caret"));
    }

    @Test
    public void eachKindOfChannelPostOpensInItsOwnViewOnceWithoutStacking() {
        signedIn();
        // Each uuid is paired with the fragment class expected in the post container. Image and
        // video posts share one class.
        String[][] kinds = {{"post-text-1", Fragment_SingleTextPostHashtag.class.getName()},
                {"post-image-1", Fragment_SingleVideoAndImagePostHashtag.class.getName()},
                {"post-video-1", Fragment_SingleVideoAndImagePostHashtag.class.getName()},
                {"post-voice-1", Fragment_SingleVoicePostHashtag.class.getName()}};
        for (String[] kind : kinds) {
            Store.MessageTitle mt = store().messageTitle(kind[0]);
            // seen_count is read before opening, so the check below expects exactly one increment
            // per open, e.g. 7 before and 8 after.
            int seen = mt.seen_count;
            Act_Single_post_Hashtag post = post(kind[0]);
            // The condition never holds, so this only runs the looper for 300 ms, which gives a
            // late second load time to add a fragment before stacked() counts.
            Host.pumpUntil(() -> false, 300);
            assertEquals(kind[1], shown(post).getClass().getName());
            assertEquals(mt.title, text(shown(post).getView().findViewById(R.id.tv_post_title)));
            // The uuid is the failure message, naming which kind broke.
            assertEquals(kind[0], seen + 1, mt.seen_count);
            assertEquals(1, stacked(post));
        }

        // A separately built image post screen is paused and resumed. After 500 ms of pumping, its
        // container must still hold one fragment, so resuming does not place the post again.
        ActivityController<Act_Single_post_Hashtag> again = Robolectric.buildActivity(Act_Single_post_Hashtag.class,
                new Intent(app(), Act_Single_post_Hashtag.class).putExtra("message_uuid", "post-image-1")).setup();
        Host.pumpUntil(() -> shown(again.get()) != null, 5000);
        again.pause().resume();
        Host.pumpUntil(() -> false, 500);
        assertEquals(1, stacked(again.get()));
    }

    @Test
    public void aPostScreenRebuiltOnRotationShowsThePostAgain() {
        signedIn();
        // For text, image and voice posts, the rebuilt screen must show the post's title again.
        // The check is polled for up to 5000 ms because the new instance's fragment can come
        // later.
        for (String uuid : new String[]{"post-text-1", "post-image-1", "post-voice-1"}) {
            ActivityController<Act_Single_post_Hashtag> screen = Robolectric.buildActivity(Act_Single_post_Hashtag.class,
                    new Intent(app(), Act_Single_post_Hashtag.class).putExtra("message_uuid", uuid)).setup();
            assertTrue(Host.pumpUntil(() -> shown(screen.get()) != null, 5000));
            screen.recreate();
            String title = store().messageTitle(uuid).title;
            assertTrue(uuid, Host.pumpUntil(() -> title.equals(text(shown(screen.get()).getView().findViewById(R.id.tv_post_title))), 5000));
        }
    }

    @Test
    public void aPostArrivingAfterTheUserLeftTheScreenIsStillPlaced() {
        signedIn();
        // The screen is paused and stopped right after resume, before the post can arrive. The
        // fragment must still be placed while the activity is stopped.
        ActivityController<Act_Single_post_Hashtag> screen = Robolectric.buildActivity(Act_Single_post_Hashtag.class,
                new Intent(app(), Act_Single_post_Hashtag.class).putExtra("message_uuid", "post-text-1")).create().start().resume();
        screen.pause().stop();
        assertTrue(Host.pumpUntil(() -> shown(screen.get()) != null, 5000));
    }

    @Test
    public void aDownloadedChannelVideoPlaysFromTheCopyThePlayerReads() throws Exception {
        signedIn();
        Fragment_SingleVideoAndImagePostHashtag video = (Fragment_SingleVideoAndImagePostHashtag) shown(post("post-video-1"));
        // On first open no local copy exists, so the download control is visible.
        String path = video.getMessage().getFile().getPath();
        assertEquals(View.VISIBLE, video.tvDownload.getVisibility());
        // Creates the file under the name Global.namefileEncrtput derives from the server path, in
        // the video directory, as the downloaded copy the screen checks for.
        File copy = new File(Global.GET_DIRECTORY_FILE_video, Global.namefileEncrtput(path));
        try (RandomAccessFile f = new RandomAccessFile(copy, "rw")) {
            // setLength extends the new file to the reported size with unspecified content; only
            // the length is used, e.g. a size string of "1048576" gives a 1 MiB file.
            f.setLength(Long.parseLong(video.getMessage().getFile().getSize()));
        }

        // Reopening the post repeats the local-file check, so the play control now shows.
        video = (Fragment_SingleVideoAndImagePostHashtag) shown(post("post-video-1"));
        assertEquals(View.VISIBLE, video.tvPlay.getVisibility());
        click(video.tvPlay);
        Intent play = nextIntent();
        assertEquals(Act_VideoPlayer.class.getName(), play.getComponent().getClassName());
        // The player intent must carry type 2 and a file_name whose derived local name points at
        // the copy written above.
        assertEquals(2, play.getIntExtra("type", 0));
        assertTrue(new File(Global.GET_DIRECTORY_FILE_video, Global.namefileEncrtput(play.getStringExtra("file_name"))).exists());

        // Listing PlayerService as running in the shadowed ActivityManager makes the next play tap
        // ask first.
        ActivityManager.RunningServiceInfo voice = new ActivityManager.RunningServiceInfo(); // a voice is playing
        voice.service = new ComponentName(app(), PlayerService.class);
        Shadows.shadowOf(app().getSystemService(ActivityManager.class)).setServices(Collections.singletonList(voice));
        click(video.tvPlay);
        assertEquals("پخش فایل صوتی متوقف شود؟", dialogMessage());
        // Confirming must first start the service with the pause_channel action and then the video
        // player. Each getNext call consumes one recorded start, so the two checks must stay in
        // this order.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_custom_ok));
        assertEquals(PlayerService.ACTION + "pause_channel", Shadows.shadowOf(app()).getNextStartedService().getAction());
        assertEquals(Act_VideoPlayer.class.getName(), nextIntent().getComponent().getClassName());
    }
}

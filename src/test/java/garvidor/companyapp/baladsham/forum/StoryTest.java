/*
 * Robolectric tests of the story viewer opened from home's story row. They cover its position and
 * time extras, the count label, the rows saved to the local story table, holding still in the
 * background, and voting by a member or a guest. tapStory is the shared entry point: it clicks a
 * story, follows the started Act_Story and waits until its listinfo has entries. idle moves the
 * main looper's clock in STORY_TICK steps, so tick-driven progress runs as it would over real
 * time.
 */
package garvidor.companyapp.baladsham.forum;

import static garvidor.companyapp.baladsham.forum.Board.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.RatingBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;

import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Story.Activity.Act_Story;
import garvidor.companyapp.baladsham.Project.Story.Dialog.Dialog_Vote;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;
import standin.server.Store;

/** Stories: a story tapped in the home strip opens full screen and fills the story table; a signed-in viewer rates it. */
@RunWith(RobolectricTestRunner.class)
public class StoryTest {

    /**
     * Runs once, before any test of this class, so every tapStory finds Host.server() already
     * called.
     */
    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    /** Taps the story at the position in home's story row (fed by the server's stories) and opens it. */
    static Act_Story tapStory(Act_Main home, int position) {
        // Clicks the clClick area of the row. The wait of up to 5000 ms covers listinfo being
        // filled after the activity starts, so callers can read labels at once.
        click(row(homeRow(home, R.id.rv_story), position, R.id.clClick));
        Act_Story story = follow(Act_Story.class);
        assertTrue(Host.pumpUntil(() -> story.listinfo.size() > 0, 5000));
        return story;
    }

    /** Lets the clock run on by millis, a story tick at a time. */
    static void idle(long millis) {
        // The loop rounds up to whole ticks: with a 100 ms tick, 250 ms runs steps at t = 0, 100
        // and 200, so the clock moves 300 ms.
        for (long t = 0; t < millis; t += Act_Story.STORY_TICK)
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Act_Story.STORY_TICK));
    }

    /**
     * Tapping position 1 must pass pos 1 and home's currentTime to the viewer, show all stories
     * and give a 1-based count, "2 / N".
     */
    @Test
    public void aStoryOpensAtItsPlaceAndFillsTheStoryTable() {
        Act_Main home = home();
        assertTrue("the story row shows no image", drawn(row(homeRow(home, R.id.rv_story), 1, R.id.iv_imge)));
        Act_Story story = tapStory(home, 1);

        assertEquals(1, story.getIntent().getIntExtra("pos", -1));
        assertEquals(home.currentTime, story.getIntent().getLongExtra("current_time", 0));
        assertEquals("all", story.type_show);
        assertEquals("2 / " + store().stories.size(), text(story.tv_count));
        // Every store story must be saved locally with the same img_path. The adapter is closed in
        // finally, so a failed assertion still releases it.
        DbAdapter db = new DbAdapter(app()).open();
        try {
            for (Store.Story s : store().stories)
                assertEquals(s.img_path, db.SELECT_story(s.uuid).getImgPath());
        } finally {
            db.close();
        }
    }

    @Test
    public void aStoryWaitsWhileTheAppIsInTheBackground() {
        Act_Story story = tapStory(home(), 0);
        // The activity is paused through the instrumentation, with no controller.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(story);
        // The clock runs one STORY_DURATION per story plus one more, e.g. 4 durations for 3
        // stories, which is enough to pass them all if paused time counted. The viewer must
        // neither finish nor leave the first story.
        idle(Act_Story.STORY_DURATION * (store().stories.size() + 1));
        assertFalse(story.isFinishing());
        assertEquals("1 / " + store().stories.size(), text(story.tv_count));

        InstrumentationRegistry.getInstrumentation().callActivityOnResume(story);
        // The extra tick past one duration gives the advance a step that crosses the boundary, so
        // the count must read "2 / N".
        idle(Act_Story.STORY_DURATION + Act_Story.STORY_TICK);
        assertEquals("2 / " + store().stories.size(), text(story.tv_count));
    }

    @Test
    public void aSignedInViewerRatesTheStoryShown() {
        Store.User u = signedIn();
        Act_Story story = tapStory(home(), 0);
        click(story.tv_vote);
        Dialog_Vote vote = follow(Dialog_Vote.class);
        RatingBar bar = vote.findViewById(R.id.rateBar);
        // The bar must start at 0 for a viewer who has not rated yet.
        assertEquals(0f, bar.getRating(), 0f);

        bar.setRating(4);
        click(vote.findViewById(R.id.tvSubmit));

        // Submitting must close the dialog within 5000 ms before the store is checked for this
        // user's rating of story-1 with value 4.
        assertTrue(Host.pumpUntil(vote::isFinishing, 5000));
        // The rating is matched by user uuid, and orElse(null) turns a missing rating into the
        // assertNotNull failure below.
        Store.Rating r = store().ratings.stream().filter(x -> u.uuid.equals(x.user_uuid)).findFirst().orElse(null);
        assertNotNull(r);
        assertEquals("story-1", r.story_uuid);
        assertEquals(4f, r.value, 0f);
    }

    @Test
    public void aGuestTappingVoteIsSentToSignIn() {
        guest();
        Act_Story story = tapStory(home(), 0);

        // For a guest, the vote tap must start the login activity instead of opening the vote
        // dialog.
        click(story.tv_vote);

        Intent next = nextIntent();
        assertEquals(Act_Login.class.getName(), next.getComponent().getClassName());
    }
}

/*
 * Checks two sets of forum rules against the Host server's Store. The create screen refuses a
 * question missing its title or category before any request is made. Votes on a post or an answer
 * switch, withdraw and stay with their target. Each test signs in a fresh user through
 * Board.signedIn, so that user's votes begin empty, and compares the screen's counters with
 * Store.voteCount and Store.myVote.
 */
package garvidor.companyapp.baladsham.forum;

import static garvidor.companyapp.baladsham.forum.Board.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import garvidor.companyapp.baladsham.Project.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.baladsham.Project.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;
import standin.server.Store;

/** The rules the forum rests on: what a question needs before it is sent, and how votes switch and withdraw. */
@RunWith(RobolectricTestRunner.class)
public class ForumRulesTest {

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    /**
     * Opens a post by uuid without going through the list, and returns only once its title has
     * loaded, so taps act on a filled screen.
     */
    static Act_ForumSingle post(String uuid) {
        Act_ForumSingle post = open(Act_ForumSingle.class, new Intent(app(), Act_ForumSingle.class).putExtra("message_uuid", uuid));
        assertTrue(Host.pumpUntil(() -> text(post.tv_title_single).length() > 0, 5000));
        return post;
    }

    /**
     * Waits for this user's vote of the given type on uuid to reach value, then pumps one more
     * second so the screen can apply the server's reply before its counters are read.
     */
    static void waitVote(Store.User u, int type, String uuid, int value) {
        assertTrue("vote " + store().myVote(u, type, uuid), Host.pumpUntil(() -> store().myVote(u, type, uuid) == value, 5000));
        Host.pumpUntil(() -> false, 1000);
    }

    @Test
    public void aQuestionWithoutTitleOrCategoryIsNotSent() {
        Store.User u = signedIn();
        Act_Forum_Create ask = open(Act_Forum_Create.class);
        // Only the description is filled, so the title check is the first to fail.
        type(ask.et_description, "متن سوال بدون عنوان");

        click(ask.tv_submit);
        assertEquals("لطفا عنوان سوال را بررسی کنید", ShadowToast.getTextOfLatestToast());
        type(ask.et_title, "عنوان");
        // The title is checked before the category, so this second submit, now with a title, fails
        // on the category.
        click(ask.tv_submit);
        assertEquals("لطفا دسته بندی را وارد کنید", ShadowToast.getTextOfLatestToast());

        Host.pumpUntil(() -> false, 500);
        // Nothing reaches the Store, no screen is asked for and the create screen stays open.
        assertTrue(forum(mt -> u.uuid.equals(mt.user_uuid)).isEmpty());
        assertNull(Shadows.shadowOf(app()).getNextStartedActivity());
        assertFalse(ask.isFinishing());
    }

    @Test
    public void likeThenDislikeSwitchesTheVote() {
        Store.User u = signedIn();
        Act_ForumSingle post = post("forum-03");
        click(post.tv_count_like);
        // Vote type 2 is the post's own vote.
        waitVote(u, 2, "forum-03", 1);

        click(post.tv_count_dislike);
        // Disliking after a like replaces the vote with -1 rather than adding a second one.
        waitVote(u, 2, "forum-03", -1);
        assertEquals(String.valueOf(store().voteCount(2, "forum-03", 1)), text(post.tv_count_like));
        assertEquals(String.valueOf(store().voteCount(2, "forum-03", -1)), text(post.tv_count_dislike));
        assertEquals(-1, post.like_status);
    }

    @Test
    public void likingAgainWithdrawsTheLike() {
        Store.User u = signedIn();
        Act_ForumSingle post = post("forum-04");
        // Count before this user's vote, so the count after the like is withdrawn can be compared
        // with it.
        int likes = store().voteCount(2, "forum-04", 1);
        click(post.tv_count_like);
        waitVote(u, 2, "forum-04", 1);

        click(post.tv_count_like);
        // A second like takes the vote back to 0, and the counter returns to likes.
        waitVote(u, 2, "forum-04", 0);
        assertEquals(String.valueOf(likes), text(post.tv_count_like));
        assertEquals(0, post.like_status);
    }

    @Test
    public void aVoteOnAnAnswerCountsForThatAnswerNotThePost() {
        Store.User u = signedIn();
        Act_ForumSingle post = post("forum-01");
        waitRows(post.rv_list, 2);
        click(row(post.rv_list, 1, R.id.tv_like));

        // A like on the second answer row is stored as type 0 against forum-01-a2, while the
        // post's own vote stays 0.
        waitVote(u, 0, "forum-01-a2", 1);
        assertEquals(0, store().myVote(u, 2, "forum-01"));
        assertEquals(String.valueOf(store().voteCount(0, "forum-01-a2", 1)), text(row(post.rv_list, 1, R.id.tv_like)));
    }
}

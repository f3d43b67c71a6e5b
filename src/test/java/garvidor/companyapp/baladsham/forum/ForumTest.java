/*
 * Exercises the forum through the app's own navigation: home via Splash, then the drawer, then
 * Act_Forum with three tab pages. Each tab's list is checked against the Store's type-4 messages.
 * Board.launch builds the next requested screen as an ActivityController, so a test can pause and
 * resume a screen around a child screen and watch it reload. Tests that write sign in a fresh
 * user, so their posts, answers and votes can be found by user uuid. Sending is confirmed by the
 * Dialog_Ok Intent, whose type extra is 1 after a question and 2 after an answer.
 */
package garvidor.companyapp.baladsham.forum;

import static garvidor.companyapp.baladsham.forum.Board.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import garvidor.companyapp.baladsham.Project.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.baladsham.Project.Forum.Activity.ForumList.Act_Forum;
import garvidor.companyapp.baladsham.Project.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.baladsham.Project.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.baladsham.Project.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.baladsham.Project.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;
import standin.server.Store;

/** The forum as a user meets it: the tabbed list and its filter, a post with answers and votes, asking and answering. */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    /** The forum as reached from home: drawer, "تالار گفتمان". */
    static ActivityController<Act_Forum> forumScreen() {
        tapDrawer(home(), "تالار گفتمان");
        ActivityController<Act_Forum> screen = launch(Act_Forum.class);
        // Page 2 is the newest tab. Its view is waited for because the adapter and that page come
        // up after the screen starts.
        assertTrue(Host.pumpUntil(() -> screen.get().adapter != null && screen.get().adapter.getItem(2).getView() != null, 3000));
        return screen;
    }

    static Act_Forum list() {
        return forumScreen().get();
    }

    static List<String> uuids(List<Obj_Message> l) {
        return l.stream().map(Obj_Message::getUuid).collect(Collectors.toList());
    }

    @Test
    public void listShowsNewestMostViewedAndMostLikedTabs() {
        Act_Forum forum = list();
        // Tab pages run in reverse order: index 2 is newest, 1 is most viewed and 0 is most liked.
        assertEquals(3, rows(forum.recyclerTabLayout));
        assertEquals("جدیدترین", forum.adapter.getPageTitle(2).toString());
        Frg_Forum_First newest = (Frg_Forum_First) forum.adapter.getItem(2);
        waitRows(newest.rvmyQuestion, 10);
        // The newest tab should list the Store's public forum posts in reverse of their Store
        // order, first page of 10.
        List<String> expected = forum(mt -> mt.is_public == 1).stream().map(mt -> mt.uuid).collect(Collectors.toList());
        Collections.reverse(expected);
        assertEquals(expected.subList(0, 10), uuids(newest.listinfo));

        forum.viewPager.setCurrentItem(1);
        Frg_Forum_Second viewed = (Frg_Forum_Second) forum.adapter.getItem(1);
        waitRows(viewed.rvmyQuestion, 10);
        // Only the top row is checked, against the highest seen_count.
        int most = forum(mt -> mt.is_public == 1).stream().mapToInt(mt -> mt.seen_count).max().getAsInt();
        assertEquals(most, viewed.listinfo.get(0).getSeen_count());

        forum.viewPager.setCurrentItem(0);
        Frg_Forum_Third liked = (Frg_Forum_Third) forum.adapter.getItem(0);
        waitRows(liked.rvmyQuestion, 10);
        // Likes come from the Store's type-2 votes of value 1. Requiring top > 0 keeps the
        // ordering check from passing on all-zero counts.
        int top = forum(mt -> mt.is_public == 1).stream().mapToInt(mt -> store().voteCount(2, mt.uuid, 1)).max().getAsInt();
        assertTrue(top > 0);
        assertEquals(top, liked.listinfo.get(0).getLikes_count());
        // Each row has at least as many likes as the row after it.
        for (int i = 1; i < 10; i++)
            assertTrue(liked.listinfo.get(i - 1).getLikes_count() >= liked.listinfo.get(i).getLikes_count());
    }

    @Test
    public void categoryFilterReloadsTheShownTabAndTheNextOne() {
        Act_Forum forum = list();
        Frg_Forum_First newest = (Frg_Forum_First) forum.adapter.getItem(2);
        waitRows(newest.rvmyQuestion, 10);

        click(forum.iv_filter);
        // pickCategory taps the category in the dialog and hands the dialog's result back to
        // Act_Forum.
        pickCategory(forum, "موسیقی");
        int music = forum(mt -> mt.is_public == 1 && "forum-cat-music".equals(mt.category_uuid)).size();
        // Expected rows are the music posts capped at a page of 10; for example, 4 music posts
        // give 4 rows.
        waitRows(newest.rvmyQuestion, Math.min(10, music));
        assertTrue(newest.listinfo.stream().allMatch(m -> "موسیقی".equals(m.getCategory())));

        // The filter must also hold for the next tab, which loads when it is shown.
        forum.viewPager.setCurrentItem(1);
        Frg_Forum_Second viewed = (Frg_Forum_Second) forum.adapter.getItem(1);
        waitRows(viewed.rvmyQuestion, Math.min(10, music));
        assertTrue(viewed.listinfo.stream().allMatch(m -> "موسیقی".equals(m.getCategory())));
    }

    @Test
    public void aPostOpenedFromTheFilteredListShowsItsAnswersAndItsLikeReloadsTheList() {
        Store.User u = signedIn();
        ActivityController<Act_Forum> screen = forumScreen();
        Frg_Forum_First newest = (Frg_Forum_First) screen.get().adapter.getItem(2);
        waitRows(newest.rvmyQuestion, 10);
        click(screen.get().iv_filter);
        pickCategory(screen.get(), "زبان");
        int shown = Math.min(10, forum(mt -> mt.is_public == 1 && "forum-cat-lang".equals(mt.category_uuid)).size());
        waitRows(newest.rvmyQuestion, shown);
        // Position of forum-01 in the filtered list. The same row is checked again after the post
        // closes.
        int at = uuids(newest.listinfo).indexOf("forum-01");

        click(row(newest.rvmyQuestion, at, 0));
        // Pausing the list while the post is up lets the later resume trigger its reload.
        screen.pause();
        Act_ForumSingle post = follow(Act_ForumSingle.class);
        waitRows(post.rv_list, 2);
        assertEquals("موضوع انجمن 1", text(post.tv_title_single));
        assertEquals("زبان", text(post.category));
        assertEquals("پاسخ دوم به موضوع ۱", text(row(post.rv_list, 1, R.id.tv_dec)));
        assertEquals(1, rows((RecyclerView) row(post.rv_list, 1, R.id.rv_child)));
        // A fresh user's like adds one to the Store's count as it stood before the tap.
        String likes = String.valueOf(store().voteCount(2, "forum-01", 1) + 1);
        click(post.tv_count_like);
        assertTrue(Host.pumpUntil(() -> likes.equals(text(post.tv_count_like)), 5000));
        assertEquals(1, store().myVote(u, 2, "forum-01"));
        post.finish();
        // Resuming the list makes it reload: the same row must show the new count, with the
        // category filter still applied.
        screen.resume();

        assertTrue(Host.pumpUntil(() -> rows(newest.rvmyQuestion) == shown && likes.equals(text(row(newest.rvmyQuestion, at, R.id.tv_count_like))), 5000));
        assertTrue(newest.listinfo.stream().allMatch(m -> "زبان".equals(m.getCategory())));
    }

    @Test
    public void askingAQuestionWithCategoryAndHashtagsStoresIt() {
        Store.User u = signedIn();
        Act_Forum forum = list();
        waitRows(((Frg_Forum_First) forum.adapter.getItem(2)).rvmyQuestion, 10);
        // own finds the add button that sits beside the pager, not one inside a tab page.
        click(own((ViewGroup) forum.viewPager.getParent(), R.id.tv_add_conversation));
        Act_Forum_Create ask = follow(Act_Forum_Create.class);

        type(ask.et_title, "کوک گیتار " + u.uuid);
        type(ask.et_description, "سیم ها چطور کوک می شوند؟");
        click(ask.tv_category);
        pickCategory(ask, "موسیقی");
        assertEquals("موسیقی", text(ask.tv_category));
        type(row(ask.rv_hashtag, 0, R.id.et_hashtag), "گیتار");
        click(row(ask.rv_hashtag, 0, R.id.iv_add));
        waitRows(ask.rv_hashtag, 2);
        type(row(ask.rv_hashtag, 1, R.id.et_hashtag), "کوک");
        click(ask.tv_submit);

        // Sending opens Dialog_Ok with type 1. The Store must then hold exactly one post by this
        // user, with the picked category and both hashtags in order.
        Intent ok = nextIntent();
        assertEquals(Dialog_Ok.class.getName(), ok.getComponent().getClassName());
        assertEquals(1, ok.getIntExtra("type", 0));
        List<Store.MessageTitle> mine = forum(mt -> u.uuid.equals(mt.user_uuid));
        assertEquals(1, mine.size());
        assertEquals("forum-cat-music", mine.get(0).category_uuid);
        assertEquals(List.of("گیتار", "کوک"), mine.get(0).tags);
    }

    @Test
    public void answeringAPostAndReplyingToAnAnswerStoresBoth() {
        Store.User u = signedIn();
        Frg_Forum_First newest = (Frg_Forum_First) list().adapter.getItem(2);
        waitRows(newest.rvmyQuestion, 10);
        String uuid = newest.listinfo.get(0).getUuid();
        // Top-level answers of the first post, those with no message_uuid, counted before
        // answering.
        int before = (int) store().answers.stream().filter(a -> uuid.equals(a.message_title_uuid) && (a.message_uuid == null || a.message_uuid.isEmpty())).count();
        click(row(newest.rvmyQuestion, 0, 0));
        ActivityController<Act_ForumSingle> screen = launch(Act_ForumSingle.class);
        Act_ForumSingle post = screen.get();
        Host.pumpUntil(() -> text(post.tv_title_single).length() > 0, 5000);

        click(post.findViewById(R.id.tv_add_conversation));
        // The post is paused while answering, so its resume reloads the answer list.
        screen.pause();
        Act_Forum_Create answer = follow(Act_Forum_Create.class);
        type(answer.et_description, "با تمرین روزانه بهتر می شود");
        click(answer.tv_submit);
        // Type 2 marks an answer, and a top-level answer stores no message_uuid.
        assertEquals(2, nextIntent().getIntExtra("type", 0));
        List<Store.Answer> mine = answers(u);
        assertEquals(1, mine.size());
        assertEquals(uuid, mine.get(0).message_title_uuid);
        assertTrue(mine.get(0).message_uuid == null || mine.get(0).message_uuid.isEmpty());
        screen.resume();

        // The new answer adds one row.
        waitRows(post.rv_list, before + 1);
        click(row(post.rv_list, 0, R.id.tv_reply));
        Act_Forum_Create reply = follow(Act_Forum_Create.class);
        type(reply.et_description, "موافقم");
        click(reply.tv_submit);
        assertEquals(2, nextIntent().getIntExtra("type", 0));
        assertEquals(2, answers(u).size());
        // The reply is the user's second answer, and its message_uuid points at the answer in row
        // 0.
        assertEquals(post.list_info.get(0).getUuid(), answers(u).get(1).message_uuid);
    }

    @Test
    public void aPostWithMoreAnswersThanAPageShowsThemAll() {
        Store.User u = signedIn();
        // A private post of the user with 12 answers, more than the 10 rows the lists above show
        // per page, all of which must appear.
        Store.MessageTitle mt = new Store.MessageTitle();
        mt.uuid = "forum-paged-" + u.uuid;
        mt.type = 4;
        mt.is_public = 0;
        mt.user_uuid = u.uuid;
        mt.title = "سوال با پاسخ های زیاد";
        store().message_titles.add(mt);
        for (int i = 0; i < 12; i++) {
            Store.Answer a = new Store.Answer();
            a.uuid = mt.uuid + "-a" + i;
            a.message_title_uuid = mt.uuid;
            a.description = "پاسخ " + i;
            store().answers.add(a);
        }
        Act_ForumSingle post = open(Act_ForumSingle.class, new Intent(app(), Act_ForumSingle.class).putExtra("message_uuid", mt.uuid));
        waitRows(post.rv_list, 12);
    }

    static List<Store.Answer> answers(Store.User u) {
        // Answers by the user in Store order, so index 1 is the later one.
        return new ArrayList<>(store().answers.stream().filter(a -> u.uuid.equals(a.user_uuid)).collect(Collectors.toList()));
    }
}

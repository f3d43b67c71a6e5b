/*
 * Drives the app's discussion screens end to end under Robolectric against the Host server and its
 * Store, checking both what the screens show and what the Store holds afterwards. Each test signs
 * in through Talk. It then reaches a screen the way a user does, through home plus a deep link, a
 * tile, the drawer or a click. It follows each screen the app asks for with Talk.open or
 * Talk.follow. Talk.dropStarted clears earlier start requests before a click, so the next screen
 * followed is the one that click asked for.
 */
package garvidor.companyapp.baladsham.discuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.Act_RecordVoice;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.Act_SelectType;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.DiscussSingle.Act_DiscussSingle_baladsham;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.Message.Act_Message;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.MessageSingle.Act_Message_Single;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Activity.UploadMessage.Act_UploadMessage;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Fragments.Discuss.Act_Discuss_baladsham;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Fragments.Discuss.Frg_MyDiscuss;
import garvidor.companyapp.baladsham.Project.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.baladsham.Project.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Fragments.Comment.Frg_Comments;
import garvidor.companyapp.baladsham.Project.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.baladsham.Project.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;
import standin.server.Store;

/** Discussions of a course, a single discussion, questions with a file or a voice, the inbox and a training's comments. */
@RunWith(RobolectricTestRunner.class)
public class DiscussTest {

    /**
     * Runs once for the class, so all tests share one Host server and its Store. Tests that add
     * votes or posts sign in a fresh user to keep their data apart.
     */
    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    /**
     * Runs before each test, so file access and the wake-lock permission are in place before any
     * screen starts.
     */
    @Before
    public void device() {
        Host.grantAllFilesAccess();
        Shadows.shadowOf(Talk.app()).grantPermissions(Manifest.permission.WAKE_LOCK);
    }

    /** The course's discussions: home opens the course by its link, then its page's tile (rl_disscus). */
    static Act_Discuss_baladsham discussions() {
        // Talk.start opens home with the link extras and returns the screen the link opened, here
        // the course page of COURSE.
        Activity course = Talk.start("course", Talk.COURSE);
        // The page's discussion tile must start Act_Discuss_baladsham, or Talk.open fails its
        // class check.
        return Talk.open(course.findViewById(R.id.rl_disscus), Act_Discuss_baladsham.class);
    }

    @Test
    public void courseDiscussionsListTakeALikeAndSearch() {
        Store.User u = Talk.signIn();
        Act_Discuss_baladsham d = discussions();
        // Expected rows are the Store's public type-2 messages of COURSE, capped at 10 on the next
        // line. For example, 14 such messages give 10 rows and 3 give 3.
        long open = Talk.store().message_titles.stream().filter(m -> m.type == 2 && Talk.COURSE.equals(m.product_uuid) && m.is_public == 1).count();
        Talk.waitRows(d.rvList, (int) Math.min(10, open));
        // Taken before the like, so the vote is checked against the uuid row 0 had when it was
        // clicked.
        String first = d.listinfo.get(0).getUuid();

        Talk.click(Talk.row(d.rvList, 0, R.id.tv_like));
        // The vote must reach the Store as value 1 from this fresh user on that uuid, so no
        // earlier vote of theirs can satisfy it.
        assertTrue("like not stored", Host.pumpUntil(() -> Talk.store().votes.stream()
                .anyMatch(v -> v.user_uuid.equals(u.uuid) && v.value_uuid.equals(first) && v.value == 1), 5000));
        // The list's own model must then show exactly one like, so the first row begins with none
        // in the Store's data.
        assertTrue(Host.pumpUntil(() -> d.listinfo.get(0).getLikes_count() == 1, 3000));

        Talk.click(d.findViewById(R.id.iv_Search));
        // Typing alone does not search: the search runs only when the keyboard's search action is
        // sent on the next line.
        d.etSearch.setText("کوک");
        d.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Talk.waitRows(d.rvList, 1);
        // The search word matches only question-1 in the Store's data, and the loading overlay
        // must be hidden once results show.
        assertEquals("question-1", d.listinfo.get(0).getUuid());
        assertEquals(View.GONE, d.rlLoading.getVisibility());
    }

    @Test
    public void theMineTabListsTheUsersOwnQuestionsAndOpensAnUnansweredOne() {
        // Signs in the Store's existing user-ali, whose own questions the Mine tab lists.
        Store.User ali = Talk.signIn(Talk.store().user("user-ali"));
        Act_Discuss_baladsham d = discussions();
        // Switching to the Mine tab hides rlMain and fills frg_myDiscuss with the user's two
        // questions.
        Talk.click(d.tv_my);
        Frg_MyDiscuss mine = d.frg_myDiscuss;
        Talk.waitRows(mine.rvList, 2);
        assertEquals(View.GONE, d.rlMain.getVisibility());
        assertTrue(mine.listinfo.stream().allMatch(m -> m.getUser().getUuid().equals(ali.uuid)));
        // The two rows can come in either order, so the row of question-2 is found: 0 when it is
        // first, else 1.
        int waiting = mine.listinfo.get(0).getUuid().equals("question-2") ? 0 : 1;
        // question-2 has no answer yet, so its status reads R.string.await, and the admin answer
        // block below stays hidden.
        assertEquals(Talk.app().getString(R.string.await), Talk.text(Talk.row(mine.rvList, waiting, R.id.tv_status)));

        Act_DiscussSingle_baladsham s = Talk.open(Talk.row(mine.rvList, waiting, R.id.ll_Item), Act_DiscussSingle_baladsham.class);
        assertTrue(Host.pumpUntil(() -> Talk.text(s.tv_content_question_user).equals(Talk.store().messageTitle("question-2").description), 5000));
        assertEquals(View.GONE, s.ll_admin_answer.getVisibility());
    }

    @Test
    public void aDiscussionLinkShowsTheQuestionAndTheAnswer() {
        Talk.signIn();
        // A "discuss" link with question-3 makes home open the single discussion directly.
        Activity a = Talk.start("discuss", "question-3");
        assertEquals(Act_DiscussSingle_baladsham.class, a.getClass());
        Act_DiscussSingle_baladsham s = (Act_DiscussSingle_baladsham) a;
        // The Store's answer question-3-a1 is the one the screen is expected to show once loaded.
        Store.Answer answer = Talk.store().answers.stream().filter(x -> x.uuid.equals("question-3-a1")).findFirst().get();
        assertTrue(Host.pumpUntil(() -> Talk.text(s.tv_answer).equals(answer.description), 5000));
        assertEquals(Talk.store().messageTitle("question-3").description, Talk.text(s.tv_content_question_user));
        assertEquals(View.VISIBLE, s.cl_play_video_user.getVisibility());
        assertEquals(View.VISIBLE, s.ll_admin_answer.getVisibility());
    }

    @Test
    public void anExpiredSessionOnTheDiscussionsRestartsAtSplashOnce() {
        // The device keeps the old token while the Store's user now holds another, so the server
        // refuses the device's requests.
        Talk.signIn().api_token = "token-renewed-elsewhere";
        Talk.dropStarted();
        // Started straight from an Intent rather than through home, so any screen asked for
        // afterwards comes from the refused session.
        Act_Discuss_baladsham d = (Act_Discuss_baladsham) Host.start(new Intent(Talk.app(), Act_Discuss_baladsham.class).putExtra("product_uuid", Talk.COURSE));
        int[] splash = {0};
        // The condition never holds, so all 4000 ms are pumped while each requested start is
        // drained and counted. A second restart would show as a count of 2.
        Host.pumpUntil(() -> {
            while (Shadows.shadowOf(Talk.app()).getNextStartedActivity() != null) splash[0]++;
            return false;
        }, 4000);
        assertEquals("restarts at Splash", 1, splash[0]);
        assertFalse("still signed in", new ClsSharedPreference(d).isLoggedIn());
    }

    /** Act_SelectType from the discussion list, then the upload screen of the kind. */
    static Act_UploadMessage ask(String kind) {
        Act_Discuss_baladsham d = discussions();
        // Act_SelectType carries type_product 2, the same type the course's discussion messages
        // have in the Store.
        Act_SelectType select = Talk.open(d.fabsubmit, Act_SelectType.class);
        assertEquals(2, select.type_product);
        // Any kind other than "video" or "voice" picks the text tile.
        int id = kind.equals("video") ? R.id.cl_video : kind.equals("voice") ? R.id.cl_voice : R.id.cl_text;
        return Talk.open(select.findViewById(id), Act_UploadMessage.class);
    }

    @Test
    public void aQuestionWithAVideoFileIsUploadedSentAndConfirmed() {
        Store.User u = Talk.signIn();
        Act_UploadMessage up = ask("video");
        Talk.click(up.cl_file);
        // Tapping the file area must ask for a picker for a result; the result is handed back by
        // hand on the next lines.
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(up).getNextStartedActivityForResult();
        assertNotNull("no file chooser", pick);
        // Talk.picked serves 3000 zero bytes under a content Uri ending in .mp4, which
        // Talk.Documents reports as video/mp4.
        Shadows.shadowOf(up).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Talk.picked("lesson.mp4", 3000)));
        // Clears anything started so far, so Talk.follow below gets the confirmation dialog.
        Talk.dropStarted();
        up.et_description.setText("ویدیوی تمرین من");
        Talk.click(up.tv_submit);

        // The latest toast is put in the failure message to show why nothing was stored.
        assertTrue("question not stored: " + ShadowToast.getTextOfLatestToast(), Host.pumpUntil(() -> Talk.lastBy(u) != null, 5000));
        Store.MessageTitle q = Talk.lastBy(u);
        assertEquals(2, q.type);
        assertEquals(Talk.COURSE, q.product_uuid);
        // The Store records the file as type 1, and the uploaded size equals the 3000 bytes
        // picked, so the whole stream was sent.
        assertEquals(1, q.file.type);
        assertEquals(3000, Talk.store().uploads.stream().filter(x -> q.file.path.equals(x.path)).findFirst().get().size);
        assertEquals(100, up.percent);

        Dialog_Ok ok = Talk.follow(Dialog_Ok.class);
        assertEquals(Talk.app().getString(R.string.question_ok), Talk.text(ok.after));
        Talk.click(ok.findViewById(R.id.tv_return));
        // The return button must close the dialog, the upload screen and the select screen held in
        // the static act_selectType.
        assertTrue(up.isFinishing() && Act_SelectType.act_selectType.isFinishing() && ok.isFinishing());
    }

    @Test
    public void anEmptyQuestionIsRefusedAndNothingIsSent() {
        Store.User u = Talk.signIn();
        Act_UploadMessage up = ask("text");
        // Submitting with no text and no file is refused by a toast.
        Talk.click(up.tv_submit);
        // Lets 500 ms pass, so a request, had one been sent, would have time to reach the Store
        // before the checks.
        Host.pumpUntil(() -> false, 500);
        assertEquals("لطفا متن پیام خود را وارد نمایید", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Talk.lastBy(u));
    }

    @Test
    public void aQuestionSentWithAnExpiredSessionSignsTheUserOut() {
        Store.User u = Talk.signIn();
        Act_UploadMessage up = ask("text");
        // The token changes after the screen is open and before submitting, so only the send meets
        // the expired session.
        u.api_token = "token-expired-0123456789";
        up.et_description.setText("سوال من");
        Talk.dropStarted();
        Talk.click(up.tv_submit);
        ClsSharedPreference session = new ClsSharedPreference(up);
        assertTrue("still signed in", Host.pumpUntil(() -> !session.isLoggedIn(), 5000));
        // Signing out leads to Splash, and the refused question never reaches the Store.
        assertEquals(Splash.class, Talk.follow(Splash.class).getClass());
        assertEquals(null, Talk.lastBy(u));
    }

    @Test
    public void aRecordedVoiceIsSentWithTheQuestion() {
        Store.User u = Talk.signIn();
        Act_UploadMessage up = ask("voice");
        Talk.click(up.cl_file);
        // The microphone gives its samples in real time (48 kHz), as on a device.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                try {
                    // Sleeps as long as the samples would take at 48000 per second; for example,
                    // 4800 samples take 100 ms. An interrupt reports no samples read.
                    Thread.sleep(size * 1000L / 48000);
                } catch (InterruptedException e) {
                    return 0;
                }
                // Reports every requested sample as read, leaving the buffer's contents as they
                // were.
                return size;
            }
        });
        Act_RecordVoice rec = Talk.follow(Act_RecordVoice.class);
        Talk.click(rec.findViewById(R.id.rl_record));
        // Records for about 500 ms before pausing.
        Host.pumpUntil(() -> false, 500);
        Talk.click(rec.findViewById(R.id.rl_pause));
        File voice = new File(rec.filePath);
        // Pausing must have written audio to rec.filePath, longer than 44 bytes.
        assertTrue("nothing recorded", voice.length() > 44);
        Talk.click(rec.findViewById(R.id.rl_send_voice));
        assertTrue(rec.isFinishing());

        ShadowActivity.IntentForResult asked = Shadows.shadowOf(up).getNextStartedActivityForResult();
        // Hands the recorder's result code and Intent back to the upload screen, as Android would
        // when Act_RecordVoice finishes.
        Shadows.shadowOf(up).receiveResult(asked.intent, Shadows.shadowOf(rec).getResultCode(), Shadows.shadowOf(rec).getResultIntent());
        up.et_description.setText("صدای من");
        Talk.click(up.tv_submit);

        assertTrue("question not stored: " + ShadowToast.getTextOfLatestToast(), Host.pumpUntil(() -> Talk.lastBy(u) != null, 5000));
        Store.MessageTitle q = Talk.lastBy(u);
        // The voice is stored as file type 2, and the uploaded size equals the recorded file's
        // length.
        assertEquals(2, q.file.type);
        assertEquals(voice.length(), Talk.store().uploads.stream().filter(x -> q.file.path.equals(x.path)).findFirst().get().size);
    }

    @Test
    public void aVoiceAnswerPlaysToItsEnd() {
        Talk.signIn();
        // Every media source is reported as 1500 ms long with no preparation delay, so playback
        // ends well within the 5000 ms waited below.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1500, 0));
        Act_DiscussSingle_baladsham s = (Act_DiscussSingle_baladsham) Talk.start("discuss", "question-1");
        // The voice button shows only once the discussion's answer has loaded.
        assertTrue(Host.pumpUntil(() -> s.tv_play_voice.getVisibility() == View.VISIBLE, 5000));
        Dialog_Play_Voice play = Talk.open(s.tv_play_voice, Dialog_Play_Voice.class);
        assertEquals("the dialog spans the screen", play.getResources().getDisplayMetrics().widthPixels, play.getWindow().getDecorView().getWidth());
        ClsSharedPreference prefs = new ClsSharedPreference(play);
        // The dialog reads the voice link from preferences: the file URL followed by the answer's
        // media path.
        assertEquals(prefs.get_file_url() + "media/question-1-answer.wav", prefs.getLinkVoiceComment());

        Talk.click(play.rl_paly);
        assertTrue("not playing", Host.pumpUntil(() -> play.mPlayer != null && play.prepared && play.mPlayer.isPlaying(), 5000));
        // The dialog must finish itself when playback completes.
        assertTrue("did not close at the end", Host.pumpUntil(play::isFinishing, 5000));
    }

    @Test
    public void theInboxRowListsTheMessagesAndOpensOne() {
        Talk.signIn(Talk.store().user("user-ali"));
        Store.MessageTitle unread = Talk.store().messageTitle("inbox-2");
        // Marks inbox-2 unread in the Store before home loads, so the inbox lists it as unread.
        unread.status = 0;
        // Null link extras make Talk.start return home itself.
        Act_Main home = (Act_Main) Talk.start(null, null);
        Talk.dropStarted();
        Talk.tapDrawer(home, Talk.app().getString(R.string.pm_inbox));
        RecyclerView list = Talk.follow(Act_Message.class).findViewById(R.id.rvList);
        Talk.waitRows(list, 3);
        assertEquals(View.VISIBLE, Talk.row(list, 1, R.id.tvCountProduct).getVisibility());

        Act_Message_Single one = Talk.open(Talk.row(list, 1, R.id.rl_click), Act_Message_Single.class);
        assertTrue(Host.pumpUntil(() -> Talk.text(one.tv_message_title).equals(unread.title), 5000));
        Talk.waitRows(one.rv_list, 1);
        // Opening the message must mark it read in the Store, moving status from 0 to 1.
        assertEquals(1, unread.status);
    }

    @Test
    public void aTrainingsCommentsTabListsItsCommentsAndTakesALike() {
        Store.User u = Talk.signIn();
        Act_Main home = (Act_Main) Talk.start(null, null);
        Talk.dropStarted();
        Talk.tapDrawer(home, "اساتید");
        RecyclerView teachers = Talk.follow(Act_MoreTeacher.class).findViewById(R.id.rvList);
        Talk.waitRows(teachers, 2);
        Act_Teachers_Single teacher = Talk.open(Talk.row(teachers, 0, R.id.cl_root), Act_Teachers_Single.class);
        Talk.waitRows(teacher.rv_list, 3);
        // The first teacher's first training is train-guitar-basics, whose comments are checked
        // below.
        assertEquals("train-guitar-basics", teacher.adapter.listinfo.get(0).getUuid());
        // the progress variant once a home in this process has read config 12 off (Act_Main.percent_active)
        Talk.dropStarted();
        Talk.click(Talk.row(teacher.rv_list, 0, R.id.cl_item));
        Activity t = Host.followNext(5000);
        // Each training screen holds its comment fragment under a field of its own name, so the
        // cast follows the class that opened.
        Frg_Comments comments = t instanceof Act_Training_Single ? ((Act_Training_Single) t).commentFragment
                : ((Act_Training_Single_Percent) t).commentsFragment;
        // The fragment has a view only once its screen has attached it, and the comments tab must
        // be tapped before the list fills.
        assertTrue(Host.pumpUntil(() -> comments.getView() != null, 5000));
        Talk.click(t.findViewById(R.id.tv_comment));
        Talk.waitRows(comments.rv_comments, 1);
        Talk.click(Talk.row(comments.rv_comments, 0, R.id.tv_like));
        // comment-3 is the first comment shown, and the fresh user's vote of 1 on it must reach
        // the Store.
        assertTrue("like not stored", Host.pumpUntil(() -> Talk.store().votes.stream()
                .anyMatch(v -> v.user_uuid.equals(u.uuid) && v.value_uuid.equals("comment-3") && v.value == 1), 5000));
    }
}

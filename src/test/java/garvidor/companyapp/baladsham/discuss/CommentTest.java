/*
 * Tests comments with images: the list opened from the home tile or from a "comment" link, liking,
 * and adding a comment with picked images. The Talk helpers start screens and read the server
 * store. The static helpers here work out expected row counts and find rows. pickImage walks the
 * real picker: it taps the add tile, chooses gallery in the bottom sheet, and feeds back a picked
 * Uri. The add tests then wait on the activity's upload state before they submit. Each test starts
 * with all-files access granted, so picking and uploading are not stopped by storage permission.
 */
package garvidor.companyapp.baladsham.discuss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.stream.Collectors;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Project.Comment_Balasham.Activity.Act_CommentBaladsham;
import garvidor.companyapp.baladsham.Project.Comment_Balasham.Activity_Add_Comment.Act_AddComment;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Dialog.BottomSheet_Import_Loader;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Act_ShowPic_adpter;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;
import standin.server.Store;

/** Comments with images: the list from the home tile and from a link, likes, adding a comment with images, guests. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    @Before
    public void device() {
        Host.grantAllFilesAccess();
    }

    /**
     * Counts type-1 message titles, which are comments, for product. An empty product counts them
     * across all products. The result is the row count a list should reach.
     */
    static long comments(String product) {
        return Talk.store().message_titles.stream().filter(m -> m.type == 1 && (product.isEmpty() || product.equals(m.product_uuid))).count();
    }

    static int position(Act_CommentBaladsham c, String uuid) {
        // Gives the row index of the comment with that uuid. A missing comment fails the test
        // through the AssertionError.
        for (int i = 0; i < c.listinfo.size(); i++) if (uuid.equals(c.listinfo.get(i).getUuid())) return i;
        throw new AssertionError(uuid + " not listed");
    }

    static RecyclerView images(Act_CommentBaladsham c, int position) {
        RecyclerView pics = (RecyclerView) Talk.row(c.rvList, position, R.id.rv_list_pic);
        // The nested image list needs a short pump to lay out its rows before they are counted.
        Host.pumpUntil(() -> false, 100);
        return pics;
    }

    @Test
    public void theHomeTileListsCommentsWithTheirImagesAndTakesALike() {
        Store.User u = Talk.signIn();
        Act_Main home = (Act_Main) Talk.start(null, null);
        Act_CommentBaladsham c = Talk.open(home.findViewById(R.id.cl_comment), Act_CommentBaladsham.class);
        // The home list shows at most ten comments. With 14 comments it waits for 10, and with 4
        // it waits for 4.
        Talk.waitRows(c.rvList, (int) Math.min(10, comments("")));

        int at = position(c, "comment-2");
        // comment-2 carries two images.
        assertEquals(2, Talk.rows(images(c, at)));
        Act_ShowPic_adpter viewer = Talk.open(Talk.row(images(c, at), 1, R.id.ivSetImage), Act_ShowPic_adpter.class);
        assertEquals("1 / 1", Talk.text(viewer.tv_count));
        Talk.click(viewer.findViewById(R.id.iv_back));
        // The viewer's back button finishes it.
        assertTrue(viewer.isFinishing());
        Talk.click(Talk.row(c.rvList, at, R.id.iv_like));
        // A like is stored as a vote of value 1 from this user on comment-2.
        assertTrue("like not stored", Host.pumpUntil(() -> Talk.store().votes.stream()
                .anyMatch(v -> v.user_uuid.equals(u.uuid) && v.value_uuid.equals("comment-2") && v.value == 1), 5000));
    }

    @Test
    public void aCommentLinkListsTheCoursesCommentsAndAsksAGuestToSignIn() {
        Activity a = Talk.start("comment", Talk.COURSE);
        assertEquals(Act_CommentBaladsham.class, a.getClass());
        Act_CommentBaladsham c = (Act_CommentBaladsham) a;
        // A link for the course lists only that course's comments.
        Talk.waitRows(c.rvList, (int) comments(Talk.COURSE));

        c.fabsubmit.performClick();
        // A guest tapping the add button gets a dialog instead of the add screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Talk.dropStarted();
        Talk.dialogOk();
        // Confirming the dialog must lead to the login screen.
        Talk.follow(Act_Login.class);
    }

    /** Taps the add tile, picks a PNG of the size in the gallery and returns its content Uri. */
    static Uri pickImage(Act_AddComment add, String name, int bytes) {
        // The add tile is the row at the last index of list_path_img.
        Talk.click(Talk.row(add.rv_listimage, add.list_path_img.size() - 1, R.id.rl_item));
        BottomSheet_Import_Loader sheet = null;
        for (Fragment f : add.getSupportFragmentManager().getFragments())
            if (f instanceof BottomSheet_Import_Loader) sheet = (BottomSheet_Import_Loader) f;
        // The image picker opens as the BottomSheet_Import_Loader fragment.
        assertNotNull("no picker sheet", sheet);
        Talk.click(sheet.getView().findViewById(R.id.tv_gallery));
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(add).getNextStartedActivityForResult();
        // Choosing the gallery must start an ACTION_GET_CONTENT request for a result.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri image = Talk.picked(name, bytes);
        // Feeding back RESULT_OK with the picked Uri is what makes the activity upload the image.
        Shadows.shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(image));
        return image;
    }

    static Act_AddComment addComment() {
        Act_CommentBaladsham c = (Act_CommentBaladsham) Talk.start("comment", Talk.COURSE);
        Talk.waitRows(c.rvList, (int) comments(Talk.COURSE));
        // Waiting for the list first ensures it is loaded before the add button is tapped.
        return Talk.open(c.fabsubmit, Act_AddComment.class);
    }

    @Test
    public void aCommentWithTwoImagesLosesTheDeletedOneAndIsListedWithTheOther() {
        Store.User u = Talk.signIn();
        Act_AddComment add = addComment();
        pickImage(add, "first.png", 100);
        // Waiting for the upload to finish keeps the second pick from overlapping the first.
        assertTrue(Host.pumpUntil(() -> add.uploadimgs.size() == 1 && !add.uploadingFile, 5000));
        pickImage(add, "second.png", 200);
        assertTrue(Host.pumpUntil(() -> add.uploadimgs.size() == 2 && !add.uploadingFile, 5000));
        // The server path of the second upload is the one expected to survive.
        String kept = add.uploadimgs.get(1).getPath();
        // Three rows: the two images plus the add tile.
        Talk.waitRows(add.rv_listimage, 3);

        // Removing row 0 and confirming deletes the first image from both the paths and the
        // uploads.
        Talk.click(Talk.row(add.rv_listimage, 0, R.id.ivRemoveImage));
        Talk.dialogOk();
        assertEquals(Arrays.asList("", kept), add.list_path_img);
        assertEquals(Arrays.asList(kept), add.uploadimgs.stream().map(x -> x.getPath()).collect(Collectors.toList()));

        add.et_description_upload_question.setText("دو عکس از تمرین");
        Talk.click(add.tv_submit);
        // lastBy(u) stays null until the server has stored a message from u.
        assertTrue("comment not stored", Host.pumpUntil(() -> Talk.lastBy(u) != null, 5000));
        Store.MessageTitle m = Talk.lastBy(u);
        assertEquals(1, m.type);
        // Only the kept image's path is attached to the stored comment.
        assertEquals(Arrays.asList(kept), m.files.stream().map(f -> f.path).collect(Collectors.toList()));
        // Success ends in a Dialog_Ok whose text is the review_ok string.
        assertEquals(Talk.app().getString(R.string.review_ok), Talk.text(Talk.follow(Dialog_Ok.class).after));

        Act_CommentBaladsham again = (Act_CommentBaladsham) Talk.start("comment", Talk.COURSE);
        Talk.waitRows(again.rvList, (int) comments(Talk.COURSE));
        int at = position(again, m.uuid);
        // Listed again, the new comment shows one image, the kept one.
        assertEquals(1, Talk.rows(images(again, at)));
        assertEquals(kept, again.listinfo.get(at).getFile().get(0).getPath());
    }

    @Test
    public void anImageOverTheUploadLimitIsNotUploaded() {
        Store.User u = Talk.signIn();
        Act_AddComment add = addComment();
        // The upload limit read from shared preferences. The picked file is that value times 1024
        // bytes, which the test treats as over the limit.
        int max = new ClsSharedPreference(add).get_max_size_upload();
        pickImage(add, "huge.png", max * 1024);
        Host.pumpUntil(() -> false, 1000);
        assertEquals(0, add.uploadimgs.size());
        // Neither the activity nor the server may hold an upload from this user.
        assertTrue(Talk.store().uploads.stream().noneMatch(x -> u.uuid.equals(x.user_uuid)));
    }
}

package garvidor.companyapp.baladsham.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Offline_Reminder.model.Obj_reminder;
import garvidor.companyapp.baladsham.Project.Act_VideoPlayer;
import garvidor.companyapp.baladsham.Project.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.baladsham.Project.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.baladsham.Project.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.baladsham.Project.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.baladsham.Project.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.baladsham.Project.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;
import standin.server.Store;

/** The list screens around home: app tutorial videos, magazine (list, post, bookmarked posts), reminders. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @BeforeClass
    public static void server() {
        Shell.server();
    }

    @Before
    public void device() {
        Shell.device();
    }

    @Test
    public void tutorialTileListsTheVideosAndATapPlaysTheFile() {
        Shell.click(Shell.home().cl_amoozesh);
        Act_Learning_App learn = (Act_Learning_App) Host.followNext(5000);
        Host.pumpUntil(() -> learn.listinfo.size() > 0, 5000);

        assertEquals(Shell.server().store().products.stream().filter(p -> p.kind.equals("education")).count(), learn.listinfo.size());
        Shell.click(Shell.row(learn.rvList, 0).findViewById(R.id.rlItem));
        Intent play = Shell.next();
        assertEquals(Act_VideoPlayer.class.getName(), play.getComponent().getClassName());
        String path = learn.listinfo.get(0).getFile().getPath();
        assertEquals(Shell.server().fileUrl() + path, play.getStringExtra("file_name"));
        assertNotNull(Shell.server().servedFile(path));
    }

    @Test
    public void magazineFromTheDrawerListsThePostsAndATapOpensThePostWhoseIconBookmarksIt() {
        Store store = Shell.server().store();
        List<Store.Bookmark> bookmarks = new ArrayList<>(store.bookmarks);
        Shell.signIn(Shell.ALI_TOKEN);
        Shell.tapDrawer(Shell.home(), "مجله");
        Act_List_All_blog list = (Act_List_All_blog) Host.followNext(5000);
        Host.pumpUntil(() -> list.listinfo.size() > 0, 5000);
        assertEquals(store.products.stream().filter(p -> p.kind.equals("blog")).count(), list.listinfo.size());

        Shell.click(Shell.row(list.rvList, 0).findViewById(R.id.cl_item));
        Act_BlogSingle post = (Act_BlogSingle) Host.followNext(5000);
        String title = list.listinfo.get(0).getTitle(), uuid = list.listinfo.get(0).getUuid();
        Host.pumpUntil(() -> title.equals(post.tv_name.getText().toString()), 5000);
        assertEquals(title, post.tv_name.getText().toString());
        try {
            boolean was = store.bookmarked(store.user(Shell.ALI), uuid);
            Shell.click(post.iv_fav);
            Host.pumpUntil(() -> store.bookmarked(store.user(Shell.ALI), uuid) != was, 5000);
            assertEquals(!was, store.bookmarked(store.user(Shell.ALI), uuid));
        } finally {
            store.bookmarks.clear();
            store.bookmarks.addAll(bookmarks);
        }
    }

    @Test
    public void bookmarkedPostsFromTheDrawerListTheUsersBookmarkedPosts() {
        Store store = Shell.server().store();
        Shell.signIn(Shell.ALI_TOKEN);
        Shell.tapDrawer(Shell.home(), "مطالب نشان شده");
        Act_FavBlog fav = (Act_FavBlog) Host.followNext(5000);
        Host.pumpUntil(() -> fav.listinfo.size() > 0, 5000);

        assertEquals(store.products.stream().filter(p -> p.kind.equals("blog") && store.bookmarked(store.user(Shell.ALI), p.uuid))
                .map(p -> p.uuid).collect(Collectors.toList()), fav.listinfo.stream().map(b -> b.getUuid()).collect(Collectors.toList()));
    }

    @Test
    public void reminderIconOfATrainingPageListsThatTrainingsRemindersAndAddsOne() {
        Shell.signIn(Shell.ALI_TOKEN);
        Obj_reminder other = new Obj_reminder();
        other.setId_train("train-piano");
        other.setId_user(Shell.ALI);
        other.setTitle("پیانو");
        DbAdapter db = new DbAdapter(Shell.app()).createDatabase().open();
        db.INSERT_REMINDER(other);
        db.close();

        // the training page as its list rows open it (Adapter_All_Train)
        Act_Training_Single page = Shell.open(Act_Training_Single.class,
                new Intent(Shell.app(), Act_Training_Single.class).putExtra("product_uuid", "train-english"));
        View training = page.trainingFragment.getView();
        Host.pumpUntil(() -> ((TextView) training.findViewById(R.id.tv_title)).getText().length() > 0, 5000);
        View reminder = training.findViewById(R.id.iv_reminder);
        assertEquals(View.VISIBLE, reminder.getVisibility());
        Shell.click(reminder);
        Act_ReminderList reminders = (Act_ReminderList) Host.followNext(5000);
        assertEquals(Shell.server().store().product("train-english").title, reminders.train_name);
        assertEquals(0, reminders.listinfo.size());

        Shell.click(reminders.tv_add);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_title)).setText("تمرین شبانه");
        Shell.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Host.pumpUntil(() -> reminders.listinfo.size() > 0, 3000);

        assertEquals(1, reminders.listinfo.size());
        assertEquals("تمرین شبانه", reminders.listinfo.get(0).getTitle());
        db.open();
        assertEquals(1, db.SELECT_REMINDER("train-english", new ClsSharedPreference(reminders).get_uuid()).size());
        db.close();
    }
}

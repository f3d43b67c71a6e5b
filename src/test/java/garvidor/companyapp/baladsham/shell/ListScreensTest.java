/*
 * Walks from home into the tutorial videos, the magazine list and one of its posts, the bookmarked
 * posts, and a training page's reminder list, comparing each screen's list with the shared Store.
 * Each screen is reached by tapping a tile, drawer entry or row; Host.followNext starts it, and
 * the test pumps until its list has loaded. The reminder test schedules alarms through the add
 * dialog, deletes one, fires the rest through Robolectric's AlarmManager shadow and reads the
 * posted notification. The bookmark test restores the Store's bookmarks in finally, because the
 * server is shared by every test in the JVM.
 */
package garvidor.companyapp.baladsham.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import androidx.appcompat.app.AlertDialog;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;

import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Offline_Reminder.model.Obj_reminder;
import garvidor.companyapp.baladsham.Project.Act_VideoPlayer;
import garvidor.companyapp.baladsham.Project.Blog.BlogList.Act_List_All_blog;
import garvidor.companyapp.baladsham.Project.Blog.BlogSingle.Act_BlogSingle;
import garvidor.companyapp.baladsham.Project.Blog.Fav_Blog.Act_FavBlog;
import garvidor.companyapp.baladsham.Project.Learning_Application.Activity.Act_Learning_App;
import garvidor.companyapp.baladsham.Project.Reminder.ReminderList.Act_ReminderList;
import garvidor.companyapp.baladsham.Project.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;
import standin.server.Store;

/** The list screens around home: app tutorial videos, magazine (list, post, bookmarked posts), reminders. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @BeforeClass
    public static void server() {
        // Reuses the backend started once per JVM.
        Shell.server();
    }

    @Before
    public void device() {
        Shell.device();
    }

    @Test
    public void tutorialTileListsTheVideosAndATapPlaysTheFile() {
        // Taps the tutorial tile as a guest; the learning screen fills listinfo from the server,
        // so the test waits up to 5 s for it.
        Shell.click(Shell.home().cl_amoozesh);
        Act_Learning_App learn = (Act_Learning_App) Host.followNext(5000);
        Host.pumpUntil(() -> learn.listinfo.size() > 0, 5000);

        // Only products of kind "education" count, so the screen's list must match that filtered
        // count.
        assertEquals(Shell.server().store().products.stream().filter(p -> p.kind.equals("education")).count(), learn.listinfo.size());
        Shell.click(Shell.row(learn.rvList, 0).findViewById(R.id.rlItem));
        Intent play = Shell.next();
        assertEquals(Act_VideoPlayer.class.getName(), play.getComponent().getClassName());
        // The player gets the server's file URL joined with the item's path, and servedFile
        // confirms the server has content at that path.
        String path = learn.listinfo.get(0).getFile().getPath();
        assertEquals(Shell.server().fileUrl() + path, play.getStringExtra("file_name"));
        assertNotNull(Shell.server().servedFile(path));
    }

    @Test
    public void magazineFromTheDrawerListsThePostsAndATapOpensThePostWhoseIconBookmarksIt() {
        Store store = Shell.server().store();
        // Copies the bookmarks before anything runs, so the finally block can restore the list
        // whatever the tap changed.
        List<Store.Bookmark> bookmarks = new ArrayList<>(store.bookmarks);
        Shell.signIn(Shell.ALI_TOKEN);
        Shell.tapDrawer(Shell.home(), "مجله");
        Act_List_All_blog list = (Act_List_All_blog) Host.followNext(5000);
        Host.pumpUntil(() -> list.listinfo.size() > 0, 5000);
        assertEquals(store.products.stream().filter(p -> p.kind.equals("blog")).count(), list.listinfo.size());

        // Opens the first post; its title and uuid are read from the list, and the post page loads
        // its own copy, so the test waits until the title matches.
        Shell.click(Shell.row(list.rvList, 0).findViewById(R.id.cl_item));
        Act_BlogSingle post = (Act_BlogSingle) Host.followNext(5000);
        String title = list.listinfo.get(0).getTitle(), uuid = list.listinfo.get(0).getUuid();
        Host.pumpUntil(() -> title.equals(post.tv_name.getText().toString()), 5000);
        assertEquals(title, post.tv_name.getText().toString());
        assertTrue("the post shows no image", Shell.drawn(post.iv_image));
        try {
            // Reads the bookmark state before the tap. The icon is expected to flip it, so the
            // check works whether the post started bookmarked or not.
            boolean was = store.bookmarked(store.user(Shell.ALI), uuid);
            Shell.click(post.iv_fav);
            // Waits up to 5 s for the server-side state to change before asserting its new value.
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

        // Compares ordered lists: the Store's blog products bookmarked by the user, in Store
        // order, must equal the uuids on screen in the same order.
        assertEquals(store.products.stream().filter(p -> p.kind.equals("blog") && store.bookmarked(store.user(Shell.ALI), p.uuid))
                .map(p -> p.uuid).collect(Collectors.toList()), fav.listinfo.stream().map(b -> b.getUuid()).collect(Collectors.toList()));
    }

    /** Adds a reminder at the time of day through the list's add dialog. */
    private static void addReminder(Act_ReminderList reminders, String title, Calendar at) {
        // tv_add opens an AlertDialog, which getLatestDialog returns because it is the newest
        // dialog shown.
        Shell.click(reminders.tv_add);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_title)).setText(title);
        TimePicker time = dialog.findViewById(R.id.timePicker);
        // Only hour and minute go into the picker, so the alarm time has no seconds, which is why
        // the test zeroes them later.
        time.setHour(at.get(Calendar.HOUR_OF_DAY));
        time.setMinute(at.get(Calendar.MINUTE));
        // The positive button saves the reminder; the later counts show that each saved reminder
        // also schedules one alarm.
        Shell.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void aReminderAddedOnATrainingPageNotifiesAtItsTimeAndADeletedOneDoesNot() throws Exception {
        Shell.signIn(Shell.ALI_TOKEN);
        // This reminder belongs to another training and goes straight into the database without an
        // alarm. The english list must still show 0 rows, and it adds no scheduled alarm.
        Obj_reminder other = new Obj_reminder();
        other.setId_train("train-piano");
        other.setId_user(Shell.ALI);
        other.setTitle("پیانو");
        DbAdapter db = new DbAdapter(Shell.app()).createDatabase().open();
        db.INSERT_REMINDER(other);
        db.close();

        Shell.tapDrawer(Shell.home(), "همه دوره ها");
        Act_List_All_Train all = (Act_List_All_Train) Host.followNext(5000);
        // Waits for three category rows and taps the second (index 1); its first training is
        // expected to be the english one named below.
        Shell.waitRows(all.recyclerCategories, 3);
        Shell.click(Shell.row(all.recyclerCategories, 1, R.id.cv_parent_category_allTrains));
        Shell.waitRows(all.recyclerTrains, 1);
        Shell.click(Shell.row(all.recyclerTrains, 0, R.id.cl_item));
        // either variant of the training page (Act_Main.percent_active is process-wide) has the icon
        Activity page = Host.followNext(5000);
        String trainName = Shell.server().store().product("train-english").title;
        // The page loads its data asynchronously; finding the training title in the window shows
        // it has arrived before the icon is checked.
        Host.pumpUntil(() -> Shell.withText(page.getWindow().getDecorView(), trainName) != null, 5000);
        View reminder = page.findViewById(R.id.iv_reminder);
        assertEquals(View.VISIBLE, reminder.getVisibility());
        Shell.click(reminder);
        Act_ReminderList reminders = (Act_ReminderList) Host.followNext(5000);
        // The list screen receives the training's name, which later becomes the notification text.
        assertEquals(trainName, reminders.train_name);
        assertEquals(0, reminders.listinfo.size());

        // Both times are in the future: at 10:00:40, soon is 10:03:40 and later is 10:05:40, and
        // the picker gets 10:03 and 10:05.
        Calendar soon = Calendar.getInstance(), later = Calendar.getInstance();
        soon.add(Calendar.MINUTE, 3);
        later.add(Calendar.MINUTE, 5);
        addReminder(reminders, "تمرین شبانه", soon);
        addReminder(reminders, "مرور", later);
        // Rows keep the order in which they were added, so the first is the first reminder.
        assertEquals(2, reminders.listinfo.size());
        assertEquals("تمرین شبانه", reminders.listinfo.get(0).getTitle());
        ShadowAlarmManager alarms = Shadows.shadowOf(Shell.app().getSystemService(AlarmManager.class));
        assertEquals(2, alarms.getScheduledAlarms().size());

        // Deleting row 1 removes the second reminder ("مرور"); its alarm must also be cancelled,
        // leaving one.
        Shell.click(Shell.row(reminders.rvList, 1).findViewById(R.id.iv_delete));
        assertEquals(1, reminders.listinfo.size());
        assertEquals(1, alarms.getScheduledAlarms().size());
        soon.set(Calendar.SECOND, 0);
        soon.set(Calendar.MILLISECOND, 0);
        // With seconds and milliseconds zeroed, soon becomes 10:03:00.000 in the example above,
        // the exact trigger time the app set.
        assertEquals(soon.getTimeInMillis(), alarms.peekNextScheduledAlarm().getTriggerAtMs());

        // the clock passes its time: the alarm service sends what it holds to the receiver the manifest names
        for (ShadowAlarmManager.ScheduledAlarm due : alarms.getScheduledAlarms()) alarms.fireAlarm(due);
        // Pumps 200 ms so the receiver can run and post its notification.
        Host.pumpUntil(() -> false, 200);
        ShadowNotificationManager notifications = Shadows.shadowOf(Shell.app().getSystemService(NotificationManager.class));
        // Exactly one notification: the deleted reminder's alarm was cancelled, and the reminder
        // inserted into the database never had an alarm.
        assertEquals(1, notifications.size());
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("تمرین شبانه", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(trainName, posted.extras.getString(Notification.EXTRA_TEXT));
    }
}

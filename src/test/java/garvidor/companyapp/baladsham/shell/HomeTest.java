/*
 * Opens the home screen under Robolectric as a guest and as a signed-in user and compares what it
 * shows with the shared Store: tiles, slider, drawer, name and wallet. It also follows deep links
 * through Splash and home to their target screens, drives the update dialog, and signs out from
 * the drawer. Host.followNext starts each activity the app asks for, while Shell.next only reads
 * the next requested intent without starting it. Tests that change the Store's settings or tokens
 * restore them in finally blocks, because the server and its Store outlive each test.
 */
package garvidor.companyapp.baladsham.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Project.Act_Callback_Link;
import garvidor.companyapp.baladsham.Project.CategorySingle.Activity_List.Act_SubCategorySingle;
import garvidor.companyapp.baladsham.Project.Course.Activity.Act_Course_Baladsham;
import garvidor.companyapp.baladsham.Project.Forum.Activity.ForumSingle.Act_ForumSingle;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Main.Dialog.Dialog_UpdateApp;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;
import standin.server.Store;

/** The home screen as a guest and as a signed-in user: tiles, slider, drawer, deep links, update, logout. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Starts the shared backend once for the whole JVM; later classes reuse it.
     */
    @BeforeClass
    public static void server() {
        Shell.server();
    }

    @Before
    public void device() {
        // Frames advance only as the looper is pumped, and external storage plus the runtime
        // permissions are granted before any screen opens.
        Shell.device();
        Host.grantAllFilesAccess();
    }

    @Test
    public void guestHomeShowsTilesTheServersSliderAndTheGuestDrawer() {
        Act_Main home = Shell.home();

        // Only Store entries of kind "slider" feed the home pager, so the adapter count must equal
        // that filtered count and not the whole list.
        long sliders = Shell.server().store().sliders.stream().filter(s -> s.kind.equals("slider")).count();
        assertEquals(sliders, home.viewPager_Slider.getAdapter().getCount());
        assertEquals(View.VISIBLE, home.fl_slider.getVisibility());
        // Pager children exist only after layout, which happens as pumped frames run; the test
        // waits up to 5 s before checking that the first slide's image was drawn.
        assertTrue(Host.pumpUntil(() -> home.viewPager_Slider.getChildCount() > 0, 5000));
        assertTrue("the slide shows no image", Shell.drawn(home.viewPager_Slider.getChildAt(0).findViewById(R.id.iv_slider_image)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.cl_list_train).getVisibility());
        assertEquals(View.VISIBLE, home.cl_amoozesh.getVisibility());
        assertEquals("کاربر مهمان", home.tv_name_user.getText().toString());
        // A guest gets four drawer groups with sign-up/login first. A signed-in user gets five,
        // with the profile first and logout as the fifth group.
        assertEquals(4, home.drawerItems.size());
        assertEquals("ثبت نام/ ورود", home.drawerItems.get(0).getSubItems().get(0).getTitle());
    }

    @Test
    public void signedInHomeShowsTheUsersDrawerAndWallet() {
        Shell.signIn(Shell.ALI_TOKEN);
        Act_Main home = Shell.home();

        assertEquals("علی رضایی", home.tv_name_user.getText().toString());
        assertEquals(5, home.drawerItems.size());
        assertEquals("پروفایل کاربری", home.drawerItems.get(0).getSubItems().get(0).getTitle());
        assertEquals("خروج از حساب کاربری", home.drawerItems.get(4).getTitle());
        // Compares the Store's wallet for the user with the value in shared preferences, which
        // shows that home saved the wallet it received.
        assertEquals(Shell.server().store().user(Shell.ALI).wallet, new ClsSharedPreference(home).getwallet());
    }

    @Test
    public void deepLinkGoesThroughSplashToTheCoursePage() {
        // The link carries type and value as query parameters; the chain Act_Callback_Link, then
        // Splash, then Act_Main must end with a course request whose product_uuid is the value.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("baladsham://link?type=course&value=course-guitar-1"));
        Shell.open(Act_Callback_Link.class, link);

        // followNext starts Splash and then home; the course intent is only read with
        // Shell.next(), not started.
        Activity splash = Host.followNext(5000);
        assertEquals(Splash.class, splash.getClass());
        assertEquals(Act_Main.class, Host.followNext(10000).getClass());
        Intent course = Shell.next();
        assertEquals(Act_Course_Baladsham.class.getName(), course.getComponent().getClassName());
        assertEquals("course-guitar-1", course.getStringExtra("product_uuid"));
    }

    @Test
    public void deepLinksToAForumPostASubCategoryAndTheGuestsInboxOpenTheirScreens() {
        // Each row gives the type_link, the value_link and the activity expected after home. For a
        // guest, the inbox link with an empty value ends on the login screen.
        String[][] links = {
                {"forum", "forum-01", Act_ForumSingle.class.getName()},
                {"subCategory", "sub-guitar", Act_SubCategorySingle.class.getName()},
                {"message", "", Act_Login.class.getName()},
        };
        for (String[] link : links) {
            // Starts Splash directly with the two link extras, with no Act_Callback_Link in
            // between.
            Host.start(new Intent(ApplicationProvider.getApplicationContext(), Splash.class)
                    .putExtra("type_link", link[0]).putExtra("value_link", link[1]));
            assertEquals(Act_Main.class, Host.followNext(10000).getClass());
            Activity screen = Host.followNext(5000);
            // The link type is the assertion message, so a failure names the row; the actual class
            // is null when no activity was requested within 5 s.
            assertEquals(link[0], link[2], screen == null ? null : screen.getClass().getName());
        }
    }

    @Test
    public void newerServerVersionOpensTheUpdateDialogAndNotNowClosesHome() {
        // Changes the Store's general settings object in place, so home reads version_app as 7;
        // the finally block writes 6 back for the later tests.
        JsonObject general = Shell.server().store().settings.getAsJsonObject("general");
        general.addProperty("version_app", "7");
        try {
            Act_Main home = Shell.home();
            // The update dialog is an activity, so its intent is read with next() and then built
            // with that same intent by Shell.open().
            Intent update = Shell.next();
            assertEquals(Dialog_UpdateApp.class.getName(), update.getComponent().getClassName());
            assertEquals("7", update.getStringExtra("version_app"));

            Dialog_UpdateApp dialog = Shell.open(Dialog_UpdateApp.class, update);
            assertEquals(general.get("version_text").getAsString(), dialog.tvUpdate.getText().toString());
            // The "not now" button has to finish both the dialog and the home screen behind it.
            Shell.click(dialog.findViewById(R.id.tvNotdl));
            assertTrue(dialog.isFinishing());
            assertTrue(home.isFinishing());
        } finally {
            general.addProperty("version_app", "6");
        }
    }

    @Test
    public void signOutFromTheDrawerEndsTheSessionOnTheServer() {
        // Keeps the Store's user so the finally block can restore api_token, which the sign-out
        // sets to null on the server.
        Store.User ali = Shell.server().store().user(Shell.ALI);
        Shell.signIn(Shell.ALI_TOKEN);
        Act_Main home = Shell.home();
        try {
            // Finds the drawer entry by its logout title; dialogOk then confirms the prompt that
            // follows.
            Shell.tapDrawer(home, "خروج از حساب کاربری");
            Shell.dialogOk();
            ClsSharedPreference session = new ClsSharedPreference(home);
            Host.pumpUntil(() -> !session.isLoggedIn(), 5000);

            assertTrue(!session.isLoggedIn());
            assertNull(ali.api_token);
            // After sign-out the app asks for Splash again, that is, it restarts from the start
            // screen.
            assertEquals(Splash.class.getName(), Shell.next().getComponent().getClassName());
        } finally {
            ali.api_token = Shell.ALI_TOKEN;
        }
    }
}

/*
 * Drives the home screen under Robolectric against the in-process backend and checks how it reacts
 * to server state: a token the server does not know, a blocked user, four config flags switched
 * off, and a guest tapping a members-only tile. The class setup makes sure the backend is running,
 * and each test prepares the device before opening home through Shell.home(), which goes from
 * Splash to Act_Main. Tests that change the shared Store put its values back in finally blocks,
 * because the same server and Store serve every later test in the JVM.
 */
package garvidor.companyapp.baladsham.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;
import java.util.stream.Collectors;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;
import standin.server.Store;

/** The rules the home screen rests on: what a 401 or 409 on the home calls does, config flags, guests. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    /**
     * Host.server() creates the backend only once per JVM, so this only makes sure it exists;
     * every test class shares the same instance and Store.
     */
    @BeforeClass
    public static void server() {
        Shell.server();
    }

    @Before
    public void device() {
        // Pausing the choreographer makes frames follow the pumped clock, so Splash's long
        // animation does not play through in one go. The access grant mounts external storage and
        // grants the permissions the app checks.
        Shell.device();
        Host.grantAllFilesAccess();
    }

    @Test
    public void unknownTokenOnHomeWipesLocalDataShowsBlockedAndLogsOut() {
        // The Store holds no such token, so the local session says signed in while the server
        // rejects the home calls.
        Shell.signIn("token-stale");
        DbAdapter db = new DbAdapter(Shell.app()).createDatabase().open();
        // A favourite row written before home opens; it has to be gone (size 0) once home has
        // handled the rejected token.
        db.mDb.execSQL("INSERT INTO fav_file (id_file, id_user, type) VALUES ('file-1', 'user-ali', 2)");
        db.close();

        // Shell.home() returns once the sliders are in and either currentTime is set or a dialog
        // shows, so the blocked dialog is already up here.
        Act_Main home = Shell.home();

        assertEquals("حساب کاربری شما مسدود شده است", Shell.dialogMessage());
        db.open();
        assertEquals(0, db.SELECT_FavFile(Shell.ALI).size());
        db.close();
        // Only the OK tap starts the logout; the test then pumps for up to 5 s until the session
        // flag clears, and only then checks home.
        Shell.dialogOk();
        ClsSharedPreference session = new ClsSharedPreference(home);
        Host.pumpUntil(() -> !session.isLoggedIn(), 5000);
        assertTrue(home.isFinishing());
        assertFalse(session.isLoggedIn());
    }

    @Test
    public void blockedDeviceOnHomeLogsOutAndClosesHome() {
        // Blocks the user in the shared Store; the finally block unblocks it so later tests start
        // with a normal user.
        Store.User ali = Shell.server().store().user(Shell.ALI);
        ali.blocked = true;
        try {
            Shell.signIn(Shell.ALI_TOKEN);
            Act_Main home = Shell.home();
            ClsSharedPreference session = new ClsSharedPreference(home);
            Host.pumpUntil(() -> !session.isLoggedIn(), 5000);

            assertTrue(home.isFinishing());
            assertFalse(session.isLoggedIn());
            // The Store still holds the same token, so this logout does not end the session on the
            // server's side.
            assertEquals(Shell.ALI_TOKEN, ali.api_token);
        } finally {
            ali.blocked = false;
        }
    }

    @Test
    public void configFlagsAtZeroHideFavouritesPushSettingsTutorialAndChat() {
        // Selects the config entries of types 4, 15, 16 and 17 and sets their status to 0 before
        // home loads them; the finally block sets each back to 1.
        List<Store.Config> flags = Shell.server().store().configs.stream()
                .filter(c -> c.type == 4 || c.type == 15 || c.type == 16 || c.type == 17).collect(Collectors.toList());
        flags.forEach(c -> c.status = 0);
        try {
            Act_Main home = Shell.home();

            assertEquals(View.GONE, home.cl_favorite.getVisibility());
            assertEquals(View.GONE, home.cl_amoozesh.getVisibility());
            assertEquals(View.GONE, home.rl_reyChat.getVisibility());
            // Drawer items are grouped, so flatMap walks every group's sub-items to check that
            // neither title appears anywhere.
            assertTrue(home.drawerItems.stream().flatMap(g -> g.getSubItems().stream())
                    .noneMatch(item -> item.getTitle().equals("آموزش اپلیکیشن") || item.getTitle().equals("تنظیمات پوش نوتیفیکیشن")));
        } finally {
            flags.forEach(c -> c.status = 1);
        }
    }

    @Test
    public void guestTappingAMembersTileGetsTheLoginPrompt() {
        // No signIn here: Robolectric gives each test a fresh application and preferences, so home
        // opens as a guest.
        Act_Main home = Shell.home();

        Shell.click(home.findViewById(R.id.cl_mytrain));

        assertEquals("برای استفاده ابتدا وارد حساب کاربری شوید", Shell.dialogMessage());
        // The tile itself starts no activity. The login screen is requested only after OK, and
        // Shell.next() waits up to 5 s for that intent.
        assertNull(Shadows.shadowOf(Shell.app()).getNextStartedActivity());
        Shell.dialogOk();
        assertEquals(Act_Login.class.getName(), Shell.next().getComponent().getClassName());
    }
}

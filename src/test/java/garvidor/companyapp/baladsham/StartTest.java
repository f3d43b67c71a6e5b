/*
 * Robolectric tests of the app start. Each launches Splash and follows the next activity it opens,
 * then reads the config rows it stored in the local database. The first case runs against the
 * server started before the class and also checks the base URL Splash kept. The second points the
 * base URL property at a port with no listener and still expects home, the same row count and
 * every row's status at zero.
 */
package garvidor.companyapp.baladsham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.List;

import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Data.DbAdapter;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Splash.Model.Obj_Configs;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import standin.host.Host;

/** The start: Splash fetches the config from the backend, stores its rows and opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    @Test
    public void splashTakesTheConfigAndOpensHome() throws Exception {
        Host.start(Splash.class);

        // Waits up to 10000 ms for the activity Splash starts next; null means none opened.
        Activity home = Host.followNext(10000);

        assertNotNull("Splash opened no screen", home);
        assertEquals(Act_Main.class, home.getClass());
        // The API url of the running server must be the one Splash settled on.
        assertEquals(Host.server().apiUrl(), Global.BASE_URL);
        assertEquals(23, configRows().size());
    }

    @Test
    public void withTheServerDownSplashStoresDefaultsAndStillOpensHome() throws Exception {
        String up = System.getProperty("baladsham.base_url");
        int closed;
        // Binding port 0 gets a free port from the system; closing the socket at once leaves it
        // with no listener, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("baladsham.base_url", "http://localhost:" + closed + "/api/");
        try {
            Host.start(Splash.class);
            Activity home = Host.followNext(10000);

            assertNotNull("Splash opened no screen", home);
            assertEquals(Act_Main.class, home.getClass());
        } finally {
            // Restored in finally so later tests see the server's url even when an assertion above
            // fails.
            System.setProperty("baladsham.base_url", up);
        }
        List<Obj_Configs> rows = configRows();
        assertEquals(23, rows.size());
        for (Obj_Configs row : rows) {
            // With the server unreachable, each stored row must carry status 0.
            assertEquals(0, row.getStatus());
        }
    }

    /**
     * Opens the app's database, reads the config table and closes it again, so each call sees what
     * Splash last wrote.
     */
    private static List<Obj_Configs> configRows() {
        DbAdapter db = new DbAdapter(ApplicationProvider.getApplicationContext());
        db.open();
        List<Obj_Configs> rows = db.SELECT_CONFIG();
        db.close();
        return rows;
    }
}

package garvidor.companyapp.baladsham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import standin.host.Host;

/** The start: Splash fetches the config from the backend, takes its api_url and opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashTakesTheConfigAndOpensHome() throws Exception {
        Host.server();
        Robolectric.buildActivity(Splash.class).setup();

        Activity home = Host.followNext(10000);

        assertNotNull("Splash opened no screen", home);
        assertEquals(Act_Main.class, home.getClass());
        assertEquals(Host.server().apiUrl(), Global.BASE_URL);
    }
}

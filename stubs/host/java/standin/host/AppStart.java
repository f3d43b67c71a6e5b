/*
 * The app's start on this machine (README): the host's part and no more. It starts the stand-in
 * backend, launches the launcher activity under Robolectric, follows each activity the app starts
 * from there, and writes a screenshot of every screen it reaches to target/screens/.
 */
package standin.host;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import garvidor.companyapp.baladsham.Project.Splash.Splash;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Host.server();
        Activity screen = Host.start(Splash.class);
        for (int step = 1; screen != null; step++) {
            Host.pumpUntil(() -> false, 3000);
            System.out.println("screen " + step + ": " + screen.getClass().getName() + " -> "
                    + Host.screenshot(screen, step + "_" + screen.getClass().getSimpleName()));
            screen = Host.followNext(5000);
        }
    }
}

package garvidor.companyapp.baladsham;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import standin.host.Host;

/** What a user's finger does, shared by the test packages' drivers: a tap, a drawer row, a text on screen. */
public class Taps {

    protected Taps() {
    }

    /**
     * Clicks as a user does, then lets the main looper run briefly. ButterKnife ignores clicks while
     * its static flag is down; the post that raises it again is lost when an earlier test ended
     * right after a click (the main looper is cleared), so it is raised first.
     */
    public static void click(View v) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        v.performClick();
        Host.pumpUntil(() -> false, 150);
    }

    /** Opens the drawer with its toolbar icon, scrolls to the group holding the title and taps its row. */
    public static void tapDrawer(Act_Main home, String title) {
        click(home.findViewById(R.id.iv_navbar));
        for (int i = 0; i < home.drawerItems.size(); i++)
            if (home.drawerItems.get(i).getTitle().equals(title)
                    || home.drawerItems.get(i).getSubItems().stream().anyMatch(item -> item.getTitle().equals(title)))
                home.rv_navigation_drawer.scrollToPosition(i);
        Host.pumpUntil(() -> withText(home.rv_navigation_drawer, title) != null, 2000);
        View row = withText(home.rv_navigation_drawer, title);
        assertNotNull("no drawer row " + title, row);
        click((View) row.getParent());
    }

    /** The TextView under the root showing exactly the text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}

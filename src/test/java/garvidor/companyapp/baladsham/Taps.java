package garvidor.companyapp.baladsham;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.BitmapDrawable;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.io.IOException;
import java.io.UncheckedIOException;


import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import standin.host.Host;
import standin.server.Store;

/** What a user's finger does, shared by the test packages' drivers: a tap, a drawer row, a list's rows, a text on screen. */
public class Taps {

    protected Taps() {
    }

    /**
     * Clicks as a user does, then lets the main looper run briefly. ButterKnife ignores clicks while
     * its static flag is down; the post that raises it again is lost when an earlier test ended
     * right after a click (the main looper is cleared), so it is raised first.
     */
    public static void click(View v) {
        Host.enableClicks();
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

    public static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    /** The stand-in server's data. */
    public static Store store() {
        try {
            return Host.server().store();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static int rows(RecyclerView rv) {
        return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    public static void waitRows(RecyclerView rv, int n) {
        assertTrue("list shows " + rows(rv) + " rows, expected " + n, Host.pumpUntil(() -> rows(rv) == n, 5000));
        Host.pumpUntil(() -> false, 100);
    }

    /** The row's view (laid out by the list itself), or its child with the id. */
    public static View row(RecyclerView rv, int position, int id) {
        return row(rv, position, id, 2000);
    }

    /** The same, waiting up to the given time for the row to be laid out. */
    protected static View row(RecyclerView rv, int position, int id, long millis) {
        rv.scrollToPosition(position);
        Host.pumpUntil(() -> rv.findViewHolderForAdapterPosition(position) != null, millis);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not laid out", h);
        return id == 0 ? h.itemView : h.itemView.findViewById(id);
    }

    /** Waits until Glide has put the served image (a bitmap, not the placeholder shape) in the view. */
    public static boolean drawn(View image) {
        return Host.pumpUntil(() -> ((ImageView) image).getDrawable() instanceof BitmapDrawable, 5000);
    }

    public static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}

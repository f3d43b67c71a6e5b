/*
 * Exercises Act_Single_Train, which home opens through a deep link of type "training". The tests
 * cover its title, price labels, course rows, bookmarking and buying. training() starts that link
 * and waits for a given number of course rows. Each test then checks the screen, or checks server
 * state through store() while pumping the looper. A grant given during a test is removed in
 * @After, so the other tests see the training unpaid again.
 */
package garvidor.companyapp.baladsham.catalogue;

import static garvidor.companyapp.baladsham.catalogue.Catalogue.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Project.Single_Train.Act_Single_Train;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;
import standin.server.Store;

/** The training page of the deep link "training" (Act_Single_Train): courses, price rules, bookmark, buying. */
@RunWith(RobolectricTestRunner.class)
public class SingleTrainTest {
    /**
     * Holds the grant given during a test. It is null when no grant was given.
     */
    private Store.Grant granted;

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    @After
    public void dropGrant() throws Exception {
        store().grants.remove(granted);
    }

    /**
     * Opens the training uuid through the deep link and waits until courses rows are listed.
     */
    private static Act_Single_Train training(String uuid, int courses) {
        home("training", uuid);
        Act_Single_Train page = (Act_Single_Train) follow(Act_Single_Train.class);
        waitRows(page.rv_list_course, courses);
        return page;
    }

    @Test
    public void deepLinkOpensTheTrainingWithItsCourses() {
        Act_Single_Train page = training("train-guitar-basics", 3);
        assertEquals("آموزش مقدماتی گیتار", text(page.tv_title_train));
        // This page writes the amount with Persian digits.
        assertEquals("۱۲۰,۰۰۰ تومان", text(page.tv_price));
        assertEquals("فصل اول: آشنایی با گیتار", text(row(page.rv_list_course, 0, R.id.tv_title)));
        assertEquals("رایگان", text(row(page.rv_list_course, 0, R.id.tv_price)));
        // Course 2 is a locked course, so its price view must be hidden.
        assertFalse("a locked course shows no price", shown(row(page.rv_list_course, 2, R.id.tv_price)));
    }

    @Test
    public void signedInUserBookmarksTheTraining() throws Exception {
        Store.User u = signIn();
        Act_Single_Train page = training("train-piano", 1);
        click(page.findViewById(R.id.iv_favorite));
        // store().bookmarked throws a checked exception. The lambda wraps it in an unchecked one
        // so it fits pumpUntil's condition.
        assertTrue("no bookmark stored", Host.pumpUntil(() -> {
            try {
                return store().bookmarked(u, "train-piano");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 5000));
    }

    @Test
    public void guestIsAskedToSignInBeforeBookmarkOrPayment() throws Exception {
        Act_Single_Train page = training("train-piano", 1);
        // Taken before any tap, so it can show that a guest's taps added no bookmark.
        int bookmarks = store().bookmarks.size();
        click(page.findViewById(R.id.iv_favorite));
        assertTrue(ShadowDialog.getLatestDialog() instanceof Dialog_Custom);
        // Dismissing the first dialog lets the next check see the dialog opened by the payment
        // tap.
        ShadowDialog.getLatestDialog().dismiss();
        click(page.findViewById(R.id.rl_payment));
        assertTrue(ShadowDialog.getLatestDialog() instanceof Dialog_Custom);
        // A condition that is always false just runs pending work for 500 ms, giving any request
        // time to reach the server.
        Host.pumpUntil(() -> false, 500);
        assertEquals("a guest's tap reached the server", bookmarks, store().bookmarks.size());
    }

    @Test
    public void anUnpaidTrainingOffersPaymentAndAGrantMakesItOwned() throws Exception {
        Store.User u = signIn();
        Act_Single_Train page = training("train-guitar-basics", 3);
        assertTrue(shown(page.findViewById(R.id.rl_payment)));
        click(page.findViewById(R.id.rl_payment));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The payment choices come up as a bottom sheet that is showing.
        assertTrue("no payment choices", sheet instanceof BottomSheetDialog && sheet.isShowing());
        sheet.dismiss();

        // After the grant, a new page is built from the same Intent, so it loads the training
        // again as owned.
        granted = grant(u, "train-guitar-basics");
        Act_Single_Train again = Robolectric.buildActivity(Act_Single_Train.class, page.getIntent()).setup().get();
        assertTrue(Host.pumpUntil(() -> "پرداخت شده".equals(text(again.tv_price)), 5000));
        assertFalse(shown(again.findViewById(R.id.rl_payment)));
        waitRows(again.rv_list_course, 3);
        // Owning the training also marks every course paid, including the one that was locked.
        assertEquals("a course of an owned training is owned", "پرداخت شده", text(row(again.rv_list_course, 2, R.id.tv_price)));
    }

    @Test
    public void aFreeTrainingHasNothingToBuy() throws Exception {
        signIn();
        Act_Single_Train page = training("train-english", 2);
        assertEquals("رایگان", text(page.tv_price));
        assertFalse(shown(page.findViewById(R.id.rl_payment)));
        // The current latest dialog is taken first. An unchanged value after the tap proves no
        // sheet was opened.
        Dialog before = ShadowDialog.getLatestDialog();
        click(page.findViewById(R.id.rl_payment));
        assertEquals("a free training opened a payment sheet", before, ShadowDialog.getLatestDialog());
    }
}

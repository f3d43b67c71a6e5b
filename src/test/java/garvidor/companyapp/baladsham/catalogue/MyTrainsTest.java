/*
 * Covers "my trainings" for a signed-in user and the training page that opens from it. A config
 * switch decides whether that page is Act_Training_Single or the progress variant
 * Act_Training_Single_Percent. myTrains() signs in, grants one training and opens the list from
 * the home tile. The @After hook removes that grant, sets the type-12 configs back to status 1 and
 * clears the static Act_Main.percent_active, because all three outlive a single test. The rotation
 * tests build the page twice from the same Intent, which stands in for a screen turn. The second
 * build is restored from a Bundle saved off the first.
 */
package garvidor.companyapp.baladsham.catalogue;

import static garvidor.companyapp.baladsham.catalogue.Catalogue.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import garvidor.companyapp.baladsham.Component.Dialog_Custom;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Training.Activity.MyTrians.Act_MyTrains;
import garvidor.companyapp.baladsham.Project.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.baladsham.Project.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.baladsham.Project.Training.Fragment.Train.Frg_Training;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;
import standin.server.Store;

/** My trainings (signed in) and the training page they open, in the variant the server's config selects. */
@RunWith(RobolectricTestRunner.class)
public class MyTrainsTest {
    /**
     * Set by myTrains(). It is removed after each test so that ownership does not carry over.
     */
    private Store.Grant granted;

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    @After
    public void restore() throws Exception {
        store().grants.remove(granted);
        // Tests that want the progress variant set status 0 on these configs. Putting back 1
        // restores the default training page for later tests.
        for (Store.Config c : store().configs) if (c.type == 12) c.status = 1;
        Act_Main.percent_active = false; // static: a new process starts with it false
    }

    /** Home, signed in, owning guitar basics; my trainings opened from its tile. */
    private Act_MyTrains myTrains() throws Exception {
        // Owning exactly one training means the list shows one row.
        granted = grant(signIn(), "train-guitar-basics");
        Act_MyTrains list = (Act_MyTrains) open(home().findViewById(R.id.cl_mytrain), Act_MyTrains.class);
        waitRows(list.rvList, 1);
        return list;
    }

    @Test
    public void signedInUserSeesTheTrainingsTheyOwn() throws Exception {
        Act_MyTrains list = myTrains();
        assertEquals("آموزش مقدماتی گیتار", text(row(list.rvList, 0, R.id.tv_title)));
        // The parent title is the training's sub-category.
        assertEquals("گیتار", text(row(list.rvList, 0, R.id.tv_parent_title)));
    }

    @Test
    public void guestTappingMyTrainingsIsAskedToSignIn() {
        Act_Main home = home();
        click(home.findViewById(R.id.cl_mytrain));
        // A guest gets the custom sign-in dialog rather than the list.
        assertTrue(ShadowDialog.getLatestDialog() instanceof Dialog_Custom);
        Application app = ApplicationProvider.getApplicationContext();
        // getNextStartedActivity returns null when nothing was started, so the guest stays on
        // home.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void trainingPageShowsItsCoursesAndSwitchesToComments() throws Exception {
        Act_MyTrains list = myTrains();
        Act_Training_Single page = (Act_Training_Single) open(row(list.rvList, 0, R.id.cl_item), Act_Training_Single.class);
        // The courses list sits inside the page's training fragment, not in the activity layout.
        RecyclerView courses = page.trainingFragment.getView().findViewById(R.id.rvList);
        waitRows(courses, 3);
        // The training was granted, so its price shows the paid label.
        assertEquals("پرداخت شده", text(page.trainingFragment.getView().findViewById(R.id.tv_price)));
        assertEquals("فصل سوم: ریتم", text(row(courses, 2, R.id.tv_title)));

        click(page.findViewById(R.id.tv_comment));
        // The comment tab moves the pager to page 1 and shows the add-conversation control.
        assertEquals(1, page.pager.getCurrentItem());
        assertTrue(shown(page.cl_add_conversation));
    }

    @Test
    public void aTrainingPageRebuiltOnRotationShowsItsCoursesAndSwitchesToComments() throws Exception {
        Act_MyTrains list = myTrains();
        // Only the Intent is kept, so the page can be built again directly with the same extras.
        Intent training = open(row(list.rvList, 0, R.id.cl_item), Act_Training_Single.class).getIntent();
        Bundle saved = new Bundle(); // the phone turned: the pager's pages come back from saved state
        ActivityController<Act_Training_Single> first = Robolectric.buildActivity(Act_Training_Single.class, training).setup();
        // setup() alone does not guarantee the fragment's view exists yet, so the test pumps until
        // it does and until the courses have loaded.
        Host.pumpUntil(() -> first.get().trainingFragment.getView() != null, 5000);
        waitRows(first.get().trainingFragment.getView().findViewById(R.id.rvList), 3);
        // saveInstanceState fills saved before the first activity is torn down, just as the system
        // does on a turn.
        first.saveInstanceState(saved).pause().stop().destroy();
        Act_Training_Single page = Robolectric.buildActivity(Act_Training_Single.class, training).setup(saved).get();
        // Looks the Frg_Training up in the fragment manager after the restore instead of through
        // the activity field.
        Frg_Training shown = (Frg_Training) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Frg_Training).findFirst().get();
        waitRows(shown.getView().findViewById(R.id.rvList), 3);
        click(page.findViewById(R.id.tv_comment));
        assertEquals(1, page.pager.getCurrentItem());
    }

    @Test
    public void theProgressVariantRebuiltOnRotationListsItsTabsAgain() throws Exception {
        // Status 0 on the type-12 configs selects the progress variant.
        for (Store.Config c : store().configs) if (c.type == 12) c.status = 0;
        Act_MyTrains list = myTrains();
        Intent training = open(row(list.rvList, 0, R.id.cl_item), Act_Training_Single_Percent.class).getIntent();
        Bundle saved = new Bundle();
        ActivityController<Act_Training_Single_Percent> first = Robolectric.buildActivity(Act_Training_Single_Percent.class, training).setup();
        Host.pumpUntil(() -> first.get().trainingPercentFragment.getView() != null, 5000);
        ViewPager before = first.get().trainingPercentFragment.getView().findViewById(R.id.viewPager_frg_train_percent);
        // The pager gets its adapter only once data has arrived, so the test waits up to 5 s for
        // it.
        assertTrue("no tabs", Host.pumpUntil(() -> before.getAdapter() != null, 5000));
        // Tab 2 lists the training's three courses before state is saved.
        waitRows(tab(before, 2).findViewById(R.id.rvList), 3);
        first.saveInstanceState(saved).pause().stop().destroy();
        // The second build is restored from saved. The check below sums rows over every child
        // fragment that has a view and expects 3.
        Act_Training_Single_Percent page = Robolectric.buildActivity(Act_Training_Single_Percent.class, training).setup(saved).get();
        // the "all" tab, restored with the others, lists the training's three courses again
        assertTrue(Host.pumpUntil(() -> page.trainingPercentFragment.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null).mapToInt(f -> rows(f.getView().findViewById(R.id.rvList))).sum() == 3, 5000));
    }

    /**
     * Returns the view of the pager's i-th page fragment. It waits up to 3 s for the view, and the
     * result can still be null if that time runs out.
     */
    private static View tab(ViewPager tabs, int i) {
        Host.pumpUntil(() -> ((FragmentPagerAdapter) tabs.getAdapter()).getItem(i).getView() != null, 3000);
        return ((FragmentPagerAdapter) tabs.getAdapter()).getItem(i).getView();
    }

    @Test
    public void percentConfigOpensTheProgressVariantWithItsTabs() throws Exception {
        for (Store.Config c : store().configs) if (c.type == 12) c.status = 0;
        Act_MyTrains list = myTrains();
        Act_Training_Single_Percent page = (Act_Training_Single_Percent) open(row(list.rvList, 0, R.id.cl_item), Act_Training_Single_Percent.class);
        ViewPager tabs = page.trainingPercentFragment.getView().findViewById(R.id.viewPager_frg_train_percent);
        assertTrue("no tabs", Host.pumpUntil(() -> tabs.getAdapter() != null, 5000));
        // The progress variant shows three tabs.
        assertEquals(3, tabs.getAdapter().getCount());
        waitRows(tab(tabs, 2).findViewById(R.id.rvList), 3);

        // Tab 0 is checked after the all-courses tab. The granted training has never been watched,
        // so this tab must show the no-items text and zero rows.
        tabs.setCurrentItem(0);
        View started = tab(tabs, 0);
        assertTrue("the in-progress tab of an unwatched training is not empty",
                Host.pumpUntil(() -> shown(started.findViewById(R.id.tvNoitem)), 5000));
        assertEquals(0, rows(started.findViewById(R.id.rvList)));
    }
}

/*
 * Drives two drawer entries on home: the teachers list and "all trainings" by category. The
 * teachers test opens a teacher's page and reads the trainings listed there. The all-trainings
 * tests tap a category and check the trainings listed for it. Each training row must open a page
 * for a product of kind "training". Failure is simulated in two ways. A null put into the store's
 * products makes product requests fail until it is removed. Robolectric's ConnectivityManager
 * shadow takes the network away.
 */
package garvidor.companyapp.baladsham.catalogue;

import static garvidor.companyapp.baladsham.catalogue.Catalogue.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.baladsham.Project.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.baladsham.Project.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.baladsham.Project.Training.Activity.Train_Single.Act_Training_Single;
import garvidor.companyapp.baladsham.Project.Training.Activity.Train_Single_Percent.Act_Training_Single_Percent;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;

/** The drawer's teachers list (a teacher with their trainings) and all trainings by category, from home. */
@RunWith(RobolectricTestRunner.class)
public class TeachersAndAllTrainsTest {

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    @Test
    public void drawerTeachersListOpensATeacherWithTheirTrainings() {
        Act_Main home = home();
        // The drawer entry is chosen by its visible title.
        tapDrawer(home, "اساتید");
        RecyclerView list = follow(Act_MoreTeacher.class).findViewById(R.id.rvList);
        // Two teachers are seeded. The first one teaches the three trainings checked below.
        waitRows(list, 2);
        assertEquals("رضا کریمی", text(row(list, 0, R.id.tv_name)));

        Act_Teachers_Single teacher = (Act_Teachers_Single) open(row(list, 0, R.id.cl_root), Act_Teachers_Single.class);
        waitRows(teacher.rv_list, 3);
        assertEquals("رضا کریمی", text(teacher.tv_name));
        assertEquals("آموزش مقدماتی گیتار", text(row(teacher.rv_list, 0, R.id.tv_title_item_trains_allTrains)));
    }

    @Test
    public void drawerAllTrainingsListsTheTrainingsOfTheChosenCategory() {
        Act_Main home = home();
        tapDrawer(home, "همه دوره ها");
        Act_List_All_Train page = (Act_List_All_Train) follow(Act_List_All_Train.class);
        waitRows(page.recyclerCategories, 3);
        // "موسیقی" holds sub-categories ("گیتار", "پیانو"): the list shows their trainings, not them
        click(row(page.recyclerCategories, 0, R.id.cv_parent_category_allTrains));
        // Three trainings come from the two sub-categories of the first category.
        waitRows(page.recyclerTrains, 3);
        String[] titles = {"آموزش مقدماتی گیتار", "گیتار رایگان برای همه", "پیانو از صفر"};
        // The static percent_active decides which training page the app opens, so the expected
        // class follows it.
        Class<? extends Activity> training = Act_Main.percent_active ? Act_Training_Single_Percent.class : Act_Training_Single.class;
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], text(row(page.recyclerTrains, i, R.id.tv_title_item_trains_allTrains)));
            Activity single = open(row(page.recyclerTrains, i, R.id.cl_item), training);
            // Every row must open a page whose product_uuid extra names a training, not a
            // category.
            assertEquals("training", store().product(single.getIntent().getStringExtra("product_uuid")).kind);
        }
    }

    @Test
    public void afterAFailedLoadTheRetryShowsEachCategoryOnce() {
        Act_Main home = home();
        try {
            store().products.add(null); // the server fails each products request (500) until it is taken out
            tapDrawer(home, "همه دوره ها");
            Act_List_All_Train page = (Act_List_All_Train) follow(Act_List_All_Train.class);
            // The failed categories request must show the retry panel within 5 s.
            assertTrue("no retry for the categories", Host.pumpUntil(() -> shown(page.rlRetry), 5000));
            store().products.remove(null);
            click(page.findViewById(R.id.tvRetry));
            // The retry must bring back exactly the three categories and hide the panel.
            waitRows(page.recyclerCategories, 3);
            assertFalse("the retry panel still covers the categories", shown(page.rlRetry));

            click(row(page.recyclerCategories, 0, R.id.cv_parent_category_allTrains));
            waitRows(page.recyclerTrains, 3);
            // The failure is switched on again only after the first category's trainings have
            // loaded, so just the second category's request fails.
            store().products.add(null);
            click(row(page.recyclerCategories, 1, R.id.cv_parent_category_allTrains));
            assertTrue("no retry for the trainings", Host.pumpUntil(() -> shown(page.rlRetry), 5000));
            store().products.remove(null);
            click(page.findViewById(R.id.tvRetry));
            Host.pumpUntil(() -> false, 1000);
            // After a retry of the trainings request, the categories list must still hold three
            // rows, with none added twice.
            assertEquals(3, rows(page.recyclerCategories));
        } finally {
            // Runs even when an assertion fails. Otherwise the null would make every later
            // products request in the class fail.
            store().products.remove(null);
        }
    }

    @Test
    public void anotherCategoryTappedOfflineLeavesNoRowsOfTheFirst() {
        tapDrawer(home(), "همه دوره ها");
        Act_List_All_Train page = (Act_List_All_Train) follow(Act_List_All_Train.class);
        waitRows(page.recyclerCategories, 3);
        click(row(page.recyclerCategories, 0, R.id.cv_parent_category_allTrains));
        waitRows(page.recyclerTrains, 3);
        // With no active network info, the app sees itself as offline.
        Shadows.shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        click(row(page.recyclerCategories, 1, R.id.cv_parent_category_allTrains));
        // Tapping the second category while offline shows the no-network panel right away.
        assertTrue(shown(page.rlNoWifi));
        Host.pumpUntil(() -> false, 500);
        page.recyclerTrains.scrollBy(0, 2000); // the list under the no-network panel still takes a finger
        Host.pumpUntil(() -> false, 500);
        // The first category's trainings must be gone rather than left under the panel.
        assertEquals(0, page.recyclerTrains.getChildCount());
    }
}

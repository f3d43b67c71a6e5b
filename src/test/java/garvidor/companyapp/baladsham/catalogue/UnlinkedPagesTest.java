package garvidor.companyapp.baladsham.catalogue;

import static garvidor.companyapp.baladsham.catalogue.Catalogue.*;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import garvidor.companyapp.baladsham.Project.Teachers.Activity.Teacher.Act_MoreTeacher;
import garvidor.companyapp.baladsham.Project.Teachers.Activity.TeachersSingle.Act_Teachers_Single;
import garvidor.companyapp.baladsham.Project.Training.Activity.AllTrain.Act_List_All_Train;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;

/**
 * Pages no screen of the app starts (the first commit has no caller for Act_MoreTeacher or
 * Act_List_All_Train): started here after the home screen, as a caller would start them.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlinkedPagesTest {

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    @Test
    public void teachersListOpensATeacherWithTheirTrainings() {
        home();
        RecyclerView list = Robolectric.buildActivity(Act_MoreTeacher.class).setup().get().findViewById(R.id.rvList);
        waitRows(list, 2);
        assertEquals("رضا کریمی", text(row(list, 0, R.id.tv_name)));

        Act_Teachers_Single teacher = (Act_Teachers_Single) open(row(list, 0, R.id.cl_root), Act_Teachers_Single.class);
        waitRows(teacher.rv_list, 3);
        assertEquals("رضا کریمی", text(teacher.tv_name));
        assertEquals("آموزش مقدماتی گیتار", text(row(teacher.rv_list, 0, R.id.tv_title_item_trains_allTrains)));
    }

    @Test
    public void allTrainingsListsTheTrainingsOfTheChosenCategory() {
        home();
        Act_List_All_Train page = Robolectric.buildActivity(Act_List_All_Train.class).setup().get();
        waitRows(page.recyclerCategories, 3);
        click(row(page.recyclerCategories, 1, R.id.cv_parent_category_allTrains));
        waitRows(page.recyclerTrains, 1);
        assertEquals("مکالمه انگلیسی", text(row(page.recyclerTrains, 0, R.id.tv_title_item_trains_allTrains)));
    }
}

/*
 * Drives the category screens under Robolectric against a server that Host.server() starts once
 * for the class, and reads the server's data through store(). The categories list opens from a
 * home tile and its first row opens a category page. On that page, the first sub-category opens a
 * page of trainings. Tests that add categories record them in added so the @After hook takes them
 * out of the store again. The other tests can then count on the three seeded categories. The
 * paging test expects the first page to hold ten rows.
 */
package garvidor.companyapp.baladsham.catalogue;

import static garvidor.companyapp.baladsham.catalogue.Catalogue.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.Project.Category.Activity.Act_Category;
import garvidor.companyapp.baladsham.Project.CategorySingle.Activity_List.Act_SubCategorySingle;
import garvidor.companyapp.baladsham.Project.Category_List.Activity_List.Act_Category_Single;
import garvidor.companyapp.baladsham.Project.Single_Train.Act_Single_Train;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;
import standin.server.Store;

/** Categories (home tile), a category's page with its sub-categories, a sub-category's trainings; paging and empty lists. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    /**
     * Categories this test put into the shared store. JUnit makes a new instance for each test, so
     * the list starts empty every time.
     */
    private final List<Store.Product> added = new ArrayList<>();

    @BeforeClass
    public static void server() throws Exception {
        // The server and its store live for the whole class, so anything a test adds stays there
        // until it is removed.
        Host.server();
    }

    @After
    public void removeAdded() throws Exception {
        // Without this step, the categories added by one test would shift the row counts and rows
        // that later tests wait for.
        store().products.removeAll(added);
    }

    /**
     * Adds a category under parent, or a top-level one when parent is null, and registers it for
     * removal after the test.
     */
    private Store.Product addCategory(String uuid, String parent) throws Exception {
        Store.Product p = new Store.Product();
        p.uuid = uuid;
        p.parent_uuid = parent;
        p.kind = "category";
        p.title = "دسته " + uuid;
        p.price = "-1";
        // Gives each added category a distinct, increasing sort: the first gets 100, the second
        // 101, and so on.
        p.sort = 100 + added.size();
        store().products.add(p);
        // Recording the product is what lets removeAdded take it out. Without this, it would leak
        // into the next tests.
        added.add(p);
        return p;
    }

    private static Act_Category categories() {
        Act_Category list = (Act_Category) open(home().findViewById(R.id.cl_list_train), Act_Category.class);
        // Waits for the three seeded categories before a caller reads rows.
        waitRows(list.rvList, 3);
        return list;
    }

    private static Act_Category_Single music() {
        Act_Category list = categories();
        // Tapping row 0's background image opens that category's page. The page is ready once its
        // two sub-categories are listed.
        Act_Category_Single page = (Act_Category_Single) open(row(list.rvList, 0, R.id.iv_image_background), Act_Category_Single.class);
        waitRows(page.rvList, 2);
        return page;
    }

    @Test
    public void homeTileListsTheCategories() {
        Act_Category list = categories();
        assertEquals("موسیقی", text(row(list.rvList, 0, R.id.tv_title)));
        assertEquals("نقاشی", text(row(list.rvList, 2, R.id.tv_title)));
        // With categories listed, the no-items text must stay hidden.
        assertFalse(shown(list.tvNoitem));
    }

    @Test
    public void categoryPageShowsItsSubCategories() {
        Act_Category_Single page = music();
        assertEquals("موسیقی", text(page.tv_category_name));
        assertEquals("گیتار", text(row(page.rvList, 0, R.id.tv_title)));
        assertEquals("پیانو", text(row(page.rvList, 1, R.id.tv_title)));
    }

    @Test
    public void subCategoryPageListsItsTrainingsWithTheirPrices() {
        Act_Category_Single page = music();
        // The first sub-category's item opens its page of trainings, which lists two trainings.
        Act_SubCategorySingle sub = (Act_SubCategorySingle) open(row(page.rvList, 0, R.id.cl_item), Act_SubCategorySingle.class);
        waitRows(sub.rvList, 2);
        assertEquals("گیتار", text(sub.tv_category_name));
        assertEquals("آموزش مقدماتی گیتار", text(row(sub.rvList, 0, R.id.tv_title)));
        assertEquals("120,000 تومان", text(row(sub.rvList, 0, R.id.tv_price)));
        // The second training is the seeded one that shows this price label instead of an amount.
        assertEquals("رایگان", text(row(sub.rvList, 1, R.id.tv_price)));

        // The open call, which asks for Act_Single_Train, is itself the check that a training row
        // leads to that page.
        open(row(sub.rvList, 1, R.id.cl_item), Act_Single_Train.class);
    }

    @Test
    public void aFullPageAsksForTheNextAndAShortPageEnds() throws Exception {
        // Three seeded plus eight added gives 11 categories, one more than the first page of ten.
        for (int i = 0; i < 8; i++) addCategory("cat-page-" + i, null);
        Act_Category list = (Act_Category) open(home().findViewById(R.id.cl_list_train), Act_Category.class);
        waitRows(list.rvList, 10);

        // Reaching row 9, the last row of the first page, should fetch the next page. That page
        // brings the eleventh row.
        row(list.rvList, 9, 0);
        waitRows(list.rvList, 11);

        // These 11 categories arrive after the second, short page of one row. The list must not
        // fetch again, even though the server now holds more.
        for (int i = 0; i < 11; i++) addCategory("cat-late-" + i, null);
        row(list.rvList, 10, 0);
        // The condition is expected to stay false, so this waits out the full 1500 ms before the
        // count is checked.
        Host.pumpUntil(() -> rows(list.rvList) > 11, 1500);
        assertEquals("a short page must end the paging", 11, rows(list.rvList));
    }

    @Test
    public void anEmptyCategoryShowsTheNoItemsText() throws Exception {
        // A top-level category with no children. After the three seeded ones it lands at row 3.
        addCategory("cat-empty", null);
        Act_Category list = (Act_Category) open(home().findViewById(R.id.cl_list_train), Act_Category.class);
        waitRows(list.rvList, 4);
        Act_Category_Single page = (Act_Category_Single) open(row(list.rvList, 3, R.id.iv_image_background), Act_Category_Single.class);
        // pumpUntil keeps running the main looper until the condition holds or 5000 ms pass, and
        // it returns whether the condition held.
        assertTrue(Host.pumpUntil(() -> shown(page.tvNoitem), 5000));
        assertEquals("موردی یافت نشد", text(page.tvNoitem));
        assertEquals(0, rows(page.rvList));
    }

    @Test
    public void categoryDeepLinkOpensThatCategorysPage() {
        // Starts home with a deep link of type category for the seeded music category. follow then
        // takes the page it leads to.
        home("category", "cat-music");
        Act_Category_Single page = (Act_Category_Single) follow(Act_Category_Single.class);
        waitRows(page.rvList, 2);
        assertEquals("موسیقی", text(page.tv_category_name));
    }
}

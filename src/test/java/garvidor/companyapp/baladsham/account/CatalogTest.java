package garvidor.companyapp.baladsham.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import garvidor.companyapp.baladsham.Project.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.baladsham.Project.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.baladsham.Project.Search.Fragment.Frg_File;
import garvidor.companyapp.baladsham.Project.Search.Fragment.Frg_Train;
import garvidor.companyapp.baladsham.Project.Search.SearchList.Act_Search;
import garvidor.companyapp.baladsham.Project.Shop.Act_List_All_Shop;
import garvidor.companyapp.baladsham.Project.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.baladsham.Project.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.baladsham.Project.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.baladsham.Project.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;
import standin.server.Store;

/** Search (tabs), favourites (tabs), shop list and product with its vote, introducing a friend. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent);
    }

    private static Intent to(Class<?> type) {
        return new Intent(ApplicationProvider.getApplicationContext(), type);
    }

    private static boolean shows(RecyclerView list, int rows) {
        return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
    }

    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        return null;
    }

    /** How many catalogue rows of the kind mention the word (what a search of it must find). */
    private static int matching(String kind, String word) throws Exception {
        int n = 0;
        for (Store.Product p : Users.store().products)
            if (kind.equals(p.kind) && (p.title.contains(word) || p.description.contains(word))) n++;
        return n;
    }

    private static void bookmark(Store.User u, String... uuids) throws Exception {
        for (String id : uuids) {
            Store.Bookmark b = new Store.Bookmark();
            b.user_uuid = u.uuid; b.value_uuid = id;
            Users.store().bookmarks.add(b);
        }
    }

    @Test
    public void typedWordIsSearchedInEachTab() throws Exception {
        Users.signedIn();
        Act_Search s = open(Act_Search.class, to(Act_Search.class)).setup().get();
        assertTrue(Host.pumpUntil(() -> s.adapter != null, 3000));
        s.etSearch.setText("گیتار");
        Frg_File files = (Frg_File) s.adapter.getItem(0);
        int expectFiles = matching("file", "گیتار");
        assertTrue(expectFiles > 0);
        assertTrue("the first tab did not search", Host.pumpUntil(() -> shows(files.rvList, expectFiles), 5000));

        s.viewPager.setCurrentItem(1);
        Frg_Fasl chapters = (Frg_Fasl) s.adapter.getItem(1);
        int expectChapters = matching("course", "گیتار");
        assertTrue(Host.pumpUntil(() -> shows(chapters.rvList, expectChapters), 5000));

        s.viewPager.setCurrentItem(2);
        Frg_Train trainings = (Frg_Train) s.adapter.getItem(2);
        int expectTrainings = matching("training", "گیتار");
        assertTrue(Host.pumpUntil(() -> shows(trainings.rvList, expectTrainings), 5000));
    }

    @Test
    public void favouritesShowEachKindInItsTab() throws Exception {
        Store.User u = Users.signedIn();
        bookmark(u, "course-guitar-1", "train-english", "train-piano", "file-guitar-1-pdf", "file-guitar-1-voice", "file-english-1-pdf");
        Act_User_Favorite f = open(Act_User_Favorite.class, to(Act_User_Favorite.class)).setup().get();
        assertTrue(Host.pumpUntil(() -> f.viewPager.getAdapter() != null, 5000));
        int pages = f.viewPager.getAdapter().getCount();
        assertEquals(3, pages);
        for (int i = pages - 1; i >= 0; i--) {
            f.viewPager.setCurrentItem(i);
            String title = f.viewPager.getAdapter().getPageTitle(i).toString();
            int rows = title.equals("فصل ها") ? 1 : title.equals("آموزش ها") ? 2 : 3;
            Frg_User_Favorite page = (Frg_User_Favorite) ((androidx.fragment.app.FragmentPagerAdapter) f.viewPager.getAdapter()).getItem(i);
            assertTrue("tab " + title + " shows " + (page.rvList.getAdapter() == null ? "nothing" : page.rvList.getAdapter().getItemCount()),
                    Host.pumpUntil(() -> shows(page.rvList, rows), 5000));
        }
    }

    @Test
    public void shopListThenProductThenVote() throws Exception {
        Store.User u = Users.signedIn();
        Act_List_All_Shop list = open(Act_List_All_Shop.class, to(Act_List_All_Shop.class)).setup().get();
        assertTrue(Host.pumpUntil(() -> shows(list.recyclerProduct, Users.store().shop_products.size()), 5000));
        String category = Users.store().shop_categories.get(0).uuid;
        int inCategory = 0;
        for (Store.ShopProduct p : Users.store().shop_products) if (category.equals(p.category_uuid)) inCategory++;
        int expect = inCategory;
        Users.click(clickable(list.recyclerCategories.getChildAt(0)));
        assertTrue("the category tap did not filter", Host.pumpUntil(() -> shows(list.recyclerProduct, expect), 5000));

        Act_ShopProductSingle single = open(Act_ShopProductSingle.class, to(Act_ShopProductSingle.class).putExtra("product_uuid", "shop-guitar")).setup().get();
        assertTrue(Host.pumpUntil(() -> "گیتار کلاسیک".contentEquals(single.tv_name.getText()), 5000));
        Users.click(Users.view(single, R.id.tv_vote));
        Intent vote = Users.nextIntent(2000);
        assertEquals(Dialog_vote_product.class.getName(), vote.getComponent().getClassName());
        Dialog_vote_product d = open(Dialog_vote_product.class, vote).setup().get();
        d.rateBar.setRating(4);
        Users.click(Users.view(d, R.id.tvSubmit));
        assertTrue(Host.pumpUntil(d::isFinishing, 5000));
        Store.Rating mine = null;
        for (Store.Rating r : Users.store().ratings) if (u.uuid.equals(r.user_uuid)) mine = r;
        assertNotNull("no vote stored", mine);
        assertEquals("shop-guitar", mine.shop_product_uuid);
        assertEquals(4f, mine.value, 0f);
    }

    @Test
    public void aGuestVotingOnAProductIsSentToSignIn() throws Exception {
        Users.prefs().logoutUser();
        Act_ShopProductSingle single = open(Act_ShopProductSingle.class, to(Act_ShopProductSingle.class).putExtra("product_uuid", "shop-guitar")).setup().get();
        assertTrue(Host.pumpUntil(() -> "گیتار کلاسیک".contentEquals(single.tv_name.getText()), 5000));
        Users.click(Users.view(single, R.id.tv_vote));
        Intent next = Users.nextIntent(2000);
        assertEquals(Act_Login.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void introducedFriendIsAddedByPhoneAndListed() throws Exception {
        Store.User friend = Users.signedIn();
        Store.User owner = Users.signedIn();
        Store.Grant g = new Store.Grant();
        g.user_uuid = owner.uuid; g.product_uuid = "train-guitar-basics"; g.source = "test";
        Users.store().grants.add(g);
        ActivityController<Act_Introduce_List> c = open(Act_Introduce_List.class, to(Act_Introduce_List.class).putExtra("product_uuid", "train-guitar-basics")).setup();
        Act_Introduce_List list = c.get();
        assertTrue(Host.pumpUntil(() -> shows(list.rv_list, 0), 5000));

        Users.click(list.fab_add);
        Intent add = Users.nextIntent(2000);
        assertEquals(Dialog_SendPhone.class.getName(), add.getComponent().getClassName());
        Activity d = open(Dialog_SendPhone.class, add).setup().get();
        ((EditText) Users.view(d, R.id.edtMobileNum)).setText(friend.mobile);
        Users.click(Users.view(d, R.id.tv_submit));
        assertTrue(Host.pumpUntil(() -> Users.view(d, R.id.llInformation).getVisibility() == View.VISIBLE, 5000));
        assertEquals(friend.fullName(), ((TextView) Users.view(d, R.id.tvName)).getText().toString().trim());
        Users.click(Users.view(d, R.id.tvadd));
        assertTrue(Host.pumpUntil(d::isFinishing, 5000));
        assertTrue(Users.store().hasAccess(friend, Users.store().product("train-guitar-basics")));

        c.pause().resume();
        assertTrue(Host.pumpUntil(() -> shows(list.rv_list, 1), 5000));
    }

    @Test
    public void withoutTheProductNoFriendCanBeAdded() throws Exception {
        Users.signedIn();
        Act_Introduce_List list = open(Act_Introduce_List.class, to(Act_Introduce_List.class).putExtra("product_uuid", "train-guitar-basics")).setup().get();
        assertTrue(Host.pumpUntil(() -> shows(list.rv_list, 0), 5000));
        Users.click(list.fab_add);
        assertTrue(Users.toastSays("تعداد کاربران دسترسی داده بیش از حد مجاز است."));
        assertNull(Users.nextIntent(300));
    }

    @Test
    public void anUnknownPhoneIsNotIntroduced() throws Exception {
        Store.User owner = Users.signedIn();
        int before = Users.store().introduces.size();
        Activity d = open(Dialog_SendPhone.class, to(Dialog_SendPhone.class).putExtra("product_uuid", "train-guitar-basics")).setup().get();
        ((EditText) Users.view(d, R.id.edtMobileNum)).setText("09999999999");
        Users.click(Users.view(d, R.id.tv_submit));
        assertTrue(Host.pumpUntil(() -> Users.toastSays("کاربری یافت نشد"), 5000));
        assertTrue(d.isFinishing());
        assertEquals(before, Users.store().introduces.size());
    }
}

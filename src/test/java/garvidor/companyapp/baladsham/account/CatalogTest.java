/*
 * Robolectric tests of the catalogue screens reached from home: search, favourites, shop and
 * voting, bookmarked products and introducing a friend. Each test signs a user in through Users
 * and drives the real activities against the test server. It then checks both what the screens
 * show and what the server's Store holds afterward. Most expected counts are computed from the
 * Store's content, while the favourites tabs fix theirs. The helpers build direct intents, wait
 * for list rows, find the first view with a click listener, count entries a search should find and
 * add bookmarks straight into the Store.
 */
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

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import garvidor.companyapp.baladsham.Project.FavProduct.Act_FavProduct;
import garvidor.companyapp.baladsham.Project.Introduce.Activity.Act_Introduce_List;
import garvidor.companyapp.baladsham.Project.Introduce.Dialog.Dialog_SendPhone;
import garvidor.companyapp.baladsham.Project.Main.Activity.Act_Main;
import garvidor.companyapp.baladsham.Project.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.baladsham.Project.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.baladsham.Project.Search.Fragment.Frg_File;
import garvidor.companyapp.baladsham.Project.Search.Fragment.Frg_Product;
import garvidor.companyapp.baladsham.Project.Search.Fragment.Frg_Train;
import garvidor.companyapp.baladsham.Project.Search.SearchList.Act_Search;
import garvidor.companyapp.baladsham.Project.Shop.Act_List_All_Shop;
import garvidor.companyapp.baladsham.Project.SingleProduct.Activity.Act_ShopProductSingle;
import garvidor.companyapp.baladsham.Project.SingleProduct.Dialog.Dialog_vote_product;
import garvidor.companyapp.baladsham.Project.Splash.Splash;
import garvidor.companyapp.baladsham.Project.Single_Train.Act_Single_Train;
import garvidor.companyapp.baladsham.Project.User_Favorite.Activity.Act_User_Favorite;
import garvidor.companyapp.baladsham.Project.User_Favorite.Fragment.Frg_User_Favorite;
import garvidor.companyapp.baladsham.R;
import standin.host.Host;
import standin.server.Store;

/** From home: search (products first, then each tab), favourites (tabs), shop (product, vote), bookmarked products, introducing a friend. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started before any test of the class runs.
        Host.server();
    }

    private static Intent to(Class<?> type) {
        // An explicit intent for opening a screen directly instead of reaching it from home.
        return new Intent(ApplicationProvider.getApplicationContext(), type);
    }

    private static boolean shows(RecyclerView list, int rows) {
        // False while the list or its adapter is still unset, so it can be polled from pumpUntil
        // before the screen has loaded.
        return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows;
    }

    /** The row of a list, once laid out. */
    private static View row(RecyclerView list, int position) {
        // Waits up to 3000 ms; if the row is still missing, the next line fails on a null holder.
        Host.pumpUntil(() -> list.findViewHolderForAdapterPosition(position) != null, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View clickable(View v) {
        // Depth-first search: the view itself if it has a listener, otherwise the first descendant
        // in child order that has one, or null when none does.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        return null;
    }

    /** How many catalogue rows of the kind mention the word (what a search of it must find). */
    private static int matching(String kind, String word) {
        // Counts entries of the given kind whose title or description contains the word. For
        // example, kind "file" gives the row count the file tab must show for that search.
        int n = 0;
        for (Store.Product p : Users.store().products)
            if (kind.equals(p.kind) && (p.title.contains(word) || p.description.contains(word))) n++;
        return n;
    }

    private static void bookmark(Store.User u, String... uuids) {
        for (String id : uuids) {
            Store.Bookmark b = new Store.Bookmark();
            // Written directly into the server's bookmarks, so the app sees them on its next
            // request without any UI step.
            b.user_uuid = u.uuid; b.value_uuid = id;
            Users.store().bookmarks.add(b);
        }
    }

    private static Act_ShopProductSingle guitar(View row) {
        // Taps the first clickable view in the row and expects the single product screen, then
        // waits for one fixed product name and a loaded image. Callers must therefore pass a row
        // for that product.
        Users.click(clickable(row));
        Act_ShopProductSingle single = (Act_ShopProductSingle) Users.follow(Act_ShopProductSingle.class);
        assertTrue(Host.pumpUntil(() -> "گیتار کلاسیک".contentEquals(single.tv_name.getText()), 5000));
        assertTrue("the product shows no image", Users.drawn(single.iv_product));
        return single;
    }

    @Test
    public void searchFromHomeFindsProductsFirstThenFilesChaptersTrainings() throws Exception {
        Users.signedIn();
        Users.click(Users.home().findViewById(R.id.ivSearch));
        Act_Search s = (Act_Search) Users.follow(Act_Search.class);
        // adapter is set once the search screen's pager is built; reading it earlier gives null.
        assertTrue(Host.pumpUntil(() -> s.adapter != null, 3000));
        Frg_Product products = (Frg_Product) s.adapter.getItem(3);
        // Page 3 holds the products tab, and the screen opens on it.
        assertEquals(3, s.viewPager.getCurrentItem());
        assertTrue(Host.pumpUntil(() -> products.rvList != null && products.rvList.getAdapter() != null, 5000));
        // One character at a time, with a 200 ms pump between them, so each keystroke's search
        // runs as it would when typing.
        for (char c : "گیتار".toCharArray()) {
            s.etSearch.append(String.valueOf(c)); // as typed: each keystroke searches
            Host.pumpUntil(() -> false, 200);
        }
        // Expected hits are shop products matching on title or description; the other tabs use
        // matching() on the catalogue instead.
        long expectProducts = Users.store().shop_products.stream().filter(p -> p.title.contains("گیتار") || p.description.contains("گیتار")).count();
        assertTrue(expectProducts > 0);
        assertTrue("the products tab did not search", Host.pumpUntil(() -> shows(products.rvList, (int) expectProducts), 5000));
        // The extra second lets replies to earlier keystrokes arrive; the count must still equal
        // expectProducts, so no hit is listed twice.
        Host.pumpUntil(() -> false, 1000);
        assertEquals("each hit once", expectProducts, products.rvList.getAdapter().getItemCount());

        String[] kinds = {"file", "course", "training"};
        // Tabs 0, 1 and 2 hold the file, chapter and training fragments in that order, matching
        // kinds[].
        for (int tab = 0; tab < 3; tab++) {
            s.viewPager.setCurrentItem(tab);
            RecyclerView list = tab == 0 ? ((Frg_File) s.adapter.getItem(0)).rvList
                    : tab == 1 ? ((Frg_Fasl) s.adapter.getItem(1)).rvList : ((Frg_Train) s.adapter.getItem(2)).rvList;
            int expect = matching(kinds[tab], "گیتار");
            // Requiring expect > 0 keeps a tab whose search finds nothing from passing an empty
            // list.
            assertTrue("tab " + tab, expect > 0 && Host.pumpUntil(() -> shows(list, expect), 5000));
        }
        s.viewPager.setCurrentItem(3);
        // A query with no match must show the not-found text and an empty list.
        s.etSearch.setText("ویولن سل");
        assertTrue(Host.pumpUntil(() -> products.tvNotItem.getVisibility() == View.VISIBLE && shows(products.rvList, 0), 5000));
        assertEquals("محصولی یافت نشد", products.tvNotItem.getText().toString());
    }

    @Test
    public void theSearchTakesTextAfterARotation() throws Exception {
        Users.signedIn();
        // Built directly and then recreated to imitate a rotation; the new instance must keep the
        // text typed before it.
        ActivityController<Act_Search> c = Robolectric.buildActivity(Act_Search.class).setup();
        assertTrue(Host.pumpUntil(() -> c.get().adapter != null, 3000));
        c.get().etSearch.setText("گیتار");
        c.recreate();
        assertTrue(Host.pumpUntil(() -> c.get().adapter != null, 3000));
        c.get().etSearch.append(" کلاسیک");
        // value is built from both parts, which proves the text set before recreate survived into
        // the new instance.
        assertEquals("گیتار کلاسیک", c.get().value);
    }

    @Test
    public void anExpiredSessionOnTheSearchRestartsAtSplashOnce() throws Exception {
        // Changing the token on the server makes the token the app holds stale.
        Users.signedIn().api_token = "token-renewed-elsewhere";
        Host.start(to(Act_Search.class));
        Intent next = Users.nextIntent(5000);
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        // A second start within 3000 ms would mean the expired session was handled more than once.
        assertNull("restarted again", Users.nextIntent(3000));
    }

    @Test
    public void favouritesFromHomeShowEachKindInItsTab() throws Exception {
        Store.User u = Users.signedIn();
        // One course, two training and three file bookmarks; each tab must list only its own kind.
        bookmark(u, "course-guitar-1", "train-english", "train-piano", "file-guitar-1-pdf", "file-guitar-1-voice", "file-english-1-pdf");
        Users.click(Users.home().cl_favorite);
        Act_User_Favorite f = (Act_User_Favorite) Users.follow(Act_User_Favorite.class);
        assertTrue(Host.pumpUntil(() -> f.viewPager.getAdapter() != null, 5000));
        int pages = f.viewPager.getAdapter().getCount();
        assertEquals(3, pages);
        // Each tab is selected before its list is checked, walking from the last page to the
        // first.
        for (int i = pages - 1; i >= 0; i--) {
            f.viewPager.setCurrentItem(i);
            String title = f.viewPager.getAdapter().getPageTitle(i).toString();
            // The tab title picks the count: 1 for the course bookmark, 2 for the trainings, 3 for
            // the files.
            int rows = title.equals("فصل ها") ? 1 : title.equals("آموزش ها") ? 2 : 3;
            Frg_User_Favorite page = (Frg_User_Favorite) ((FragmentPagerAdapter) f.viewPager.getAdapter()).getItem(i);
            assertTrue("tab " + title + " shows " + (page.rvList.getAdapter() == null ? "nothing" : page.rvList.getAdapter().getItemCount()),
                    Host.pumpUntil(() -> shows(page.rvList, rows), 5000));
        }
    }

    @Test
    public void drawerShopListsProductsByCategoryAndAProductTakesAVote() throws Exception {
        Store.User u = Users.signedIn();
        Act_Main home = Users.home();
        Users.tapDrawer(home, "فروشگاه");
        Act_List_All_Shop list = (Act_List_All_Shop) Users.follow(Act_List_All_Shop.class);
        // Unfiltered, the list holds every shop product in the Store.
        assertTrue(Host.pumpUntil(() -> shows(list.recyclerProduct, Users.store().shop_products.size()), 5000));
        String category = Users.store().shop_categories.get(0).uuid;
        // After the filter, only products whose category_uuid equals the first category's uuid
        // remain.
        int expect = (int) Users.store().shop_products.stream().filter(p -> category.equals(p.category_uuid)).count();
        Users.click(clickable(row(list.recyclerCategories, 0)));
        assertTrue("the category tap did not filter", Host.pumpUntil(() -> shows(list.recyclerProduct, expect), 5000));

        // The first filtered row must be the guitar product, which guitar() asserts by name.
        Act_ShopProductSingle single = guitar(row(list.recyclerProduct, 0));
        Users.click(Users.view(single, R.id.tv_vote));
        Dialog_vote_product d = (Dialog_vote_product) Users.follow(Dialog_vote_product.class);
        d.rateBar.setRating(4);
        Users.click(Users.view(d, R.id.tvSubmit));
        // The dialog finishes once the server has taken the vote.
        assertTrue(Host.pumpUntil(d::isFinishing, 5000));
        Store.Rating mine = null;
        // Keeps this user's last stored rating.
        for (Store.Rating r : Users.store().ratings) if (u.uuid.equals(r.user_uuid)) mine = r;
        assertNotNull("no vote stored", mine);
        assertEquals("shop-guitar", mine.shop_product_uuid);
        // Zero tolerance: the 4 set on the bar must arrive unchanged.
        assertEquals(4f, mine.value, 0f);
    }

    @Test
    public void drawerBookmarkedProductsListsThemAndOpensOne() throws Exception {
        Store.User u = Users.signedIn();
        // Two bookmarked shop products; the list must show the book at position 1 and the guitar
        // at 0.
        bookmark(u, "shop-guitar", "shop-book-english");
        Users.tapDrawer(Users.home(), "محصولات نشان شده");
        Act_FavProduct fav = (Act_FavProduct) Users.follow(Act_FavProduct.class);
        assertTrue(Host.pumpUntil(() -> shows(fav.rvList, 2), 5000));
        assertEquals("کتاب مکالمه", ((TextView) row(fav.rvList, 1).findViewById(R.id.tv_title_item_trains_allTrains)).getText().toString());
        guitar(row(fav.rvList, 0));
    }

    @Test
    public void aGuestVotingOnAProductIsSentToSignIn() throws Exception {
        // Signed out, so the vote tap must lead to sign-in.
        Users.prefs().logoutUser();
        // Opened directly with product_uuid, the extra this screen reads.
        Act_ShopProductSingle single = (Act_ShopProductSingle) Host.start(to(Act_ShopProductSingle.class).putExtra("product_uuid", "shop-guitar"));
        assertTrue(Host.pumpUntil(() -> "گیتار کلاسیک".contentEquals(single.tv_name.getText()), 5000));
        Users.click(Users.view(single, R.id.tv_vote));
        Intent next = Users.nextIntent(2000);
        assertEquals(Act_Login.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void introducedFriendIsAddedByPhoneAndListed() throws Exception {
        Store.User friend = Users.signedIn();
        // friend is created first; owner, signed in second, is the one given the grant below.
        Store.User owner = Users.signedIn();
        Store.Grant g = new Store.Grant();
        g.user_uuid = owner.uuid; g.product_uuid = "train-guitar-basics"; g.source = "test";
        // The grant in the Store gives owner the training, which makes the add button visible.
        Users.store().grants.add(g);
        Users.home("training", "train-guitar-basics");
        Act_Single_Train training = (Act_Single_Train) Users.follow(Act_Single_Train.class);
        assertTrue(Host.pumpUntil(() -> training.tv_add.getVisibility() == View.VISIBLE, 5000));
        Users.click(training.tv_add);
        Act_Introduce_List list = (Act_Introduce_List) Users.follow(Act_Introduce_List.class);
        // No friend has been introduced for this training yet.
        assertTrue(Host.pumpUntil(() -> shows(list.rv_list, 0), 5000));

        Users.click(list.fab_add);
        Activity d = Users.follow(Dialog_SendPhone.class);
        ((EditText) Users.view(d, R.id.edtMobileNum)).setText(friend.mobile);
        Users.click(Users.view(d, R.id.tv_submit));
        assertTrue(Host.pumpUntil(() -> Users.view(d, R.id.llInformation).getVisibility() == View.VISIBLE, 5000));
        assertEquals(friend.fullName(), ((TextView) Users.view(d, R.id.tvName)).getText().toString().trim());
        Users.click(Users.view(d, R.id.tvadd));
        assertTrue(Host.pumpUntil(d::isFinishing, 5000));
        // Adding must give friend access to the same training on the server.
        assertTrue(Users.store().hasAccess(friend, Users.store().product("train-guitar-basics")));

        // Closing and reopening the list reloads it, now with the one introduced friend.
        list.finish();
        Users.click(training.tv_add);
        Act_Introduce_List again = (Act_Introduce_List) Users.follow(Act_Introduce_List.class);
        assertTrue(Host.pumpUntil(() -> shows(again.rv_list, 1), 5000));
    }

    @Test
    public void withoutTheProductNoFriendCanBeAdded() throws Exception {
        Users.signedIn();
        Act_Introduce_List list = (Act_Introduce_List) Host.start(to(Act_Introduce_List.class).putExtra("product_uuid", "train-guitar-basics"));
        assertTrue(Host.pumpUntil(() -> shows(list.rv_list, 0), 5000));
        Users.click(list.fab_add);
        // Without a grant, the add tap is refused with a toast and no dialog opens.
        assertTrue(Users.toastSays("تعداد کاربران دسترسی داده بیش از حد مجاز است."));
        assertNull(Users.nextIntent(300));
    }

    @Test
    public void anUnknownPhoneIsNotIntroduced() throws Exception {
        Users.signedIn();
        int before = Users.store().introduces.size();
        Activity d = Host.start(to(Dialog_SendPhone.class).putExtra("product_uuid", "train-guitar-basics"));
        ((EditText) Users.view(d, R.id.edtMobileNum)).setText("09999999999");
        Users.click(Users.view(d, R.id.tv_submit));
        assertTrue(Host.pumpUntil(() -> Users.toastSays("کاربری یافت نشد"), 5000));
        // The dialog closes, and the server's introduce list keeps its size.
        assertTrue(d.isFinishing());
        assertEquals(before, Users.store().introduces.size());
    }
}

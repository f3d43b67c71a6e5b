/*
 * Shows the forum as three swipeable pages under a tab strip, with a filter button and a button
 * that opens the create screen. On creation it asks ForumPresenter for the page models. The
 * presenter answers through OnCreateFrags, which installs the pager adapter, clears the three page
 * flags in ClsSharedPreference and opens page 2. Selecting a page makes its fragment load its list
 * with the current category uuid, unless its flag is set. Picking a category in the filter dialog
 * stores that uuid, clears all flags and reloads the page on show.
 */
package garvidor.companyapp.baladsham.Project.Forum.Activity.ForumList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.baladsham.Project.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.baladsham.Project.Forum.Adapter.Adapter_ForumTab;
import garvidor.companyapp.baladsham.Project.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.baladsham.Project.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.baladsham.Project.Forum.Fragment.Frg_Forum_First;
import garvidor.companyapp.baladsham.Project.Forum.Fragment.Frg_Forum_Second;
import garvidor.companyapp.baladsham.Project.Forum.Fragment.Frg_Forum_Third;
import garvidor.companyapp.baladsham.Project.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.baladsham.R;

public class Act_Forum extends AppCompatActivity implements ForumView {
    @BindView(R.id.view_pager)
    public RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_filter)
    public ImageView iv_filter;
    public Context contInst;
    public ClsSharedPreference sharedPreference;
    public ViewPager_Forum adapter;
    public ForumPresenter productsListPresenter;
    /**
     * Defaults to "firstpage" and is replaced by the intent's "type" extra when one is given.
     */
    public String type = "firstpage";
    /**
     * Index of the page on show; it starts at 2 to match the page OnCreateFrags opens first.
     */
    public int pageViewPager = 2;
    /**
     * Request code that identifies the filter dialog's answer in onActivityResult.
     */
    public static final int CATEGORY = 1;
    /**
     * Category uuid passed to every list load; it stays empty until a category is picked.
     */
    public String p_uuid = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum);
        ButterKnife.bind(this);
        contInst = this;
        if (getIntent().getStringExtra("type") != null) {
            type = getIntent().getStringExtra("type");
        }
        sharedPreference = new ClsSharedPreference(contInst);
        // OnCreateFrags is delivered through the main-thread scheduler, so it runs after onCreate
        // returns, and adapter stays null until then.
        productsListPresenter = new ForumPresenter(this, this);
        productsListPresenter.OnCreateOrders();
        tv_title.setText("تالار گفتمان");
        iv_filter.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.iv_filter)
    public void iv_filter() {
        // The dialog's answer comes back to onActivityResult under request code CATEGORY.
        Intent intent = new Intent(contInst, Dialog_SelectCategory.class);
        startActivityForResult(intent, CATEGORY);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's interceptors act on every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> viewPagerModels) {
        // Positions follow the list order from ForumPresenter: 0 is Frg_Forum_Third, 1 is
        // Frg_Forum_Second and 2 is Frg_Forum_First.
        adapter = new ViewPager_Forum(getSupportFragmentManager(), viewPagerModels);
        viewPager.setAdapter(adapter);
        // All three flags start false, so each page loads its list the first time it is selected.
        sharedPreference.setFrgForumFirst(false);
        sharedPreference.setFrgForumSecond(false);
        sharedPreference.setFrgForumThird(false);
        // The change listener is added only after this call, so opening page 2 here does not pass
        // through onPageSelected.
        viewPager.setCurrentItem(2);

        recyclerTabLayout.setUpWithAdapter(new Adapter_ForumTab(this, viewPager));

        // Only onPageSelected does any work; the PageIndicator methods are used here just as a
        // page-change listener.
        viewPager.addOnPageChangeListener(new PageIndicator() {
            @Override
            public void setViewPager(ViewPager view) {

            }

            @Override
            public void setViewPager(ViewPager view, int initialPosition) {

            }

            @Override
            public void notifyDataSetChanged() {

            }

            @Override
            public void setCurrentItem(int item) {

            }

            @Override
            public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                pageViewPager = position;
                // Each case casts to the fragment type at that position and relies on the page
                // order above. For example, selecting position 0 casts to Frg_Forum_Third and
                // loads its list with p_uuid.
                switch (pageViewPager) {
                    case 0: {
                        // A true flag skips the reload, so returning to a page does not load its
                        // list again.
                        if (!sharedPreference.getFrgForumThird()) {
                            Frg_Forum_Third frg_forum_third = (Frg_Forum_Third) adapter.getItem(pageViewPager);
                            frg_forum_third.initi_list(p_uuid);
                        }
                        break;
                    }
                    case 1: {
                        if (!sharedPreference.getFrgForumSecond()) {
                            Frg_Forum_Second frg_forum_second = (Frg_Forum_Second) adapter.getItem(pageViewPager);
                            frg_forum_second.initi_list(p_uuid);
                        }
                        break;
                    }
                    case 2: {
                        if (!sharedPreference.getFrgForumFirst()) {
                            Frg_Forum_First frg_forum_first = (Frg_Forum_First) adapter.getItem(pageViewPager);
                            frg_forum_first.initi_list(p_uuid);
                        }
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The category picked in Dialog_SelectCategory filters the lists: every page is marked stale
     * and the page on show reloads with it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The adapter check covers a result that arrives before OnCreateFrags has run.
        if (requestCode == CATEGORY && resultCode == RESULT_OK && data != null && adapter != null) {
            // A missing uuid extra becomes an empty string, the same value used before any filter
            // was picked.
            p_uuid = data.getStringExtra("uuid") == null ? "" : data.getStringExtra("uuid");
            sharedPreference.setFrgForumFirst(false);
            sharedPreference.setFrgForumSecond(false);
            sharedPreference.setFrgForumThird(false);
            // Only the page on show reloads now. The others reload when they are next selected,
            // because their flags are now false.
            Fragment fragment = adapter.getItem(pageViewPager);
            // Frg_Forum_Second is a Frg_Forum_First.
            if (fragment instanceof Frg_Forum_First) ((Frg_Forum_First) fragment).initi_list(p_uuid);
            else if (fragment instanceof Frg_Forum_Third) ((Frg_Forum_Third) fragment).initi_list(p_uuid);
        }
    }

    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        // Started without a result, so nothing here reacts when the create screen closes.
        Intent intent = new Intent(contInst, Act_Forum_Create.class);
        contInst.startActivity(intent);
    }
}

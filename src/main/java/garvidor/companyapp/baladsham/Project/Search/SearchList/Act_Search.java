/*
 * Runs a tabbed search screen: a text field above a pager of four result fragments (file, fasl,
 * train, product) with a tab strip. onCreate binds the views and asks SearchPresenterTab for the
 * tab list, which arrives later on the main thread through OnCreateFrags. That callback installs
 * the pager adapter, resets four preference flags and opens on tab 3. After that, each edit of the
 * text and each page switch hands the current text to InitList of the fragment on the visible tab,
 * unless that tab's flag is true. The fields pageViewPager and value carry the visible tab and the
 * latest text between the two listeners.
 */
package garvidor.companyapp.baladsham.Project.Search.SearchList;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nshmura.recyclertablayout.RecyclerTabLayout;
import com.viewpagerindicator.PageIndicator;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Component.RtlViewPager.RtlViewPager;
import garvidor.companyapp.baladsham.Project.Forum.Adapter.ViewPager_Forum;
import garvidor.companyapp.baladsham.Project.Forum.Model.ForumViewPagerModel;
import garvidor.companyapp.baladsham.Project.Search.Fragment.Frg_Fasl;
import garvidor.companyapp.baladsham.Project.Search.Fragment.Frg_File;
import garvidor.companyapp.baladsham.Project.Search.Fragment.Frg_Product;
import garvidor.companyapp.baladsham.Project.Search.Fragment.Frg_Train;
import garvidor.companyapp.baladsham.Project.Search.adapter.Adapter_SearchTab;
import garvidor.companyapp.baladsham.Project.Splash.Model.Obj_Configs;
import garvidor.companyapp.baladsham.R;

public class Act_Search extends AppCompatActivity implements SearchTabView {
    @BindView(R.id.view_pager)
    public RtlViewPager viewPager;
    @BindView(R.id.recycler_tab_layout)
    public RecyclerTabLayout recyclerTabLayout;
    /**
     * Index of the tab shown; the pager opens on tab 3 (products), so typing searches there first.
     */
    public int pageViewPager = 3;
    public List<Obj_Configs> configs;
    public Context contInst;
    public SearchPresenterTab searchPresenterTab;
    public ViewPager_Forum adapter;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    public ClsSharedPreference sharedPreference;
    public static final int CATEGORY = 1;
    /**
     * Latest text of etSearch, rewritten on every edit; it stays null until the first edit, so a
     * page switch before any typing passes null to InitList.
     */
    public String value;
    public String p_uuid = "";
    public boolean shopActive = true;
    public Frg_Train frg_train;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);


        contInst = this;
        configs = new ArrayList<>();
        sharedPreference = new ClsSharedPreference(contInst);

        // The activity serves as both the SearchTabView and the Context, so OnCreateFrags below is
        // the callback that receives the tabs.
        searchPresenterTab = new SearchPresenterTab(this, this);

        // The tab list is delivered through the main-thread scheduler, so OnCreateFrags runs after
        // onCreate returns and adapter is still null at this point.
        searchPresenterTab.OnCreateOrders();
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                value = s.toString();
                // Edits that arrive before OnCreateFrags has set adapter only update value; the
                // fragment gets the text on a later edit or page switch.
                if (adapter == null)
                    return;
                // The casts rely on the tab order built by SearchPresenterTab: 0 is Frg_File, 1
                // Frg_Fasl, 2 Frg_Train, 3 Frg_Product. Reordering that list without changing these
                // cases fails with a ClassCastException.
                switch (pageViewPager){
                    case 0:
                            if (!sharedPreference.getFrgfile())
                            ((Frg_File)adapter.getItem(pageViewPager)).InitList(value);
                        break;
                    case 1:
                        if (!sharedPreference.getFrgFasl())
                            ((Frg_Fasl)adapter.getItem(pageViewPager)).InitList(value);
                        break;
                    case 2:
                        if (!sharedPreference.getFrgTrain())
                            ((Frg_Train)adapter.getItem(pageViewPager)).InitList(value);
                        break;
                    case 3:
                        if (!sharedPreference.getFrgproduct())
                            ((Frg_Product)adapter.getItem(pageViewPager)).InitList(value);
                        break;
                    default:
                        break;
                }
                // Asks the pager to refresh its pages on every edit, whether or not InitList ran.
                adapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on views this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void OnCreateFrags(List<ForumViewPagerModel> list) {
        adapter = new ViewPager_Forum(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        // With all four flags false, each flag check in the two listeners passes, so the first
        // edit or visit on any tab calls InitList.
        sharedPreference.setFrgproduct(false);
        sharedPreference.setFrgfile(false);
        sharedPreference.setFrgFasl(false);
        sharedPreference.setFrgTrain(false);
        // Opens on the product tab to match pageViewPager's starting value of 3. The page listener
        // is added only afterwards, so this initial selection does not run onPageSelected.
        viewPager.setCurrentItem(3);
        recyclerTabLayout.setUpWithAdapter(new Adapter_SearchTab(this, viewPager));
        // PageIndicator is used only as a page-change listener; its indicator methods are left
        // empty and onPageSelected does the work.
        viewPager.addOnPageChangeListener(new PageIndicator() {
            @Override
            public void setViewPager(ViewPager view) {

            }

            @Override
            public void setViewPager(ViewPager view, int initialPosition) {

            }

            @Override
            public void setCurrentItem(int item) {

            }

            @Override
            public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {

            }

            @Override
            public void notifyDataSetChanged() {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Records the new tab so that later edits in afterTextChanged go to this tab's
                // fragment.
                pageViewPager=position;
                // Same flag-gated dispatch as in afterTextChanged, giving the newly shown tab the
                // current text; unlike there, notifyDataSetChanged is not called afterwards.
                switch (pageViewPager){
                    case 0:
                        if (!sharedPreference.getFrgfile())
                            ((Frg_File)adapter.getItem(pageViewPager)).InitList(value);
                        break;
                    case 1:
                        if (!sharedPreference.getFrgFasl())
                            ((Frg_Fasl)adapter.getItem(pageViewPager)).InitList(value);
                        break;
                    case 2:
                        if (!sharedPreference.getFrgTrain())
                            ((Frg_Train)adapter.getItem(pageViewPager)).InitList(value);
                        break;
                    case 3:
                        if (!sharedPreference.getFrgproduct())
                            ((Frg_Product)adapter.getItem(pageViewPager)).InitList(value);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Closes the screen; clicks on ivBack reach this method through Act_Search_ViewBinding, which
     * debounces them.
     */
    @OnClick(R.id.ivBack)
    public void back() {
        finish();
    }

    public void passVal(Frg_Train frg_train){

        this.frg_train=frg_train;


    }



}

/*
 * Shows one course's files offline in a four-page pager with a tab strip. onCreate reads the
 * course id and name from the Intent, and initiTab builds everything in a fixed order: first the
 * pages, then the tabs made from them, then their icons, the page listener and the tab font. Each
 * page is a fragment that receives the course id before the pager gets its adapter. Selecting a
 * page tells that page's fragment to reload its list through initList. The pager opens on the last
 * page.
 */
package garvidor.companyapp.baladsham.Project.Offline;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.baladsham.Component.ClsSharedPreference;
import garvidor.companyapp.baladsham.Project.Offline.Adapter.Item_ViewPager_File;
import garvidor.companyapp.baladsham.Project.Offline.Fragment.Frg_File_All_Offline;
import garvidor.companyapp.baladsham.Project.Offline.Fragment.Frg_File_Pdf_Offline;
import garvidor.companyapp.baladsham.Project.Offline.Fragment.Frg_File_Video_Offline;
import garvidor.companyapp.baladsham.Project.Offline.Fragment.Frg_File_Voice_Offline;
import garvidor.companyapp.baladsham.R;

public class Act_Offline_File extends AppCompatActivity {

    @BindView(R.id.tablayout)
    public TabLayout tablayout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    public Context hostContext;
    
    /**
     * These instances are used as they are only on a first start; setupViewPager swaps in any
     * fragments the fragment manager restored.
     */
    public Frg_File_All_Offline allFragment = new Frg_File_All_Offline();
    public Frg_File_Pdf_Offline pdfFragment = new Frg_File_Pdf_Offline();
    public Frg_File_Video_Offline videoFragment = new Frg_File_Video_Offline();
    public Frg_File_Voice_Offline voiceFragment = new Frg_File_Voice_Offline();
    public ClsSharedPreference sharedPreference;
    public String uuid_course;
    public String courseName;
    /**
     * Index i holds the icon for tab i, so the order must follow the page order set in
     * setupViewPager.
     */
    public int[] tabIcons = {R.drawable.ic_pdf_white_18dp, R.drawable.ic_headphones_with_music_note_white_18dp,
            R.drawable.ic_video_camera_outline_18dp, R.drawable.ic_all_gray_18dp};


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    /**
     * The order matters: the tab layout creates its tabs from the adapter set in setupViewPager,
     * the icons need those tabs to exist, and setCustomFont walks the tab views they produce.
     */
    private void initiTab() {
        setupViewPager(viewpager);
        tablayout.setupWithViewPager(viewpager);

        setupTabIcons();
        // This listener is added after setCurrentItem has run in setupViewPager, so it is not
        // called for the opening page, only for later page changes.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions follow the adapter order; for example, picking the second tab gives
                // position 1, which reloads voiceFragment.
                switch (position) {
                    case 0:
                        pdfFragment.initList();
                        break;
                    case 1:
                        voiceFragment.initList();
                        break;
                    case 2:
                        videoFragment.initList();
                        break;
                    case 3:
                        allFragment.initList();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        setCustomFont();

    }

    private void setupTabIcons() {
        // getTabAt returns null for an index past the last tab, so this expects exactly the four
        // pages added in setupViewPager.
        tablayout.getTabAt(0).setIcon(tabIcons[0]);
        tablayout.getTabAt(1).setIcon(tabIcons[1]);
        tablayout.getTabAt(2).setIcon(tabIcons[2]);
        tablayout.getTabAt(3).setIcon(tabIcons[3]);
    }

    private void setupViewPager(ViewPager viewPager) {
        // After a recreation the pager shows the pages the fragment manager restored, so those are
        // the ones given the course and refreshed on a tab change.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof Frg_File_Pdf_Offline) pdfFragment = (Frg_File_Pdf_Offline) restored;
            if (restored instanceof Frg_File_Voice_Offline) voiceFragment = (Frg_File_Voice_Offline) restored;
            if (restored instanceof Frg_File_Video_Offline) videoFragment = (Frg_File_Video_Offline) restored;
            if (restored instanceof Frg_File_All_Offline) allFragment = (Frg_File_All_Offline) restored;
        }
        // The add order fixes the page positions: 0 pdf, 1 voice, 2 video, 3 all.
        Item_ViewPager_File adapter = new Item_ViewPager_File(getSupportFragmentManager());
        adapter.addFragmentWithTitle(pdfFragment, "متنی");
        adapter.addFragmentWithTitle(voiceFragment, "صوتی");
        adapter.addFragmentWithTitle(videoFragment, "تصویری");
        adapter.addFragmentWithTitle(allFragment, "همه");
        // Each typed fragment gets the course id, a distinct type number and this activity; the
        // all-files fragment gets no type number. These calls come before setAdapter, so each
        // fragment already has the course when the pager first creates it.
        pdfFragment.getId_type_course(uuid_course, 3, this);
        voiceFragment.getId_type_course(uuid_course, 2, this);
        videoFragment.getId_type_course(uuid_course, 1, this);
        allFragment.getId_type_course(uuid_course, this);
        viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive; starting at page 3, pages 1
        // and 2 are created as well, but page 0 only when the user moves closer to it.
        viewpager.setOffscreenPageLimit(2);
        tablayout.setSelectedTabIndicatorHeight(4);
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        tablayout.setTabTextColors(getResources().getColor(R.color.white), getResources().getColor(R.color.white));
        // Opens on the last page, the one that lists all files.
        viewpager.setCurrentItem(3);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_file);

        ButterKnife.bind(this);
        hostContext = this;
        sharedPreference=new ClsSharedPreference(hostContext);
        // The keys must match the extras the starting screen sets; with a missing name the title
        // shows the text null.
        uuid_course = getIntent().getStringExtra("uuid_course");
        courseName = getIntent().getStringExtra("course_name");
        tv_title.setText("" + courseName);
        initiTab();
        

    }

    // Applies the custom font to every tab label
    public void setCustomFont() {
        // The tab layout's first child holds one view group per tab, and the labels are TextViews
        // inside those groups. Every label found gets the font loaded from the assets folder and a
        // size of 12 sp.
        ViewGroup vg = (ViewGroup) tablayout.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(
                            Typeface.createFromAsset(getAssets(), "fonts/yekan.ttf"));
                    ((TextView) tabViewChild).setTextSize( 12);
                }
            }

        }
    }



    /**
     * Leaves with the same scale animation as the system back key in onBackPressed.
     */
    @OnClick(R.id.iv_back)
    public void onClickBack(View view) {
        finish();
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);
    }
}

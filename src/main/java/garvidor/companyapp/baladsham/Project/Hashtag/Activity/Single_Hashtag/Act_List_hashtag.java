/*
 * Reads the hashtag from the intent and shows it as the title. It then hands the hashtag to a
 * channel, a forum and a file fragment, which the pager adds as three tabs in that order. Each
 * fragment needs the hashtag before its view is created, so get_caret is called on the new
 * instances and on fragments the manager restored. The static reference lets another hashtag
 * screen be finished from outside, and onDestroy clears it only while it still points here.
 */
package garvidor.companyapp.baladsham.Project.Hashtag.Activity.Single_Hashtag;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import garvidor.companyapp.baladsham.Project.Hashtag.Adapter.Items_Viewpager_File;
import garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagChannel.Frg_Hashtag_channel;
import garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagFile.Frg_Hashtag_File;
import garvidor.companyapp.baladsham.Project.Hashtag.Fragment.HashtagForum.Frg_Hashtag_Forum;
import garvidor.companyapp.baladsham.R;

/**
 * One hashtag ("caret" extra) with three tabs: its channel posts, forum topics and files.
 */
public class Act_List_hashtag extends AppCompatActivity {
    /**
     * The hashtag screen on show. Adapter_Carets finishes it after opening another hashtag, so
     * these screens do not pile up.
     */
    public static Activity act_shopProductSingle;
    public Context contInst;
    public String caret;
    public ViewPager view_pager;
    public TabLayout tab_layout;
    public Items_Viewpager_File adapter;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_hashtag);
        contInst = this;
        // Each new hashtag screen overwrites this, so it refers to the latest one opened.
        act_shopProductSingle = this;
        caret = getIntent().getStringExtra("caret");
        ((TextView) findViewById(R.id.tv_title)).setText(" # " + caret);
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
        view_pager = findViewById(R.id.view_pager);
        tab_layout = findViewById(R.id.tab_layout);

        Frg_Hashtag_channel frg_hashtag_channel = new Frg_Hashtag_channel();
        frg_hashtag_channel.get_caret(caret);
        Frg_Hashtag_Forum frg_hashtag_forum = new Frg_Hashtag_Forum();
        frg_hashtag_forum.get_caret(caret);
        Frg_Hashtag_File frg_hashtag_file = new Frg_Hashtag_File();
        frg_hashtag_file.get_caret(caret);
        // After a recreation the pager shows the tabs the fragment manager restored; they are told
        // the hashtag too.
        for (Fragment restored : getSupportFragmentManager().getFragments()) {
            if (restored instanceof Frg_Hashtag_channel) ((Frg_Hashtag_channel) restored).get_caret(caret);
            if (restored instanceof Frg_Hashtag_File) ((Frg_Hashtag_File) restored).get_caret(caret);
        }

        adapter = new Items_Viewpager_File(getSupportFragmentManager());
        adapter.addFragments(frg_hashtag_channel, "کانال");
        adapter.addFragments(frg_hashtag_forum, "تالار گفتمان");
        adapter.addFragments(frg_hashtag_file, "فایل ها");
        // A limit of 2 with three pages keeps all three fragments alive, so each tab's view is
        // created once the pager is set up and kept while swiping.
        view_pager.setOffscreenPageLimit(2);
        view_pager.setAdapter(adapter);
        // The tabs take their labels from the adapter's page titles.
        tab_layout.setupWithViewPager(view_pager);
    }

    @Override
    public void onDestroy() {
        // A newer hashtag screen may already have replaced the reference; clearing it only when it
        // is this one keeps that newer screen reachable.
        if (act_shopProductSingle == this) {
            act_shopProductSingle = null;
        }
        super.onDestroy();
    }
}

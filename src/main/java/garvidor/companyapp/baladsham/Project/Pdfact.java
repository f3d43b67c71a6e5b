/*
 * Shows a PDF page by page from a fixed temp path in a PDFViewPager, with previous and next
 * buttons and a "current / total" counter. onCreate opens the file in the adapter and shows the
 * count for page 0, and the page listener then updates the counter and hides a button at either
 * end. The temp file is deleted in onPause, onResume and onDestroy; because onResume runs right
 * after onCreate, the file leaves the disk as soon as the screen first appears.
 */
package garvidor.companyapp.baladsham.Project;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;

import garvidor.companyapp.baladsham.Component.Global;
import garvidor.companyapp.baladsham.R;

public class Pdfact extends AppCompatActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;


    @BindView(R.id.tv_next_page)
    TextView tv_next_page;

    @BindView(R.id.tv_pre_page)
    TextView tv_pre_page;

    @BindView(R.id.pdfViewPager)
    PDFViewPager pdfViewPager;
    BasePDFPagerAdapter pagerAdapter;
    @BindView(R.id.tv_count_page)
    TextView tv_count_page;

    /**
     * Deletes the file at the path if it exists; the result of delete is ignored.
     */
    private void delete(String pahth) {
        File file = new File(pahth);

        if (file.exists())
            file.delete();

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfact);
        ButterKnife.bind(this);


        tv_title.setText("نمایش فایل متنی");
        // The PDF must already be at this path before the activity starts.
        pagerAdapter = new PDFPagerAdapter(this, Global.GET_DIRECTORY_FILE_video_temp + "/namePdfFile.pdf");

        pdfViewPager.setAdapter(pagerAdapter);
        pdfViewPager.setOnPageChangeListener(new PageChangeListener());
        changepagepre(0);


    }

    /**
     * Writes the counter only for page 0, giving "1 / N"; any other value does nothing, since
     * onPageScrolled handles later pages.
     */
    public void changepagepre(int current) {
        if (current == 0) {


            tv_count_page.setText((current + 1) + " / " + pagerAdapter.getCount());
        }

    }

    @OnClick(R.id.tv_pre_page)
    public void tv_pre_page(View v) {
        // arrowScroll moves one page in the given direction, as a key press would.
        pdfViewPager.arrowScroll(View.FOCUS_LEFT);
    }

    @OnClick(R.id.tv_next_page)
    public void tv_next_page(View v) {
        pdfViewPager.arrowScroll(View.FOCUS_RIGHT);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes the adapter before the file is deleted below; the null check stops a second
        // close.
        if (pagerAdapter !=null) {
            pagerAdapter.close();
            pagerAdapter = null;
        }
        File f = new File(Global.GET_DIRECTORY_FILE_video_temp + "/namePdfFile.pdf");
        if (f.exists()) {

            String peth = Global.GET_DIRECTORY_FILE_video_temp + "/namePdfFile.pdf";
            delete(peth);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        File f = new File(Global.GET_DIRECTORY_FILE_video_temp + "/namePdfFile.pdf");
        if (f.exists()) {

            String peth = Global.GET_DIRECTORY_FILE_video_temp + "/namePdfFile.pdf";
            delete(peth);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so the PDF is removed from disk straight after the pager
        // is set up.
        File f = new File(Global.GET_DIRECTORY_FILE_video_temp + "/namePdfFile.pdf");
        if (f.exists()) {

            String peth = Global.GET_DIRECTORY_FILE_video_temp + "/namePdfFile.pdf";
            delete(peth);
        }

    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
            // ViewPager reports the index of the leftmost visible page, so the counter can change
            // during a swipe.
            tv_count_page.setText((arg0 + 1) + " / " + pagerAdapter.getCount());

            // With 5 pages, position 0 hides previous and position 4 hides next; a single page
            // hides both.
            if (arg0 == 0) {
                tv_pre_page.setVisibility(View.INVISIBLE);


            } else
                tv_pre_page.setVisibility(View.VISIBLE);

            if ((arg0 + 1) == pagerAdapter.getCount())
                tv_next_page.setVisibility(View.INVISIBLE);
            else
                tv_next_page.setVisibility(View.VISIBLE);

        }

        @Override
        public void onPageSelected(int arg0) {
        }
    }

    @OnClick(R.id.back_tool)
    public void onClickBack(View v) {
        finish();
        // Applies the same scale animation used when the video screen opens or closes.
        overridePendingTransition(R.anim.anim_scale_in, R.anim.anim_scale_out);

    }
}

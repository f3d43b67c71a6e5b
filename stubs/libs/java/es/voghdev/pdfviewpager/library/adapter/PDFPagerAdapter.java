/*
 * Stand-in for es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter (PdfViewPager by voghdev, a
 * JCenter library no registry here serves): the pager adapter for one local PDF file; the pages
 * are rendered by BasePDFPagerAdapter.
 */
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;

public class PDFPagerAdapter extends BasePDFPagerAdapter {

    public PDFPagerAdapter(Context context, String pdfPath) {
        super(context, pdfPath);
    }
}

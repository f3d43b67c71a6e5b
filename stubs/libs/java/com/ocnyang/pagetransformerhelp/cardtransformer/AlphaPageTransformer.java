/*
 * Stand-in for com.ocnyang.pagetransformerhelp.cardtransformer.AlphaPageTransformer
 * (PageTransformerHelp by ocnyang, a JitPack library no registry here serves): pages fade to half
 * opacity as they move away from the centre.
 */
package com.ocnyang.pagetransformerhelp.cardtransformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AlphaPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(MIN_ALPHA);
        } else {
            page.setAlpha(MIN_ALPHA + (1 - MIN_ALPHA) * (1 - Math.abs(position)));
        }
    }
}

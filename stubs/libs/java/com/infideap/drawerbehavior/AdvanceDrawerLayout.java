/*
 * Stand-in for com.infideap.drawerbehavior.AdvanceDrawerLayout (drawer-behavior by infideap, a
 * JitPack library no registry here serves). The app only opens, closes and queries the drawer, so
 * this is the androidx DrawerLayout without the library's scaling effects.
 */
package com.infideap.drawerbehavior;

import android.content.Context;
import android.util.AttributeSet;

import androidx.drawerlayout.widget.DrawerLayout;

public class AdvanceDrawerLayout extends DrawerLayout {

    public AdvanceDrawerLayout(Context context) {
        super(context);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

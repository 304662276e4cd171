package com.zensatia.lib.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's pager view (TtsGuideDialog's pages): androidx's ViewPager.
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

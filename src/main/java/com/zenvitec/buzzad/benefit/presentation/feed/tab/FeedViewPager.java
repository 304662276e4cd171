/*
 * A ViewPager subclass with no behaviour of its own, declared from XML layouts through its
 * two-argument constructor.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The pager of the feed's tabs. */
public class FeedViewPager extends ViewPager {
    public FeedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

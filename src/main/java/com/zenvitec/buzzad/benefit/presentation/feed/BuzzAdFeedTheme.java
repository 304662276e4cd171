package com.zenvitec.buzzad.benefit.presentation.feed;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

/** The feed's colours (resources): its background, its tabs' background, indicator and text, and its main colour. */
public class BuzzAdFeedTheme {
    @ColorRes
    public int getBackgroundColor() {
        return R.color.bz_feed_background;
    }

    @ColorRes
    public int getTabBackgroundColor() {
        return R.color.bz_feed_tab_background;
    }

    @ColorRes
    public Integer getTabIndicatorColor() {
        return R.color.bz_feed_primary;
    }

    @DrawableRes
    public Integer getTabIndicatorSelector() {
        return null;
    }

    /** The tab background used when neither an indicator colour nor a selector is set. */
    @DrawableRes
    public int getDefaultTabIndicatorSelector() {
        return R.color.bz_feed_tab_background;
    }

    @ColorRes
    public int getTabTextColorSelector() {
        return R.color.bz_feed_tab_text;
    }

    @ColorRes
    public int getColorPrimary() {
        return R.color.bz_feed_primary;
    }
}

package com.zenvitec.buzzad.benefit.presentation.feed;

/** The theme of each feed unit: every unit of this app has the feed's default theme. */
public final class FeedThemeManager {
    private static final BuzzAdFeedTheme DEFAULT = new BuzzAdFeedTheme();

    private FeedThemeManager() {
    }

    public static BuzzAdFeedTheme get(String unitId) {
        return DEFAULT;
    }
}

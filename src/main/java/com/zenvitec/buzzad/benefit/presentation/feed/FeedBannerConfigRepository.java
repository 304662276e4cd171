package com.zenvitec.buzzad.benefit.presentation.feed;

import android.content.Context;

/** Keeps the placement of the feed's bridge banner (in the feed's preferences); null clears it. */
public class FeedBannerConfigRepository {
    private final Context context;

    public FeedBannerConfigRepository(Context context) {
        this.context = context;
    }

    public void setBannerPlacementId(String placementId) {
        context.getSharedPreferences("zenvitec_feed", Context.MODE_PRIVATE).edit().putString("banner_placement_id", placementId).apply();
    }
}

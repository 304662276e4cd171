package com.zenvitec.buzzad.benefit.presentation.feed;

import android.content.Context;

/** Keeps the id of the feed's latest session (in the feed's preferences). */
public class FeedSessionIdRepository {
    private final Context context;

    public FeedSessionIdRepository(Context context) {
        this.context = context;
    }

    public void setFeedSessionId(String sessionId) {
        context.getSharedPreferences("zenvitec_feed", Context.MODE_PRIVATE).edit().putString("session_id", sessionId).apply();
    }
}

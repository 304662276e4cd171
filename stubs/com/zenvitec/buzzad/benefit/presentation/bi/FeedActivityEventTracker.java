// Stand-in for the reward-ad SDK's event tracking (com.zenvitec.buzzad, missing from the tree): tracks the feed
// screen's resumes, each as a feed show event, through the (logging) event sink.
package com.zenvitec.buzzad.benefit.presentation.bi;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

public class FeedActivityEventTracker implements DefaultLifecycleObserver {
    private final FeedEventTracker tracker;
    private final Map<String, Object> params;

    public FeedActivityEventTracker(FeedEventTracker tracker, Map<String, Object> params) {
        this.tracker = tracker;
        this.params = params;
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        tracker.trackEvent(FeedEventTracker.EventType.FEED, FeedEventTracker.EventName.SHOW, params);
    }
}

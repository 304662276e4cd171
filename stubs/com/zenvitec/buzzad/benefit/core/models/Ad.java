// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): the ad model behind a NativeAd.
// A placeholder ad has no creative model, no client-side action and no beacon or impression URLs.
package com.zenvitec.buzzad.benefit.core.models;

import java.util.Collections;
import java.util.List;

public class Ad {
    private final long id;

    public Ad(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public Object getCreative() {
        return null;
    }

    public boolean isActionTypeForClient() {
        return false;
    }

    public List<String> getClickBeacons() {
        return Collections.emptyList();
    }

    public List<String> getImpressionUrls() {
        return Collections.emptyList();
    }
}

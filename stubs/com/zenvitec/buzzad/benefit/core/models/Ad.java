// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): the ad model behind a NativeAd.
// A placeholder ad has no creative model and no client-side action.
package com.zenvitec.buzzad.benefit.core.models;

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
}

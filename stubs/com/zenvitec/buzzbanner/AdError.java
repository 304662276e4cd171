// Stand-in for the reward-ad SDK's banner (com.zenvitec.buzzbanner, missing from the tree): why a banner failed.
package com.zenvitec.buzzbanner;

public class AdError {
    private final boolean noAd;

    AdError(boolean noAd) {
        this.noAd = noAd;
    }

    public boolean isNoAdError() {
        return noAd;
    }
}

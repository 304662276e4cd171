// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): a placeholder ad with a reward,
// given once, on its first click; a click opens its landing page in the SDK's browser, and its impression,
// clicks and reward go to its listeners.
package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.core.models.Ad;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class NativeAd {
    private final Ad ad;
    final String title;
    final String description;
    final int reward;
    final String landingUrl;
    private boolean rewarded;
    private boolean impressed;
    private final Set<NativeAdEventListener> listeners = new LinkedHashSet<>();

    private static long lastAdId;

    /** A new ad of the unit (ids count up across units), whose landing page is on this machine. */
    NativeAd(String unitId, String title, String description, int reward) {
        this.ad = new Ad(++lastAdId);
        this.title = title;
        this.description = description;
        this.reward = reward;
        this.landingUrl = "http://localhost/ads/" + unitId + "/" + ad.getId();
    }

    public long getId() {
        return ad.getId();
    }

    public Ad getAd() {
        return ad;
    }

    public int getReward() {
        return reward;
    }

    /** Placeholder ads don't expire. */
    public boolean isExpired() {
        return false;
    }

    public boolean isImpressed() {
        return impressed;
    }

    public void markAsImpressed() {
        impressed = true;
    }

    /** Adds the listener once. */
    public void addNativeAdEventListener(NativeAdEventListener listener) {
        listeners.add(listener);
    }

    public boolean isRewardAvailable() {
        return !rewarded;
    }

    void impress() {
        impressed = true;
        for (NativeAdEventListener listener : new ArrayList<>(listeners)) {
            listener.onImpressed(this);
        }
    }

    void click() {
        boolean reward = !rewarded;
        rewarded = true;
        for (NativeAdEventListener listener : new ArrayList<>(listeners)) {
            listener.onClicked(this);
            if (reward) {
                listener.onParticipated(this);
                listener.onRewardRequested(this);
                listener.onRewarded(this, RewardResult.SUCCESS);
            }
        }
    }
}

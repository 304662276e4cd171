// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): a placeholder ad with a reward,
// given once, on its first click; its impression, clicks and reward go to its listeners only.
package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    private final long id;
    final String title;
    final String description;
    final int reward;
    private boolean rewarded;
    private final List<NativeAdEventListener> listeners = new ArrayList<>();

    NativeAd(long id, String title, String description, int reward) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.reward = reward;
    }

    public long getId() {
        return id;
    }

    public void addNativeAdEventListener(NativeAdEventListener listener) {
        listeners.add(listener);
    }

    boolean isRewardAvailable() {
        return !rewarded;
    }

    void impress() {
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

// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree).
package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult;

public interface NativeAdEventListener {
    void onImpressed(NativeAd ad);

    void onClicked(NativeAd ad);

    void onParticipated(NativeAd ad);

    void onRewardRequested(NativeAd ad);

    void onRewarded(NativeAd ad, RewardResult rewardResult);
}

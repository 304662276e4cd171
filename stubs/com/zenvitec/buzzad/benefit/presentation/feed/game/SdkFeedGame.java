// Stand-in for the reward-ad SDK's feed game (the roulette, missing from the tree): the app doesn't integrate it.
package com.zenvitec.buzzad.benefit.presentation.feed.game;

import com.zenvitec.buzzad.benefit.externalprofile.domain.model.ExternalProfile;

import io.reactivex.Single;

public class SdkFeedGame {
    public boolean isIntegrated() {
        return false;
    }

    public boolean isProfileSet() {
        return false;
    }

    public void setProfile(ExternalProfile profile, String adId) {
    }

    public Single<Integer> getNotificationCount() {
        return Single.just(0);
    }
}

// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): the SDK's set-up keeps the app's
// configuration and user profile here; there is no ad server to register them with.
package com.zenvitec.buzzad.benefit;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.models.UserProfile;

public class BuzzAdBenefit {
    private static BuzzAdBenefitConfig config;
    private static UserProfile userProfile;

    public static void init(Context context, BuzzAdBenefitConfig config) {
        BuzzAdBenefit.config = config;
    }

    public static boolean isInitialized() {
        return config != null;
    }

    public static UserProfile getUserProfile() {
        return userProfile;
    }

    public static void setUserProfile(UserProfile userProfile) {
        BuzzAdBenefit.userProfile = userProfile;
    }
}

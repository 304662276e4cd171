// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): the SDK's sign-in with its server,
// which can't be had; the user's token is the user id of the profile the app set.
package com.zenvitec.buzzad.benefit.core.auth;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;

public class AuthManager {
    public String getAuthToken() {
        UserProfile profile = getUserProfile();
        return profile == null ? "" : profile.getUserId();
    }

    public UserProfile getUserProfile() {
        return BuzzAdBenefit.getUserProfile();
    }
}

package com.zenvitec.buzzad.benefit.profile.util;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;

public class BuzzUserProfileUtil {
    /** True while the user's profile lacks the gender or birth year that ads are targeted by. */
    public boolean needMoreInformation() {
        UserProfile profile = BuzzAdBenefit.getUserProfile();
        return profile == null || profile.getGender() == null || profile.getBirthYear() == 0;
    }
}

package com.zensatia.ads.mediation.util;

import android.content.Context;

/**
 * The user's age and gender for the ad networks' targeting. The app asks the user for neither and
 * keeps nothing that tells them, so the estimate is the same for every user: an adult whose
 * gender is unknown.
 */
public class TargetEstimator
{
    public enum Gender
    {
        MALE,
        FEMALE,
        UNKNOWN
    }

    private static final int ADULT_AGE = 30;

    public static int getAge(Context context)
    {
        return ADULT_AGE;
    }

    public static Gender getGender(Context context)
    {
        return Gender.UNKNOWN;
    }
}

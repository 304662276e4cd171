package com.zenvitec.baro;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.core.util.SdkUtils;

/**
 * The entry point of the SDK.
 */
public class BuzzSDK {
    public static final int SDK_VERSION;
    public static final String moduleName = "Optimizer";

    static {
        // The version string becomes major*10000 + minor*100 + patch, so "3.2.2" gives 30202.
        // Minor and patch must stay below 100 to keep this ordering.
        String[] versions = "3.2.2".split("\\.");
        SDK_VERSION =
            Integer.parseInt(versions[0]) * 10000 + Integer.parseInt(versions[1]) * 100 + Integer
                .parseInt(versions[2]);
    }

    /**
     * Sets the user profile and stores it in the preferences; null clears it.
     *
     * @param context     {@link Context} instance
     * @param userProfile {@link UserProfile}
     */
    public static void setUserProfile(@NonNull Context context, @Nullable UserProfile userProfile) {
        // The profile is kept in memory and also written to the SDK preferences. A null one
        // clears both.
        BuzzSDKInternal.getInstance().setUserProfile(context, userProfile);
    }

    /**
     * Overrides the API server URL.
     *
     * @param url API server URL. Must start with "https://" and end with "/"
     */
    public static void setApiServerUrl(String url) {
        // Throws IllegalArgumentException when the URL is rejected by BuzzSDKInternal's pattern.
        BuzzSDKInternal.setApiServerUrl(url);
    }

    /**
     * Initializes AppMetrica.
     *
     * @param application {@link Application} instance
     * @param cmValues    value passed on to the initialization
     */
    public static void initializeAppMetrica(@NonNull Application application, @NonNull String cmValues) {
        SdkUtils.initYandex(application, cmValues);
    }

    /**
     * Initializes the external SDKs once the user has given consent.
     *
     * @param context {@link Context} instance
     */
    public static void grantConsent(@NonNull Context context) {
        // Call only after the user has consented. revokeConsent() undoes this.
        SdkUtils.initAdapters(context);
    }

    /**
     * Releases the external SDKs once the user has revoked consent.
     */
    public static void revokeConsent() {
        SdkUtils.releaseAdapters();
    }
}

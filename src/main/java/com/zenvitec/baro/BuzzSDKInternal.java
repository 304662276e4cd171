/*
 * Holds the SDK's process-wide state in an eagerly created singleton: a static API server URL, a
 * one-time registration flag, a lazily built BaroProvider and a cached UserProfile. init registers
 * resources, the default call-to-action text and the web activity with Registry on its first call
 * and returns early on later calls. setApiServerUrl validates the new address and installs a fresh
 * BaroProvider. The profile is either set here, which also writes it to BuzzPreferences, or loaded
 * from those preferences on first read.
 */
package com.zenvitec.baro;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.zenvitec.baro.common.BaroProvider;
import com.zenvitec.baro.ui.BuzzWebActivity;
import com.zenvitec.core.Registry;
import com.zenvitec.core.SdkContext;
import com.zenvitec.core.util.SdkUtils;
import com.zenvitec.core.util.StringUtils;

public class BuzzSDKInternal {
    private static String apiServerUrl = "https://ad.adserver.example/";

    private static BuzzSDKInternal instance = new BuzzSDKInternal();
    private static boolean initialized;
    private BaroProvider baroProvider;
    private UserProfile userProfile;

    private BuzzSDKInternal() {
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public static String getApiServerUrl() {
        return apiServerUrl;
    }

    public static BuzzSDKInternal getInstance() {
        return instance;
    }

    public static void init(Context context) {
        if (initialized) {
            return;
        }
        Registry.register(context, BuzzSDK.moduleName);
        Registry.setAdChoicesIcon(R.drawable.icn_adchoices);
        Registry.setActivityClass(BuzzWebActivity.class);
        Registry.setDefaultCta(context.getString(R.string.default_cta));
        SdkUtils.registerOutbrainDrawable(R.drawable.ob_logo);

        initialized = true;
    }

    static void setApiServerUrl(String url) {
        // A null or empty URL, or one that does not match the https pattern ending in
        // adserver.example/, is rejected with IllegalArgumentException, and the current URL and
        // provider stay as they were.
        if (StringUtils.isEmpty(url) || !url.matches("^https://\\S+.adserver.example/$")) {
            throw new IllegalArgumentException("The provided server URL is invalid");
        }

        apiServerUrl = url;
        // The provider is replaced after the URL is stored, so the next getBaroProvider call
        // returns this new instance instead of the earlier one.
        getInstance().setBaroProvider(new BaroProvider());
    }

    void setUserProfile(Context context, UserProfile userProfile) {
        // A null profile clears the stored one, so later reads find an empty profile.
        if (userProfile == null) {
            userProfile = new UserProfile.Builder().build();
        }
        this.userProfile = userProfile;

        // Saving goes through putOrRemove, so empty fields delete their keys; the write is applied
        // asynchronously while the in-memory field is already updated.
        userProfile.save(context);
    }

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public BaroProvider getBaroProvider() {
        if (baroProvider == null) {
            baroProvider = new BaroProvider();
        }
        return baroProvider;
    }

    public UserProfile getUserProfile() {
        // Preferences are read only on the first call. After that, or after setUserProfile, the
        // cached object is returned without rereading.
        if (userProfile == null) {
            userProfile = new UserProfile(SdkContext.getContext());
        }

        return userProfile;
    }

    private void setBaroProvider(BaroProvider baroProvider) {
        this.baroProvider = baroProvider;
    }

}

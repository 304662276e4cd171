/*
 * Decides at runtime which ad-network adapters can be used, and runs their setup and teardown.
 * Each is...Available check needs the network's name in AdapterConfig.adapters and its classes to
 * load, and it returns false instead of failing when a library is absent.
 * registerOutbrainDrawable, initAdapters, releaseAdapters and initYandex make their adapter calls
 * only behind these checks. Yandex also depends on the shared static initialized flag, which must
 * already be true before initYandex does anything.
 */
package com.zenvitec.core.util;

import android.app.Application;
import android.content.Context;

import androidx.annotation.DrawableRes;

import com.zenvitec.core.Registry;
import com.zenvitec.core.log.Logger2;
import com.zenvitec.core.model.AdapterConfig;
import com.zenvitec.core.model.base.MopubBaseSdkItem;
import com.zenvitec.core.model.sdk.AdmobSdkItem;
import com.zenvitec.core.model.sdk.AppnextSdkItem;
import com.zenvitec.core.model.sdk.OutbrainSdkItem;
import com.zenvitec.core.model.sdk.YandexSdkItem;
import com.zenvitec.mediation.admob.BuildConfig;
import com.duapps.ad.DuNativeAd;
import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.yandex.mobile.ads.MobileAds;

public class SdkUtils {
    // Yandex is only reported as available once this flag is set.
    public static boolean initialized = false;

    /**
     * Stores resId in the Registry under the OutbrainSdkItem class; when Outbrain is not available
     * the call is silently ignored.
     */
    public static void registerOutbrainDrawable(@DrawableRes int resId) {
        if (isOutbrainAvailable()) {
            Registry.register(OutbrainSdkItem.class, resId);
        }
    }

    // An adapter counts as available when it is configured and its classes can be loaded;
    // loading a class of a library that isn't bundled throws NoClassDefFoundError.
    public static boolean isAdmobAvailable() {
        // The && short-circuits: for an adapter missing from the list the class reference is never
        // evaluated, so no loading is attempted and false comes back without logging.
        try {
            return AdapterConfig.adapters.contains("ADMOB") && BuildConfig.class != null;
        } catch (NoClassDefFoundError err) {
            Logger2.log("SdkUtils", "ADMOB library doesn't exist.");
        }
        // Reached only after the catch, so a library that isn't bundled yields false rather than
        // the error reaching the caller.
        return false;
    }

    public static boolean isAppnextAvailable() {
        try {
            return AdapterConfig.adapters.contains("APPNEXT") && com.zenvitec.mediation.appnext.BuildConfig.class != null;
        } catch (NoClassDefFoundError err) {
            Logger2.log("SdkUtils", "APPNEXT library doesn't exist.");
        }
        return false;
    }

    public static boolean isBaiduAvailable() {
        try {
            // Baidu also needs DuNativeAd from the network's own SDK, so the adapter module alone
            // is not enough; any one class that fails to load gives false.
            return AdapterConfig.adapters.contains("BAIDU") && com.zenvitec.mediation.baidu.BuildConfig.class != null && DuNativeAd.class != null;
        } catch (NoClassDefFoundError err) {
            Logger2.log("SdkUtils", "BAIDU library doesn't exist.");
        }
        return false;
    }

    public static boolean isFanAvailable() {
        try {
            return AdapterConfig.adapters.contains("FAN") && com.zenvitec.mediation.facebook.BuildConfig.class != null;
        } catch (NoClassDefFoundError err) {
            Logger2.log("SdkUtils", "FAN library doesn't exist.");
        }
        return false;
    }

    public static boolean isMopubAvailable() {
        try {
            return AdapterConfig.adapters.contains("MOPUB") && com.zenvitec.mediation.mopub.BuildConfig.class != null;
        } catch (NoClassDefFoundError err) {
            Logger2.log("SdkUtils", "MOPUB library doesn't exist.");
        }
        return false;
    }

    public static boolean isMytargetAvailable() {
        try {
            return AdapterConfig.adapters.contains("MYTARGET") && com.zenvitec.mediation.mytarget.BuildConfig.class != null;
        } catch (NoClassDefFoundError err) {
            Logger2.log("SdkUtils", "MYTARGET library doesn't exist.");
        }
        return false;
    }

    public static boolean isOutbrainAvailable() {
        try {
            // As with Baidu, both the adapter module and the Outbrain SDK class OBRecommendation
            // must load.
            return AdapterConfig.adapters.contains("OUTBRAIN") && com.zenvitec.mediation.outbrain.BuildConfig.class != null && OBRecommendation.class != null;
        } catch (NoClassDefFoundError err) {
            Logger2.log("SdkUtils", "OUTBRAIN library doesn't exist.");
        }
        return false;
    }

    public static boolean isYandexAvailable() {
        // The flag is checked before the try, so while it is false neither the adapter list nor
        // any Yandex class is touched.
        if (!initialized) {
            return false;
        }
        try {
            return AdapterConfig.adapters.contains("YANDEX") && com.zenvitec.mediation.yandex.BuildConfig.class != null && MobileAds.class != null;
        } catch (NoClassDefFoundError err) {
            Logger2.log("SdkUtils", "YANDEX library doesn't exist.");
        }
        return false;
    }

    /**
     * Only Admob, Appnext and MoPub are set up here, in that order, and only MoPub receives the
     * context; each availability check is run again on every call rather than cached.
     */
    public static void initAdapters(Context context) {
        if (isAdmobAvailable()) {
            AdmobSdkItem.initialize();
        }
        if (isAppnextAvailable()) {
            AppnextSdkItem.initialize();
        }
        if (isMopubAvailable()) {
            MopubBaseSdkItem.initialize(context);
        }
    }

    /**
     * Uses the same three checks as initAdapters, evaluated again here, so release runs for
     * whichever of those adapters is available at the moment of this call.
     */
    public static void releaseAdapters() {
        if (isAdmobAvailable()) {
            AdmobSdkItem.release();
        }
        if (isAppnextAvailable()) {
            AppnextSdkItem.release();
        }
        if (isMopubAvailable()) {
            MopubBaseSdkItem.release();
        }
    }

    /**
     * Passes application and apiKey to YandexSdkItem only when isYandexAvailable is true, which
     * needs initialized to be true already; otherwise the call does nothing.
     */
    public static void initYandex(Application application, String apiKey) {
        if (isYandexAvailable()) {
            YandexSdkItem.initialize(application, apiKey);
        }
    }
}

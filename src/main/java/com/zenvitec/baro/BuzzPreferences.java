/*
 * Wraps the SDK's SharedPreferences file behind static helpers, and every overload ends in
 * getInstance(Context, String), which opens the named file in private mode. The typed getters read
 * from the default file. When a read throws, they delete that key with a synchronous commit and
 * return the caller's default, so a value stored with the wrong type is dropped instead of failing
 * on every later read. migrate and cleanup both maintain KEY_SDK_PREF_VERSION. UserProfile loads
 * and saves the gender, birthday and custom target keys declared here.
 */
package com.zenvitec.baro;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvitec.baro.common.CommonDefaults;
import com.zenvitec.core.SdkContext;
import com.zenvitec.core.util.StringUtils;

import java.util.Set;

/**
 * Static access to the SDK's private SharedPreferences file. The overloads without a name use
 * "com.zenvitec.buzzad.pref", and those without a context use SdkContext's context.
 */
public class BuzzPreferences {
    /**
     * Version marker for the file: migrate acts only when it holds 0, and cleanup leaves it at 1.
     */
    public static final String KEY_SDK_PREF_VERSION = "KEY_SDK_PREF_VERSION";
    public static final String KEY_SDK_GENDER = "KEY_SDK_GENDER";
    public static final String KEY_SDK_BIRTHDAY = "KEY_SDK_BIRTHDAY";
    public static final String KEY_SDK_CUSTOM_TARGET_1 = "CUSTOM_TARGET_1";
    public static final String KEY_SDK_CUSTOM_TARGET_2 = "CUSTOM_TARGET_2";
    public static final String KEY_SDK_CUSTOM_TARGET_3 = "CUSTOM_TARGET_3";
    public static final String KEY_SDK_ANDROID_ID = "KEY_SDK_ANDROID_ID";
    public static final String KEY_SDK_IFA_ID = "KEY_SDK_IFA_ID";
    public static final String KEY_SDK_LAST_REQUESTED_TIME = "KEY_SDK_LAST_REQUESTED_TIME";
    public static final String KEY_SDK_AD_REQUEST_INTERVAL = "KEY_SDK_AD_REQUEST_INTERVAL";
    public static final String KEY_SDK_DEBUG_ADS = "KEY_SDK_DEBUG_ADS";
    public static final String KEY_SDK_DEBUG_WEB = "KEY_SDK_DEBUG_WEB";
    public static final String KEY_SDK_DEBUG_MODE = "KEY_SDK_DEBUG_MODE";
    public static final String KEY_SDK_LATEST_SEND_PACKAGE_LIST = "KEY_SDK_LATEST_SEND_PACKAGE_LIST";
    public static final String KEY_SDK_FILTERING_WORDS = "KEY_SDK_FILTERING_WORDS";
    public static final String KEY_SDK_WEB_USER_AGENT = "KEY_SDK_WEB_USER_AGENT";

    public static SharedPreferences getInstance() {
        return getInstance("com.zenvitec.buzzad.pref");
    }

    public static SharedPreferences getInstance(String name) {
        return getInstance(SdkContext.getContext(), name);
    }

    public static SharedPreferences getInstance(Context context) {
        return getInstance(context, "com.zenvitec.buzzad.pref");
    }

    public static SharedPreferences getInstance(Context context, String name) {
        return context
            .getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * The editor is returned unsaved, so the caller must commit or apply it or the changes are
     * lost.
     */
    public static SharedPreferences.Editor edit() {
        return getInstance().edit();
    }

    /**
     * SharedPreferences throws ClassCastException when the key holds another type, and the catch
     * then removes that entry and returns defValue. getInt, getLong, getStringSet and getString
     * follow the same pattern. Being static synchronized, these helpers serialize with each other
     * on the class lock, but not with calls made directly on getInstance().
     */
    public static synchronized boolean getBoolean(String key, boolean defValue) {
        boolean value = defValue;
        try {
            value = getInstance().getBoolean(key, defValue);
        } catch (Throwable e) {
            getInstance().edit().remove(key).commit();
        }
        return value;
    }

    public static synchronized int getInt(String key, int defValue) {
        int value = defValue;
        try {
            value = getInstance().getInt(key, defValue);
        } catch (Throwable e) {
            getInstance().edit().remove(key).commit();
        }
        return value;
    }

    /**
     * Delegates with -1, so a missing or unreadable key yields -1.
     */
    public static synchronized long getLong(String key) {
        return getLong(key, -1);
    }

    public static synchronized long getLong(String key, long def) {
        long value = def;
        try {
            value = getInstance().getLong(key, def);
        } catch (Throwable e) {
            getInstance().edit().remove(key).commit();
        }
        return value;
    }

    public static synchronized Set<String> getStringSet(String key, Set<String> defaultValue) {
        Set<String> strings = defaultValue;
        try {
            strings = getInstance().getStringSet(key, defaultValue);
        } catch (Throwable e) {
            getInstance().edit().remove(key).commit();
        }
        return strings;
    }

    public static synchronized String getString(String key, String defValue) {
        String value = defValue;
        try {
            value = getInstance().getString(key, defValue);
        } catch (Throwable e) {
            getInstance().edit().remove(key).commit();
        }
        return value;
    }

    /**
     * Uses commit, so the write has finished before the argument is returned, and callers can
     * store and use a value in one expression.
     */
    public static synchronized int setInt(String key, int value) {
        getInstance().edit().putInt(key, value).commit();
        return value;
    }

    public static synchronized void cleanup() {
        // clear and putInt go into one editor, so the file ends up holding only
        // KEY_SDK_PREF_VERSION = 1, and a later migrate reads 1 and does nothing.
        edit().clear().putInt(KEY_SDK_PREF_VERSION, 1).commit();
    }

    public static synchronized String getUserAgent() {
        String defaultUserAgent = CommonDefaults.DEFAULT_USER_AGENT;
        String ua = BuzzPreferences.getString(KEY_SDK_WEB_USER_AGENT, defaultUserAgent);
        // A stored empty string falls back to the default agent, just as a missing key does.
        return !StringUtils.isEmpty(ua) ? ua : defaultUserAgent;
    }

    public interface MigrationCallback {
        void onMigrated(int version);
    }

    public static void migrate(MigrationCallback callback) {
        SharedPreferences pref = getInstance();
        // The step runs only when the stored version is exactly 0. A missing key reads as -1 and a
        // stored 1 is left alone, so the callback fires once per stored 0, after the new version
        // has been committed.
        if (pref.getInt(KEY_SDK_PREF_VERSION, -1) == 0) {
            pref.edit().putInt(KEY_SDK_PREF_VERSION, 1).commit();

            callback.onMigrated(1);
        }
    }
}

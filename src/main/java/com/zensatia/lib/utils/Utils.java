/*
 * Static helpers for reading app configuration, building intents, package and permission checks,
 * unit conversion, and typed get/set access to one private preferences file. The two AppConf
 * readers parse a JSON map keyed by package name from the string stored under APP_CONF_KEY and
 * look up this app's entry. They fall back to a default when a value is missing or parsing fails.
 * Every pref getter and setter opens the same file in MODE_PRIVATE, and setters use apply.
 */
package com.zensatia.lib.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.app.ActivityCompat;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.zensatia.picwordlib.spec.AppConf;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class Utils {
    private static String[] zenvitecPackages = {"ZenvitecNI", "ZenvitecR"};
    private static String[] coupangPackages = {"Coupang", "CoupangSched"};

    /**
     * Returns this package's use_event_sdk flag. An empty pref, no matching entry, or any
     * exception, including a JSON parse failure, gives false; the catch is silent.
     */
    public static boolean isEventSdkEnabled(Context ctx ) {
        try {
            String json = getStringPref(ctx, "APP_CONF_KEY", "");

            if(!TextUtils.isEmpty(json)) {
                // The TypeToken subclass captures the generic Map<String, AppConf> type, so Gson
                // builds AppConf values instead of plain maps.
                Type collectionType = new TypeToken<Map<String, AppConf>>(){}.getType();
                Map<String, AppConf> appoconfs = new GsonBuilder().create().fromJson(json, collectionType);

                AppConf appoconf = appoconfs.get(ctx.getPackageName());
                if(appoconf != null) {
                    return appoconf.use_event_sdk;
                }
            }
        } catch (Exception e) {

        }

        return false;
    }

    /**
     * Returns null only when Uri.parse throws. Otherwise it builds a browsable ACTION_VIEW intent;
     * other schemes, or no listed browser found, leave it unpinned for the system to resolve.
     */
    public static Intent buildBrowserIntent(Context context, String url) {
        Uri uri = null;
        try {
            uri = Uri.parse(url);
        } catch (Exception ignore) {
        }

        if (uri == null) {
            return null;
        }

        final Intent i = new Intent(Intent.ACTION_VIEW, uri);

        i.addCategory(Intent.CATEGORY_BROWSABLE);
        final String scheme = uri.getScheme();

        // web links go to the first installed browser from the priority list
        if (scheme != null && ("http".equals(scheme) || "https".equals(scheme))) {
            // Checked in order; the first package whose ACTION_MAIN activity resolves is pinned
            // with setClassName. The scheme test above is case-sensitive, so "HTTP" is not pinned.
            final String[] kBrowserPriorityArray = {"com.sec.android.app.sbrowser", "com.android.chrome", "com.android.browser"};
            for (String stores : kBrowserPriorityArray) {
                final String browserPackage = stores;
                final String browserClass = findBrowserActivity(context, browserPackage);
                if (!TextUtils.isEmpty(browserClass)) {
                    i.setClassName(browserPackage, browserClass);
                    break;
                }
            }
        }

        return i;
    }

    /**
     * Returns the class name of the first activity the package manager reports for an ACTION_MAIN
     * intent limited to packageHint. It returns null when the package is absent or has none, since
     * the loop returns on its first element.
     */
    public static String findBrowserActivity(Context context, String packageHint) {
        final Intent brwosableIntent = new Intent(Intent.ACTION_MAIN);
        brwosableIntent.setPackage(packageHint);
        final List<ResolveInfo> browsers = context.getPackageManager().queryIntentActivities(brwosableIntent, PackageManager.GET_RESOLVED_FILTER);

        for (ResolveInfo browser : browsers) {
            return browser.activityInfo.name;
        }

        return null;
    }

    /**
     * Gives 0 when pkgName is not installed.
     */
    public static int getVersionCodeOf(String pkgName, PackageManager mgr) {
        try {
            return mgr.getPackageInfo(pkgName, PackageManager.GET_META_DATA).versionCode;
        } catch (PackageManager.NameNotFoundException e) {

        }

        return 0;
    }

    /**
     * Falls back to "com.zensatia.rewardevent" when the pref, the entry or its event_package_name is
     * absent or cannot be parsed.
     */
    public static String getEventPackageName( Context ctx ) {

        try {
            String json = getStringPref(ctx, "APP_CONF_KEY", "");

            if(!TextUtils.isEmpty(json)) {
                Type collectionType = new TypeToken<Map<String, AppConf>>(){}.getType();
                // Same parse as isEventSdkEnabled, but failures print a stack trace before the
                // default is returned.
                Map<String, AppConf> apps = new GsonBuilder().create().fromJson(json, collectionType);

                AppConf app = apps.get(ctx.getPackageName());
                if(app != null && !isNullOrEmpty(app.event_package_name)) {
                    return app.event_package_name;
                }
            }

        } catch (Exception e) {
            // json parse error
            e.printStackTrace();
        }

        return "com.zensatia.rewardevent";
    }

    /**
     * Gives 0 if this app's own package lookup fails; getAppVersionName gives "UnKnown" in that
     * case.
     */
    public static int getAppVersionCode(Context ctx) {
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getAppVersionName(Context ctx) {
        try {
            PackageInfo pi = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            return pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "UnKnown";
        }
    }

    /**
     * On devices below Android 13 (TIRAMISU), or when the app targets below it, the code treats
     * posting as allowed; otherwise the POST_NOTIFICATIONS grant decides.
     */
    public static boolean canPostNotifications(Context context) {
        boolean postNotifications = false;

        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            postNotifications = true;
        } else {
            if(context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.TIRAMISU) {
                postNotifications = true;
            } else {
                postNotifications = context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
            }
        }

        return postNotifications;
    }

    public static boolean hasReadPhoneStatePermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Exact, case-sensitive match against the fixed array; null never matches because equals(null)
     * is false.
     */
    public static boolean isZenvitecPackage(String packageName) {
        for(String v : zenvitecPackages) {
            if(v.equals(packageName)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same exact-match rule as isZenvitecPackage, over its own array.
     */
    public static boolean isCoupangPackage(String packageName) {
        for(String v : coupangPackages) {
            if(v.equals(packageName)) {
                return true;
            }
        }

        return false;
    }

    // true when the point lies within 1e-5 degrees of one fixed coordinate
    public static boolean isSpecialLocation(double lat, double lng) {
        // Example: lat 37.242940 is off by 0.000004 and matches; 37.242950 is off by 0.000014 and
        // does not. Both axes must pass.
        if(Math.abs(lat - 37.242936d) < 0.00001 && Math.abs(lng - 131.866842d) < 0.00001) {
            return true;
        }
        return false;
    }

    /**
     * A string of only spaces counts as non-empty here.
     */
    public static boolean isNullOrEmpty(String s) {
        return s == null || s.length() <= 0;
    }

    public static void openAppSettings(Activity context, int requestCode) {
        try {
            Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The "package:" URI selects this app's own details screen; the result arrives in
            // onActivityResult with requestCode.
            i.setData(Uri.parse("package:" + context.getPackageName()));
            context.startActivityForResult(i, requestCode);
        } catch (ActivityNotFoundException e) {
            // fall back to the general application list
            Intent i = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
            context.startActivityForResult(i, requestCode);
        }
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    // Utility method to convert Dip value to Pixel
    public static float dipToPixels(Context context, int dip) {
        return Utils.dpToPixels(context, dip);
    }

    public static int dpToPixels(Context context, float dp) {
        // Example: at density 2.0, 10.3 dp is 20.6 px and rounds to 21.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    public static float pixelsToDp(Context context, int px) {
        float density = context.getResources().getDisplayMetrics().density;
        // Inverse without rounding: 21 px at density 2.0 gives 10.5 dp.
        return px / density;
    }

    public static int getIntPref(Context ctx, String key, int def) {
        // Each getter returns def when the key is absent; a key stored under another type makes
        // SharedPreferences throw ClassCastException.
        SharedPreferences sp = ctx.getSharedPreferences("wapicjapanese", Context.MODE_PRIVATE);
        return sp.getInt(key, def);
    }

    public static long getLongPref(Context ctx, String key, long def) {
        SharedPreferences sp = ctx.getSharedPreferences("wapicjapanese", Context.MODE_PRIVATE);
        return sp.getLong(key, def);
    }

    public static String getStringPref(Context ctx, String key, String def) {
        SharedPreferences sp = ctx.getSharedPreferences("wapicjapanese", Context.MODE_PRIVATE);
        return sp.getString(key, def);
    }

    public static boolean getBooleanPref(Context ctx, String key, boolean def) {
        SharedPreferences sp = ctx.getSharedPreferences("wapicjapanese", Context.MODE_PRIVATE);
        return sp.getBoolean(key, def);
    }

    /**
     * 푸시 알림을 위한 권한 요청 (Android 13)
     */
    public static void requestNotificationPermissions(Activity ctx) {

        // 알림음 정책 설정 권한
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 5474 is the request code handed back to onRequestPermissionsResult; below Android 13
            // nothing is requested.
            ActivityCompat.requestPermissions(ctx,
                    new String[]{
                            Manifest.permission.ACCESS_NOTIFICATION_POLICY,
                            Manifest.permission.POST_NOTIFICATIONS
                    },
                    5474);
        }

    }

    /**
     * Setter
     */
    public static void setIntPref(Context ctx, String key, int value) {
        // apply updates the in-memory map at once and writes to disk asynchronously, reporting no
        // success or failure.
        SharedPreferences prefs = ctx.getSharedPreferences("wapicjapanese", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void setLongPref(Context ctx, String key, long value) {
        SharedPreferences prefs = ctx.getSharedPreferences("wapicjapanese", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void setStringPref(Context ctx, String key, String value) {
        SharedPreferences prefs = ctx.getSharedPreferences("wapicjapanese", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void setBooleanPref(Context ctx, String key, boolean value) {
        SharedPreferences prefs = ctx.getSharedPreferences("wapicjapanese", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

}

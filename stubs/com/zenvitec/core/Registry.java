// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree): keeps what the baro SDK registers.
package com.zenvitec.core;

import android.app.Activity;
import android.content.Context;

public class Registry {
    static int adChoicesIcon;
    static String defaultCta;
    static Class<? extends Activity> activityClass;

    public static void register(Context context, String moduleName) {
        SdkContext.context = context.getApplicationContext();
    }

    public static void register(Class<?> sdkItem, int resId) {
    }

    public static void setAdChoicesIcon(int resId) {
        adChoicesIcon = resId;
    }

    public static int getAdChoicesIcon() {
        return adChoicesIcon;
    }

    public static void setActivityClass(Class<? extends Activity> activityClass) {
        Registry.activityClass = activityClass;
    }

    /** The activity that shows an ad's landing page. */
    public static Class<? extends Activity> getActivityClass() {
        return activityClass;
    }

    public static void setDefaultCta(String cta) {
        defaultCta = cta;
    }

    public static String getDefaultCta() {
        return defaultCta;
    }

    public static void setManualImpression(boolean manual) {
    }
}

// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree).
package com.zenvitec.core.context;

import android.app.Activity;
import android.content.Context;

public class ContextUtils {
    /** An activity is valid until it finishes or is destroyed; other contexts always are. */
    public static boolean isValid(Context context) {
        return !(context instanceof Activity)
                || !(((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }
}

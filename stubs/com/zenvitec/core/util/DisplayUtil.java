// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree).
package com.zenvitec.core.util;

import android.content.res.Resources;

public class DisplayUtil {
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}

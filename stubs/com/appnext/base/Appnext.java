// Stand-in for the Appnext SDK (com.appnext, not served): fill says whether a native ad request
// fills with a plain placeholder ad or answers no fill.
package com.appnext.base;

import android.content.Context;

public class Appnext {
    public static boolean fill = true;

    public static void init(Context context) {
    }
}

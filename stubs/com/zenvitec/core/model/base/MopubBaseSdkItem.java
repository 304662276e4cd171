// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree): MoPub mediation, not built in.
package com.zenvitec.core.model.base;

import android.content.Context;

public class MopubBaseSdkItem {
    public static void initialize(Context context) {
    }

    public static void release() {
    }
}

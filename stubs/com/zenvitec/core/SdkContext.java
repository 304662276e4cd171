// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree): the context the SDK was registered with.
package com.zenvitec.core;

import android.content.Context;

public class SdkContext {
    static Context context;

    public static Context getContext() {
        return context;
    }
}

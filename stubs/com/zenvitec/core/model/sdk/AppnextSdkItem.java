// Stand-in for the Zenvitec ad core (com.zenvitec.core, missing from the tree): Appnext mediation, not built in.
package com.zenvitec.core.model.sdk;

public class AppnextSdkItem {
    public static void initialize() {
    }

    public static void release() {
    }
}

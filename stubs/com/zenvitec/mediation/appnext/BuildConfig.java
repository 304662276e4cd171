// Stand-in for the Zenvitec appnext mediation adapter's BuildConfig (missing): the class SdkUtils checks for.
package com.zenvitec.mediation.appnext;

public final class BuildConfig {
}

// Stand-in for the Zenvitec mytarget mediation adapter's BuildConfig (missing): the class SdkUtils checks for.
package com.zenvitec.mediation.mytarget;

public final class BuildConfig {
}

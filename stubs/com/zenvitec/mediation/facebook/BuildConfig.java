// Stand-in for the Zenvitec facebook mediation adapter's BuildConfig (missing): the class SdkUtils checks for.
package com.zenvitec.mediation.facebook;

public final class BuildConfig {
}

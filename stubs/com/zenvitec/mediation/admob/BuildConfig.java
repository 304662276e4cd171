// Stand-in for the Zenvitec admob mediation adapter's BuildConfig (missing): the class SdkUtils checks for.
package com.zenvitec.mediation.admob;

public final class BuildConfig {
}

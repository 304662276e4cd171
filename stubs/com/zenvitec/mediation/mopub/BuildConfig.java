// Stand-in for the Zenvitec mopub mediation adapter's BuildConfig (missing): the class SdkUtils checks for.
package com.zenvitec.mediation.mopub;

public final class BuildConfig {
}

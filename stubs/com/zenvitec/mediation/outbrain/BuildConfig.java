// Stand-in for the Zenvitec outbrain mediation adapter's BuildConfig (missing): the class SdkUtils checks for.
package com.zenvitec.mediation.outbrain;

public final class BuildConfig {
}

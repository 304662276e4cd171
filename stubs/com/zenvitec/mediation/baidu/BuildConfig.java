// Stand-in for the Zenvitec baidu mediation adapter's BuildConfig (missing): the class SdkUtils checks for.
package com.zenvitec.mediation.baidu;

public final class BuildConfig {
}

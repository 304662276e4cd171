// Stand-in for the Zenvitec yandex mediation adapter's BuildConfig (missing): the class SdkUtils checks for.
package com.zenvitec.mediation.yandex;

public final class BuildConfig {
}

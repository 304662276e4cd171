// Stand-in for the DU ad SDK (not served): the class SdkUtils checks for.
package com.duapps.ad;

public class DuNativeAd {
}

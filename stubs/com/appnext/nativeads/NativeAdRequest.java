// Stand-in for the Appnext SDK (com.appnext, not served).
package com.appnext.nativeads;

public class NativeAdRequest {
}

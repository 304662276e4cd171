// Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads, not served): the SDK's registration. The stand-in logs nothing, serves only
// placeholder ads and needs no app key, so these calls change nothing.
package com.amazon.device.ads;

public class AdRegistration {
    public static void enableLogging(boolean enable) {
    }

    public static void enableTesting(boolean enable) {
    }

    public static void setAppKey(String appKey) {
    }
}

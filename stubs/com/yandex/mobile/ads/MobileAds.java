// Stand-in for the Yandex mobile ads SDK (not served): the class SdkUtils checks for.
package com.yandex.mobile.ads;

public class MobileAds {
}

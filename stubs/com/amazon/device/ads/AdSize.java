// Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads, not served): a banner's size in dp; SIZE_AUTO is as wide as its layout.
package com.amazon.device.ads;

public class AdSize {
    public static final AdSize SIZE_320x50 = new AdSize(320, 50);
    public static final AdSize SIZE_300x250 = new AdSize(300, 250);
    public static final AdSize SIZE_AUTO = new AdSize(0, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

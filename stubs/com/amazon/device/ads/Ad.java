// Stand-in for the Amazon Mobile Ads SDK (com.amazon.device.ads, not served): an ad, as its listener is told of it.
package com.amazon.device.ads;

public interface Ad {
}

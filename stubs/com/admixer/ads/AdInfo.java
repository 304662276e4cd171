// Stand-in for the AdMixer SDK (com.admixer, not served): a banner's ad space.
package com.admixer.ads;

public class AdInfo {
    final String adSpaceId;

    public AdInfo(String adSpaceId) {
        this.adSpaceId = adSpaceId;
    }

    public void setMaxRetryCountInSlot(int count) {
    }
}

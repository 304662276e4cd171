// Stand-in for the AdMixer SDK (com.admixer, not served).
package com.admixer.ads;

public interface AdViewListener {
    void onReceivedAd(String adSpaceId, AdView adView);

    void onFailedToReceiveAd(int errorCode, String errorMsg, AdView adView);

    void onClickedAd(String adSpaceId, AdView adView);
}

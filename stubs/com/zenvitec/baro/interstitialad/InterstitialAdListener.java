// Stand-in for the baro SDK's missing part (com.zenvitec.baro): what an InterstitialAd reports.
package com.zenvitec.baro.interstitialad;

import com.zenvitec.baro.BuzzAdError;

public interface InterstitialAdListener {
    void onAdLoaded();

    void onError(BuzzAdError error);

    void onAdClicked();

    void onAdDismissed();

    void onAdImpressed();

    void onAdLeftApplication();
}

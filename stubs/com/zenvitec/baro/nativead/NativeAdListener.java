// Stand-in for the baro SDK's missing part (com.zenvitec.baro).
package com.zenvitec.baro.nativead;

import com.zenvitec.baro.BuzzAdError;

public interface NativeAdListener {
    void onAdLoaded(Ad ad);

    void onError(BuzzAdError error);

    void onClick(Ad ad);

    void onImpressed(Ad ad);
}

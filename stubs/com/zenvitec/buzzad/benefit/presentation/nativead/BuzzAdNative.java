// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): an ad request asks no server; it
// answers on the main thread with a plain placeholder ad for the unit, or no fill as fill says. Before
// BuzzAdBenefit.init it answers NOT_INITIALIZED.
package com.zenvitec.buzzad.benefit.presentation.nativead;

import android.os.Handler;
import android.os.Looper;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.core.ad.AdError;

public class BuzzAdNative {
    public interface AdLoadListener {
        void onAdLoaded(NativeAd nativeAd);

        void onLoadFailed(AdError error);
    }

    public static boolean fill = true;

    private final String unitId;

    public BuzzAdNative(String unitId) {
        this.unitId = unitId;
    }

    public void loadAd(NativeAdRequest request, AdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!BuzzAdBenefit.isInitialized()) {
                listener.onLoadFailed(new AdError(AdError.AdErrorType.NOT_INITIALIZED));
            } else if (!fill) {
                listener.onLoadFailed(new AdError(AdError.AdErrorType.EMPTY_RESPONSE));
            } else {
                listener.onAdLoaded(new NativeAd(unitId, "Zenvitec reward ad", "Unit " + unitId, 10));
            }
        });
    }
}

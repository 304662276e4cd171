// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): a feed's ad request asks no server;
// it answers on the main thread with the requested number of placeholder ads of the unit and revenue types,
// or no fill (EMPTY_RESPONSE) as fill says. Before BuzzAdBenefit.init it answers NOT_INITIALIZED.
package com.zenvitec.buzzad.benefit.presentation.nativead;

import android.os.Handler;
import android.os.Looper;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.core.ad.AdError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NativeAdLoader {
    public interface OnAdsLoadedListener {
        void onAdsLoaded(Collection<NativeAd> ads);

        void onLoadError(AdError error);
    }

    public static boolean fill = true;

    /** The number of ads a request with no count gets. */
    static final int DEFAULT_COUNT = 10;

    private final String unitId;

    public NativeAdLoader(String unitId) {
        this.unitId = unitId;
    }

    public void loadAds(OnAdsLoadedListener listener, NativeAdLoaderParams params) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!BuzzAdBenefit.isInitialized()) {
                listener.onLoadError(new AdError(AdError.AdErrorType.NOT_INITIALIZED));
            } else if (!fill) {
                listener.onLoadError(new AdError(AdError.AdErrorType.EMPTY_RESPONSE));
            } else {
                String kind = params.revenueTypes == null ? "광고" : params.revenueTypes + " 광고";
                List<NativeAd> ads = new ArrayList<>();
                for (int i = 0; i < (params.count == null ? DEFAULT_COUNT : params.count); i++) {
                    ads.add(new NativeAd(unitId, kind + " " + (i + 1), "Unit " + unitId, 10));
                }
                listener.onAdsLoaded(ads);
            }
        });
    }
}

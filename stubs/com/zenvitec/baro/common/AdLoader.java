// Stand-in for the baro SDK's missing part (com.zenvitec.baro): an ad request asks no server; it answers on the main thread with one plain placeholder
// ad of the requested type (a native ad where one is asked for, else an interstitial) or no fill, as fill says. The placeholder's landing page is
// the placement's page on this machine.
package com.zenvitec.baro.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zenvitec.baro.AdType;
import com.zenvitec.core.ad.AdInstance;
import com.zenvitec.core.ad.InterstitialAdInstance;
import com.zenvitec.core.ad.NativeAdInstance;
import com.zenvitec.core.model.params.AdLoadParams;
import com.zenvitec.core.presenter.DirectCampaignPresenter;

import java.util.EnumSet;

public class AdLoader {
    public interface AdLoaderInterface {
        boolean isMoreAdNeeded();

        void onException(Throwable throwable);

        void onFill(AdInstance adInstance);

        void onNetworkError();

        void onNoFill();
    }

    public static boolean fill = true;
    private static final String LANDING_URL = "http://localhost/landing/";

    private final Context context;
    private final String placementId;
    private final AdLoaderInterface loaderInterface;
    private final EnumSet<AdType> adTypes;
    private boolean loading;

    public AdLoader(Context context, String placementId, SharedPreferences preferences, AdLoaderInterface loaderInterface,
                    EnumSet<AdType> adTypes, AdLoadParams params, String availableAssets, boolean parallel,
                    GeoLocation location) {
        this.context = context;
        this.placementId = placementId;
        this.loaderInterface = loaderInterface;
        this.adTypes = adTypes;
    }

    public void load(int count) {
        loading = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            loading = false;
            if (fill && loaderInterface.isMoreAdNeeded()) {
                DirectCampaignPresenter campaign = new DirectCampaignPresenter(1, "Zenvitec ad",
                        placementId, null, "placeholder:icon", "placeholder:image", LANDING_URL + Uri.encode(placementId));
                loaderInterface.onFill(adTypes.contains(AdType.NATIVE)
                        ? new NativeAdInstance(campaign) : new InterstitialAdInstance(context, campaign));
            } else {
                loaderInterface.onNoFill();
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }
}

/*
 * Loads and shows one full-screen ad for a placement. load() checks that a placement id and
 * listener are set and that no load is running, then starts an AdLoader that calls back into this
 * object. onFill keeps the InterstitialAdInstance and subscribes to it, and the loader and ad
 * events are passed on to the InterstitialAdListener, with failures sent as BuzzAdError codes.
 * show() displays the kept ad, and destroy() drops the listener and releases the ad.
 */
package com.zenvitec.baro.interstitialad;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.zenvitec.baro.AdType;
import com.zenvitec.baro.BuzzAdError;
import com.zenvitec.baro.BuzzPreferences;
import com.zenvitec.baro.BuzzSDKInternal;
import com.zenvitec.baro.common.AdLoader;
import com.zenvitec.baro.common.GeoLocation;
import com.zenvitec.core.ad.AdInstance;
import com.zenvitec.core.ad.InterstitialAdInstance;
import com.zenvitec.core.log.Logger2;
import com.zenvitec.core.interstitialad.InterstitialAdLoadParams;

import java.util.EnumSet;

/** Represents an Full Screen Ad. */
public class InterstitialAd implements AdLoader.AdLoaderInterface, InterstitialAdInstance.Listener {

  private static final String LOG_TAG = "InterstitialAd";

  @NonNull private String placementId;

  @Nullable private AdLoader adLoader;

  @Nullable private InterstitialAdInstance loadedAd;
  @Nullable private InterstitialAdListener interstitialAdListener;

  /**
   * Always null, so every loader created here gets no location.
   */
  @Nullable private final GeoLocation location = null;
  @NonNull private final EnumSet<AdType> adTypes;
  @NonNull private final Context context;

  private boolean immersiveMode = false;

  public InterstitialAd(@NonNull Context context) {
    this.context = context;
    adTypes = EnumSet.of(AdType.INTERSTITIAL);
    BuzzSDKInternal.init(context);
  }

  @NonNull
  private InterstitialAdLoadParams newAdRequest() {
    return new InterstitialAdLoadParams();
  }

  @NonNull
  private SharedPreferences createPreferences() {
    // Preferences are scoped per ad type and placement id, joined with an underscore.
    return BuzzPreferences.getInstance(AdType.INTERSTITIAL + "_" + placementId);
  }

  public void destroy() {
    interstitialAdListener = null;

    // After this the listener is null, so load() logs and returns until a new listener is set.
    if (loadedAd != null) {
      loadedAd.destroy();
      loadedAd = null;
    }
  }

  public boolean isLoaded() {
    return loadedAd != null;
  }

  /**
   * Tells the loader to stop looking once an ad is held.
   */
  @Override
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public boolean isMoreAdNeeded() {
    return !isLoaded();
  }

  public void load() {
    // placementId starts unset, so load() only logs until setPlacementId is called.
    if (TextUtils.isEmpty(placementId)) {
      Logger2.log(LOG_TAG, "Please set the placementId.");
      return;
    }

    if (interstitialAdListener == null) {
      Logger2.log(LOG_TAG, "Please set the InterstitialAdListener");
      return;
    }

    // Only one load at a time; a second call while the loader is busy is logged and ignored.
    if (adLoader != null && adLoader.isLoading()) {
      Logger2.log(LOG_TAG, "There is an ad loading task running");
      return;
    }

    adLoader = new AdLoader(
        context,
        placementId,
        createPreferences(),
        this,
        adTypes,
        newAdRequest(),
        null,
        false,
        location);
    // Each call builds a fresh loader with a count of 1, no asset list and parallel requests off.
    adLoader.load(1);
  }

  @Override
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public void onAdClicked() {
    if (interstitialAdListener != null) {
      interstitialAdListener.onAdClicked();
    }
  }

  @Override
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public void onAdDismissed() {
    if (interstitialAdListener != null) {
      interstitialAdListener.onAdDismissed();
    }
  }

  @Override
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public void onAdImpressed() {
    if (interstitialAdListener != null) {
      interstitialAdListener.onAdImpressed();
    }
  }

  @Override
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public void onAdLeftApplication() {
    if (interstitialAdListener != null) {
      interstitialAdListener.onAdLeftApplication();
    }
  }

  @Override
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public void onException(Throwable throwable) {
    // Any exception is reported as INTERNAL_ERROR; the throwable itself is not passed to the
    // listener.
    if (interstitialAdListener != null) {
      interstitialAdListener.onError(BuzzAdError.INTERNAL_ERROR);
    }
  }

  @Override
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public void onFill(AdInstance ad) {
    // The cast expects an interstitial instance; registering this object sends the ad's click,
    // dismiss, impression and leave-application events through the relay methods of this class.
    loadedAd = (InterstitialAdInstance) ad;
    loadedAd.setListener(this);

    if (interstitialAdListener != null) {
      interstitialAdListener.onAdLoaded();
    }
  }

  @Override
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public void onNetworkError() {
    if (interstitialAdListener != null) {
      interstitialAdListener.onError(BuzzAdError.NETWORK_ERROR);
    }
  }

  @Override
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public void onNoFill() {
    if (interstitialAdListener != null) {
      interstitialAdListener.onError(BuzzAdError.NOFILL);
    }
  }

  /**
   * Read only when show() runs, so it can be changed after loading.
   */
  public void setImmersiveMode(boolean immersiveMode) {
    this.immersiveMode = immersiveMode;
  }

  public void setInterstitialAdListener(@NonNull InterstitialAdListener interstitialAdListener) {
    this.interstitialAdListener = interstitialAdListener;
  }

  public void setPlacementId(@NonNull String placementId) {
    this.placementId = placementId;
  }

  public void show() {
    // Does nothing when no ad is loaded; the ad is kept after showing, so isLoaded stays true
    // until destroy.
    if (loadedAd != null) {
      loadedAd.show(immersiveMode);
    }
  }
}

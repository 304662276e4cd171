/*
 * Loads native ads for one placement through AdLoader and hands each one to a NativeAdListener on
 * the main thread. Every request builds a fresh AdLoader with its own callback object. Filled
 * presenters are wrapped as Ad objects with the asset binder and either delivered at once or, when
 * preloading is on, put into an AdQueue. With preloading, loadAd takes ads from the queue and
 * counts unmet calls in pendingLoadCount, and the queue callbacks serve those calls and start
 * refills. Every listener call is posted to the main looper and dropped once isActive() returns
 * true.
 */
package com.zenvitec.baro.nativead;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvitec.baro.AdType;
import com.zenvitec.baro.BuzzAdError;
import com.zenvitec.baro.BuzzPreferences;
import com.zenvitec.baro.BuzzSDKInternal;
import com.zenvitec.baro.common.AdLoader;
import com.zenvitec.baro.common.GeoLocation;
import com.zenvitec.core.Registry;
import com.zenvitec.core.ad.AdInstance;
import com.zenvitec.core.ad.NativeAdInstance;
import com.zenvitec.core.context.ContextUtils;
import com.zenvitec.core.log.Logger2;
import com.zenvitec.core.presenter.CampaignPresenter;
import com.zenvitec.core.presenter.DirectCampaignPresenter;
import com.zenvitec.core.presenter.NativeCampaignPresenter;
import com.zenvitec.core.presenter.NetworkCampaignPresenter;
import com.zenvitec.core.model.params.AdLoadParams;
import com.zenvitec.core.util.StringUtils;

import java.util.EnumSet;

/**
 * The native ad class which loads native ads for a placement.
 */
public class NativeAd {

    /**
     * Needs the context, placement id and listener up front; preloading and parallel requests stay
     * off unless enabled.
     */
    public static class Builder {
        @NonNull
        final Context context;
        @NonNull
        final String placementId;
        @NonNull
        final NativeAdListener listener;
        @Nullable
        AssetBinder assetBinder;
        boolean preloadEnabled;
        boolean parallelRequestEnabled;

        public Builder(@NonNull final Context context, @NonNull final String placementId, @NonNull final NativeAdListener listener) {
            this.context = context;
            this.placementId = placementId;
            this.listener = listener;
            this.preloadEnabled = false;
            this.parallelRequestEnabled = false;
        }

        /**
         * @return NativeAd object
         */
        public NativeAd build() {
            return new NativeAd(context, placementId, listener, assetBinder, preloadEnabled, parallelRequestEnabled);
        }

        /**
         * enable Parallel Request
         *
         * @return Builder
         */
        public Builder enableParallelRequest() {
            this.parallelRequestEnabled = true;
            return this;
        }

        /**
         * Enables preloading native ads before {@link NativeAd#loadAd()} is called.
         *
         * @return Builder
         */
        public Builder enablePreload() {
            this.preloadEnabled = true;
            return this;
        }

        /**
         * @see AssetBinder
         */
        public Builder setAssetBinder(@NonNull final AssetBinder assetBinder) {
            this.assetBinder = assetBinder;
            return this;
        }

        /**
         * @deprecated
         */
        @Deprecated
        public Builder enableLoggingMediation() {
            // Kept for callers; it changes no setting.
            return this;
        }
    }

    /**
     * Names checked against the binder to build the availableAssets string sent with every
     * request; their order here sets the order in that string.
     */
    private static final String[] ASSET_NAMES = {
            "title",
            "description",
            "coverImage",
            "iconImage",
            "cta"
    };

    private final Handler mainHandler;

    private EnumSet<AdType> adTypes;

    @Nullable
    private AdLoader adLoader;

    @Nullable
    private NativeAdListener listener;
    @Nullable
    private final AssetBinder assetBinder;
    /**
     * Fixed at construction: the comma-joined names the binder reports present, or null when there
     * is no binder.
     */
    @Nullable
    private final String availableAssets;

    private GeoLocation location = null;


    private boolean parallelRequestEnabled = false;
    private boolean destroyed;

    private @NonNull
    final Context context;

    @NonNull
    private final String placementId;

    /**
     * Null unless preloading is on; hasPreloadQueue() checks only this field.
     */
    private final AdQueue<Ad> preloadQueue;
    private final int loadCount;

    /**
     * Counts loadAd calls made while the queue was empty that are still waiting for an ad or an
     * error; read and changed only while synchronized on this instance.
     */
    private int pendingLoadCount = 0;

    /**
     * @deprecated use {@link Builder}
     */
    @Deprecated
    public NativeAd(final Context context, final String placementId) {
        this(context, placementId, false);
    }

    /**
     * @deprecated use {@link Builder}
     */
    @Deprecated
    public NativeAd(final Context context, final String placementId, final boolean preloadEnabled) {
        this(context, placementId, null, null, preloadEnabled, false);
    }

    /**
     * the constructor of the NativeAd
     */
    private NativeAd(@NonNull final Context context, @NonNull final String placementId, @Nullable final NativeAdListener listener,
                     @Nullable final AssetBinder assetBinder, final boolean preloadEnabled, final boolean parallelRequestEnabled) {
        // Rejects an empty placement id before any SDK setup.
        if (StringUtils.isEmpty((CharSequence) placementId)) {
            throw new IllegalArgumentException("PlacementId should not be null");
        }

        BuzzSDKInternal.init(context);

        this.mainHandler = new Handler(Looper.getMainLooper());
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
        this.assetBinder = assetBinder;
        if (assetBinder == null) {
            this.availableAssets = null;
        } else {
            // With a binder built by AssetBinder, every name in ASSET_NAMES has an entry
            // (coverImage directly or through coverMedia), so this gives
            // title,description,coverImage,iconImage,cta.
            this.availableAssets = TextUtils.join(",", assetBinder.getPresentAssets(ASSET_NAMES));
        }

        this.parallelRequestEnabled = parallelRequestEnabled;
        this.destroyed = false;

        this.adTypes = EnumSet.of(AdType.NATIVE);

        // onAdded answers one waiting loadAd call per added ad, and onRemoved starts a refill once
        // one ad or none is left.
        this.preloadQueue = preloadEnabled ? new AdQueue<Ad>(new AdQueue.AdQueueCallback() {
            @Override
            public void onAdded() {
                synchronized (NativeAd.this) {
                    // Example: two loadAd calls on an empty queue leave the count at 2; each of
                    // the next two added ads is polled and delivered, bringing it back to 0.
                    if (pendingLoadCount > 0) {
                        notifyAdLoaded(NativeAd.this.preloadQueue.poll());
                        pendingLoadCount--;
                    }
                }
            }

            @Override
            public void onRemoved() {
                // Same threshold as loadAd; requestAds itself skips the refill while a load is
                // still running.
                if (NativeAd.this.preloadQueue.size() <= 1) {
                    requestAds();
                }
            }
        }) : null;

        // Count passed to AdLoader.load: 3 with preloading, 2 without.
        this.loadCount = preloadEnabled ? 3 : 2;
    }

    @Nullable
    private Ad createAd(@NonNull final CampaignPresenter campaignPresenter) {
        // Only direct and network presenters become Ads; any other type gives null and that fill
        // is dropped.
        if (campaignPresenter instanceof DirectCampaignPresenter || campaignPresenter instanceof NetworkCampaignPresenter) {
            final Ad ad = new Ad((NativeCampaignPresenter) campaignPresenter, this.assetBinder);
            // Passes the presenter's impression and click events on with the wrapping Ad; an
            // impression also removes queued ads of the same direct campaign.
            campaignPresenter.setListener(new CampaignPresenter.Listener() {
                @Override
                public void onImpression(final CampaignPresenter campaign) {
                    Logger2.log("NativeAd", "onImpression()");

                    removeImpressedAd(ad);

                    if (listener != null) {
                        listener.onImpressed(ad);
                    }
                }

                @Override
                public void onClick(final CampaignPresenter campaign) {
                    if (listener != null) {
                        listener.onClick(ad);
                    }
                }
            });
            return ad;
        }
        return null;
    }

    private void requestAds() {
        // Prevents stacked loads when refills are triggered from loadAd, onRemoved and repeated
        // calls at once.
        if (adLoader != null && adLoader.isLoading()) {
            Logger2.log("NativeAd", "There is an ad loading task running");
            return;
        }

        // A new callback object per load starts with its own ad field at null, so isMoreAdNeeded
        // begins true for every request.
        adLoader = new AdLoader(context, placementId, createPreferences(), createLoaderInterface(), adTypes, createLoaderParams(), availableAssets, parallelRequestEnabled, location);
        adLoader.load(loadCount);
    }

    private void notifyAdLoaded(final Ad ad) {
        Logger2.log("NativeAd", "invokeAdsLoaded()");

        // A zero delay still moves delivery onto the main thread after the current call returns,
        // and the listener and state checks run at that later moment.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Delivers only while isActive() is false, so posts that run after destroy() or
                // after the context becomes invalid do nothing.
                if (listener != null && !isActive()) {
                    listener.onAdLoaded(ad);
                }
            }
        }, 0);
    }

    private void notifyInternalError(final Throwable throwable) {
        Logger2.log("NativeAd", "invokeInternalError()");
        Logger2.logError(throwable);

        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null && !isActive()) {
                    BuzzAdError error = BuzzAdError.INTERNAL_ERROR;
                    // The throwable is stored on the INTERNAL_ERROR value before that value is
                    // passed to the listener.
                    error.exception = throwable;
                    listener.onError(error);
                }
            }
        }, 0);
    }

    private void removeImpressedAd(final Ad impressedAd) {
        // Applies only with preloading and only to direct campaigns; network ads stay in the
        // queue.
        if (!hasPreloadQueue()) {
            return;
        }

        if (!(impressedAd.getCampaignPresenter() instanceof DirectCampaignPresenter)) {
            return;
        }

        Logger2.log("NativeAd", "Remove native ads which are impressed. ID: " + impressedAd.getCampaignPresenter().getCampaignId());
        // Removes every queued direct ad whose campaign id equals the impressed one, so that
        // campaign is not handed out again from the queue.
        preloadQueue.removeMatching(new AdQueue.AdQueueFilter<Ad>() {
            @Override
            public boolean matches(Ad ad) {
                if (!(ad.getCampaignPresenter() instanceof DirectCampaignPresenter)) {
                    return false;
                }

                return ad.getCampaignPresenter().getCampaignId() == impressedAd.getCampaignPresenter().getCampaignId();
            }
        });
    }

    private boolean hasPreloadQueue() {
        return preloadQueue != null;
    }

    private void notifyNoFill() {
        Logger2.log("NativeAd", "invokeNoFill()");

        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null && !isActive()) {
                    listener.onError(BuzzAdError.NOFILL);
                }
            }
        }, 0);
    }

    private void notifyNetworkError() {
        Logger2.log("NativeAd", "invokeNetworkError()");

        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null && !isActive()) {
                    listener.onError(BuzzAdError.NETWORK_ERROR);
                }
            }
        }, 0);
    }

    private boolean isActive() {
        // True when destroyed or the context can no longer be used
        return destroyed || (context != null && !ContextUtils.isValid(context));
    }

    private AdLoader.AdLoaderInterface createLoaderInterface() {
        return new AdLoader.AdLoaderInterface() {
            Ad ad = null;

            @Override
            public boolean isMoreAdNeeded() {
                // True while the queue holds fewer than 3 ads, or while this load has produced no
                // Ad yet; without preloading it turns false after the first usable fill.
                boolean result = hasPreloadQueue() && preloadQueue.size() < 3;
                result |= ad == null;
                return result;
            }

            @Override
            public void onException(Throwable throwable) {
                notifyInternalError(throwable);
            }

            @Override
            public void onFill(AdInstance adInstance) {
                // Overwritten on every fill, so an unsupported presenter sets it back to null and
                // makes isMoreAdNeeded true again.
                ad = createAd(((NativeAdInstance) adInstance).getPresenter());
                if (ad != null) {
                    if (hasPreloadQueue()) {
                        preloadQueue.add(ad);
                    } else {
                        notifyAdLoaded(ad);
                    }
                }
            }

            @Override
            public void onNetworkError() {
                notifyNetworkError();
            }

            @Override
            public void onNoFill() {
                // With preloading, a no-fill is reported only when the queue is empty, once per
                // waiting loadAd call; a pendingLoadCount of 2 posts two NOFILL errors and leaves
                // 0. Without preloading every no-fill is reported.
                if (hasPreloadQueue()) {
                    if (preloadQueue.size() == 0) {
                        synchronized (NativeAd.this) {
                            while (pendingLoadCount > 0) {
                                notifyNoFill();
                                pendingLoadCount--;
                            }
                        }
                    }
                } else {
                    notifyNoFill();
                }
            }
        };
    }

    @NonNull
    private AdLoadParams createLoaderParams() {
        // The check flag is on only when a binder exists and its cover media id is nonzero.
        boolean enableAssetBinderCheck = this.assetBinder != null && this.assetBinder.getCoverMediaId() != 0;
        return new AdLoadParams(enableAssetBinderCheck);
    }

    @NonNull
    private SharedPreferences createPreferences() {
        return BuzzPreferences.getInstance(AdType.NATIVE + "_" + placementId);
    }

    /**
     * Marks this instance destroyed, clears the listener and releases the AdLoader.
     */
    public void destroy() {
        // Setting the flag makes already posted callbacks skip delivery; clearing the listener
        // does the same for later posts.
        this.destroyed = true;
        this.listener = null;
        if (this.adLoader != null) {
            this.adLoader = null;
        }
    }

    public void enableAdType(AdType adType) {
        // Extends the type set handed to every later AdLoader.
        this.adTypes.add(adType);
    }

    public void enableManualImpression() {
        Registry.setManualImpression(true);
    }

    /**
     * enable Parallel Request
     *
     * @deprecated use {@link Builder#enableParallelRequest()}
     */
    @Deprecated
    public void enableParallelRequest() {
        // Read when the next AdLoader is created; a load that is already running keeps the value
        // it was given.
        this.parallelRequestEnabled = true;
    }

    /**
     * Loads native ads that are not loaded.<br>
     * If preloading is executed, load ad from preloadQueue.<br>
     * If preloading is not executed, call load ad request to server.
     *
     * @see NativeAdListener
     * @see Ad
     */
    public void loadAd() {
        // A listener must come from the Builder or setAdListener first.
        if (listener == null) {
            throw new IllegalStateException("adListener should not be null");
        }

        if (hasPreloadQueue()) {
            Logger2.log("NativeAd", "PreloadedQueue Size: " + preloadQueue.size());
            // Empty queue: the call is counted and answered later by onAdded or onNoFill.
            if (preloadQueue.size() == 0) {
                synchronized (this) {
                    pendingLoadCount++;
                }
            } else {
                Ad ad = preloadQueue.poll();
                // A null poll is reported as no fill.
                if (ad != null) {
                    notifyAdLoaded(ad);
                } else {
                    notifyNoFill();
                }
            }

            // Example: with 3 queued ads, polling leaves 2 and the method returns; with 2, polling
            // leaves 1 and the method goes on to requestAds to refill.
            if (preloadQueue.size() > 1) {
                return;
            }
        }

        requestAds();
    }

    /**
     * Sets the listener to request the native ads loaded.
     *
     * @see NativeAdListener
     * @deprecated use {@link Builder}
     */
    @Deprecated
    public void setAdListener(@NonNull final NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the location passed along with ad requests.
     *
     * @param latitude
     * @param longitude
     */
    public void setLocation(final double latitude, final double longitude) {
        // Used only by loads started after this call.
        this.location = new GeoLocation(latitude, longitude);
    }
}

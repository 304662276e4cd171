package com.zensatia.information.info_service;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.zensatia.picwordlib.spec.NewsNativeAd;

import java.util.ArrayList;
import java.util.List;

import app.core.common.net.ResultCallback;

/**
 * 뉴스 타일 광고 로딩 관리자.
 */
public class NewsAdManager extends AdListener {

    //region Fields
    /** Lazy-loaded singleton instance. */
    private static NewsAdManager instance;

    /** Context used to create ad views. */
    private final Context context;

    /** Cached native ads. */
    private List<NewsNativeAd> ads = new ArrayList<>();

    /** Flag to avoid repeated one-time setup. */
    private boolean initialized = false;

    /** Number of ad load results received in the current request. */
    private int loadedCount;

    /** Identifies the current load request; results from earlier requests are ignored. */
    private int loadGeneration;
    //endregion

    //region Construction / Singleton
    /**
     * @param context context used to create ad views
     */
    public NewsAdManager(Context context) {
        this.context = context;
        initOnce();
    }

    /**
     * One instance per process. The first context passed is kept for creating ad views.
     */
    public static synchronized NewsAdManager getInstance(Context context) {
        if (instance == null) {
            instance = new NewsAdManager(context);
        }
        return instance;
    }
    //endregion

    //region Initialization
    /** Marks the one-time setup as done. */
    private void initOnce() {
        if (initialized) return;

        initialized = true;
    }
    //endregion

    //region Public API
    /**
     * 광고 사용중지. 광고를 중지하면 더이상 광고들을 사용할 수 없다.
     */
    public void clearAds() {
        synchronized (ads) {
            for (NewsNativeAd ad : ads) {
                ad.removeAllViews();
                ad.removeAllViewsInLayout();
                ad.destroy();
            }
            ads.clear();
        }
    }

    /**
     * N개의 네이티브 광고 로딩.
     * @param count 요청할 광고 개수
     * @param callback 결과 콜백
     */
    public void loadAds(int count, ResultCallback<List<NewsNativeAd>> callback) {
        // Each load destroys the previous ads first, so lists handed to earlier callbacks hold
        // destroyed ads.
        clearAds();

        loadedCount = 0;
        final int generation = ++loadGeneration;
        Log.e("NewsAdManager", "OK! load Native ad!" + count);

        // Failed loads also count toward loadedCount, but only state-1 ads are kept. With count 3
        // and one failure, the callback gets 2 ads. With count 0 the callback never fires.
        for (int i = 0; i < count; i++) {
            new NewsNativeAd(context, new ResultCallback<NewsNativeAd>() {
                @Override
                public void onResult(NewsNativeAd nativeAd) {
                    /**
                     * 광고가 로드되었다.
                     * 로드된 수를 증가시킨다.
                     */

                    if (generation != loadGeneration) {
                        nativeAd.destroy();
                        return;
                    }

                    loadedCount++;
                    if (nativeAd.getState() == 1) {
                        ads.add(nativeAd);
                    }

                    /** 요청된 갯수만큼의 광고들이 로드된 상태 */
                    if (count <= loadedCount) {
                        callback.onResult(ads);
                    }
                }
            });
        }
    }
    //endregion
}

/* Stand-in for the Kakao ad tracker (not served; an ad service): init records the id, nothing is sent. */
package com.kakao.ad.tracker;

import android.content.Context;

public class KakaoAdTracker {

    private static final KakaoAdTracker INSTANCE = new KakaoAdTracker();
    private static String trackId;

    public static boolean isInitialized() {
        return trackId != null;
    }

    public static KakaoAdTracker getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String id) {
        trackId = id;
    }
}

// Stand-in for the reward-ad SDK's event tracking (com.zenvitec.buzzad, missing from the tree): an analytics sink
// with no server; each event is only logged (tag FeedEventTracker).
package com.zenvitec.buzzad.benefit.presentation.bi;

import android.util.Log;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FeedEventTracker {
    public enum EventAttributeKey { VISIBILITY, UNIT_ID, REFERRER }

    public enum EventType { FEED }

    public enum EventName { PROFILE_BANNER, SHOW, RELOAD_BUTTON_SHOW, RELOAD_BUTTON_CLICK, AUTO_LOAD, FILTER_CLICK }

    private final String unitId;

    public FeedEventTracker(String unitId) {
        this.unitId = unitId;
    }

    private void log(String event, Object... values) {
        Log.d("FeedEventTracker", unitId + " " + event + " " + Arrays.toString(values));
    }

    public void trackEvent(EventType type, EventName name, Map<String, Object> params) {
        log(type + "/" + name, params);
    }

    public void sendFeedDestroyStayDurationEvent(long duration, String sessionId) {
        log("destroy", duration, sessionId);
    }

    public void sendFeedCreateFirstOpenEvent(String name, String unitId, String campaignId, String sessionId) {
        log("first_open", name, unitId, campaignId, sessionId);
    }

    public void sendFeedPauseOnViewDurationEvent(long duration, String sessionId) {
        log("pause", duration, sessionId);
    }

    public void sendFeedShowFabEvent(String sessionId) {
        log("show_fab", sessionId);
    }

    public void sendFeedClickFabEvent(String sessionId) {
        log("click_fab", sessionId);
    }

    public void sendFeedClickBannerEvent(String placementId, String sessionId) {
        log("click_banner", placementId, sessionId);
    }

    public void sendNoAdBannerEvent(String placementId, boolean isBridge, String sessionId) {
        log("no_ad_banner", placementId, isBridge, sessionId);
    }

    public void sendFeedShowBannerEvent(String placementId, String sessionId) {
        log("show_banner", placementId, sessionId);
    }

    public void sendPushClickFeedEntryEvent() {
        log("push_entry");
    }

    public void sendPushServiceNotiClickFeedEntryEvent() {
        log("push_service_noti_entry");
    }

    public void sendFeedClickCustomTabEvent(int position, List<String> tabNames, List<String> filterNames, String sessionId) {
        log("click_tab", position, tabNames, filterNames, sessionId);
    }
}

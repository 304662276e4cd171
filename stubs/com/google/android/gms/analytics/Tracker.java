/* Stand-in for Google Analytics' tracker (see GoogleAnalytics): keeps the screen name, sends nothing. */
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    private String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
    }
}

/*
 * Holds four server values, readable as public fields or through their getters; the winner
 * notification flag is read through isWinnerNotiEnabled.
 */
package com.zensatia.rewardevent.control.model;

/**
 * The server's settings for the host app, loaded by SdkSession.init.
 */
public class SdkApp {
    public String privacyTermsLink;
    /**
     * A boolean field, so it is false until set.
     */
    public boolean winnerNoti;
    public String eventTitleText;
    public String initGuideText;

    public String getPrivacyTermsLink() {
        return privacyTermsLink;
    }

    public boolean isWinnerNotiEnabled() {
        return winnerNoti;
    }

    public String getEventTitleText() {
        return eventTitleText;
    }

    public String getInitGuideText() {
        return initGuideText;
    }
}

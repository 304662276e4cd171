package com.zenvitec.buzzad.benefit.presentation.feed;

import java.io.Serializable;

/**
 * The settings of one feed: its unit, and the class of the header view shown above its ads (none
 * when null). Serializable, so that it can go to the feed screen in an intent.
 */
public class FeedConfig implements Serializable {

    private final String unitId;
    private final Class<?> feedHeaderViewAdapterClass;

    private FeedConfig(Builder builder) {
        unitId = builder.unitId;
        feedHeaderViewAdapterClass = builder.feedHeaderViewAdapterClass;
    }

    public static class Builder {
        private final String unitId;
        private Class<?> feedHeaderViewAdapterClass;

        public Builder(String unitId) {
            this.unitId = unitId;
        }

        public Builder feedHeaderViewAdapterClass(Class<?> feedHeaderViewAdapterClass) {
            this.feedHeaderViewAdapterClass = feedHeaderViewAdapterClass;
            return this;
        }

        public FeedConfig build() {
            return new FeedConfig(this);
        }
    }
}

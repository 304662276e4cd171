// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): the app's id and its default feed.
package com.zenvitec.buzzad.benefit;

import android.content.Context;

import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;

public class BuzzAdBenefitConfig {
    private final String appId;
    private final FeedConfig defaultFeedConfig;

    private BuzzAdBenefitConfig(Builder builder) {
        appId = builder.appId;
        defaultFeedConfig = builder.defaultFeedConfig;
    }

    public static class Builder {
        private String appId;
        private FeedConfig defaultFeedConfig;

        public Builder(Context context) {
        }

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setDefaultFeedConfig(FeedConfig defaultFeedConfig) {
            this.defaultFeedConfig = defaultFeedConfig;
            return this;
        }

        public BuzzAdBenefitConfig build() {
            return new BuzzAdBenefitConfig(this);
        }
    }
}

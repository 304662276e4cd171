// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): the app's id and its default feed;
// of the SDK's optional features, external login (EXTAUTH_PROVIDER) answers the SDK's default, which has no
// login provider of the app's own.
package com.zenvitec.buzzad.benefit;

import android.content.Context;

import com.zenvitec.buzzad.benefit.config.ConfigurableFeature;
import com.zenvitec.buzzad.benefit.core.extauth.ExtauthProviderConfig;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig;

public class BuzzAdBenefitConfig {
    private final String appId;
    private final FeedConfig defaultFeedConfig;

    private BuzzAdBenefitConfig(Builder builder) {
        appId = builder.appId;
        defaultFeedConfig = builder.defaultFeedConfig;
    }

    public String getAppId() {
        return appId;
    }

    public FeedConfig getDefaultFeedConfig() {
        return defaultFeedConfig;
    }

    /** The default feed's config when it is of the given unit, else null. */
    public <T> T getUnitConfig(String unitId, Class<T> configClass) {
        return defaultFeedConfig != null && defaultFeedConfig.getUnitId().equals(unitId)
                ? configClass.cast(defaultFeedConfig) : null;
    }

    public <T> T getFeatureConfig(ConfigurableFeature feature, Class<T> configClass) {
        return configClass.cast(new ExtauthProviderConfig());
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

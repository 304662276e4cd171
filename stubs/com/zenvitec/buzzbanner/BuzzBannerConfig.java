// Stand-in for the reward-ad SDK's banner (com.zenvitec.buzzbanner, missing from the tree): a banner's placement.
package com.zenvitec.buzzbanner;

public class BuzzBannerConfig {
    final String placementId;

    private BuzzBannerConfig(Builder builder) {
        placementId = builder.placementId;
    }

    public static class Builder {
        private String placementId;

        public Builder placementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public Builder bannerSize(BuzzBanner.BannerSize bannerSize) {
            return this;
        }

        public BuzzBannerConfig build() {
            return new BuzzBannerConfig(this);
        }
    }
}

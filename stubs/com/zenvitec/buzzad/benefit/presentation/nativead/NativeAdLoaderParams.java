// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): what a feed's ad request asks for.
// The placeholder ads heed the count and revenue types; the rest selects kinds of ads they don't have.
package com.zenvitec.buzzad.benefit.presentation.nativead;

public class NativeAdLoaderParams {
    final Integer count;
    final String revenueTypes;

    private NativeAdLoaderParams(Builder builder) {
        count = builder.count;
        revenueTypes = builder.revenueTypes;
    }

    public static class Builder {
        private Integer count;
        private String revenueTypes;

        public Builder count(Integer count) {
            this.count = count;
            return this;
        }

        public Builder imageTypesEnabled(boolean enabled) {
            return this;
        }

        public Builder refresh(boolean refresh) {
            return this;
        }

        public Builder sdkTypeEnabled(boolean enabled) {
            return this;
        }

        public Builder sdkBannerLargeTypeEnabled(boolean enabled) {
            return this;
        }

        public Builder revenueTypes(String revenueTypes) {
            this.revenueTypes = revenueTypes;
            return this;
        }

        public Builder cpsCategory(String cpsCategory) {
            return this;
        }

        public NativeAdLoaderParams build() {
            return new NativeAdLoaderParams(this);
        }
    }
}

// Stand-in for the reward-ad SDK's banner (com.zenvitec.buzzbanner, missing from the tree): banner sizes.
package com.zenvitec.buzzbanner;

public class BuzzBanner {
    public enum BannerSize {
        W320XH50
    }
}

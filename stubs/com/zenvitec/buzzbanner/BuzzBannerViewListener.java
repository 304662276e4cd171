// Stand-in for the reward-ad SDK's banner (com.zenvitec.buzzbanner, missing from the tree).
package com.zenvitec.buzzbanner;

public interface BuzzBannerViewListener {
    void onClicked();

    void onFailed(AdError adError);

    void onLoaded();
}

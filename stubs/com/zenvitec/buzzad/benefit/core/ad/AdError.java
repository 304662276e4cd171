// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): why an ad request failed.
package com.zenvitec.buzzad.benefit.core.ad;

public class AdError extends Exception {
    public enum AdErrorType {
        NOT_INITIALIZED,
        EMPTY_RESPONSE
    }

    public AdError(AdErrorType adErrorType) {
        super(adErrorType.name());
    }
}

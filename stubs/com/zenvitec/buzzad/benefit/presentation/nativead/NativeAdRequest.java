// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): a native ad request.
package com.zenvitec.buzzad.benefit.presentation.nativead;

public class NativeAdRequest {
    public static class Builder {
        public NativeAdRequest build() {
            return new NativeAdRequest();
        }
    }
}

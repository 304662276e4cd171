// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): why an ad request failed. Built
// from another Throwable, it keeps that error's type when it is an AdError, else it is a server error.
package com.zenvitec.buzzad.benefit.core.ad;

public class AdError extends Exception {
    public enum AdErrorType {
        NOT_INITIALIZED,
        GOOGLE_AGE_POLICY,
        PRIVACY_POLICY_NOT_ALLOWED,
        EMPTY_RESPONSE,
        SERVER_ERROR,
        CONNECTION_TIMEOUT
    }

    private final AdErrorType adErrorType;

    public AdError(AdErrorType adErrorType) {
        super(adErrorType.name());
        this.adErrorType = adErrorType;
    }

    public AdError(Throwable cause) {
        super(cause);
        adErrorType = cause instanceof AdError ? ((AdError) cause).adErrorType
                : cause instanceof java.net.SocketTimeoutException ? AdErrorType.CONNECTION_TIMEOUT
                : AdErrorType.SERVER_ERROR;
    }

    public AdErrorType getAdErrorType() {
        return adErrorType;
    }
}

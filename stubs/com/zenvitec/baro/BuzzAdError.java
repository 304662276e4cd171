// Stand-in for the baro SDK's missing part (com.zenvitec.baro): why an ad request failed.
package com.zenvitec.baro;

public enum BuzzAdError {
    INTERNAL_ERROR, NETWORK_ERROR, NOFILL;

    public Throwable exception;
}

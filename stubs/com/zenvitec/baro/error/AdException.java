// Stand-in for the baro SDK's missing part (com.zenvitec.baro).
package com.zenvitec.baro.error;

public class AdException extends Exception {
    public AdException(Throwable cause) {
        super(cause);
    }
}

// Stand-in for the baro SDK's missing part (com.zenvitec.baro).
package com.zenvitec.baro.common;

public class CommonDefaults {
    public static final String DEFAULT_USER_AGENT = System.getProperty("http.agent", "");
}

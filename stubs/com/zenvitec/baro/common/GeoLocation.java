// Stand-in for the baro SDK's missing part (com.zenvitec.baro).
package com.zenvitec.baro.common;

public class GeoLocation {
    public final double latitude;
    public final double longitude;

    public GeoLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

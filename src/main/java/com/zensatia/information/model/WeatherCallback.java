/*
 * Receives a weather request's response, which may be null or failed.
 */
package com.zensatia.information.model;

public interface WeatherCallback {
    void callback(WeatherResponse response);
}

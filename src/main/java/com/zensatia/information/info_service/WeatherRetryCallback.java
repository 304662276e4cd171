/*
 * Wraps the caller's callback for fetchWeatherWithRetry. A null or failed response schedules
 * WeatherRetryRunnable on the manager's handler after 500 ms, and any other response goes straight
 * through. The stored fields let that retry repeat the same request with one fewer retry.
 */
package com.zensatia.information.info_service;

import com.zensatia.information.model.LocationData;
import com.zensatia.information.model.WeatherCallback;
import com.zensatia.information.model.WeatherResponse;

class WeatherRetryCallback implements WeatherCallback {
    final WeatherManager weatherManager;
    final WeatherCallback callback;
    final LocationData data;
    final boolean forceRefresh;
    final int retries;

    WeatherRetryCallback(WeatherManager wm, WeatherCallback cb, LocationData d,
                         boolean refresh, int n){
        this.weatherManager = wm;
        this.callback = cb;
        this.data = d;
        this.forceRefresh = refresh;
        this.retries = n;
    }

    public void callback(WeatherResponse response) {
        if (response == null || response.result.contains("fail")) {
            weatherManager.handler.postDelayed(new WeatherRetryRunnable(this), 500);
        }
        else {
            callback.callback(response);
        }
    }
}

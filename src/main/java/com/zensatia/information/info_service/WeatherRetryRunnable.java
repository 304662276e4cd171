/*
 * Repeats the stored request through fetchWeatherWithRetry with retries reduced by one, so the
 * countdown there ends the retries.
 */
package com.zensatia.information.info_service;

class WeatherRetryRunnable implements Runnable {
    final WeatherRetryCallback retryCallback;

    WeatherRetryRunnable(WeatherRetryCallback rc){
        this.retryCallback = rc;
    }

    public void run() {
        retryCallback.weatherManager.fetchWeatherWithRetry(
                retryCallback.callback,
                retryCallback.data,
                retryCallback.forceRefresh,
                retryCallback.retries - 1);
    }
}

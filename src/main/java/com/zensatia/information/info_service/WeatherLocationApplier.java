/*
 * Runs after LocationFetcher has filled the shared slot. It records that place as the manager's
 * last location, even when null. It saves the weather response only when the resolved place equals
 * the requested one or has the same display name.
 */
package com.zensatia.information.info_service;

import com.zensatia.information.model.LocationData;
import com.zensatia.information.model.WeatherResponse;

class WeatherLocationApplier implements Runnable {
    final WeatherResponseHandler responseHandler;
    final LocationData[] locations;
    final WeatherResponse response;

    WeatherLocationApplier(WeatherResponseHandler wrh, LocationData[] l, WeatherResponse w){
        this.responseHandler = wrh;
        this.locations = l;
        this.response = w;
    }

    public void run() {
        responseHandler.weatherManager.lastLocation = locations[0];
        // Every null check must pass, so a place without a display name never leads to a save.
        if (responseHandler.data != null
                && locations != null
                && locations[0] != null
                && locations[0].displayName != null
                && responseHandler.data.displayName != null) {
            if (responseHandler.data.equals(locations[0]) || locations[0].displayName.equals(responseHandler.data.displayName)) {
                responseHandler.weatherManager.saveWeatherResponse(response, responseHandler.data);
            }
        }
    }
}

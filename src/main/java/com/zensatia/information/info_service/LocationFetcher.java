/*
 * Resolves the current place through the shared LocationRepository and writes it into slot 0 of
 * the array shared with WeatherLocationApplier, which reads it afterwards.
 */
package com.zensatia.information.info_service;

import com.zensatia.information.model.LocationData;

class LocationFetcher implements Runnable {
    final WeatherResponseHandler responseHandler;
    final LocationData[] locations;

    LocationFetcher(WeatherResponseHandler wrh, LocationData[] loc){
        this.responseHandler = wrh;
        this.locations = loc;
    }

    public void run() {
        locations[0] = LocationRepository.getInstance(responseHandler.weatherManager.context)
                .getCurrentLocation();
    }
}

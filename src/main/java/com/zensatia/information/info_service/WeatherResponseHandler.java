/*
 * Receives the weather request's result, starts a background step that looks up the current place
 * and may save the response, then passes the response to the caller.
 */
package com.zensatia.information.info_service;

import android.os.AsyncTask;

import com.zensatia.information.model.LocationData;
import com.zensatia.information.model.WeatherCallback;
import com.zensatia.information.model.WeatherResponse;

import app.core.common.net.ResultCallback;
import app.weather.ui.util.BackgroundTask;

class WeatherResponseHandler implements ResultCallback<WeatherResponse> {
    final WeatherManager weatherManager;
    final LocationData data;
    final WeatherCallback callback;

    WeatherResponseHandler(WeatherManager wm, LocationData d, WeatherCallback cb){
        this.weatherManager = wm;
        this.data = d;
        this.callback = cb;
    }

    @Override
    public void onResult(WeatherResponse response) {
        try{
            // A fail result only builds a message and nothing is saved; a null response takes the
            // other branch.
            if (response != null && response.result.contains("fail")) {
                String msg = "Something wrong! result=";
                msg += response.result;
            }
            else {
                try{
                    // The fetcher writes the place into this slot and the applier reads it.
                    final LocationData[] locations = new LocationData[] { null };
                    weatherManager.weatherTask = new BackgroundTask(
                            weatherManager.context,
                            new LocationFetcher(this, locations),
                            new WeatherLocationApplier(this, locations, response));
                    weatherManager.weatherTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            // Called right away, so the caller can get the response before the place lookup and
            // save finish.
            callback.callback(response);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

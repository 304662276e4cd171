/*
 * Fetches a weather response for a location over HTTP, and reuses a nearby fresh response kept as
 * a JSON list in shared preferences when one fits. doInBackground finds the location, asking
 * LocationRepository when none was given, checks the cache unless skipCache is set, and otherwise
 * builds a query and calls httpGet. onPostExecute parses the JSON, passes it to the callback and
 * saves responses that came from the network. fromCache carries the source of the result from the
 * worker thread to the main thread, so cached data is not written back. Reading the cache prunes
 * old or incomplete entries, and writing replaces any entry within 5 m of the new one.
 */
package com.zensatia.information.info_service;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zensatia.information.model.LocationData;
import com.zensatia.information.model.WeatherResponse;
import com.zensatia.information.model.WeatherResponseArray;
import com.zensatia.lib.utils.DeviceUtils;
import com.zensatia.lib.utils.Utils;

import java.net.URLEncoder;

import lib.base.core.common.CacheConstants;
import lib.base.core.common.HttpTask;
import app.weather.ui.WeatherUiHelper;
import app.core.common.net.ResultCallback;

public class WeatherFetchTask extends HttpTask {
    private static final String TAG = WeatherFetchTask.class.getSimpleName();

    private ResultCallback<WeatherResponse> callback;

    private LocationData location;
    private Context context;
    private String baseUrl;
    private String weatherType;
    private LocationRepository locationService;
    private boolean skipCache = false;
    /**
     * Written during doInBackground and read in onPostExecute on another thread, hence volatile.
     */
    private volatile boolean fromCache = false;

    public WeatherFetchTask(Context pContext, String url, LocationData pLocation, String pWeatherType, ResultCallback<WeatherResponse> pCallback) {
        super(null, null);
        context = pContext;
        baseUrl = url;
        weatherType = pWeatherType;
        location = pLocation;
        callback = pCallback;
    }

    /**
     * If encoding fails, the input is returned unchanged.
     */
    private String urlEncode(String str) {
        try {
            str = URLEncoder.encode(str, "utf-8");
        } catch (Exception e) {
        }

        return str;
    }

    /**
     * Distance in meters, from Location.distanceTo on the float coordinates.
     */
    private double distanceBetween(LocationData locData1, LocationData locData2) {
        Location location1 = new Location("A");
        Location location2 = new Location("B");
        location1.setLatitude(locData1.lat);
        location2.setLatitude(locData2.lat);
        location1.setLongitude(locData1.lng);
        location2.setLongitude(locData2.lng);

        return location1.distanceTo(location2);
    }

    /**
     * Returns the first stored response that is fresh, within 5000 m and complete enough for the
     * requested type, or null. It also rewrites the store so that it keeps only fresh, complete
     * entries.
     */
    private WeatherResponse findCachedResponse(LocationData locationData, String weatherType) {
        if (locationData == null) {
            return null;
        }

        final String prefVal = Utils.getStringPref(context, "LOCAL_RESPONSE_DATA", "");

        Gson gson = new GsonBuilder().create();

        WeatherResponseArray dataModels = null;
        try {
            dataModels = gson.fromJson(prefVal, WeatherResponseArray.class);
        } catch (Exception e) {
            // Unparsable stored data is replaced with an empty list before returning null.
            String json = gson.toJson(new WeatherResponseArray());
            Utils.setStringPref(context, "LOCAL_RESPONSE_DATA", json);

            return null;
        }

        WeatherResponseArray validModels = new WeatherResponseArray();

        if(dataModels == null) return null;

        WeatherResponse foundModel = null;
        for (WeatherResponse response : dataModels.data) {
            LocationData modelLoc = new LocationData();
            // Entries missing weather, long_fcst or current_fcst are skipped, and so they are also
            // left out of the rewritten store.
            if(response == null || response.data == null || response.data.weather == null || response.data.weather.long_fcst == null || response.data.weather.current_fcst == null) continue;

            modelLoc.lat = response.data.lat.floatValue();
            modelLoc.lng = response.data.lng.floatValue();

            Long now = System.currentTimeMillis();

            // When the requested location is Korean, no entry is kept, so the cache is emptied and
            // never hit for that request.
            if ( (response.data.dataTime > now - CacheConstants.WEATHER_CACHE_DURATION) && !WeatherUiHelper.isKoreanLocation(locationData.country) ) {
                validModels.data.add(response);

                // check distance
                int distanceMeter = (int)distanceBetween(locationData, modelLoc);

                // Only the first match is chosen, but later fresh entries are still kept. For
                // example, an entry 3 km away with six day forecasts is chosen for short_weather,
                // while one 6 km away is kept but not used.
                if (foundModel == null && distanceMeter < 5000) {
                    boolean verified = false;
                    if (weatherType == "short_weather") {
                        verified = response.data.weather.day_fcst.size() > 5;
                    } else if (weatherType == "long_weather") {
                        verified = response.data.weather.long_fcst.size() > 5;
                    } else if (weatherType == "current_weather") {
                        verified = response.data.weather.current_fcst.temp != null;
                    } else {
                        // Any other type needs all three forecast parts: more than five day
                        // forecasts, at least five long forecasts and a current temperature.
                        verified = response.data.weather.day_fcst.size() > 5 &&
                                response.data.weather.long_fcst.size() >= 5 &&
                                response.data.weather.current_fcst.temp != null;
                    }

                    if (verified) {
                        foundModel = response;
                    }
                }
            }
        }

        final String validJson = gson.toJson(validModels);
        // The rewrite prunes the store even when no entry matched.
        Utils.setStringPref(context, "LOCAL_RESPONSE_DATA", validJson);

        return foundModel;
    }

    /**
     * Drops stored entries within 5 m of the new response, so an entry 3 m away is replaced while
     * one 10 m away is kept. It then appends the new response. Old entries are only pruned later,
     * by findCachedResponse.
     */
    private void saveToCache(WeatherResponse data) {
        final String prefVal = Utils.getStringPref(context, "LOCAL_RESPONSE_DATA", "");

        Gson gson = new GsonBuilder().create();

        WeatherResponseArray dataModels = gson.fromJson(prefVal, WeatherResponseArray.class);

        WeatherResponseArray validModels = new WeatherResponseArray();
        if( dataModels != null) {
            for (WeatherResponse response : dataModels.data) {
                if(response == null || response.data == null) continue;
                LocationData modelLoc = new LocationData();
                LocationData dataLoc = new LocationData();

                modelLoc.lat = response.data.lat.floatValue();
                modelLoc.lng = response.data.lng.floatValue();

                dataLoc.lat = data.data.lat.floatValue();
                dataLoc.lng = data.data.lng.floatValue();

                int distanceMeter = (int)distanceBetween(modelLoc, dataLoc);

                if(distanceMeter >= 5) {
                    validModels.data.add(response);
                }
            }
        }

        validModels.data.add(data);

        String json = gson.toJson(validModels);
        Utils.setStringPref(context, "LOCAL_RESPONSE_DATA", json);
    }

    @Override
    protected void onPostExecute(String response) {

        // An empty response, including one from a failed request in doInBackground, is reported as
        // null.
        if(Utils.isNullOrEmpty(response)) {
            callback.onResult(null);
            return;
        }

        try {
            WeatherResponse resp = new GsonBuilder().create().fromJson(response, WeatherResponse.class);
            // A cancelled task is not reported, although its network result is still cached below.
            if (!isCancelled() && callback != null) {
                callback.onResult(resp);
            }

            // Only network results are saved; a cached result would otherwise be written back as a
            // new entry.
            if(!fromCache && resp != null) {
                saveToCache(resp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onPostExecute(response);
    }

    @Override
    protected String doInBackground(String... params) {
        String response = "";
        try {
            if (location == null) {
                if (locationService == null) {
                    locationService = LocationRepository.getInstanceRefresh(context, true);
                }
                // A missing location is looked up through a repository that is forced to refresh,
                // and the result is kept for this task.
                location = locationService.getCurrentLocation();
            }

            if (!skipCache) {
                WeatherResponse cachedResp = findCachedResponse(location, weatherType);
                if (cachedResp != null) {
                    try {
                        String wrapper = new GsonBuilder().create().toJson(cachedResp);
                        // Marks the result so that onPostExecute skips saveToCache.
                        fromCache = true;

                        return wrapper;
                    } catch(Exception e) {

                    }
                }
            }

            String country = location.country;
            String admin_area = location.admin_area;
            String locality = location.locality;

            // Blank fields are sent as the literal "empty".
            if (TextUtils.isEmpty(country)) {
                country = "empty";
            }

            if (TextUtils.isEmpty(admin_area)) {
                admin_area = "empty";
            }

            if (TextUtils.isEmpty(locality)) {
                locality = "empty";
            }

            // The query's locality parameter carries admin_area, and sub_locality carries
            // locality. For example, lat 1.5 and lng 2.25 become "?lat=1.5&lng=2.25&country=...",
            // which is appended to baseUrl plus weatherType.
            String url = "?lat=" + urlEncode("" + location.lat) + "&lng=" + urlEncode("" + location.lng) +
                    "&country=" + urlEncode(country) + "&locality=" + urlEncode(admin_area) +
                    "&sub_locality=" + urlEncode(locality) +
                    "&need_yesterday=true" + "&devid=" + DeviceUtils.getDeviceId(context);
            String requestUrl = baseUrl + weatherType + url;

            response = httpGet(requestUrl);

        } catch (Exception e) {
        }

        // Any exception leaves the response empty, and onPostExecute then reports null.
        return response;
    }

    /**
     * Must be set before execute, so that doInBackground reads it.
     */
    public void setSkipCache(boolean skip) {
        skipCache = skip;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // Each run starts out treated as a network result until the cache supplies one.
        fromCache = false;
    }
}

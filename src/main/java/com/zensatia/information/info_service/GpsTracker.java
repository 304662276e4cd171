/*
 * Keeps a single last-known device position for the process, stored as JSON in shared preferences,
 * and refreshes it from GPS, network, the fused provider or an IP lookup. getInstance creates or
 * reuses a singleton. Its constructor seeds a fixed default coordinate when nothing is stored,
 * then forces a refresh. Fixes from every source go to updateLocation, which keeps the newest fix
 * by time, writes it to preferences and then unregisters all pending location listeners, so one
 * accepted fix ends a refresh round. The static lastLocation is read and written under lock, and
 * getCachedLocation restores it from preferences when it is needed.
 */
package com.zensatia.information.info_service;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zensatia.information.model.AqiResponse;
import com.zensatia.information.model.LocationData;
import com.zensatia.lib.utils.Utils;

import app.core.common.config.AppConstants;
import app.core.common.net.HttpGetTask;
import app.core.common.net.ResultCallback;

public class GpsTracker extends Service {
    private static GpsTracker instance;
    private HttpGetTask requestTask;

    /**
     * Keeps the application context, so the long-lived singleton holds no activity. Any exception
     * from the first refresh is swallowed so that construction still completes.
     */
    public GpsTracker(Context mContext) {
        this.context = mContext.getApplicationContext();
        seedDefaultLocation();
        try {
            refreshLocation(context, true);
        } catch (Exception e) {
        }
        fusedClient = LocationServices.getFusedLocationProviderClient(this.context);
    }

    public static synchronized GpsTracker getInstance(Context context) {

        // Only the first call builds the tracker. Later calls force a refresh only when nothing is
        // cached; otherwise the one-hour freshness check in refreshLocationThen decides.
        if (instance == null) {
            instance = new GpsTracker(context);
        } else {
            instance.refreshLocation(context, instance.getCachedLocation()==null);
        }

        return instance;
    }

    private Context context = null;

    /**
     * Static, so every instance shares it, together with the preference copy written by
     * updateLocation.
     */
    private static Location lastLocation;

    /**
     * GPS update requests since the last delivered fix; with GPS on, network updates are asked for
     * only once this exceeds three.
     */
    private int requestCount = 0;

    /**
     * Holds the value last returned by getLatitude, and stays 0.0 until a location is cached.
     */
    double latitude; // Latitude

    double longitude; // Longitude

    // The minimum distance to change Updates in meters
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters

    // The minimum time between updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1; // 1 minute

    private FusedLocationProviderClient fusedClient;

    private final List<LocationListener> callbackListeners = new CopyOnWriteArrayList<>();

    /**
     * Guards lastLocation in getCachedLocation, updateLocation and the IP-lookup result.
     */
    private Object lock = new Object();

    /**
     * Returns 0 when nothing is cached, so the freshness check in refreshLocationThen always fails
     * and a refresh goes ahead.
     */
    private long getLastKnownTime() {
        Location location = getCachedLocation();
        if (location != null) {
            return location.getTime();
        }

        return 0;
    }

    /**
     * The default fix has time 0, so any later fix with a time of 0 or more replaces it in
     * updateLocation. It is also written to preferences like any other fix.
     */
    private void seedDefaultLocation() {
        if(getCachedLocation() != null) return;

        Location defLoc = new Location("examplecorp");
        defLoc.setLatitude(37.558238);
        defLoc.setLongitude(126.977805);
        defLoc.setTime(0);

        updateLocation(defLoc);
    }

    private void requestIpLocation() {
        requestIpLocationThen(null);
    }

    private void requestIpLocationThen(final Runnable callback) {
        // Only one IP lookup runs at a time; while one is running, new calls return at once and
        // their callbacks are dropped.
        if(!isRequestIdle()) return;

        requestTask = new HttpGetTask(AppConstants.ipLocationUrl, new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                try {
                    Gson gson = new Gson();
                    // The response's city geo list is read as latitude at index 0 and longitude at
                    // index 1.
                    AqiResponse here = gson.fromJson(new String(result.getBytes(), "UTF-8").trim(), AqiResponse.class);

                    if(lastLocation == null ) {
                        lastLocation = new Location("examplecorp");
                    }

                    // Changes the shared object in place. updateLocation then compares it with
                    // itself, so its time check passes and the new values are written to
                    // preferences.
                    synchronized (lock) {
                        lastLocation.setLatitude(here.data.city.geo.get(0));
                        lastLocation.setLongitude(here.data.city.geo.get(1));
                        lastLocation.setTime(System.currentTimeMillis());
                    }
                    updateLocation(lastLocation);

                    Log.e("@@@",""+lastLocation.getAltitude());
                    // The callback runs only after a successful parse and store; any exception
                    // skips it.
                    if(callback != null) {
                        callback.run();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Cleared in the finally block so that the next lookup can start even after a
                    // failure.
                    requestTask = null;
                }
            }
        });
        try {
            requestTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (Exception e) {
            // If starting the task throws, the field is reset so isRequestIdle does not stay
            // false.
            requestTask = null;
        }
    }

    /**
     * Returns false only when neither fine nor coarse permission is granted, and then reports null
     * after seeding the default. Otherwise it returns true before the fused result arrives. The
     * listeners are tied to the activity and are dropped when it stops, so the callback may not
     * fire.
     */
    public boolean requestCurrentLocation(final Activity activity, final ResultCallback<Location> callback) {
        int permission1 = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_FINE_LOCATION);
        int permission2 = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        if (permission1 != PackageManager.PERMISSION_GRANTED && permission2 != PackageManager.PERMISSION_GRANTED) {
            seedDefaultLocation();
            if(callback != null) {
                callback.onResult(null);
            }

            return false;
        }

        // Permission이 이미 부여되었을 경우. 현재 gps좌표를 가져온다.
        fusedClient.getLastLocation()
                .addOnSuccessListener(activity, new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // Got last known location. In some rare situations this can be null.
                        if (location != null) {
                            updateLocation(location);
                            if(callback != null) {
                                callback.onResult(location);
                            }
                        } else {
                            if(callback != null) {
                                // A null last fix falls back to getBestLocation, which runs
                                // synchronously on the listener's thread.
                                callback.onResult(getBestLocation());
                            }
                        }
                    }
                })
                .addOnFailureListener(activity, new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        if(callback != null) {
                            callback.onResult(getBestLocation());
                        }
                    }
                });

        return true;
    }

    public LocationData getSavedLocationData() {

        try {
            final String prefVal = Utils.getStringPref(context, SHARED_LOCATION_V1_KEY, "");

            if (Utils.isNullOrEmpty(prefVal)) {
                return null;
            }

            Gson gson = new GsonBuilder().create();
            LocationData data = gson.fromJson(prefVal, LocationData.class);
            return data;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Function to get latitude
     * */
    public double getLatitude(){
        Location loc = getCachedLocation();
        if(loc != null){
            latitude = loc.getLatitude();
        }

        // return latitude
        return latitude;
    }

    /**
     * Returns a stored or last-known fix without starting live updates. Every failing path ends by
     * returning the cached location, which may be null.
     */
    public Location getBestLocation() {
        Location location = null;

        try {
            LocationManager locationManger = (LocationManager) context
                    .getSystemService(LOCATION_SERVICE);
            if(locationManger == null) return getCachedLocation();

            // Getting GPS status
            boolean isGPSEnabled = locationManger
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);

            // Getting network status
            boolean isNetworkEnabled = locationManger
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (!isGPSEnabled && !isNetworkEnabled) {
                // The IP lookup is asynchronous; this call still returns the cached value, and the
                // result only affects later reads.
                requestIpLocation();
            } else {
                int permission1 = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION);
                int permission2 = ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION);
                // This path needs both permissions, unlike requestCurrentLocation, which needs
                // only one.
                if (permission1 != PackageManager.PERMISSION_GRANTED || permission2 != PackageManager.PERMISSION_GRANTED) {
                    return getCachedLocation();
                }

                // if GPS Enabled get lat/long using GPS Services
                if (isGPSEnabled) {
                    if (locationManger != null) {
                        // The GPS last-known fix is read only when nothing is cached and network
                        // is also on; in all other cases the cache is reused.
                        if (getCachedLocation() == null && isNetworkEnabled) {
                            location = locationManger.getLastKnownLocation(
                                    LocationManager.GPS_PROVIDER);
                        } else {
                            location = getCachedLocation();
                        }

                        if (location != null) {
                            updateLocation(location);
                        }
                    }
                }

                // Otherwise get location from Network Provider
                if (isNetworkEnabled && location == null) {
                    if (locationManger != null) {
                        if (getCachedLocation() == null) {
                            location = locationManger
                                    .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        } else {
                            location = getCachedLocation();
                        }
                        if (location != null) {
                            updateLocation(location);
                        }
                    } else {
                        requestIpLocation();
                    }
                }

                if(location != null) {
                    updateLocation(location);

                    return location;
                }
            }
        } catch (Exception e) {
        }

        return getCachedLocation();
    }

    /**
     * Function to get longitude
     * */
    public double getLongitude(){
        Location loc = getCachedLocation();
        if (loc != null) {
            longitude = loc.getLongitude();
        }

        // return longitude
        return longitude;
    }

    /**
     * Restores lastLocation from preferences on first use. The restored object gets only a
     * latitude and a longitude, so its time stays 0. A parse failure returns null without caching
     * anything, so the next call tries again.
     */
    public Location getCachedLocation() {
        synchronized (lock) {
            if (lastLocation == null) {
                try {
                    final String prefVal = Utils.getStringPref(context, SHARED_LOCATION_V1_KEY, "");

                    if (Utils.isNullOrEmpty(prefVal)) {
                        return null;
                    }

                    Gson gson = new GsonBuilder().create();
                    LocationData data = gson.fromJson(prefVal, LocationData.class);
                    lastLocation = new Location("examplecorp");
                    lastLocation.setLatitude(data.lat);
                    lastLocation.setLongitude(data.lng);
                } catch (Exception e) {
                    return null;
                }
            }

            return lastLocation;
        }
    }

    /**
     * Function to check that no IP location request is running
     * @return boolean
     * */

    public boolean isRequestIdle() {
        // A cancelled task also counts as idle, so a new lookup may start.
        return (requestTask == null || requestTask.isCancelled());
    }

    /**
     * Function to refresh cached location
     * */
    public void refreshLocation(Context context, boolean forceRefresh) {
        refreshLocationThen(context, forceRefresh, null);
    }

    /**
     * Registers location listeners, or falls back to an IP lookup when no location manager,
     * provider or permission is available. The callback runs once, after the first fix is
     * delivered.
     */
    public void refreshLocationThen(Context context, boolean forceRefresh, final Runnable callback) {
        long now = System.currentTimeMillis();

        // Skips the refresh when the cached fix is less than one hour old: a fix from 30 minutes
        // ago returns here, while one from 90 minutes ago goes on.
        if(!forceRefresh && getLastKnownTime() > now - (1000l * 60l * 60l)) return;

        Context appContext = context.getApplicationContext();
        LocationManager locationManger = (LocationManager) appContext
                .getSystemService(LOCATION_SERVICE);
        if(locationManger == null) {
            requestIpLocationThen(callback);
            return;
        }

        // Getting GPS status
        boolean isGPSEnabled = locationManger
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        // Getting network status
        boolean isNetworkEnabled = locationManger
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if(!isGPSEnabled && !isNetworkEnabled) {
            requestIpLocationThen(callback);
            return;
        }else {
            int permission1 = ContextCompat.checkSelfPermission(appContext, android.Manifest.permission.ACCESS_FINE_LOCATION);
            int permission2 = ContextCompat.checkSelfPermission(appContext, android.Manifest.permission.ACCESS_COARSE_LOCATION);
            // Needs both permissions; if either one is missing, the IP lookup is used instead.
            if (permission1 != PackageManager.PERMISSION_GRANTED || permission2 != PackageManager.PERMISSION_GRANTED) {
                requestIpLocationThen(callback);
                return;
            }

            // The wrapper first passes each event to defaultListener, so the fix is stored and
            // requestCount is reset before the callback runs.
            LocationListener listener = callback != null ?
                    new LocationListener() {
                        @Override
                        public void onLocationChanged(@NonNull Location location) {
                            defaultListener.onLocationChanged(location);
                            callback.run();
                        }

                        @Override
                        public void onStatusChanged(String provider, int status, Bundle extras) {
                            defaultListener.onStatusChanged(provider, status, extras);
                        }

                        @Override
                        public void onProviderEnabled(String provider) {
                            defaultListener.onProviderEnabled(provider);
                        }

                        @Override
                        public void onProviderDisabled(@NonNull String provider) {
                            defaultListener.onProviderDisabled(provider);
                        }
                    } : defaultListener;
            // Only wrappers are tracked; defaultListener is removed by its own call in
            // stopLocationUpdates.
            if (listener != defaultListener) {
                callbackListeners.add(listener);
            }

            // Request updates from GPS Provider
            if (isGPSEnabled && locationManger != null) {
                // Grows with each GPS request and is reset only when defaultListener receives a
                // fix.
                requestCount++;
                // Updates are delivered on the main looper, even when this is called from a worker
                // thread.
                locationManger.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES, listener,android.os.Looper.getMainLooper());
            }

            // Request updates from Network Provider after repeated GPS requests, or at once with
            // GPS off
            if (isNetworkEnabled && (!isGPSEnabled || requestCount > 3) && locationManger != null) {
                // With GPS on, added from the fourth GPS request onward without a fix.
                locationManger.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES, listener,android.os.Looper.getMainLooper());
            }
        }
    }

    /**
     * Stores a newer location and stops location updates
     * */
    public void updateLocation(Location location) {
        // An exact (0, 0) position is ignored.
        if((location.getLatitude() == 0 && location.getLongitude() == 0)) return;

        synchronized (lock) {
            // Accepts ties: with a cached time of 1000, a new fix at 1000 is stored, while one at
            // 900 is dropped and its updates keep running.
            if(lastLocation == null || !(lastLocation.getTime() > location.getTime())) {
                try {
                    Gson gson = new GsonBuilder().create();
                    String locationPrefCont = gson.toJson(LocationData.createFrom(location));
                    Utils.setStringPref(context, SHARED_LOCATION_V1_KEY, locationPrefCont);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // Memory is updated even if the preference write failed.
                lastLocation = location;
            }else {
                return;
            }
        }

        // Runs outside the lock; the default and callback listeners are unregistered here.
        stopLocationUpdates(context);
    }

    /**
     * Removes defaultListener and every tracked wrapper. The copy-on-write list iterates over a
     * snapshot, so removing items inside the loop does not disturb it.
     */
    public void stopLocationUpdates(Context context) {
        LocationManager locationManger = (LocationManager) context.getApplicationContext()
                .getSystemService(LOCATION_SERVICE);
        if(locationManger == null) return;

        locationManger.removeUpdates(defaultListener);
        for (LocationListener l : callbackListeners) {
            locationManger.removeUpdates(l);
            callbackListeners.remove(l);
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        // Returns null, so clients cannot bind to this service.
        return null;
    }

    /**
     * Preference key shared by getCachedLocation, getSavedLocationData and updateLocation.
     */
    static final String SHARED_LOCATION_V1_KEY = "SHARED_LOCATION_V1_KEY";

    /**
     * The listener that every location request ends in: it resets requestCount and stores the fix,
     * and storing the fix removes all listeners.
     */
    private LocationListener defaultListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            requestCount = 0;
            updateLocation(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };
}

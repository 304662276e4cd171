/*
 * Exercises the weather, location and news services against an InfoServer through their public
 * calls. Creating ScreenOnMonitor starts a position lookup and a weather fetch. WeatherManager
 * keeps the last weather, which weatherLine turns into text. GpsTracker, NewsCollector and
 * LocationRepository are also called directly. Every test begins from InfoTestSupport.start(), and
 * replies come on other threads, so the tests poll with waitFor instead of asserting at once.
 */
package com.zensatia.information.info_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.zensatia.information.InfoTestSupport;
import com.zensatia.information.model.LocationData;
import com.zensatia.information.model.NewsItem;
import com.zensatia.information.model.NewsPickResponse;
import com.zensatia.information.model.WeatherResponse;
import com.zensatia.picwordlib.service.ScreenOnMonitor;
import com.zensatia.picwordlib.settings.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import app.core.common.config.AppConstants;
import app.weather.ui.WeatherUiHelper;
import stubserver.InfoServer;

/** The weather line of the word notification, the IP location and the news, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {

    private InfoServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = InfoTestSupport.start();
        app = ApplicationProvider.getApplicationContext();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The notification's weather line: WeatherUiHelper's text for the last weather. */
    private String weatherLine() {
        // Reads the last weather on every call, so after the unit preference changes, the same
        // stored weather yields converted text.
        return WeatherUiHelper.buildCurrentTempHtml(app, WeatherManager.getInstance(app).getLastWeather()).toString();
    }

    /** Location on, permitted: the service's start fetches the weather of the tracker's position. */
    private void startWithLocation() throws Exception {
        // Grants both permissions so the tracker may use either provider; a test further down runs
        // with none granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // create() alone is enough to start the lookup and fetch; the service is never destroyed
        // here.
        Robolectric.buildService(ScreenOnMonitor.class).create();
        InfoTestSupport.waitFor(() -> WeatherManager.getInstance(app).getLastWeather() != null);
    }

    @Test
    public void positionGivesNearestPlaceWeatherInCelsiusOrFahrenheit() throws Exception {
        startWithLocation();
        // no fix yet: the tracker's default position (Seoul, Jung-gu)
        assertEquals("현재:21.0˚ ↑25.0˚/↓16.0˚", weatherLine());

        // These coordinates get different temperatures from the server than the default position,
        // with 22.5 as current, which lets the test tell the second fetch from the first.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(37.5012);
        here.setLongitude(127.0371);
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(here);
        // the service is started again (keep-alive, next launch) and fetches for the new position
        Robolectric.buildService(ScreenOnMonitor.class).create();
        // Waits on the new text rather than on non-null, because the last weather is already set
        // by the first fetch.
        InfoTestSupport.waitFor(() -> weatherLine().contains("22.5"));
        assertEquals("현재:22.5˚ ↑26.0˚/↓17.0˚", weatherLine());

        // commit() writes synchronously, so loadPreferences on the next line reads the new unit
        // into AppSettings.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_temp_unit", "1").commit();
        AppSettings.loadPreferences(PreferenceManager.getDefaultSharedPreferences(app), app);
        // Same stored weather, now in Fahrenheit: each value is C × 1.8 + 32, so 22.5 → 72.5, 26.0
        // → 78.8 and 17.0 → 62.6, with no new fetch.
        assertEquals("현재:72.5˚ ↑78.8˚/↓62.6˚", weatherLine());
    }

    @Test
    public void approximateLocationAloneIsEnoughForTheWeather() throws Exception {
        // Only coarse permission is granted; the test passes as soon as any weather arrives and
        // fails by timeout otherwise.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Robolectric.buildService(ScreenOnMonitor.class).create();
        InfoTestSupport.waitFor(() -> WeatherManager.getInstance(app).getLastWeather() != null);
    }

    @Test
    public void withGpsOffTheNetworkPositionGivesTheWeather() throws Exception {
        LocationManager locations = app.getSystemService(LocationManager.class);
        // With GPS disabled and the network provider enabled, the second fetch can only reach 22.5
        // through a network fix.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        startWithLocation();

        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(37.5012);
        here.setLongitude(127.0371);
        here.setTime(System.currentTimeMillis());
        shadowOf(locations).simulateLocation(here);
        Robolectric.buildService(ScreenOnMonitor.class).create();
        InfoTestSupport.waitFor(() -> weatherLine().contains("22.5"));
    }

    @Test
    public void withoutPositionTheIpLookupGivesOneAndTheWeatherFollows() throws Exception {
        // no location permission: the tracker asks the IP lookup (loopback → Busan, Haeundae)
        Robolectric.buildService(ScreenOnMonitor.class).create();
        GpsTracker tracker = LocationRepository.getInstance(app).getGpsTracker();
        // Waits until the latitude moves off 37.558238, the value the check treats as not yet
        // updated; the answer then has to match to 1e-9, so it is not rounded on the way.
        InfoTestSupport.waitFor(() -> tracker.getLatitude() != 37.558238);
        assertEquals(35.1631, tracker.getLatitude(), 1e-9);
        assertEquals(129.1636, tracker.getLongitude(), 1e-9);

        // A one-element array lets the lambda store the callback's result, since a captured local
        // must be effectively final.
        final WeatherResponse[] got = {null};
        WeatherManager.getInstance(app).fetchWeatherWithRetry(r -> got[0] = r, null, false, 2);
        // Waits for both the callback and the stored last weather, which may land at different
        // moments.
        InfoTestSupport.waitFor(() -> got[0] != null && weatherLine().length() > 0);
        assertEquals("현재:18.0˚ ↑21.0˚/↓14.0˚", weatherLine());
        assertEquals("success", got[0].result);
    }

    @Test
    public void failedWeatherRequestRetriesTwiceAndKeepsTheLastWeather() throws Exception {
        startWithLocation();
        String before = weatherLine();
        // Only the weather URL moves, to a path that returns no weather, so every weather request
        // from here fails while the other URLs still work.
        AppConstants.weatherApiUrl = "127.0.0.1:" + server.getPort() + "/down/";

        final List<WeatherResponse> results = new ArrayList<>();
        LocationData here = LocationRepository.getInstance(app).getCurrentLocation();
        // Retry count 2 means one first attempt plus two retries, the 3 requests counted below,
        // and the callback runs once, with null.
        WeatherManager.getInstance(app).fetchWeatherWithRetry(results::add, here, true, 2);
        InfoTestSupport.waitFor(() -> !results.isEmpty());
        // The condition is already true, so this is a single extra 50 ms pass that lets a late
        // retry or second callback land before the counts are checked.
        InfoTestSupport.waitFor(() -> true);

        assertEquals(1, results.size());
        assertNull(results.get(0));
        // Counting only the /down/ prefix leaves out the requests startWithLocation made to the
        // earlier URL.
        assertEquals(3, server.requests.stream().filter(r -> r.startsWith("/down/total_weather")).count());
        // A failed fetch leaves the previous last weather in place.
        assertEquals(before, weatherLine());
    }

    @Test
    public void fetchNewsReturnsTheItemsOfThisHourWithoutFilings() throws Exception {
        final NewsPickResponse[] got = {null};
        NewsCollector.getInstance(app).fetchNews(r -> got[0] = r, false);
        InfoTestSupport.waitFor(() -> got[0] != null);

        // Expected titles are built from the local hour of day (0–23), matching the items the
        // server returns for this hour.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        List<String> titles = new ArrayList<>();
        for (NewsItem item : got[0].getNews()) {
            titles.add(item.title);
        }
        assertEquals(Arrays.asList(hour + "시 뉴스 1", hour + "시 뉴스 2"), titles);
    }

    @Test
    public void aFixOnTheEquatorIsKept() {
        // A latitude of 0 must not block the update: the longitude 100.5 is read back with a delta
        // of 0.
        GpsTracker tracker = LocationRepository.getInstance(app).getGpsTracker();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(0);
        fix.setLongitude(100.5);
        fix.setTime(System.currentTimeMillis());
        tracker.updateLocation(fix);
        assertEquals(100.5, tracker.getLongitude(), 0);
    }

    @Test
    public void recentPlacesKeepTheNewestSix() {
        LocationRepository repository = LocationRepository.getInstance(app);
        repository.loadRecentLocations();
        for (int i = 0; i < 8; i++) {
            // Eight places with latitudes 35 to 42; only the six newest, 37 to 42, remain, oldest
            // first in the returned array.
            repository.addRecentLocation(new LocationData(35 + i, 127));
        }
        List<Double> lats = new ArrayList<>();
        for (LocationData location : repository.loadRecentLocations().dataArray) {
            lats.add(location.lat);
        }
        assertEquals(Arrays.asList(37.0, 38.0, 39.0, 40.0, 41.0, 42.0), lats);
    }
}

/*
 * Prepares each information-service test. start() uses reflection to clear the static singletons
 * of the weather, location, GPS and news classes, and the last GPS fix. It resets the temperature
 * unit, starts an InfoServer and points every AppConstants URL at it. waitFor() then advances the
 * main looper and real time until a condition holds. start() must run before any code reads those
 * URLs or singletons, and the caller must stop the returned server.
 */
package com.zensatia.information;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zensatia.information.info_service.GpsTracker;
import com.zensatia.information.info_service.LocationRepository;
import com.zensatia.information.info_service.NewsCollector;
import com.zensatia.information.info_service.WeatherManager;
import com.zensatia.picwordlib.settings.AppSettings;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.core.common.config.AppConstants;
import stubserver.InfoServer;

/** Starts the stand-in server, points the app's hosts at it and clears the per-process singletons. */
public final class InfoTestSupport {

    public static InfoServer start() throws Exception {
        // Nulls the static field named instance in each of the four classes, so nothing cached by
        // an earlier test survives; a class without such a field makes getDeclaredField throw
        // NoSuchFieldException.
        for (Class<?> c : new Class<?>[] {WeatherManager.class, LocationRepository.class, GpsTracker.class, NewsCollector.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // The last fix is a separate static field, so clearing the instance does not reach it; a
        // fix left by an earlier test would otherwise replace the tracker's default position.
        java.lang.reflect.Field last = GpsTracker.class.getDeclaredField("lastLocation");
        last.setAccessible(true);
        last.set(null, null);
        // Unit 0 yields Celsius text, as the conversion in WeatherTest confirms, where 1 switches
        // to Fahrenheit.
        AppSettings.tempUnit = 0;

        // Port 0 takes any free port, so the host string can only be built from getPort() after
        // the server starts.
        InfoServer server = new InfoServer(0);
        String host = "127.0.0.1:" + server.getPort();
        AppConstants.weatherApiUrl = host + "/api/";
        AppConstants.ipLocationUrl = host + "/feed/here/?token=test";
        AppConstants.weatherListUrl = host + "/api/get_news_list_json";
        AppConstants.newsListUrl = host + "/rss/v2/feed.json";
        return server;
    }

    /** Runs the main looper (its clock too) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds, each idling the looper clock 50 ms and sleeping 50 ms of real time,
        // about 10 s in all; the sleep gives threads other than the main one time to post their
        // results.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }
}

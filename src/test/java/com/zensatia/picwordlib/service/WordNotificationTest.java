/*
 * Robolectric tests, run in the Korean locale, that build ScreenOnMonitor with a saved current
 * word and saved weather, then read its foreground notification and tap its two actions.
 * startMonitor stores the preferences the service reads, then creates the service from the next
 * service intent recorded on the application. It keeps the resulting notification in a field that
 * each test reads. tap fires one action's PendingIntent, drains the main looper, and returns
 * whatever is now posted under notification id 1, which is the refreshed copy the action leaves
 * behind.
 */
package com.zensatia.picwordlib.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.speech.tts.TextToSpeech;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.zensatia.information.model.WeatherResponse;
import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.adapter.SaveDbAdapter;
import com.zensatia.picwordlib.context.WaPicApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Arrays;

import app.weather.ui.WeatherUiHelper;

/** The word notification of ScreenOnMonitor and its Pin and Speak actions. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "ko")
public class WordNotificationTest {

    /**
     * Holds the application cast to WaPicApplication, so the tests can reach its favourites
     * database through getSaveDBHelper.
     */
    private WaPicApplication app;
    /**
     * Holds the notification captured once the service is created; tap reads this one's actions,
     * not the refreshed copy.
     */
    private Notification notification;

    @Before
    public void startMonitor() {
        app = ApplicationProvider.getApplicationContext();
        // with location granted the weather refresh skips the IP lookup
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the current word as the main screen records it, and the last weather as WeatherManager saves it
        Utils.setLongPref(app, "CURRENT_WORD_ID", 3L);
        // Word id 3 and this word are the pair the title, the pin and the speech are all checked
        // against.
        Utils.setStringPref(app, "CURRENT_WORD", "水");
        WeatherUiHelper.saveLastWeather(app, new Gson().fromJson(
                "{\"result\":\"ok\",\"data\":{\"weather\":{\"current_fcst\":{\"temp\":\"21\",\"max_temp\":\"25\",\"min_temp\":\"15\",\"status\":\"rain\"}}}}",
                WeatherResponse.class));
        // Uses the intent as it was recorded as started on the application; only create() runs
        // below, never onStartCommand.
        Intent started = shadowOf(app).getNextStartedService();
        ScreenOnMonitor monitor = Robolectric.buildService(ScreenOnMonitor.class, started).create().get();
        // The shadow keeps the notification passed to startForeground, so create() must have put
        // the service in the foreground for the tests to have anything to read.
        notification = shadowOf(monitor).getLastForegroundNotification();
    }

    /**
     * action is an index into the captured notification's actions; the tests use 0 for Speak and 1
     * for Pin.
     */
    private Notification tap(int action) throws Exception {
        notification.actions[action].actionIntent.send();
        // Runs whatever the PendingIntent queued on the main looper, so the action's effect and
        // the re-posted notification exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getNotification(1);
    }

    @Test
    public void showsTheCurrentWordItsMeaningAndTheWeather() {
        // The title is the word followed by its reading in square brackets.
        assertEquals("水[みず]", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("물", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The subtext is built from the saved weather: temp 21, max_temp 25 and min_temp 15 give
        // this string, and the rain status does not appear in it.
        assertEquals("현재:21˚ ↑25˚/↓15˚", notification.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
    }

    @Test
    public void pinMakesTheWordAFavouriteAndAgainUndoesIt() throws Exception {
        // The first Pin tap adds the word to the favourites of the book named below.
        Notification refreshed = tap(1);
        assertTrue(app.getSaveDBHelper().isFavorite("JLPT 234급", "水"));
        // the plain reading, as the word list's pin stores it
        Cursor pinned = app.getSaveDBHelper().findFavoriteItem("JLPT 234급", "水");
        assertEquals("みず", SaveDbAdapter.getPronounce(pinned));
        pinned.close();
        // When the word is pinned, the refreshed Pin action's title ends in a check mark (U+2714).
        assertTrue(refreshed.actions[1].title.toString().endsWith("\u2714"));

        // A second tap on the captured action toggles the favourite back off and removes the mark.
        refreshed = tap(1);
        assertFalse(app.getSaveDBHelper().isFavorite("JLPT 234급", "水"));
        assertFalse(refreshed.actions[1].title.toString().endsWith("\u2714"));
    }

    @Test
    public void speakSpeaksTheWordAndItsMeaningAndRefreshes() throws Exception {
        // commit() writes synchronously, so the speak handler sees the flag when the tap runs.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_tts_withmeaning", true).commit();
        // the tap posts the notification again
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        assertEquals("水[みず]", tap(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The Speak tap hands the speaking to TTSService by starting it; the intent it sent is
        // taken here.
        Intent speak = shadowOf(app).getNextStartedService();
        assertEquals(TTSService.class.getName(), speak.getComponent().getClassName());
        // startCommand(0, 1) delivers the tap's intent with no flags and start id 1.
        Robolectric.buildService(TTSService.class, speak).create().startCommand(0, 1);
        // The last TextToSpeech created is the one the service built in onStartCommand.
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // the engine is bound
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);

        // Because pref_tts_withmeaning is true, the word and then its meaning are spoken as two
        // separate utterances, in that order.
        assertEquals(Arrays.asList("水", "물"), tts.getSpokenTextList());
    }
}

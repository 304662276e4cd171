/*
 * Checks the app's start: the Application makes dict.db and kor.db present and opens them before
 * any activity, and the splash then starts the intro guide on first use or the main screen once
 * USAGE_VERSION is set. runSplash is shared by the other activity tests to reach the screen that
 * follows the splash. It returns the first intent started, or fails after about ten seconds.
 */
package com.zensatia.picwordlib.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.context.WaPicApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: the Application copies and opens the databases, the splash hands on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Launches the splash as the launcher does and returns the intent of the screen it starts. */
    public static Intent runSplash() throws InterruptedException {
        // setup() runs the splash's lifecycle; its hand-on comes later, so the loop below waits
        // for it.
        Robolectric.buildActivity(LaunchScreenActivity.class).setup();
        Context app = ApplicationProvider.getApplicationContext();
        // Up to 200 rounds of a real 50 ms sleep, about 10 seconds, give background work time, and
        // each idle runs what it posted to the main thread.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // A null result means the splash has not started anything yet.
            Intent next = shadowOf((android.app.Application) app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        throw new AssertionError("the splash started nothing");
    }

    @Test
    public void firstUseGoesFromSplashToIntroGuide() throws Exception {
        WaPicApplication app = ApplicationProvider.getApplicationContext();
        assertTrue(app.getDatabasePath("dict.db").exists());
        assertTrue(app.getDatabasePath("kor.db").exists());
        // More than one book name and at least one selected book mean the seed data is in place.
        assertTrue(app.getDictDBHelper().queryBookNames().getCount() > 1);
        assertTrue(app.getSaveDBHelper().countSelectedWordBookItems() > 0);

        Intent next = runSplash();
        assertEquals(PagerActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void laterUseGoesFromSplashToMainScreen() throws Exception {
        Utils.setIntPref(ApplicationProvider.getApplicationContext(), "USAGE_VERSION", 1);
        Intent next = runSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Building the main screen from the splash's intent checks that it starts without error.
        Robolectric.buildActivity(MainActivity.class, next).setup();
    }
}

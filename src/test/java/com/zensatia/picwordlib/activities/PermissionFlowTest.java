/*
 * Walks the intro guide's Finish through the permission steps that follow it, with the platform's
 * granted permissions, overlay setting and build values set per test. finishGuide pages to the end
 * and presses Finish; the permission list dialog then requests the runtime permissions not yet
 * granted, and the test hands the result back through onRequestPermissionsResult. The overlay
 * dialog sends the user to the system overlay settings with a request code, and the returned
 * result or a poll that sees overlays allowed moves on, either to an auto-start dialog for some
 * devices or straight to MainActivity. Each test checks that exactly one main screen is started
 * and the guide finishes.
 */
package com.zensatia.picwordlib.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.R;
import com.zensatia.picwordlib.dialog.AutoStartDialog;
import com.zensatia.picwordlib.dialog.PermissionListDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The intro guide's first finish: permissions, the overlay permission, auto-start, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PermissionFlowTest {

    /**
     * Permission names as the app requests them; request arrays are compared element by element,
     * so their order matters.
     */
    static final String FINE = "android.permission.ACCESS_FINE_LOCATION";
    static final String COARSE = "android.permission.ACCESS_COARSE_LOCATION";
    static final String PHONE = "android.permission.READ_PHONE_STATE";

    /** Opens the guide, pages to its end with Next and presses Finish. */
    static PagerActivity finishGuide() {
        PagerActivity activity = Robolectric.buildActivity(PagerActivity.class).setup().get();
        // Seven Next presses reach the last page, where Finish becomes visible; a different page
        // count changes this number.
        for (int i = 0; i < 7; i++) {
            activity.findViewById(R.id.intro_btn_next).performClick();
        }
        View finish = activity.findViewById(R.id.intro_btn_finish);
        assertEquals(View.VISIBLE, finish.getVisibility());
        finish.performClick();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The overlay step: the explaining dialog, then the system's settings screen for this app. */
    static Intent acceptOverlayDialog(Activity activity) {
        // The overlay dialog offers only OK, since its cancel button is GONE.
        Dialog overlay = ShadowDialog.getLatestDialog();
        assertTrue(overlay.isShowing());
        assertEquals(activity.getString(R.string.str_popup_overlay_permission_title), text(overlay, R.id.title));
        assertEquals(View.GONE, overlay.findViewById(R.id.btn_cancel).getVisibility());
        click(overlay, R.id.btn_ok);
        assertFalse(overlay.isShowing());
        // getNextStartedActivityForResult pops the settings start; its request code is what later
        // ties receiveResult to the guide's handler.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PagerActivity.REQ_CODE_OVERLAY_PERMISSION, settings.requestCode);
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", settings.intent.getAction());
        // The data URI names this app's package so the settings screen opens on its entry.
        assertEquals("package:" + activity.getPackageName(), settings.intent.getDataString());
        return settings.intent;
    }

    /** Counts the main screens started so far. */
    static int mainScreensStarted(Activity activity) {
        int count = 0;
        // Drains the queue of started activities, so a later call counts only starts made since
        // this one; other screens in the queue are skipped but consumed too.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && MainActivity.class.getName().equals(started.getComponent().getClassName())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Landing means one MainActivity start and the guide finishing itself.
     */
    static void assertLandsOnMainScreen(Activity activity) {
        assertEquals(1, mainScreensStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstFinishAsksPermissionsThenOverlayThenLandsOnMainScreen() {
        PagerActivity activity = finishGuide();
        // Finishing the guide records USAGE_VERSION 1, the value that sends later splashes to the
        // main screen.
        assertEquals(1, Utils.getIntPref(activity, "USAGE_VERSION", 0));

        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list instanceof PermissionListDialog);
        assertEquals("앱 사용을 위해 접근 권한 허용이 필요합니다.", text(list, R.id.tv_title));
        RecyclerView rows = list.findViewById(R.id.permission_list);
        // Three rows are shown; the set below pairs each row's title with its mandatory label.
        assertEquals(3, rows.getChildCount());
        // A set is compared, so row order is not checked.
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            shown.add(((TextView) rows.getChildAt(i).findViewById(R.id.title)).getText() + " "
                    + ((TextView) rows.getChildAt(i).findViewById(R.id.mandatory)).getText());
        }
        assertEquals(new HashSet<>(Arrays.asList("위치 선택", "전화 선택", "다른 앱 위에 표시 필수")), shown);
        click(list, R.id.btn_approval);
        assertFalse(list.isShowing());

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Request code 0 is the one passed back to onRequestPermissionsResult.
        assertEquals(0, request.requestCode);
        assertArrayEquals(new String[]{FINE, COARSE, PHONE}, request.requestedPermissions);
        // Granting in the shadow keeps the platform's permission state in line with the result
        // array, where 0 is PERMISSION_GRANTED.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(FINE, COARSE, PHONE);
        activity.onRequestPermissionsResult(0, request.requestedPermissions, new int[]{0, 0, 0});
        idle();

        Intent settings = acceptOverlayDialog(activity);
        // The user allows the overlay and comes back.
        ShadowSettings.setCanDrawOverlays(true);
        // A cancelled result from the settings screen still leads on once overlays are allowed.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        idle();
        assertLandsOnMainScreen(activity);
    }

    @Test
    public void refusingAPermissionStillLandsOnMainScreenThroughAutoStart() {
        // This manufacturer value is one for which the app shows the auto-start dialog before the
        // main screen.
        ShadowBuild.setManufacturer("OPPO");
        // Granted ones are not asked for again.
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(FINE, PHONE);
        PagerActivity activity = finishGuide();
        click(ShadowDialog.getLatestDialog(), R.id.btn_approval);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Only COARSE is asked for, since FINE and PHONE were granted above.
        assertArrayEquals(new String[]{COARSE}, request.requestedPermissions);
        // -1 is PERMISSION_DENIED; the refusal does not stop the flow.
        activity.onRequestPermissionsResult(0, request.requestedPermissions, new int[]{-1});
        idle();

        Intent settings = acceptOverlayDialog(activity);
        // Allowed while the settings screen is open: the next poll closes it, and the system hands
        // its result back once.
        ShadowSettings.setCanDrawOverlays(true);
        // Idling one second lets the poll see the new setting; the result that arrives after it
        // and two more seconds must not show a second auto-start dialog, which the count below
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        long autoStarts = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AutoStartDialog).count();
        assertEquals(1, autoStarts);
        Dialog autoStart = ShadowDialog.getLatestDialog();
        assertTrue(autoStart.isShowing());
        assertEquals(activity.getString(R.string.str_setting), text(autoStart, R.id.btn_set));
        // The main screen waits until the auto-start dialog is answered.
        assertEquals(0, mainScreensStarted(activity));
        click(autoStart, R.id.btn_set);
        assertFalse(autoStart.isShowing());
        assertLandsOnMainScreen(activity);
    }

    @Test
    public void withEverythingGrantedAXiaomiGoesStraightToAutoStart() {
        // With this brand value and everything already granted, Finish skips both permission
        // dialogs.
        ShadowBuild.setBrand("Xiaomi");
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(FINE, COARSE, PHONE);
        ShadowSettings.setCanDrawOverlays(true);
        PagerActivity activity = finishGuide();
        Dialog autoStart = ShadowDialog.getLatestDialog();
        assertTrue(autoStart instanceof AutoStartDialog);
        assertEquals(0, mainScreensStarted(activity));
        // Backing out of the auto-start dialog also leads on to the main screen.
        autoStart.onBackPressed();
        idle();
        assertLandsOnMainScreen(activity);
    }
}

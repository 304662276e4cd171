/*
 * Robolectric tests of the reward-event flow, driven from MainActivity against an in-process
 * EventServer that each test fills with events, entries and winners. setUp turns the event SDK on
 * through the app-config preference and points it at the server's url(). tearDown stops the server
 * and calls EventSDK.reset, so no SDK state carries into the next test. The helpers chain
 * together: startMainScreen, then openSheet (EventSearchDialog), then openAllEvents or openEntry
 * (EnterEventDialog). Each step waits through poll, because server replies arrive outside the
 * paused main looper.
 */
package com.zensatia.rewardevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zensatia.ads.mediation.AdViewContainer;
import com.zensatia.lib.utils.Utils;
import com.zensatia.picwordlib.activities.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.dialog.EnterEventDialog;
import app.dialog.EventSearchDialog;
import app.dialog.QuizResultDialog;
import device.DeviceUtils;
import eventserver.EventServer;

/** The reward events, from the main screen's EventSDK.init against the stand-in event server. */
@RunWith(RobolectricTestRunner.class)
public class EventSdkTest {
    /**
     * One hour in milliseconds (3,600,000); event times are set as offsets from now in these
     * units.
     */
    static final long HOUR = 60L * 60 * 1000;

    EventServer server;
    Context app;
    ActivityController<MainActivity> screen;
    AppCompatActivity activity;
    /**
     * Filled in by reflection from MainActivity's m_eventControl once the SDK has started; the
     * tests add tickets and find the button through it.
     */
    EventControl control;

    @Before
    public void setUp() throws Exception {
        server = new EventServer(0);
        app = ApplicationProvider.getApplicationContext();
        // as the remote config and the settings would
        Utils.setStringPref(app, "APP_CONF_KEY", "{\"" + app.getPackageName() + "\":{\"use_event_sdk\":true}}");
        // Must be written before MainActivity starts, because startMainScreen runs after setUp.
        Utils.setStringPref(app, "EVENT_SERVER_URL", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        // Without this, the SDK's class-level state, including a URL set by setServerUrl, would
        // leak into later tests.
        EventSDK.reset();
    }

    /**
     * Makes up to 200 rounds of 20 ms main-looper time plus a 25 ms real sleep, which is about 5 s
     * of wall time. The condition is checked after each idle, so callbacks that have just been
     * posted are seen. On timeout it throws AssertionError("timed out").
     */
    static void poll(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            // The real sleep lets work running off the main looper make progress; idling the
            // looper alone would not advance it.
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /** The main screen, whose start brings up the event SDK and its button. */
    void startMainScreen() throws InterruptedException {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
        // The assignment inside the lambda re-reads the field on every round; the wait ends only
        // when the control exists and its button is showing.
        poll(() -> (control = ReflectionHelpers.getField(activity, "m_eventControl")) != null && control.isButtonShow());
    }

    Fragment fragment(Class<?> type) {
        // Dialogs are added with their class name as the tag, so this returns null until the
        // dialog has been shown.
        return activity.getSupportFragmentManager().findFragmentByTag(type.getName());
    }

    View sheet() {
        // Returns null while the sheet's view is not yet created; callers poll for the fragment
        // first.
        return fragment(EventSearchDialog.class).getView();
    }

    /** Taps the event button and waits for the sheet's event list. */
    RecyclerView openSheet() throws InterruptedException {
        // The SDK's floating button opens the search sheet.
        control.getButtonView().performClick();
        // Waits until the fragment, its view and a non-empty adapter all exist; the main list also
        // holds fixed rows, so it can be non-empty with no events.
        poll(() -> fragment(EventSearchDialog.class) != null && sheet() != null
                && ((RecyclerView) sheet().findViewById(R.id.eventRecyclerView)).getAdapter().getItemCount() > 0);
        return sheet().findViewById(R.id.eventRecyclerView);
    }

    /** Switches the sheet to all events and waits for their first page. */
    RecyclerView openAllEvents() throws InterruptedException {
        // listBtnContainer switches the sheet from its main list to the all-events list.
        sheet().findViewById(R.id.listBtnContainer).performClick();
        RecyclerView list = sheet().findViewById(R.id.recyclerView);
        // Stops on either outcome, a page of events or the visible empty text, so the
        // failed-request test can use this helper too.
        poll(() -> list.getAdapter().getItemCount() > 0 || sheet().findViewById(R.id.emptyTextView).getVisibility() == View.VISIBLE);
        return list;
    }

    /** The laid-out row of list that shows text. */
    static View row(RecyclerView list, String text) throws InterruptedException {
        // The list is reused across poll rounds and cleared each time, so a later search does not
        // keep stale matches.
        ArrayList<View> found = new ArrayList<>();
        poll(() -> {
            found.clear();
            // Only views attached to the list are searched, so the row has to be laid out, for
            // example scrolled into place.
            list.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        // Returns the item view that contains the first match, not the matching TextView itself.
        return list.findContainingItemView(found.get(0));
    }

    static List<String> titles(RecyclerView list, int id) {
        List<String> titles = new ArrayList<>();
        // Reads only the children currently laid out, in layout order, not every item in the
        // adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return titles;
    }

    View openEntry(String title) throws InterruptedException {
        // Opens a fresh sheet and taps the row's requestLayout view, which is the entry button.
        row(openSheet(), title).findViewById(R.id.requestLayout).performClick();
        poll(() -> fragment(EnterEventDialog.class) != null && fragment(EnterEventDialog.class).getView() != null);
        return fragment(EnterEventDialog.class).getView();
    }

    static void fill(View entry, String phone, String nick) {
        ((EditText) entry.findViewById(R.id.phone)).setText(phone);
        ((EditText) entry.findViewById(R.id.nick)).setText(nick);
    }

    @Test
    public void sheetListsTheServersEventsAndPagesOn() throws Exception {
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 21; i++) {
            // Twenty-one events that each need one ticket; each opened an hour ago and closes in a
            // day.
            server.addEvent("이벤트 " + i, 1, now - HOUR, now + 24 * HOUR, now + 48 * HOUR, "상품권");
        }
        startMainScreen();

        // All 21 open events appear on the main sheet in one list, with no paging.
        RecyclerView main = openSheet();
        // header, ads, the 21 open events, notice
        assertEquals(24, main.getAdapter().getItemCount());
        row(main, "이벤트 1");

        RecyclerView all = openAllEvents();
        // The all-events list loads 20 items first; scrolling to position 19, the last loaded row,
        // fetches the next page, which holds only the 21st event.
        assertEquals(20, all.getAdapter().getItemCount());
        all.scrollToPosition(19);
        poll(() -> all.getAdapter().getItemCount() == 21);
        all.scrollToPosition(20);
        row(all, "이벤트 21");
    }

    @Test
    public void theSheetsBonusRowShowsItsAdSlotUntilTheSheetCloses() throws Exception {
        startMainScreen();
        // The row that shows the ad label holds a nested RecyclerView of ad slots; its first child
        // is the slot container.
        RecyclerView bonus = row(openSheet(), "AdMixer ad").findViewById(R.id.advertisementRecyclerView);
        AdViewContainer slot = (AdViewContainer) bonus.getChildAt(0);

        sheet().findViewById(R.id.exitButtonContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the exit button is tapped and the looper drains, the slot container must have had
        // its views removed.
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void enteringAnOpenEventSpendsItsTicketsAndTheServerRecordsTheEntry() throws Exception {
        long now = System.currentTimeMillis();
        // The event costs 2 tickets; with the 3 added below, 3 − 2 = 1 should remain after
        // entering.
        String id = server.addEvent("커피 이벤트", 2, now - HOUR, now + 24 * HOUR, now + 48 * HOUR, "커피 쿠폰");
        startMainScreen();
        control.addTicket(3);

        View entry = openEntry("커피 이벤트");
        fill(entry, "01012345678", "행운");
        // allCheck ticks the consent boxes with a single click.
        entry.findViewById(R.id.allCheck).performClick();
        entry.findViewById(R.id.requestLayout).performClick();

        poll(() -> DeviceUtils.getTicketCount(app) == 1);
        // The server records each entry as "phone/nickname".
        assertEquals(Arrays.asList("01012345678/행운"), server.entries(id));
        // The success text is formatted with the remaining ticket count, 1.
        assertEquals(app.getString(R.string.enter_event_success, 1),
                ((TextView) entry.findViewById(R.id.completeTextView)).getText().toString());
    }

    @Test
    public void anIncompleteEntryIsRefusedWithTheAppsMessage() throws Exception {
        long now = System.currentTimeMillis();
        String id = server.addEvent("커피 이벤트", 1, now - HOUR, now + 24 * HOUR, now + 48 * HOUR, "커피 쿠폰");
        startMainScreen();
        control.addTicket(1);
        View entry = openEntry("커피 이벤트");

        // A 10-digit phone number is refused before anything is sent.
        fill(entry, "0101234567", "행운");
        entry.findViewById(R.id.allCheck).performClick();
        entry.findViewById(R.id.requestLayout).performClick();
        assertEquals(app.getString(R.string.no_phone_message), ShadowToast.getTextOfLatestToast());

        // A one-character nickname is refused with its own message.
        fill(entry, "01012345678", "행");
        entry.findViewById(R.id.allCheck).performClick();
        entry.findViewById(R.id.requestLayout).performClick();
        assertEquals(app.getString(R.string.no_nickname_message), ShadowToast.getTextOfLatestToast());

        fill(entry, "01012345678", "행운");
        // With phone and nickname both valid, toggling the first privacy box leaves the consent
        // check as the one that refuses.
        entry.findViewById(R.id.privacy_policy_check_container1).performClick();
        entry.findViewById(R.id.requestLayout).performClick();
        assertEquals(app.getString(R.string.no_privacy_message), ShadowToast.getTextOfLatestToast());

        // A second of looper time lets any request that had been queued go out before the test
        // checks that none reached the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(server.entries(id).isEmpty());
        assertEquals(1, DeviceUtils.getTicketCount(app));
    }

    @Test
    public void anEntryTheServerRefusesKeepsTheTickets() throws Exception {
        long now = System.currentTimeMillis();
        // The event ends 3 s after now, so it is still open while the entry screen is filled in.
        long end = now + 3000;
        String id = server.addEvent("곧 끝나는 이벤트", 1, now - HOUR, end, now + 48 * HOUR, "커피 쿠폰");
        startMainScreen();
        control.addTicket(1);
        View entry = openEntry("곧 끝나는 이벤트");
        fill(entry, "01012345678", "행운");
        entry.findViewById(R.id.allCheck).performClick();

        // the event closes while the entry is open
        Thread.sleep(Math.max(0, end + 100 - System.currentTimeMillis()));
        entry.findViewById(R.id.requestLayout).performClick();

        // The refusal comes back from the server, so the test polls for the failure toast rather
        // than checking straight away.
        poll(() -> app.getString(R.string.enter_fail_txt).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.entries(id).isEmpty());
        assertEquals(1, DeviceUtils.getTicketCount(app));
    }

    @Test
    public void tooFewTicketsDoNotOpenTheEntry() throws Exception {
        long now = System.currentTimeMillis();
        // This event needs 2 tickets but only 1 is held, so the row's entry button must not open
        // the entry dialog.
        server.addEvent("커피 이벤트", 2, now - HOUR, now + 24 * HOUR, now + 48 * HOUR, "커피 쿠폰");
        startMainScreen();
        control.addTicket(1);

        row(openSheet(), "커피 이벤트").findViewById(R.id.requestLayout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(fragment(EnterEventDialog.class));
    }

    @Test
    public void searchByPhoneListsThatPhonesEvents() throws Exception {
        long now = System.currentTimeMillis();
        String entered = server.addEvent("응모한 이벤트", 1, now - HOUR, now + 24 * HOUR, now + 48 * HOUR, "커피 쿠폰");
        String other = server.addEvent("남의 이벤트", 1, now - HOUR, now + 24 * HOUR, now + 48 * HOUR, "커피 쿠폰");
        // A finished event: it opened 72 h ago, closed 48 h ago, and its third time point is 24 h
        // ago.
        String won = server.addEvent("당첨된 이벤트", 1, now - 72 * HOUR, now - 48 * HOUR, now - 24 * HOUR, "상품권");
        // The entries are made from another device, so the search has to match on phone number
        // alone.
        server.addEntry(entered, "01012345678", "행운", "another-device");
        server.addEntry(other, "01099998888", "남남", "another-device");
        server.addWinner(won, 1, "01012345678", "행운", null);
        startMainScreen();
        openSheet();
        RecyclerView all = openAllEvents();
        // Before searching, all three events are listed.
        assertEquals(3, all.getAdapter().getItemCount());

        ((EditText) sheet().findViewById(R.id.search_phone)).setText("01012345678");
        sheet().findViewById(R.id.txtSearch).performClick();

        // Waits for both the adapter count and the laid-out child count, because titles reads only
        // children.
        poll(() -> all.getAdapter().getItemCount() == 2 && all.getChildCount() == 2);
        // Only the event this phone entered and the one it won remain, in this order; the other
        // phone's event is dropped.
        assertEquals(Arrays.asList("응모한 이벤트", "당첨된 이벤트"), titles(all, R.id.info));
    }

    @Test
    public void aWinnersSheetOpenAtARotationClosesInsteadOfCrashing() throws Exception {
        long now = System.currentTimeMillis();
        server.addEvent("지난 이벤트", 1, now - 72 * HOUR, now - 48 * HOUR, now - 24 * HOUR, "상품권");
        startMainScreen();
        openSheet();
        row(openAllEvents(), "지난 이벤트").findViewById(R.id.cardView).performClick();
        poll(() -> fragment(QuizResultDialog.class) != null && fragment(QuizResultDialog.class).getView() != null);

        // Recreating the activity while the winners dialog is open must dismiss that dialog; the
        // test passes if the dialog goes away and nothing throws.
        activity = screen.recreate().get();
        poll(() -> fragment(QuizResultDialog.class) == null);
    }

    @Test
    public void aFinishedEventShowsItsWinnersAndWhetherThePhoneWon() throws Exception {
        long now = System.currentTimeMillis();
        String id = server.addEvent("지난 이벤트", 1, now - 72 * HOUR, now - 48 * HOUR, now - 24 * HOUR, "상품권");
        server.addWinner(id, 1, "01011112222", "당첨자", null);
        startMainScreen();
        openSheet();
        row(openAllEvents(), "지난 이벤트").findViewById(R.id.cardView).performClick();

        poll(() -> fragment(QuizResultDialog.class) != null && fragment(QuizResultDialog.class).getView() != null);
        View result = fragment(QuizResultDialog.class).getView();
        // main_weather_scroll turning visible marks that the winners content has loaded into the
        // dialog.
        poll(() -> result.findViewById(R.id.main_weather_scroll) != null
                && result.findViewById(R.id.main_weather_scroll).getVisibility() == View.VISIBLE);
        row(result.findViewById(R.id.winner_recycler), "당첨자");

        ((EditText) result.findViewById(R.id.search_phone)).setText("01011112222");
        result.findViewById(R.id.txtSearch).performClick();
        // Searching the winner's phone shows the success panel, whose first line contains that
        // number.
        poll(() -> result.findViewById(R.id.success).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) result.findViewById(R.id.success_txt_line1)).getText().toString().contains("01011112222"));

        // Tapping the dimmed area closes the result before the next search.
        result.findViewById(R.id.result_dimming).performClick();
        ((EditText) result.findViewById(R.id.search_phone)).setText("01033334444");
        result.findViewById(R.id.txtSearch).performClick();
        poll(() -> result.findViewById(R.id.fail).getVisibility() == View.VISIBLE);
        assertEquals("01033334444", ((TextView) result.findViewById(R.id.fail_phone)).getText().toString());
        // A phone that did not win shows the fail panel with that number, and the success panel
        // stays hidden.
        assertFalse(result.findViewById(R.id.success).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theGuideShowsOnTheFirstEventTheTicketsUnlock() throws Exception {
        long now = System.currentTimeMillis();
        server.addEvent("첫 이벤트", 1, now - HOUR, now + 24 * HOUR, now + 48 * HOUR, "커피 쿠폰");
        server.addEvent("둘째 이벤트", 1, now - HOUR, now + 24 * HOUR, now + 48 * HOUR, "커피 쿠폰");
        startMainScreen();
        // One ticket is enough for both one-ticket events; the guide is shown on the first of
        // them.
        control.addTicket(1);

        assertEquals(View.VISIBLE, row(openSheet(), "첫 이벤트").findViewById(R.id.eventGuide).getVisibility());
    }

    @Test
    public void eachEventCardKeepsTheColorOfItsState() throws Exception {
        long now = System.currentTimeMillis();
        server.addEvent("열린 이벤트", 1, now - HOUR, now + 24 * HOUR, now + 48 * HOUR, "커피 쿠폰");
        server.addEvent("지난 이벤트", 1, now - 72 * HOUR, now - 48 * HOUR, now - 24 * HOUR, "상품권");
        startMainScreen();
        openSheet();
        RecyclerView all = openAllEvents();

        assertEquals(app.getColor(R.color.quiz_open_bg), cardColor(row(all, "열린 이벤트")));
        assertEquals(app.getColor(R.color.quiz_publish_bg), cardColor(row(all, "지난 이벤트")));
    }

    static int cardColor(View row) {
        // The card background is a GradientDrawable; its colour state list's default colour is the
        // colour for that state.
        return ((GradientDrawable) row.findViewById(R.id.cardView).getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void aFailedListRequestShowsTheEmptyList() throws Exception {
        startMainScreen();
        openSheet();
        // The URL is changed only after the sheet is open, so the first list loads and the
        // all-events request then fails.
        EventSDK.setServerUrl("http://127.0.0.1:1/");

        openAllEvents();
        TextView empty = sheet().findViewById(R.id.emptyTextView);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // A failed request leaves the empty text visible with the same message an empty list
        // shows.
        assertEquals(app.getString(R.string.quiz_event_empty), empty.getText().toString());
    }
}

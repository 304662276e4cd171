/*
 * Checks the feed's daily check-in button, its bottom sheet and the interstitial after it against
 * a local reward server that grants 25 points per check-in. Each test starts a fresh server,
 * points the daily reward provider at its URL and turns the feature on through the remote config
 * values; tearDown() undoes each of these and empties DailyRewardService's static instance map by
 * reflection before FeedTest's own tearDown(). Screens come from FeedTest's helpers, and since the
 * server answers on other threads, the tests poll with waitFor() or settle() rather than idling
 * the main looper once.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.zensatia.information.InfoTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.di.DailyRewardProvider;
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.presentation.DailyRewardService;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedActivity;
import com.zenvitec.buzzad.benefit.presentation.feed.FeedTest;
import com.zenvitec.lib.config.RemoteConfig;
import com.zensatia.wapicjapanese.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URI;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Map;

import rewardserver.DailyRewardServer;

/** The feed's daily reward, switched on in the remote config, against the stand-in reward server. */
@RunWith(RobolectricTestRunner.class)
public class DailyRewardTest {
    /**
     * FeedTest's setUp() and tearDown() are instance methods, so an instance is kept to run them
     * around these tests.
     */
    private final FeedTest feedTest = new FeedTest();
    private DailyRewardServer server;

    @Before
    public void setUp() throws Exception {
        feedTest.setUp();
        // Port 0 leaves the port to the server, whose url() reports the one it got; 25 matches the
        // points each check-in earns in the asserts below.
        server = new DailyRewardServer(0, 25);
        DailyRewardProvider.setBaseUrl(server.url());
        // The feature is on only through this remote config value; tearDown() clears all values.
        RemoteConfig.values.put("buzzad_feed_daily_reward_enabled", "true");
    }

    /** The process ends: the next test's app sets up the SDK and the daily reward's service afresh. */
    @After
    public void tearDown() throws Exception {
        server.stop();
        RemoteConfig.values.clear();
        Field instances = DailyRewardService.class.getDeclaredField("instances");
        instances.setAccessible(true);
        ((Map<?, ?>) instances.get(null)).clear();
        feedTest.tearDown();
    }

    /** Runs the main thread for as long as the answers of the reward server and the remote config take. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of 20 ms main-thread time and 25 ms real time, about half a second in all,
        // so replies posted from the server's threads run and delayed main-thread tasks come due;
        // it is used before asserting that nothing happened, where there is no condition to poll.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(25);
        }
    }

    private static String user() {
        return BuzzAdBenefit.getUserProfile().getUserId();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The feed's daily reward button, once it shows. */
    private static View cta(Activity feed) throws InterruptedException {
        View cta = feed.findViewById(R.id.dailyRewardCtaButtonView);
        // The button may still be hidden when the feed opens, so its visibility is polled.
        waitFor(() -> cta.getVisibility() == View.VISIBLE);
        return cta;
    }

    /** The screen the feed starts next, once it does. */
    private static Intent launched(Activity feed, Class<? extends Activity> screen) throws InterruptedException {
        // peekNextStartedActivity() leaves the queue as it is; started() then takes intents off it
        // up to the wanted screen, failing if none matches.
        waitFor(() -> shadowOf(feed).peekNextStartedActivity() != null);
        return FeedTest.started(feed, screen);
    }

    private static Activity openSheet(Intent request) {
        // Robolectric does not launch started activities, so the sheet is built from the request
        // intent.
        Activity sheet = Robolectric.buildActivity(DailyRewardBottomSheetActivity.class, request).setup().get();
        FeedTest.idle();
        return sheet;
    }

    /** Closes the sheet with its close button; its result goes back to the feed. */
    private static void closeSheet(Activity feed, Intent request, Activity sheet) {
        assertTrue(sheet.findViewById(R.id.closeButton).performClick());
        assertTrue(sheet.isFinishing());
        // The sheet's result is handed to the feed by hand, as the answer to the same request,
        // since the two activities were built separately.
        shadowOf(feed).receiveResult(request, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        FeedTest.idle();
    }

    private static String toast() {
        // The toast uses a custom view, so its text is read from that view's message field.
        return text(ShadowToast.getLatestToast().getView().findViewById(R.id.messageTextView));
    }

    @Test
    public void ctaChecksInAndASecondTapOpensTheDetailPage() throws Exception {
        ActivityController<FeedActivity> feed = FeedTest.tapFeedLink();
        // the user checked in the two days before
        server.attend(user(), LocalDate.now().minusDays(2));
        server.attend(user(), LocalDate.now().minusDays(1));
        FeedTest.answerConsent(feed.get(), true);
        View cta = cta(feed.get());
        assertEquals("출석체크하고 포인트 받기", text(cta.findViewById(R.id.title)));
        waitFor(() -> cta.findViewById(R.id.nudge).getVisibility() == View.VISIBLE);
        // the sheet that opens on its own (next test) is left
        launched(feed.get(), DailyRewardBottomSheetActivity.class);

        assertTrue(cta.performClick());
        waitFor(() -> text(cta.findViewById(R.id.title)).equals("오늘 출석 완료"));
        assertEquals(25, server.points(user()));
        Activity sheet = openSheet(launched(feed.get(), DailyRewardBottomSheetActivity.class));
        // Today is the third check-in, so the message counts 3 days and the sheet 3 of 7.
        assertEquals("3일째 출석! 25P를 받았어요", toast());
        assertEquals("7일 중 3일 출석했어요", text(sheet.findViewById(R.id.description)));
        assertEquals("+25P", text(sheet.findViewById(R.id.pointText)));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the check-in a tap opens the sheet instead of checking in again, which the
        // unchanged 25 points confirm.
        assertTrue(cta.performClick());
        sheet = openSheet(launched(feed.get(), DailyRewardBottomSheetActivity.class));
        assertEquals("7일 중 3일 출석했어요", text(sheet.findViewById(R.id.description)));
        assertEquals(25, server.points(user()));
    }

    @Test
    public void theSheetOpensUntilCheckedInAndClosingItsDetailPageShowsTheInterstitialAd() throws Exception {
        ActivityController<FeedActivity> feed = FeedTest.openFeedWithConsent();
        // With consent given, the feed opens the sheet by itself before any check-in.
        Intent request = launched(feed.get(), DailyRewardBottomSheetActivity.class);
        Activity sheet = openSheet(request);
        assertEquals("오늘 출석하면 25P를 받아요", text(sheet.findViewById(R.id.description)));

        assertTrue(sheet.findViewById(R.id.ctaButton).performClick());
        // The check-in switches the sheet to its detail page, whose stamp list only then exists.
        waitFor(() -> sheet.findViewById(R.id.stampListLayout) != null);
        assertEquals("1일째 출석! 25P를 받았어요", toast());
        assertEquals("7일 중 1일 출석했어요", text(sheet.findViewById(R.id.description)));
        View cta = cta(feed.get());
        // The feed's button follows the check-in made from the sheet.
        waitFor(() -> text(cta.findViewById(R.id.title)).equals("오늘 출석 완료"));

        // Closing the sheet after a check-in makes the feed start the interstitial, whose ad comes
        // from the native loader that setUp() lets fill.
        closeSheet(feed.get(), request, sheet);
        Activity ad = Robolectric.buildActivity(DailyRewardInterstitialActivity.class,
                launched(feed.get(), DailyRewardInterstitialActivity.class)).setup().get();
        assertEquals("광고 1", text(ad.findViewById(R.id.adTitleText)));
        assertTrue(ad.findViewById(R.id.closeButton).performClick());
        assertTrue(ad.isFinishing());
    }

    @Test
    public void aSheetTheSystemRecreatesCloses() throws Exception {
        ActivityController<FeedActivity> feed = FeedTest.openFeedWithConsent();
        ActivityController<DailyRewardBottomSheetActivity> sheet = Robolectric.buildActivity(DailyRewardBottomSheetActivity.class,
                launched(feed.get(), DailyRewardBottomSheetActivity.class)).setup();
        // After recreate() the rebuilt sheet finishes itself instead of showing again.
        assertTrue(sheet.recreate().get().isFinishing());
    }

    @Test
    public void doNotShowTodayKeepsTheSheetFromOpeningAgainThatDay() throws Exception {
        ActivityController<FeedActivity> feed = FeedTest.openFeedWithConsent();
        Intent request = launched(feed.get(), DailyRewardBottomSheetActivity.class);
        Activity sheet = openSheet(request);
        // Ticking the box before closing is what keeps the sheet away for the rest of the day.
        sheet.findViewById(R.id.checkbox).performClick();
        closeSheet(feed.get(), request, sheet);
        // Destroys the first feed so the second visit starts a new one.
        feed.pause().stop().destroy();

        ActivityController<FeedActivity> again = FeedTest.tapFeedLink();
        // The second visit is still not checked in, so only the ticked box keeps the sheet from
        // opening.
        assertEquals("출석체크하고 포인트 받기", text(cta(again.get()).findViewById(R.id.title)));
        settle();
        // Nothing was started: neither the sheet nor the consent screen, which was answered on the
        // first visit.
        assertNull(shadowOf(again.get()).getNextStartedActivity());
    }

    @Test
    public void withTheServerDownTheCtaTellsWhyAndTheFeedsReturnTriesAgain() throws Exception {
        // Keeps the port so a new server can come up where the provider's base URL still points.
        int port = URI.create(server.url()).getPort();
        server.stop();
        ActivityController<FeedActivity> feed = FeedTest.openFeedWithConsent();
        View cta = cta(feed.get());
        // With the server down the button shows but its nudge stays hidden.
        assertEquals(View.GONE, cta.findViewById(R.id.nudge).getVisibility());
        assertTrue(cta.performClick());
        FeedTest.idle();
        assertEquals("네트워크 상태를 확인하고 다시 시도해 주세요.", toast());

        server = new DailyRewardServer(port, 25);
        // Pausing and resuming the feed makes it ask the server again, and the nudge appears once
        // the new server answers.
        feed.pause().resume();
        waitFor(() -> cta.findViewById(R.id.nudge).getVisibility() == View.VISIBLE);
    }

    @Test
    public void theDaysCheckInIsKeptWithoutTheServer() throws Exception {
        ActivityController<FeedActivity> feed = FeedTest.openFeedWithConsent();
        View cta = cta(feed.get());
        assertTrue(cta.performClick());
        waitFor(() -> text(cta.findViewById(R.id.title)).equals("오늘 출석 완료"));
        feed.pause().stop().destroy();
        // The server stops only after the feed is gone, so the second visit must rely on what was
        // kept on the device.
        server.stop();

        ActivityController<FeedActivity> again = FeedTest.tapFeedLink();
        View ctaAgain = cta(again.get());
        // Lets the requests to the stopped server fail and be handled, so the assert sees the
        // title after that.
        settle();
        assertEquals("오늘 출석 완료", text(ctaAgain.findViewById(R.id.title)));
    }

    @Test
    public void withoutConsentTheCtaAsksForItAndShowsTheRewardOnceGiven() throws Exception {
        ActivityController<FeedActivity> feed = FeedTest.tapFeedLink();
        FeedTest.answerConsent(feed.get(), false);
        View cta = cta(feed.get());
        // Without consent a tap on the button starts the consent screen again, which
        // answerConsent() finds.
        assertTrue(cta.performClick());
        FeedTest.idle();
        FeedTest.answerConsent(feed.get(), true);
        // Once consent is given the reward data loads and the nudge shows.
        waitFor(() -> cta.findViewById(R.id.nudge).getVisibility() == View.VISIBLE);
    }
}

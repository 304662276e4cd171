/*
 * Drives the reward feed under Robolectric from the main screen's ad slot through the consent
 * screen into its ad tabs, checking list rows, the toolbar's point total, error and retry rows,
 * paging, back navigation and the visit reward notice. Robolectric records started activities
 * without launching them, so started() takes each intent off the queue and the helpers build the
 * next screen from it by hand; consent is answered only after the feed has opened. The ad sources'
 * fill flags are static and reset in setUp(), and tearDown() clears the SDK's static config by
 * reflection. The public static helpers are also used by the daily reward tests.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.admixer.ads.AdMixer;
import com.appnext.base.Appnext;
import com.google.android.material.tabs.TabLayout;
import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.presentation.feed.tab.FeedTabAdFragment;
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedAdViewModel;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyActivity;
import com.zenvitec.baro.ui.BuzzWebActivity;
import com.zensatia.ads.mediation.AdViewContainer;
import com.zensatia.picwordlib.activities.MainActivity;
import com.zensatia.wapicjapanese.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The reward feed, opened from the rewarded ad's feed link of the app's ad slot. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    /**
     * The fill flags are static, so each test starts from these values and the no-fill tests need
     * not undo their change.
     */
    @Before
    public void setUp() {
        // the rewarded ad serves the slot
        AdMixer.fill = false;
        Appnext.fill = false;
        NativeAdLoader.fill = true;
    }

    /** The process ends: the next test's app sets the SDK up afresh. */
    @After
    public void tearDown() throws Exception {
        // A null target works because the field is static; getDeclaredField throws
        // NoSuchFieldException should the field not exist under this name.
        Field config = BuzzAdBenefit.class.getDeclaredField("config");
        config.setAccessible(true);
        config.set(null, null);
    }

    /**
     * Each pass runs the tasks due now on the main looper; repeating it picks up tasks that
     * earlier work or other threads post afterward. The clock does not move, so delayed tasks stay
     * queued.
     */
    public static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static Intent started(Activity from, Class<? extends Activity> screen) {
        // Each call pops the next started intent, so intents for other screens ahead of the wanted
        // one are discarded and later calls will not see them.
        for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        // No matching intent left in the queue fails the test.
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    /** The main screen's slot, and a tap on its rewarded ad's feed link. */
    public static ActivityController<FeedActivity> tapFeedLink() {
        // setup() takes the main screen through create, start and resume, and idle() lets the
        // slot's ad load and show.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The slot's first child is the ad view that was served; the feed link lives inside it.
        View adView = ((AdViewContainer) main.findViewById(R.id.ads)).getChildAt(0);
        View link = adView.findViewById(R.id.native_to_feed_layout);
        assertTrue(link.isShown());
        // performClick() returns true only when a click listener is attached, so this also checks
        // that the link is wired.
        assertTrue(link.performClick());
        // The feed is built from the intent the click started, so it carries the extras the link
        // set, such as the unit id.
        ActivityController<FeedActivity> feed = Robolectric.buildActivity(FeedActivity.class, started(main, FeedActivity.class)).setup();
        idle();
        return feed;
    }

    /** The consent screen the feed opened, where the user checks the box and agrees (or leaves). */
    public static void answerConsent(Activity feed, boolean agree) {
        // The feed starts the consent screen by itself once it opens; the screen is taken from the
        // feed's started queue and built here.
        Activity consent = Robolectric.buildActivity(PrivacyPolicyActivity.class, started(feed, PrivacyPolicyActivity.class)).setup().get();
        idle();
        if (agree) {
            // The box is checked before the grant button is pressed.
            assertTrue(consent.findViewById(R.id.privacyPolicyCheckImageView).performClick());
            assertTrue(consent.findViewById(R.id.privacyPolicyGrantButton).performClick());
        } else {
            assertTrue(consent.findViewById(R.id.privacyPolicyExitButton).performClick());
        }
        idle();
        // Either answer must finish the consent screen.
        assertTrue(consent.isFinishing());
    }

    public static ActivityController<FeedActivity> openFeedWithConsent() {
        ActivityController<FeedActivity> feed = tapFeedLink();
        answerConsent(feed.get(), true);
        return feed;
    }

    private static List<FeedTabAdFragment> tabs(FeedActivity feed) {
        List<FeedTabAdFragment> tabs = new ArrayList<>();
        // Every child fragment of the feed's fragment is taken as a tab; the cast fails if another
        // kind of fragment sits there.
        for (Fragment fragment : feed.getSupportFragmentManager().findFragmentById(R.id.feedFragment).getChildFragmentManager().getFragments()) {
            tabs.add((FeedTabAdFragment) fragment);
        }
        return tabs;
    }

    /** The rows a tab's list shows, laid out on a phone-sized screen. */
    private static RecyclerView list(FeedTabAdFragment tab) {
        RecyclerView list = tab.requireView().findViewById(R.id.feedListView);
        // RecyclerView creates and binds rows only during layout, so measuring and laying it out
        // at 1080 by 1920 lets getChildAt() reach the visible rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * The tab's list once it holds what the tab's view model last published: the list adapter diffs
     * each list after its first on a thread of its own, and posts the result to the main looper.
     */
    private static RecyclerView diffedList(FeedTabAdFragment tab) throws InterruptedException {
        // The view model is fetched with the tab as owner, so this is the same instance the tab
        // uses.
        List<?> published = new ViewModelProvider(tab).get(FeedAdViewModel.class).getFeedListItems().getValue();
        ListAdapter<?, ?> adapter = (ListAdapter<?, ?>) list(tab).getAdapter();
        // Waits up to 250 rounds of 20 ms, about five seconds, letting the main looper run the
        // posted diff result; it does not fail on timeout and leaves that to the caller's asserts.
        for (int i = 0; i < 250 && !adapter.getCurrentList().equals(published); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list(tab);
    }

    private static String title(RecyclerView list, int row) {
        // row is a child index among the laid-out rows, which matches the adapter position only
        // while the list sits at its top.
        return ((TextView) list.getChildAt(row).findViewById(R.id.textTitle)).getText().toString();
    }

    private static String toolbarReward(FeedActivity feed) {
        return ((TextView) feed.findViewById(R.id.feedToolbarReward)).getText().toString();
    }

    @Test
    public void feedLinkOpensTheFeedOfTheSlotsFeedUnitWithItsTabsOfAds() {
        ActivityController<FeedActivity> feed = tapFeedLink();
        // The intent the link started names the slot's feed unit.
        assertEquals("YOUR_ZENVITEC_FEED_UNIT_ID", feed.getIntent().getStringExtra(FeedActivity.EXTRA_UNIT_ID));
        answerConsent(feed.get(), true);

        TabLayout tabLayout = feed.get().findViewById(R.id.feedTabLayout);
        assertEquals(3, tabLayout.getTabCount());
        assertEquals("쇼핑", tabLayout.getTabAt(1).getText().toString());
        String[] firstTitles = {"광고 1", "cps 광고 1", "cpa 광고 1"};
        List<FeedTabAdFragment> tabs = tabs(feed.get());
        assertEquals(3, tabs.size());
        for (FeedTabAdFragment tab : tabs) {
            RecyclerView list = list(tab);
            assertEquals(10, list.getAdapter().getItemCount());
            // getTabIndex() picks the expected first title, so each tab's list must hold its own
            // kind of ad.
            assertEquals(firstTitles[tab.getTabIndex()], title(list, 0));
        }
        // The asserts fit 10 P per ad: 30 loaded ads make 300 P, one claimed drops it to 290 and
        // ten more loaded raise it to 400.
        assertEquals("받을 수 있는 포인트 300P", toolbarReward(feed.get()));
    }

    @Test
    public void clickOnAnAdOpensItsLandingPageAndGivesItsReward() {
        ActivityController<FeedActivity> feed = openFeedWithConsent();
        RecyclerView list = list(tabs(feed.get()).get(0));
        TextView cta = list.getChildAt(0).findViewById(R.id.ctaView);
        // A row's call-to-action shows the ad's points before it is clicked.
        assertEquals("+10 P", cta.getText().toString());

        assertTrue(cta.performClick());
        idle();
        Intent landing = started(feed.get(), BuzzWebActivity.class);
        // The landing intent points at the unit's ad path with a numeric ad id and asks for in-app
        // display.
        assertTrue(landing.getDataString().matches("http://localhost/ads/YOUR_ZENVITEC_FEED_UNIT_ID/\\d+"));
        assertTrue(landing.getBooleanExtra("KEY_IN_APP", false));
        assertEquals("받을 수 있는 포인트 290P", toolbarReward(feed.get()));
        // Once claimed, the row's call-to-action switches to the rewarded text and the toolbar
        // drops by its 10 P.
        assertEquals("Rewarded", cta.getText().toString());

        // a second click gives no second reward
        assertTrue(cta.performClick());
        idle();
        assertEquals("받을 수 있는 포인트 290P", toolbarReward(feed.get()));
    }

    @Test
    public void withNoFillATabShowsItsErrorViewAndRetryLoadsAgain() throws InterruptedException {
        NativeAdLoader.fill = false;
        ActivityController<FeedActivity> feed = openFeedWithConsent();
        RecyclerView list = list(tabs(feed.get()).get(0));
        // With no fill, the list holds a single row, the error row, instead of ads.
        assertEquals(1, list.getAdapter().getItemCount());
        TextView retry = list.findViewById(R.id.feedErrorRetryButton);
        assertEquals("지금은 광고가 없어요", ((TextView) list.findViewById(R.id.feedErrorTitleView)).getText().toString());
        assertEquals("다시 불러오기", retry.getText().toString());

        // still no fill: the view says so anew
        assertTrue(retry.performClick());
        idle();
        list = list(tabs(feed.get()).get(0));
        // A retry that fails again changes the button's text, so the second failure can be told
        // from the first.
        assertEquals("한 번 더 불러오기", ((TextView) list.findViewById(R.id.feedErrorRetryButton)).getText().toString());

        NativeAdLoader.fill = true;
        assertTrue(list.findViewById(R.id.feedErrorRetryButton).performClick());
        idle();
        // Going from the error row to ten ads is diffed off the main thread, so the list is read
        // once the adapter holds the published items.
        list = diffedList(tabs(feed.get()).get(0));
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("광고 1", title(list, 0));
    }

    @Test
    public void whenTheRetriesRunOutTheErrorViewLeadsToTheNextTab() {
        NativeAdLoader.fill = false;
        ActivityController<FeedActivity> feed = openFeedWithConsent();
        // Three failed retries use up what the error row offers; after them the button leads to
        // the next tab.
        for (int retry = 0; retry < 3; retry++) {
            assertTrue(list(tabs(feed.get()).get(0)).findViewById(R.id.feedErrorRetryButton).performClick());
            idle();
        }
        TextView next = list(tabs(feed.get()).get(0)).findViewById(R.id.feedErrorRetryButton);
        assertEquals("다음 탭 보기", next.getText().toString());

        assertTrue(next.performClick());
        idle();
        // Tab 1 is the one after the first tab.
        assertEquals(1, ((TabLayout) feed.get().findViewById(R.id.feedTabLayout)).getSelectedTabPosition());
    }

    @Test
    public void scrollingToTheListsEndLoadsMoreAds() throws InterruptedException {
        ActivityController<FeedActivity> feed = openFeedWithConsent();
        RecyclerView list = list(tabs(feed.get()).get(0));
        // Bringing the tenth and last row into view and scrolling further reaches the list's end,
        // which asks for the next page.
        list.scrollToPosition(9);
        list.scrollBy(0, 100);
        idle();
        // The next page adds ten ads, so the tab holds 20 and the toolbar rises by 100 P.
        assertEquals(20, diffedList(tabs(feed.get()).get(0)).getAdapter().getItemCount());
        assertEquals("받을 수 있는 포인트 400P", toolbarReward(feed.get()));
    }

    @Test
    public void withoutConsentTheTabsAskForItAndLoadOnceGiven() {
        ActivityController<FeedActivity> feed = tapFeedLink();
        answerConsent(feed.get(), false);
        RecyclerView list = list(tabs(feed.get()).get(0));
        // After a refusal the tab shows an error row asking for consent instead of ads.
        assertEquals("개인정보 수집 동의가 필요해요", ((TextView) list.findViewById(R.id.feedErrorTitleView)).getText().toString());

        // Here the retry button starts the consent screen again, which answerConsent() finds on
        // the feed's queue.
        assertTrue(list.findViewById(R.id.feedErrorRetryButton).performClick());
        idle();
        answerConsent(feed.get(), true);
        // Once consent is given the tab loads without another retry.
        assertEquals("광고 1", title(list(tabs(feed.get()).get(0)), 0));
    }

    @Test
    public void backLeavesTheFeed() {
        ActivityController<FeedActivity> feed = openFeedWithConsent();
        feed.get().onBackPressed();
        assertTrue(feed.get().isFinishing());
    }

    /** The notice the feed slid in for the visit's base reward, once its animation has run. */
    private static View baseRewardNotice(FeedActivity feed) {
        // Advances the main looper's clock by half a second so the notice's delayed animation
        // steps run before the view is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return feed.findViewById(R.id.feedNotificationLayout);
    }

    @Test
    public void theDaysFirstVisitGetsTheBaseRewardAndASecondVisitNone() {
        // The notice's first child carries the text with the 5 P visit reward.
        ViewGroup notice = (ViewGroup) baseRewardNotice(tapFeedLink().get());
        assertTrue(notice.isShown());
        assertEquals("방문 포인트 5P 적립", ((TextView) notice.getChildAt(0)).getText().toString());

        // A second feed opened in the same test finds the day's visit reward already given and
        // shows no notice.
        assertFalse(baseRewardNotice(tapFeedLink().get()).isShown());
    }
}

/*
 * Hosts the benefit feed screen: a collapsible header area above a tab strip and a pager of ad tab
 * fragments, with a bottom banner, an opt-in button, a reward toast and a daily-reward button. The
 * host calls init with a config, which injects dependencies; init and onViewCreated both call
 * initViewModel and setupFeed, and those steps only run once the view and the injected factory
 * exist. The view model's live data then drives the tabs, headers, banner placement, reward
 * toasts, privacy consent and refreshes. Tab fragments are collected as the child fragment manager
 * attaches them, and each gets the shared scroll and privacy listeners, the factory and the
 * session id. Lifecycle callbacks measure stay time and send tracking events keyed by a lazily
 * created session id.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.config.ConfigurableFeature;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.extauth.ExtauthProviderConfig;
import com.zenvitec.buzzad.benefit.externalprofile.domain.model.ExternalProfile;
import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase;
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker;
import com.zenvitec.buzzad.benefit.presentation.extauth.ExtauthProviderManager;
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.DailyRewardCtaButtonView;
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.DailyRewardForFeedFragment;
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.DailyRewardForFeedViewModel;
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.DailyRewardInterstitialActivity;
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider;
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowCommand;
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowPopButton;
import com.zenvitec.buzzad.benefit.presentation.feed.fab.OptInAndShowPopButtonHandler;
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame;
import com.zenvitec.buzzad.benefit.presentation.feed.header.DefaultFeedHeaderViewAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.header.ProfileFeedHeaderViewAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.reward.BaseRewardNotificationAdapter;
import com.zenvitec.buzzad.benefit.presentation.feed.tab.FeedTabAdFragment;
import com.zenvitec.buzzad.benefit.presentation.feed.tab.FeedTabFragment;
import com.zenvitec.buzzad.benefit.presentation.feed.tab.FeedViewPager;
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel;
import com.zenvitec.buzzad.benefit.presentation.login.CheckLoginAction;
import com.zenvitec.buzzad.benefit.presentation.login.OnLoggedInListener;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoaderParams;
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint;
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.buzzad.benefit.profile.util.BuzzUserProfileUtil;
import com.zenvitec.buzzbanner.AdError;
import com.zenvitec.buzzbanner.BuzzBanner;
import com.zenvitec.buzzbanner.BuzzBannerConfig;
import com.zenvitec.buzzbanner.BuzzBannerView;
import com.zenvitec.buzzbanner.BuzzBannerViewListener;
import com.zenvitec.dagger.base.Injection;
import com.zenvitec.dagger.base.qualifier.AppId;
import com.zenvitec.lib.BuzzLog;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.Unit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Also serves as the native-ad event listener of each tab fragment it initializes; only clicks on
 * client-action ads and participations lead to work, by asking the external-auth manager for a
 * point-history message.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class FeedFragment extends Fragment implements NativeAdEventListener {
    static final String TAG = FeedFragment.class.getSimpleName();

    /**
     * Created in initBannerConfigRepository from onViewCreated and kept across views;
     * bridge-banner placement updates made while it is null are skipped.
     */
    @Nullable
    private FeedBannerConfigRepository bannerConfigRepository;

    /**
     * Created on the first getSessionId call, so the session id is stored even if it is first
     * needed before onViewCreated.
     */
    @Nullable
    private FeedSessionIdRepository feedSessionIdRepository;

    @Inject
    PrivacyPolicyManager privacyPolicyManager;

    @AppId
    String appId;

    /**
     * Nullable: when absent, or when it already reports enabled, setupOptInButton hides the opt-in
     * button.
     */
    @Inject
    @Nullable
    OptInAndShowCommand optInAndShowCommand;

    @Inject
    FeedEventTracker feedEventTracker;

    /**
     * Its presence shows that injectDependencies has run; initViewModel, setupFeed and
     * initTabFragment do nothing without it.
     */
    @Inject
    FeedViewModelFactory feedViewModelFactory;
    @Nullable
    private EntryPoint entryPoint;

    /**
     * Built in onCreate only when the external-auth config supplies a manager factory; while null,
     * point-history requests are skipped.
     */
    private ExtauthProviderManager extauthProviderManager;

    @Inject
    SdkFeedGame sdkFeedGame;
    @Inject
    GetExternalProfileUseCase getExternalProfileUseCase;
    @Inject
    AuthManager authManager;

    /**
     * Obtained through an activity-scoped ViewModelProvider, so it is shared with the activity;
     * init treats null here as "setup has not run yet".
     */
    private FeedViewModel feedViewModel;
    private FeedConfig feedConfig;
    private View paddingView;
    private ViewPager feedViewPager;
    private TabLayout feedTabLayout;
    private AppBarLayout feedAppBarLayout;
    private FeedHeaderViewAdapter headerViewAdapter;
    private View headerView;
    private ViewGroup firstHeaderLayout, secondHeaderLayout, notificationLayout;
    private View rootView;
    private BuzzBannerView bannerView;
    private DailyRewardCtaButtonView dailyRewardCtaButtonView;
    private OptInAndShowPopButton optInAndShowPopButton;
    /**
     * Filled in attach order by onTabFragmentAttached; onPageSelected and onResume index it by
     * pager position, so entry 0 is taken as the first tab.
     */
    private ArrayList<FeedTabFragment> tabFragments = new ArrayList<>();
    /**
     * Wall-clock time of the last onResume; trackPauseOnViewDuration measures visible time from
     * it.
     */
    private long resumeTimeMillis;
    /**
     * Turned on by onBannerEnabled once the view model enables the bottom banner; together with
     * isBannerLoaded it gates scroll-driven banner visibility.
     */
    private boolean isBannerEnabled = false;
    private boolean isBannerLoaded = false;
    /**
     * Sum of the resume-to-pause intervals in milliseconds, sent when the view is destroyed.
     */
    private long totalStayDuration = 0;
    private long pauseDuration = 0;
    /**
     * Guards the first-open event so it is sent on the first onResume of this fragment instance
     * only.
     */
    private boolean isFirstOpenSent = false;

    private FeedEventListener feedEventListener = null;
    /**
     * Created lazily by getSessionId, then reused for every tracking event and handed to each tab
     * fragment.
     */
    @Nullable
    private String sessionId = null;

    /**
     * One listener shared by every tab fragment; it forwards each scroll to the header listener,
     * the opt-in button and, when the banner is enabled, updateBannerVisibility. Only the first
     * argument, the offset, reaches the button and the banner.
     */
    private final FeedScrollListener feedScrollListener = new FeedScrollListener() {
        @Override
        public void onScroll(int top, int y) {
            if (headerScrollListener != null) {
                headerScrollListener.onScroll(top, y);
            }

            if (optInAndShowPopButton != null) {
                optInAndShowPopButton.onScroll(top);
            }
            if (bannerView != null && isBannerEnabled) {
                updateBannerVisibility(top);
            }
        }
    };

    /**
     * Handed to each tab so a tab can ask for the consent UI; it reads the current view model at
     * call time and does nothing while none exists.
     */
    private final FeedPrivacyPolicyListener privacyPolicyListener = new FeedPrivacyPolicyListener() {
        @Override
        public void showConsentUI() {
            final FeedViewModel feedViewModel = FeedFragment.this.feedViewModel;
            if (feedViewModel != null) {
                feedViewModel.showPrivacyPolicyUi();
            }
        }
    };

    private FeedScrollListener headerScrollListener = null;

    /**
     * Set by attachAppBarListener and reset in onDestroyView, so the next view's app bar gets its
     * own listener.
     */
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener = null;

    /**
     * Holds the Rx subscriptions for the external profile and the daily-reward flag; onDestroyView
     * clears it, which disposes them but keeps the container usable for a new view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Registered on the child fragment manager in onAttach and removed in onDetach, so it sees
     * each tab fragment the pager adapter attaches.
     */
    private final FragmentOnAttachListener fragmentAttachListener = new FragmentOnAttachListener() {
        @Override
        public void onAttachFragment(@NonNull FragmentManager fragmentManager, @NonNull Fragment fragment) {
            onTabFragmentAttached(fragment);
        }
    };

    /**
     * Set before the login check in onStart so the check runs once; the login callback clears it
     * through resetPrivacyPolicyUi, letting a later onStart check again.
     */
    private boolean isProfileRequested = false;

    /**
     * Built with this fragment; it receives the daily-reward view model and button in
     * initDailyRewardView and is released in onDestroyView.
     */
    private DailyRewardForFeedFragment dailyRewardForFeedFragment = new DailyRewardForFeedFragment(this);

    public interface FeedScrollListener {
        void onScroll(int offset, int maxOffset);
    }

    public interface FeedPrivacyPolicyListener {
        void showConsentUI();
    }

    /**
     * Called from notifyFeedInit on every init call and after each tab refresh, with whether the
     * profile banner should show.
     */
    public interface FeedEventListener {
        void onFeedInit(boolean shouldShowProfileBanner);
    }

    /**
     * Default constructor of {@link FeedFragment}.
     */
    public FeedFragment() {
        super();
    }

    @NonNull
    public String getSessionId() {
        // The first call creates a random UUID, saves it through FeedSessionIdRepository and
        // caches it; later calls return the same string without touching storage. The first call
        // needs an attached context, since the repository is built with requireContext.
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
            if (feedSessionIdRepository == null) {
                feedSessionIdRepository = new FeedSessionIdRepository(requireContext());
            }
            feedSessionIdRepository.setFeedSessionId(sessionId);
        }
        return sessionId;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void init(@NonNull FeedConfig config) {
        init(config, null, null);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered before the pager adds child fragments, so each FeedTabFragment lands in
        // tabFragments.
        getChildFragmentManager().addFragmentOnAttachListener(fragmentAttachListener);
    }

    @Override
    public void onClicked(@NonNull NativeAd nativeAd) {
        // On click only ads whose action is handled on the client trigger a point-history message;
        // participation always triggers one.
        if (nativeAd.getAd().isActionTypeForClient()) {
            requestPointHistoryMessage(nativeAd);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Both values are read before super.onCreate, which restores child fragments; tab
            // fragments attached then go through initTabFragment with this config.
            feedConfig = (FeedConfig) savedInstanceState.getSerializable("com.zenvitec.buzzad.benefit.presentation.feed.KEY_FEED_CONFIG");
            entryPoint = savedInstanceState.getParcelable("com.zenvitec.buzzad.benefit.presentation.feed.KEY_ENTRY_POINT");
        }
        ExtauthProviderConfig config = BuzzAdBenefitBase.getInstance().getConfig()
                .getFeatureConfig(ConfigurableFeature.EXTAUTH_PROVIDER, ExtauthProviderConfig.class);
        // The manager exists only if the external-auth feature is configured with a factory; it is
        // bound to this fragment's lifecycle.
        if (config != null && config.extauthProviderManagerFactory != null) {
            this.extauthProviderManager = config.extauthProviderManagerFactory.getProviderManager(requireContext(), getLifecycle());
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // All views are looked up once here; later code uses these fields without null checks, so
        // the setup that touches them waits for the view.
        rootView = inflater.inflate(R.layout.bz_fragment_feed, container, false);
        feedViewPager = rootView.findViewById(R.id.feedViewPager);
        feedTabLayout = rootView.findViewById(R.id.feedTabLayout);
        feedAppBarLayout = rootView.findViewById(R.id.feedAppBarLayout);
        paddingView = rootView.findViewById(R.id.paddingView);
        firstHeaderLayout = rootView.findViewById(R.id.feedFirstHeaderLayout);
        secondHeaderLayout = rootView.findViewById(R.id.feedSecondHeaderLayout);
        notificationLayout = rootView.findViewById(R.id.feedNotificationLayout);
        optInAndShowPopButton = rootView.findViewById(R.id.optInAndShowPopButton);
        bannerView = rootView.findViewById(R.id.buzzBannerView);
        dailyRewardCtaButtonView = rootView.findViewById(R.id.dailyRewardCtaButtonView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (feedEventTracker != null) {
            // Reports the summed visible time; onPause runs before onDestroyView, so the last
            // interval is already included.
            feedEventTracker.sendFeedDestroyStayDurationEvent(totalStayDuration, getSessionId());
        }
        if (headerViewAdapter != null) {
            headerViewAdapter.onDestroyView();
        }

        // clear disposes the current subscriptions while leaving the composite open for a
        // recreated view.
        if (!disposables.isDisposed()) {
            disposables.clear();
        }
        // Cleared so the next onTabNamesChanged on a new view attaches a fresh app-bar listener.
        offsetChangedListener = null;
        dailyRewardForFeedFragment.onDestroyView();

        // The banner view is released with this view; onPause and onResume also forward to it.
        bannerView.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getChildFragmentManager().removeFragmentOnAttachListener(fragmentAttachListener);
    }

    @Override
    public void onImpressed(@NonNull NativeAd nativeAd) {

    }

    @Override
    public void onParticipated(@NonNull NativeAd nativeAd) {
        requestPointHistoryMessage(nativeAd);
    }

    @Override
    public void onRewardRequested(@NonNull NativeAd nativeAd) {

    }

    @Override
    public void onRewarded(@NonNull NativeAd nativeAd, @Nullable RewardResult rewardResult) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Adds the time since the last resume to the stay total before the banner pauses.
        trackPauseOnViewDuration();
        bannerView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start of the visible interval that the next onPause measures.
        resumeTimeMillis = System.currentTimeMillis();
        trackFirstOpen();
        // The banner resumes only while the privacy manager allows ad allocation; otherwise it
        // stays paused.
        if (privacyPolicyManager.canAllocateAd()) {
            bannerView.onResume();
        }
        // Entry 0 is the first attached tab fragment; its daily reward is refreshed on each resume
        // when it is an ad tab.
        if (tabFragments.size() > 0 && tabFragments.get(0) instanceof FeedTabAdFragment) {
            ((FeedTabAdFragment) tabFragments.get(0)).refreshDailyReward();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved before init supplies a config; the entry point is saved alongside it
        // even when null.
        if (feedConfig != null) {
            outState.putSerializable("com.zenvitec.buzzad.benefit.presentation.feed.KEY_FEED_CONFIG", feedConfig);
            outState.putParcelable("com.zenvitec.buzzad.benefit.presentation.feed.KEY_ENTRY_POINT", entryPoint);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without a context no login action can be built, so the check is skipped for this start.
        if (getContext() == null) {
            BuzzLog.d(TAG, "onStart() - Invalid State: Context is null");
            return;
        }
        if (!isProfileRequested) {
            isProfileRequested = true;
            // When the user counts as logged in, resetPrivacyPolicyUi re-arms this check and
            // re-evaluates whether the consent UI should show.
            createLoginAction(getContext(), () -> resetPrivacyPolicyUi()).execute();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model must exist before setupFeed, which reads it through
        // observeDailyRewardEnabled. Both return early until init has injected dependencies, so
        // whichever of init and onViewCreated comes last does the setup.
        initViewModel();
        setupFeed();
        initBannerConfigRepository();
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setEntryPoint(EntryPoint entryPoint) {
        this.entryPoint = entryPoint;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setFeedHeaderAnimationSettings(FeedScrollListener headerScrollListener, int minHeaderHeight) {
        this.headerScrollListener = headerScrollListener;
        // The minimum header height is applied only while the fragment is added.
        if (isAdded()) {
            paddingView.setMinimumHeight(minHeaderHeight);
        }

        // A null listener is stored to stop header callbacks, but tabs keep the shared scroll
        // listener they already have.
        if (headerScrollListener == null) {
            return;
        }

        // Hands the shared scroll listener again to every added tab so newly set header callbacks
        // receive scrolls.
        for (FeedTabFragment tabFragment : tabFragments) {
            if (tabFragment != null && tabFragment.isAdded()) {
                tabFragment.setFeedScrollListener(feedScrollListener);
            }
        }
    }

    private void bindFirstHeaderOffset(Integer totalReward) {
        // Rebinds the first header with the view model's total reward; setupHeaders first binds it
        // with 0.
        if (headerViewAdapter != null) headerViewAdapter.onBindView(headerView, totalReward);
    }

    private void setupViewPager(final int tabCount) {
        // Runs each time the tab names change; the pager background follows the unit's theme.
        BuzzAdFeedTheme theme = FeedThemeManager.get(feedConfig.getUnitId());
        Context context = getContext();
        if (context != null) {
            feedViewPager.setBackgroundColor(ContextCompat.getColor(context, theme.getBackgroundColor()));
        }
        feedViewPager.setAdapter(createTabPagerAdapter(tabCount));
        // Keeps up to three pages on each side of the current one created and attached.
        feedViewPager.setOffscreenPageLimit(3);
        // Old listeners are removed first because this method runs again whenever the tab names
        // change; otherwise each change would add another pair of sync listeners.
        feedViewPager.clearOnPageChangeListeners();
        feedTabLayout.clearOnTabSelectedListeners();
        feedViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(feedTabLayout));
        ((FeedViewPager) feedViewPager).setNestedScrollingEnabled(true);
        feedTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(feedViewPager));
        // Selects the tab matching the pager's current page so the strip and the pager agree after
        // rebuilding.
        feedTabLayout.selectTab(feedTabLayout.getTabAt(feedViewPager.getCurrentItem()));
        feedViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Looks up the tab by pager position in the attach-ordered list, notifies it, and
                // logs the tab change with the current tab and filter names.
                tabFragments.get(position).onTabSelected();
                feedEventTracker.sendFeedClickCustomTabEvent(
                        position,
                        feedViewModel.getTabNames().getValue(),
                        feedViewModel.getFilterNames().getValue(),
                        getSessionId()
                );
                // Lays the pager out again after each page change.
                feedViewPager.requestLayout();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initViewModel() {
        final FragmentActivity activity = getActivity();
        // Does nothing until an activity, a config, the injected factory and the view all exist;
        // init and onViewCreated both call it so the later call succeeds.
        if (activity != null && feedConfig != null && feedViewModelFactory != null && getView() != null) {
            // Scoped to the activity, so the same view model outlives recreation of this fragment
            // within that activity.
            this.feedViewModel = new ViewModelProvider(activity, feedViewModelFactory).get(FeedViewModel.class);
            this.feedViewModel.onFeedCreated();
            // Every observer uses the view lifecycle owner, so updates stop with the view and a
            // new view registers its own observers.
            this.feedViewModel.getTotalReward().observe(getViewLifecycleOwner(), this::bindFirstHeaderOffset);
            observeBaseReward();
            observeOptInAndShowPop();
            observeTabs();
            observePrivacyPolicyUiVisible();
            observeFeedTabIndex();
            // Entry from the POP surface uses the pop banner config; any other or missing entry
            // point uses the feed bottom banner config.
            if (entryPoint != null && entryPoint.getType() == EntryPoint.Type.POP) {
                this.feedViewModel.initPopBannerConfig();
            } else {
                this.feedViewModel.initFeedBottomBannerConfig();
            }
            observeBottomBannerPlacement();
            observeRefreshFeed();
            // Requested last, so the base-reward observer is already registered when the result
            // arrives.
            this.feedViewModel.requestBaseRewardIfAvailable();
        }
    }

    private void injectDependencies(FeedConfig feedConfig) {
        // The component provider is looked up by name in the shared injection map; when
        // BuzzAdBenefit was not initialized it is missing and an IllegalStateException is thrown.
        @SuppressWarnings("unchecked")
        FeedComponentProvider componentProvider =
                (FeedComponentProvider) Injection.INSTANCE.getProviderMap().get("BuzzAdBenefit");
        if (componentProvider != null) {
            componentProvider.getFeedComponent(feedConfig).inject(this);
        } else {
            throw new IllegalStateException("BuzzAdBenefit must be initialized first");
        }
    }

    private void requestExternalProfile() {
        // Fetched only when the feed game is integrated and has no profile yet; the work runs on
        // the io scheduler and the result arrives on the main thread.
        if (sdkFeedGame.isIntegrated() && !sdkFeedGame.isProfileSet()) {
            Disposable disposable = getExternalProfileUseCase.execute(feedConfig.getUnitId())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::setExternalProfile,
                            FeedFragment::logProfileError
                    );

            disposables.add(disposable);
        }
    }

    private void observeDailyRewardEnabled() {
        // A true value from the daily-reward flag initializes the daily-reward button; errors are
        // only logged.
        Disposable disposable = feedViewModel.isDailyRewardEnabled().subscribe(
                this::initDailyRewardView,
                FeedFragment::logDailyRewardError
        );
        disposables.add(disposable);
    }

    private boolean shouldShowProfileBanner() {
        // True only when the profile still needs more information and the config enables the
        // profile banner.
        return new BuzzUserProfileUtil().needMoreInformation() && feedConfig != null && feedConfig.isProfileBannerEnabled();
    }

    private void setupHeaders(@NonNull FeedConfig feedConfig) {
        // The config may build no header adapter; the first header layout then stays empty.
        headerViewAdapter = feedConfig.buildHeaderViewAdapter();
        if (headerViewAdapter != null) {
            headerView = headerViewAdapter.onCreateView(getContext(), firstHeaderLayout);
            headerViewAdapter.onBindView(headerView, 0);
            firstHeaderLayout.addView(headerView);
        }

        // Makes the first header visible only when it came from the default adapter.
        showDefaultHeader();

        if (shouldShowProfileBanner()) {
            // Dismissing the profile banner calls hideSecondHeader, which hides this layout and
            // refreshes the tabs.
            ProfileFeedHeaderViewAdapter headerViewAdapter = new ProfileFeedHeaderViewAdapter(feedConfig.getUnitId(), this::hideSecondHeader);
            View view = headerViewAdapter.onCreateView(getContext(), secondHeaderLayout);
            headerViewAdapter.onBindView(view, 0);
            secondHeaderLayout.addView(view);
        }
    }

    private void refreshTabs() {
        // Refreshes every added tab, then tells the host listener again, since the profile-banner
        // answer may have changed.
        for (FeedTabFragment tabFragment : tabFragments) {
            if (tabFragment != null && tabFragment.isAdded()) {
                tabFragment.refresh();
            }
        }
        notifyFeedInit();
    }

    private void notifyFeedInit() {
        if (feedEventListener != null) {
            feedEventListener.onFeedInit(shouldShowProfileBanner());
        }
    }

    private void hideSecondHeader() {
        secondHeaderLayout.setVisibility(View.GONE);
        refreshTabs();
    }

    private void resetPrivacyPolicyUi() {
        // Re-arms the login check for the next onStart and, when the view model exists,
        // re-evaluates consent UI visibility.
        isProfileRequested = false;
        if (feedViewModel != null) {
            feedViewModel.initializePrivacyPolicyUiVisibility();
        }
    }

    private void observeBaseReward() {
        feedViewModel.getReceivedBaseReward().observe(getViewLifecycleOwner(), this::showBaseReward);
    }

    private void observeBottomBannerPlacement() {
        feedViewModel.getBottomBannerPlacementId().observe(getViewLifecycleOwner(), this::observeBannerPlacement);
    }

    private void observeOptInAndShowPop() {
        feedViewModel.getOptInAndShowPopSuccess().observe(getViewLifecycleOwner(), this::hideOptInButton);
    }

    private void observePrivacyPolicyUiVisible() {
        feedViewModel.isPrivacyPolicyUiVisible().observe(getViewLifecycleOwner(), this::onPrivacyConsentRequested);
    }

    private void observeRefreshFeed() {
        feedViewModel.getRefreshFeed().observe(getViewLifecycleOwner(), this::onRefreshRequested);
    }

    private void observeTabs() {
        // Each new list of tab names rebuilds the tab strip and pager through onTabNamesChanged.
        feedViewModel.getTabNames().observe(getViewLifecycleOwner(), this::onTabNamesChanged);
        feedViewModel.isTabVisible().observe(getViewLifecycleOwner(), this::setTabLayoutVisible);
    }

    private void observeFeedTabIndex() {
        // The view model's tab index selects the matching tab; the index must exist in the strip.
        feedViewModel.getFeedTabIndex().observe(getViewLifecycleOwner(), this::selectTab);
    }

    private void showDefaultHeader() {
        // Custom header adapters keep their own visibility; only the default one is made visible
        // here.
        if (headerView != null && headerViewAdapter != null && headerViewAdapter instanceof DefaultFeedHeaderViewAdapter) {
            headerView.setVisibility(View.VISIBLE);
        }
    }

    private void trackFirstOpen() {
        if (isFirstOpenSent) {
            return;
        }
        isFirstOpenSent = true;
        // Missing entry-point fields are sent as empty strings; the campaign id is the entry
        // point's session id as text.
        String name = entryPoint != null ? entryPoint.getName() : "";
        String unitId = entryPoint != null && entryPoint.getUnitId() != null ? entryPoint.getUnitId() : "";
        String campaignId = entryPoint != null && entryPoint.getSessionId() != null ? entryPoint.getSessionId().toString() : "";

        feedEventTracker.sendFeedCreateFirstOpenEvent(name, unitId, campaignId, getSessionId());
    }

    private void trackPauseOnViewDuration() {
        // Resumed at 1000 ms and paused at 4500 ms adds 3500 to totalStayDuration and sends 3500
        // as the pause duration; a clock that went backwards counts as 0.
        totalStayDuration += Math.max(System.currentTimeMillis() - resumeTimeMillis, 0);
        pauseDuration = Math.max(System.currentTimeMillis() - resumeTimeMillis, 0);
        feedEventTracker.sendFeedPauseOnViewDurationEvent(pauseDuration, getSessionId());
        // Reset after sending, so the field holds no value between pauses.
        pauseDuration = 0;
    }

    private void applyThemeBackground() {
        // App bar, root and banner all take the theme's background color.
        BuzzAdFeedTheme theme = FeedThemeManager.get(feedConfig.getUnitId());
        Context context = getContext();
        if (context != null) {
            int backgroundColor = ContextCompat.getColor(context, theme.getBackgroundColor());
            feedAppBarLayout.setBackgroundColor(backgroundColor);
            rootView.setBackgroundColor(backgroundColor);
            bannerView.setBackgroundColor(backgroundColor);
        }
    }

    private void onPrivacyConsentRequested(Boolean nonPersonalized) {
        // A true value means consent should be asked; false does nothing.
        if (nonPersonalized) {
            showConsentUi();
        }
    }

    private void setupOptInButton(final FeedConfig feedConfig) {
        OptInAndShowPopButtonHandler optInAndShowPopButtonHandler = feedConfig.buildOptInAndShowPopButtonHandler();
        // The button is hidden when the config builds no handler, when no command is injected, or
        // when the command already reports enabled; only otherwise is it set up and a show event
        // sent.
        if (optInAndShowPopButtonHandler == null || optInAndShowCommand == null || optInAndShowCommand.isEnabled()) {
            this.optInAndShowPopButton.hide();
            return;
        }

        optInAndShowPopButtonHandler.init(feedConfig.getUnitId(), optInAndShowCommand);
        optInAndShowPopButton.setText(optInAndShowPopButtonHandler.getOptInAndShowPopButtonText(requireContext()));
        // Clicks go to the handler first and are then tracked.
        optInAndShowPopButton.setOnClickListener(view -> onOptInButtonClick(optInAndShowPopButtonHandler, view));
        this.optInAndShowPopButton.show();
        this.optInAndShowPopButton.setBuzzAdTheme(FeedThemeManager.get(feedConfig.getUnitId()));
        feedEventTracker.sendFeedShowFabEvent(getSessionId());
    }

    private void showConsentUi() {
        // When the consent UI closes, onPrivacyUiClosed tells the view model.
        privacyPolicyManager.showConsentUI(requireContext(), this::onPrivacyUiClosed);
    }

    private void onOptInButtonClick(OptInAndShowPopButtonHandler optInAndShowPopButtonHandler, View view) {
        optInAndShowPopButtonHandler.onOptInAndShowPopButtonClick(view);
        feedEventTracker.sendFeedClickFabEvent(getSessionId());
    }

    private void applyTabTextColors() {
        BuzzAdFeedTheme theme = FeedThemeManager.get(feedConfig.getUnitId());
        Context context = getContext();
        if (context != null) {
            // Tab text colors come from the theme's selector, so selected and unselected tabs
            // differ; a null list leaves the defaults.
            final ColorStateList colorStateList = ContextCompat.getColorStateList(context, theme.getTabTextColorSelector());
            if (colorStateList != null) {
                feedTabLayout.setTabTextColors(colorStateList);
            }
        }
    }

    private static void logDailyRewardError(Throwable throwable) throws Exception {
        BuzzLog.e(TAG, "DailyRewardEnabled error: " + throwable);
    }

    private void hideOptInButton(Boolean isSuccess) {
        // Hidden on every opt-in-and-show result, whatever its value.
        this.optInAndShowPopButton.hide();
    }

    private void initDailyRewardView(Boolean isDailyRewardEnabled) throws Exception {
        // With the flag false nothing is initialized here.
        if (isDailyRewardEnabled) {
            dailyRewardForFeedFragment.init(
                    feedViewModel.dailyRewardForFeedViewModel(),
                    dailyRewardCtaButtonView,
                    feedConfig.getUnitId(),
                    FeedThemeManager.get(feedConfig.getUnitId())
            );
        }

    }

    private void selectTab(Integer tabIndex) {
        TabLayout.Tab tab = feedTabLayout.getTabAt(tabIndex);
        // Throws NullPointerException when the index has no tab, for example before tabs are
        // created or past the last tab.
        Objects.requireNonNull(tab).select();
    }

    private void initBannerConfigRepository() {
        if (bannerConfigRepository == null) {
            bannerConfigRepository = new FeedBannerConfigRepository(requireContext());
        }
    }

    private void updateBannerPlacement(String placementId, Boolean isBridgeBottomBannerEnabled) {
        if (bannerConfigRepository != null) {
            // With the bridge banner enabled the placement is stored; otherwise the stored
            // placement is cleared with null.
            if (isBridgeBottomBannerEnabled) {
                bannerConfigRepository.setBannerPlacementId(placementId);
            } else {
                bannerConfigRepository.setBannerPlacementId(null);
            }
        }
    }

    private void loadBottomBanner(String placementId) {
        // Bottom banner at a fixed 320 by 50 size for the given placement.
        final BuzzBannerConfig config = new BuzzBannerConfig.Builder()
                .placementId(placementId)
                .bannerSize(BuzzBanner.BannerSize.W320XH50)
                .build();
        bannerView.setBuzzBannerConfig(config);
        bannerView.setBuzzBannerViewListener(new BuzzBannerViewListener() {
            @Override
            public void onClicked() {
                feedEventTracker.sendFeedClickBannerEvent(placementId, getSessionId());
            }

            @Override
            public void onFailed(@NonNull AdError adError) {
                // A failed load hides the banner and marks it unloaded, so scrolling will not show
                // it; only no-fill errors are tracked.
                isBannerLoaded = false;
                bannerView.setVisibility(View.GONE);
                if (adError.isNoAdError()) {
                    feedEventTracker.sendNoAdBannerEvent(placementId, false, getSessionId());
                }
            }

            @Override
            public void onLoaded() {
                // From now on updateBannerVisibility may show or hide the banner on scroll.
                isBannerLoaded = true;
                feedEventTracker.sendFeedShowBannerEvent(placementId, getSessionId());
            }
        });
        // The banner view is resumed, which starts it, only while ads may be allocated.
        if (privacyPolicyManager.canAllocateAd()) {
            bannerView.onResume();
        }
    }

    private void trackEntryPointClick(EntryPoint entryPoint) {
        if (entryPoint != null) {
            // The entry point's name is compared with the text of each push type; any other name
            // sends nothing.
            if (EntryPoint.Type.PUSH.toString().equals(entryPoint.getName())) {
                feedEventTracker.sendPushClickFeedEntryEvent();
            } else if (EntryPoint.Type.PUSH_SERVICE_NOTI.toString().equals(entryPoint.getName())) {
                feedEventTracker.sendPushServiceNotiClickFeedEntryEvent();
            }
        }
    }

    private void updateBannerVisibility(int offset) {
        // Scrolling has no effect until the banner is both enabled and loaded.
        if (!isBannerEnabled || !isBannerLoaded) {
            return;
        }
        // Below an offset of 10 the banner is hidden and above it is shown. For example, top 4
        // hides it and top 10 shows it. Both the hide and the show are posted to the main looper.
        if (offset < 10) {
            new Handler(Looper.getMainLooper()).post(this::hideBanner);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> bannerView.setVisibility(View.VISIBLE));
        }
    }

    private void hideBanner() {
        bannerView.setVisibility(View.GONE);
    }

    private void createTabs(@NonNull FeedConfig feedConfig, @NonNull List<String> names) {
        Context context = getContext();
        BuzzAdFeedTheme theme = FeedThemeManager.get(feedConfig.getUnitId());

        // Without a context nothing is rebuilt and the old tabs stay.
        if (context == null) {
            return;
        }

        // The indicator takes the theme's indicator color only when a color is set and no
        // selector; otherwise it takes the tab background color.
        if (theme.getTabIndicatorColor() != null && theme.getTabIndicatorSelector() == null) {
            feedTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, theme.getTabIndicatorColor()));
        } else {
            feedTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, theme.getTabBackgroundColor()));
        }

        // The tab background color resource is loaded here as a drawable.
        feedTabLayout.setBackground(ContextCompat.getDrawable(requireContext(), theme.getTabBackgroundColor()));

        feedTabLayout.removeAllTabs();
        for (String name : names) {
            TabLayout.Tab tab = feedTabLayout.newTab();
            tab.setText(name);
            // Per tab: no indicator color and no selector gives the default selector background; a
            // selector gives that selector; a color alone leaves the tab background unset.
            if (theme.getTabIndicatorColor() == null && theme.getTabIndicatorSelector() == null) {
                tab.view.setBackground(ContextCompat.getDrawable(requireContext(), theme.getDefaultTabIndicatorSelector()));
            } else if (theme.getTabIndicatorSelector() != null) {
                tab.view.setBackground(ContextCompat.getDrawable(requireContext(), theme.getTabIndicatorSelector()));
            }
            feedTabLayout.addTab(tab);
        }
    }

    private CheckLoginAction createLoginAction(@NonNull Context context, @NonNull OnLoggedInListener onLoggedInListener) {
        final ExtauthProviderConfig config = BuzzAdBenefitBase.getInstance().getConfig()
                .getFeatureConfig(ConfigurableFeature.EXTAUTH_PROVIDER, ExtauthProviderConfig.class);
        // The external-auth config must be present; without it the login check cannot be built and
        // this throws.
        if (config == null) {
            throw new IllegalStateException("extauthProviderConfig is not prepared");
        }
        // feedConfig must already be set by init, since its unit id is read here.
        return config.feedOpenActionFactory.with(context, feedConfig.getUnitId())
                .getCheckLoginAction(onLoggedInListener);
    }

    private void requestPointHistoryMessage(@NonNull NativeAd nativeAd) {
        if (extauthProviderManager != null) {
            // The message request gets the root view and the ad's data.
            extauthProviderManager.requestPointHistoryMessage(rootView, nativeAd.getAd());
        }
    }

    //region Init methods
    private void attachTabFragments(final FeedConfig feedConfig) {
        // Initializes tab fragments that were attached before init supplied the config and
        // factory.
        for (FeedTabFragment feedTabFragment : tabFragments) {
            initTabFragment(feedTabFragment, feedConfig);
        }
    }

    private void initTabFragment(final FeedTabFragment feedTabFragment, final FeedConfig feedConfig) {
        if (feedTabFragment == null) {
            return;
        }

        // Tabs attached before injection are skipped here and picked up when init calls
        // attachTabFragments.
        if (feedViewModelFactory != null) {
            feedTabFragment.init(feedConfig, feedScrollListener, privacyPolicyListener, feedViewModelFactory, getSessionId());
            feedTabFragment.setOnNativeAdEventListener(this);
            feedTabFragment.setEventTracker(feedEventTracker);
        }
    }
    //endregion Init methods

    //region Listeners
    private void attachAppBarListener() {
        // The app-bar listener is added only once per view, although tab names can change more than once.
        if (offsetChangedListener != null) {
            return;
        }

        // The listener ignores the offset values and only notifies each added tab.
        offsetChangedListener = (appBarLayout, i) -> onAppBarOffsetChanged();
        feedAppBarLayout.addOnOffsetChangedListener(offsetChangedListener);
    }
    //endregion Listeners

    //region Callbacks
    private void onPrivacyUiClosed(boolean isConsentObtain) {
        // The consent result is not passed on; the view model is only told that the UI closed.
        if (feedViewModel != null) {
            feedViewModel.onPrivacyPolicyUiClosed();
        }
    }

    private void onTabNamesChanged(List<String> names) {
        // Tabs come first, then the pager sized to the same count, the app-bar listener once, and
        // the theme text colors last.
        createTabs(feedConfig, names);
        setupViewPager(names.size());
        attachAppBarListener();
        applyTabTextColors();
    }

    private void observeBannerPlacement(String placementId) {
        // An empty placement id hides the banner and registers no observers.
        if (placementId.isEmpty()) {
            bannerView.setVisibility(View.GONE);
            return;
        }
        // Each non-empty placement id adds observers for the bottom-banner and bridge-banner
        // flags, both bound to this id.
        feedViewModel.isBottomBannerEnabled().observe(getViewLifecycleOwner(), isBottomBannerEnabled -> onBannerEnabled(placementId, isBottomBannerEnabled));
        feedViewModel.isBridgeBannerEnabled().observe(getViewLifecycleOwner(), isBridgeBottomBannerEnabled ->
                updateBannerPlacement(placementId, isBridgeBottomBannerEnabled));
    }

    private void onBannerEnabled(String placementId, Boolean isBottomBannerEnabled) {
        // A false flag leaves the banner state unchanged.
        if (isBottomBannerEnabled) {
            isBannerEnabled = true;
            loadBottomBanner(placementId);
        }
    }

    private void onAppBarOffsetChanged() {
        for (FeedTabFragment tabFragment : tabFragments) {
            if (tabFragment != null && tabFragment.isAdded()) {
                tabFragment.notifyAppBarOffsetChanged();
            }
        }
    }

    private void onRefreshRequested(Unit ignore) {
        refreshTabs();
    }
    //endregion Callbacks

    //region UI methods
    private void hideRewardToast(final View notificationToastView) {
        // Skipped once the fragment is detached or its view is gone, since this can run from a
        // delayed post.
        if (!this.isAdded() || getView() == null) {
            return;
        }

        Animation inAnimation = AnimationUtils.loadAnimation(notificationToastView.getContext(), R.anim.feed_base_reward_toast_show_out);
        inAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is hidden only after the out animation ends.
                notificationToastView.setVisibility(View.GONE);
                notificationToastView.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        notificationToastView.startAnimation(inAnimation);
    }

    private void showRewardToast(final View notificationToastView) {
        if (!this.isAdded() || getView() == null) {
            return;
        }

        final Animation inAnimation = AnimationUtils.loadAnimation(notificationToastView.getContext(), R.anim.feed_base_reward_toast_show_in);
        inAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Made visible as the in animation starts so it animates into view.
                notificationToastView.setVisibility(View.VISIBLE);
            }

            @SuppressLint("CheckResult")
            @Override
            public void onAnimationEnd(Animation animation) {
                notificationToastView.clearAnimation();
                // After the in animation, the toast stays for 3000 ms and then animates out.
                new Handler().postDelayed(() -> FeedFragment.this.hideRewardToast(notificationToastView), 3000);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        notificationToastView.startAnimation(inAnimation);
    }
    //endregion UI methods

    //region UI creation methods
    private FragmentPagerAdapter createTabPagerAdapter(final int tabCount) {
        // Only the current page's fragment is resumed; the other pages' fragments stop at started.
        return new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return tabCount;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each position gets a new ad tab fragment; the container tag ends with the
                // position, so position 2 appends 2, and the tab index is passed as well.
                Fragment fragment = new FeedTabAdFragment();
                Bundle args = new Bundle();
                args.putString("com.zenvitec.buzzad.benefit.presentation.feed.tab.CONTAINER_TAG",
                        "com.zenvitec.buzzresource.bottomsheet.dialogfragment.ZenvitecBottomSheetBehavior.VIEW_PAGER_TAG" + position);
                args.putInt("com.zenvitec.buzzad.benefit.presentation.feed.tab.TAB_INDEX", position);
                fragment.setArguments(args);
                return fragment;
            }
        };
    }

    private void showBaseReward(final Integer baseReward) {
        // Pushes the notification layout below the header's minimum height before content is
        // added.
        updateNotificationLayoutMargins();

        final BaseRewardNotificationAdapter baseRewardNotificationAdapter = feedConfig.buildBaseRewardNotificationAdapter();
        final Context context = getContext();
        if (context != null) {
            // Each call adds another notification view to the layout.
            View view = baseRewardNotificationAdapter.onCreateView(context, notificationLayout);
            baseRewardNotificationAdapter.onBindView(view, baseReward);
            notificationLayout.addView(view);
        }

        // A positive reward animates the toast in; zero or less animates it out.
        if (baseReward > 0) {
            showRewardToast(notificationLayout);
        } else {
            hideRewardToast(notificationLayout);
        }
    }

    private void updateNotificationLayoutMargins() {
        int headerMinHeight = paddingView.getMinimumHeight();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) notificationLayout.getLayoutParams();
        // A minimum header height of 120 with a top margin of 40 gives 120; a margin of 200 stays
        // 200.
        lp.topMargin = Math.max(headerMinHeight, lp.topMargin);
        notificationLayout.setLayoutParams(lp);
    }
    //endregion UI creation methods

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void init(@NonNull FeedConfig feedConfig,
                     @Nullable FeedEventListener feedEventListener,
                     @Nullable EntryPoint entryPoint) {
        // The fields are replaced on every call, but setup runs only while no view model exists
        // yet.
        this.feedConfig = feedConfig;
        this.feedEventListener = feedEventListener;
        this.entryPoint = entryPoint;

        if (feedViewModel == null) {
            // Injects first, then tracks the entry, builds the view model before the feed, and
            // finally initializes the tab fragments attached so far.
            injectDependencies(feedConfig);
            trackEntryPointClick(entryPoint);
            initViewModel();
            setupFeed();
            attachTabFragments(feedConfig);
        }

        // The host listener is told on every call, repeated ones included.
        notifyFeedInit();
    }

    /**
     * Shows the unit's ad as the feed's exit ad, on the daily reward's interstitial screen, and closes
     * the feed under it. With no ad the feed closes at once.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void showInterstitialExitAdIfNeeded(String unitId) {
        // Loads at most one ad for the unit.
        new NativeAdLoader(unitId).loadAds(new NativeAdLoader.OnAdsLoadedListener() {
            @Override
            public void onAdsLoaded(Collection<NativeAd> nativeAds) {
                final FragmentActivity activity = getActivity();
                if (activity == null) {
                    return;
                }
                if (!nativeAds.isEmpty()) {
                    // The ad reaches the interstitial screen through a static field set before
                    // that screen starts.
                    DailyRewardForFeedViewModel.interstitialAd = nativeAds.iterator().next();
                    activity.startActivity(DailyRewardInterstitialActivity.Companion.getIntent(activity, ""));
                }
                // The activity finishes whether or not an ad was found.
                activity.finish();
            }

            @Override
            public void onLoadError(com.zenvitec.buzzad.benefit.core.ad.AdError error) {
                // A load error takes the no-ad path, so the activity still finishes.
                onAdsLoaded(Collections.emptyList());
            }
        }, new NativeAdLoaderParams.Builder().count(1).build());
    }

    private void setupFeed() {
        // Needs the fragment added, a config, the injected factory and a view, the same gate as
        // initViewModel.
        if (!isAdded() || feedConfig == null || feedViewModelFactory == null || getView() == null) {
            return;
        }

        // Runs the profile fetch, headers, opt-in button, daily-reward flag and theme background
        // in that order.
        requestExternalProfile();

        setupHeaders(feedConfig);

        setupOptInButton(feedConfig);

        observeDailyRewardEnabled();

        applyThemeBackground();
    }

    private void setExternalProfile(ExternalProfile externalProfile) throws Exception {
        // Stored together with the user's ad id from the auth manager.
        sdkFeedGame.setProfile(externalProfile, authManager.getUserProfile().getAdId());
    }

    private static void logProfileError(Throwable error) throws Exception {
        BuzzLog.e(TAG, "Fail to get externalProfile: " + error);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setFeedHeaderAnimationSettings(AppBarLayout.OnOffsetChangedListener offsetChangedListener, int minHeaderHeight) {
        // Each call adds this listener to the app bar directly, outside attachAppBarListener;
        // feedAppBarLayout must already exist.
        feedAppBarLayout.addOnOffsetChangedListener(offsetChangedListener);
        if (isAdded()) {
            paddingView.setMinimumHeight(minHeaderHeight);
        }
    }

    private void setTabLayoutVisible(final Boolean isVisible) {
        // The view model decides whether the tab strip shows; GONE makes a hidden strip take no
        // space.
        feedTabLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void onTabFragmentAttached(@NonNull final Fragment fragment) {
        // Only FeedTabFragment children are tracked; each is appended in attach order and
        // initialized at once when dependencies exist.
        if (fragment instanceof FeedTabFragment) {
            FeedTabFragment tabFragment = (FeedTabFragment) fragment;
            tabFragments.add(tabFragment);
            initTabFragment(tabFragment, feedConfig);
        }
    }
}

/*
 * Shows the feed screen for one ad unit. onCreate gets the unit ID from intent extras or from the
 * data URI's "unit_id" query parameter, and it closes the activity if there is none. It then
 * builds the event tracker, toolbar and view model, registers the lifecycle tracker, records a
 * show event and hands the config to the fragment declared in the layout. The config comes from
 * the intent's serializable extra, or else from the unit config registered in BuzzAdBenefit. The
 * eventTracker field is also used by onFeedInit, the FeedFragment.FeedEventListener callback.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.presentation.bi.FeedActivityEventTracker;
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker;
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.FeedToolbarHolder;
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel;
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint;
import com.zenvitec.lib.BuzzLog;

import java.util.HashMap;
import java.util.Map;

public class FeedActivity extends AppCompatActivity implements FeedFragment.FeedEventListener {

    /**
     * Intent extra keys read by this activity: EXTRA_CONFIG holds a serializable FeedConfig,
     * EXTRA_REFERRER and EXTRA_UNIT_ID hold strings, and EXTRA_ENTRY_POINT holds a parcelable
     * EntryPoint.
     */
    public static final String EXTRA_CONFIG = "com.zenvitec.buzzad.benefit.presentation.feed.EXTRA_CONFIG";
    public static final String EXTRA_REFERRER = "com.zenvitec.buzzad.benefit.presentation.feed.EXTRA_REFERRER";
    public static final String EXTRA_UNIT_ID = "com.zenvitec.buzzad.benefit.presentation.feed.EXTRA_UNIT_ID";
    public static final String EXTRA_ENTRY_POINT = "com.zenvitec.buzzad.benefit.presentation.feed.EXTRA_ENTRY_POINT";

    private static final String TAG = FeedActivity.class.getCanonicalName();

    private FeedToolbarHolder toolbarHolder;
    private FeedViewModel viewModel;
    private FeedEventTracker eventTracker;
    private FeedFragment feedFragment;

    /**
     * The toolbar layout is made visible and filled only when the config builds a holder. The
     * status bar color is set on API 21 and above whether or not there is a holder, because
     * Window.setStatusBarColor does not exist on older versions.
     */
    private void setupToolbar(FeedConfig feedConfig) {
        toolbarHolder = feedConfig.buildFeedToolbarHolder();
        if (toolbarHolder != null) {
            ViewGroup viewGroup = findViewById(R.id.toolbarLayout);
            viewGroup.setVisibility(View.VISIBLE);
            viewGroup.addView(toolbarHolder.getView(this, getUnitId()));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.bz_feed_status_default));
        }
    }

    /**
     * The view model is scoped to this activity through ViewModelProvider, so it survives
     * configuration changes. Reward updates reach the toolbar only if setupToolbar already
     * produced a holder, so this method must run after it.
     */
    private void setupViewModel(@NonNull FeedConfig feedConfig) {
        FeedViewModelFactory factory = new FeedViewModelFactory(this, feedConfig);
        viewModel = new ViewModelProvider(this, factory).get(FeedViewModel.class);

        if (toolbarHolder != null) {
            viewModel.getTotalReward().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer totalReward) {
                    toolbarHolder.onTotalRewardUpdated(totalReward);
                }
            });
        }
        // The instanceof check skips a missing extra or a parcelable of another type before the
        // typed read.
        if (getIntent().getParcelableExtra(EXTRA_ENTRY_POINT) instanceof EntryPoint) {
            EntryPoint entryPoint = getIntent().getParcelableExtra(EXTRA_ENTRY_POINT);
            viewModel.setEntryPoint(entryPoint);
        }
    }

    @Override
    public void onBackPressed() {
        // feedFragment is checked first, so an activity that finished early in onCreate never
        // reaches getFeedConfig. With a non-empty exit interstitial unit ID, the back press goes
        // to the fragment instead of closing the screen.
        if (feedFragment != null && getFeedConfig().getExitInterstitialUnitId() != null && !getFeedConfig().getExitInterstitialUnitId().isEmpty()) {
            feedFragment.showInterstitialExitAdIfNeeded(getFeedConfig().getExitInterstitialUnitId());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bz_activity_feed);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Without a unit ID nothing else is set up. finish() ends the activity, and return leaves
        // eventTracker and feedFragment null.
        String unitId = getUnitId();
        if (TextUtils.isEmpty(unitId)) {
            BuzzLog.e(TAG, "Unit ID should be set for FeedActivity.");
            finish();
            return;
        }

        eventTracker = new FeedEventTracker(unitId);

        // getFeedConfig throws IllegalStateException when neither the intent nor BuzzAdBenefit
        // supplies a config. The calls below depend on order: setupViewModel needs the
        // toolbarHolder set by setupToolbar, and the tracking calls need eventTracker from above.
        FeedConfig config = getFeedConfig();
        setupToolbar(config);
        setupViewModel(config);
        registerLifecycleTracker(unitId);
        trackFeedShow(unitId);
        initFragment(config);
    }

    /**
     * Records a FEED/PROFILE_BANNER event whose VISIBILITY attribute tells whether the profile
     * banner is shown.
     */
    @Override
    public void onFeedInit(boolean isProfileBannerVisible) {
        Map<String, Object> userParams = new HashMap<>();
        userParams.put(FeedEventTracker.EventAttributeKey.VISIBILITY.toString(), isProfileBannerVisible);
        eventTracker.trackEvent(FeedEventTracker.EventType.FEED, FeedEventTracker.EventName.PROFILE_BANNER, userParams);
    }

    /**
     * The fragment comes from the layout, so it is looked up rather than added. If it is absent,
     * nothing is initialised. The entry point extra is passed unchecked and may be null.
     */
    private void initFragment(FeedConfig feedConfig) {
        feedFragment = (FeedFragment) getSupportFragmentManager().findFragmentById(R.id.feedFragment);

        if (this.feedFragment != null) {
            this.feedFragment.init(feedConfig, this, getIntent().getParcelableExtra(EXTRA_ENTRY_POINT));
        }
    }

    /**
     * The unit ID is passed as a user parameter to a tracker that observes this activity's
     * lifecycle.
     */
    private void registerLifecycleTracker(String unitId) {
        Map<String, Object> userParams = new HashMap<>();
        userParams.put(FeedEventTracker.EventAttributeKey.UNIT_ID.toString(), unitId);
        getLifecycle().addObserver(new FeedActivityEventTracker(eventTracker, userParams));
    }

    /**
     * A FeedConfig instance in the intent extras wins. Anything else falls back to the config
     * registered in BuzzAdBenefit for getUnitId().
     */
    @NonNull
    private FeedConfig getFeedConfig() {
        Bundle extras = getIntent().getExtras();
        Object configObject = extras == null ? null : extras.getSerializable(EXTRA_CONFIG);
        if (configObject instanceof FeedConfig) {
            return (FeedConfig) configObject;
        }

        configObject = BuzzAdBenefit.getInstance().getConfig().getUnitConfig(getUnitId(), FeedConfig.class);
        if (configObject == null) {
            throw new IllegalStateException("Add FeedConfig to BuzzAdBenefit");
        }
        return (FeedConfig) configObject;
    }

    /**
     * REFERRER is added only when that extra is present, so a show event without it carries only
     * UNIT_ID.
     */
    private void trackFeedShow(String unitId) {
        Bundle args = getIntent().getExtras();
        Map<String, Object> userParams = new HashMap<>();
        userParams.put(FeedEventTracker.EventAttributeKey.UNIT_ID.toString(), unitId);
        if (args != null && args.getString(EXTRA_REFERRER) != null) {
            userParams.put(FeedEventTracker.EventAttributeKey.REFERRER.toString(), args.getString(EXTRA_REFERRER));
        }
        eventTracker.trackEvent(FeedEventTracker.EventType.FEED, FeedEventTracker.EventName.SHOW, userParams);
    }

    /**
     * The intent extra takes precedence over the URI. For example, a data URI ending in
     * ?unit_id=123 with no EXTRA_UNIT_ID yields "123". Returns null when both are absent. An empty
     * string is returned as is and rejected in onCreate.
     */
    private String getUnitId() {
        Bundle extras = getIntent().getExtras();

        if (extras != null && extras.getString(EXTRA_UNIT_ID) != null) {
            return extras.getString(EXTRA_UNIT_ID);
        }

        Uri data = getIntent().getData();
        if (data != null && data.getQueryParameter("unit_id") != null) {
            return data.getQueryParameter("unit_id");
        }
        return null;
    }

}

/*
 * Fills in the dependencies of a FeedFragment or a DailyRewardBottomSheetActivity from the SDK
 * singleton and the feed config given at construction. Each inject call builds new instances of
 * the event tracker, view model factory, game object and profile use case. The privacy policy
 * manager and auth manager come from the shared SDK components.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.base.internal.dailyreward.presentation.DailyRewardService;
import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase;
import com.zenvitec.buzzad.benefit.presentation.bi.FeedEventTracker;
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.DailyRewardBottomSheetActivity;
import com.zenvitec.buzzad.benefit.presentation.feed.dailyreward.DailyRewardBottomSheetViewModelFactory;
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame;

/**
 * The feed's dependencies for one feed config, given to the @Inject members of its screens (by hand: the
 * build runs no annotation processor). The app has no opt-in command.
 */
public class FeedComponent {
    private final FeedConfig feedConfig;

    public FeedComponent(FeedConfig feedConfig) {
        this.feedConfig = feedConfig;
    }

    public void inject(FeedFragment fragment) {
        BuzzAdBenefitBase sdk = BuzzAdBenefitBase.getInstance();
        fragment.privacyPolicyManager = sdk.getBenefitBaseComponent().privacyPolicyManager();
        fragment.feedEventTracker = new FeedEventTracker(feedConfig.getUnitId());
        // requireActivity throws if the fragment is not attached, so this inject must run once the
        // fragment has an activity.
        fragment.feedViewModelFactory = new FeedViewModelFactory(fragment.requireActivity(), feedConfig);
        fragment.sdkFeedGame = new SdkFeedGame();
        fragment.getExternalProfileUseCase = new GetExternalProfileUseCase();
        fragment.authManager = sdk.getCore().getAuthManager();
    }

    public void inject(DailyRewardBottomSheetActivity activity) {
        // The daily reward service is looked up by this config's unit id, so the sheet works on
        // the same unit as the feed that made the component.
        activity.setViewModelFactory(new DailyRewardBottomSheetViewModelFactory(DailyRewardService.Companion.getInstance(feedConfig.getUnitId())));
    }
}

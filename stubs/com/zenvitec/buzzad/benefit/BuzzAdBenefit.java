// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): the SDK's set-up keeps the app's
// context, configuration, user profile and the user's privacy consent here; there is no ad server to register
// them with. Its set-up registers the feed's components, as the SDK's own set-up does. Its component gives the
// feed's base reward, the SDK's other use cases as types only, and no point service.
package com.zenvitec.buzzad.benefit;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchCpsCategoryUseCase;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.zenvitec.buzzad.benefit.core.point.PointManager;
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase;
import com.zenvitec.buzzad.benefit.core.unit.UnitManager;
import com.zenvitec.buzzad.benefit.presentation.feed.di.FeedComponentProvider;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyUseCase;
import com.zenvitec.dagger.base.Injection;

public class BuzzAdBenefit {
    private static final BuzzAdBenefit instance = new BuzzAdBenefit();
    private static Context context;
    private static BuzzAdBenefitConfig config;
    private static UserProfile userProfile;
    private static PrivacyPolicyManager privacyPolicyManager;
    private final BenefitComponent benefitComponent = new BenefitComponent();

    public static void init(Context context, BuzzAdBenefitConfig config) {
        BuzzAdBenefit.context = context.getApplicationContext();
        BuzzAdBenefit.config = config;
        privacyPolicyManager = new PrivacyPolicyManager(BuzzAdBenefit.context);
        Injection.INSTANCE.getProviderMap().put("BuzzAdBenefit", new FeedComponentProvider());
    }

    public static boolean isInitialized() {
        return config != null;
    }

    public static UserProfile getUserProfile() {
        return userProfile;
    }

    public static void setUserProfile(UserProfile userProfile) {
        BuzzAdBenefit.userProfile = userProfile;
    }

    public static BuzzAdBenefit getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public BuzzAdBenefitConfig getConfig() {
        return config;
    }

    PrivacyPolicyManager getPrivacyPolicyManager() {
        return privacyPolicyManager;
    }

    public BenefitComponent getBenefitComponent() {
        return benefitComponent;
    }

    public static class BenefitComponent {
        public BaseRewardUseCase fetchBaseRewardUseCase() {
            return new BaseRewardUseCase();
        }

        public FetchCpsCategoryUseCase fetchCpsCategoryUseCase() {
            return new FetchCpsCategoryUseCase();
        }

        public UnitManager unitManager() {
            return new UnitManager();
        }

        public PrivacyPolicyUseCase privacyPolicyUseCase() {
            return new PrivacyPolicyUseCase();
        }

        public PointManager pointManager() {
            return null;
        }
    }
}

// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): the SDK's core as the feed and the
// daily reward reach it (configuration, user and auth token, remote config, privacy consent); all of it
// over what BuzzAdBenefit's set-up keeps. Its launcher and campaign event dispatcher are types only.
package com.zenvitec.buzzad.benefit;

import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.zenvitec.buzzad.benefit.presentation.Launcher;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.lib.config.RemoteConfig;

public class BuzzAdBenefitBase {
    private static final BuzzAdBenefitBase instance = new BuzzAdBenefitBase();
    private final Core core = new Core();
    private final BenefitBaseComponent benefitBaseComponent = new BenefitBaseComponent();
    private final Launcher launcher = new Launcher();

    public static BuzzAdBenefitBase getInstance() {
        return instance;
    }

    public BuzzAdBenefitConfig getConfig() {
        return BuzzAdBenefit.getInstance().getConfig();
    }

    public Core getCore() {
        return core;
    }

    public RemoteConfig getRemoteConfig(String unitId) {
        return new RemoteConfig();
    }

    public BenefitBaseComponent getBenefitBaseComponent() {
        return benefitBaseComponent;
    }

    public Launcher getLauncher() {
        return launcher;
    }

    public static class Core {
        private final AuthManager authManager = new AuthManager();
        private final CampaignEventDispatcher campaignEventDispatcher = new CampaignEventDispatcher();

        public AuthManager getAuthManager() {
            return authManager;
        }

        public UserProfile getUserProfile() {
            return BuzzAdBenefit.getUserProfile();
        }

        public CampaignEventDispatcher getCampaignEventDispatcher() {
            return campaignEventDispatcher;
        }
    }

    /** Tells the app of its ads' campaign events (clicks, impressions). */
    public static class CampaignEventDispatcher {
    }

    public static class BenefitBaseComponent {
        public PrivacyPolicyManager privacyPolicyManager() {
            return BuzzAdBenefit.getInstance().getPrivacyPolicyManager();
        }
    }
}

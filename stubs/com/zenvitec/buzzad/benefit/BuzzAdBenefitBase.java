// Stand-in for the reward-ad SDK (com.zenvitec.buzzad, missing from the tree): the SDK's core as the feed and the
// daily reward reach it (configuration, user and auth token, remote config, privacy consent); all of it
// over what BuzzAdBenefit's set-up keeps.
package com.zenvitec.buzzad.benefit;

import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.models.UserProfile;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyManager;
import com.zenvitec.lib.config.RemoteConfig;

public class BuzzAdBenefitBase {
    private static final BuzzAdBenefitBase instance = new BuzzAdBenefitBase();
    private final Core core = new Core();
    private final BenefitBaseComponent benefitBaseComponent = new BenefitBaseComponent();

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

    public static class Core {
        private final AuthManager authManager = new AuthManager();

        public AuthManager getAuthManager() {
            return authManager;
        }

        public UserProfile getUserProfile() {
            return BuzzAdBenefit.getUserProfile();
        }
    }

    public static class BenefitBaseComponent {
        public PrivacyPolicyManager privacyPolicyManager() {
            return BuzzAdBenefit.getInstance().getPrivacyPolicyManager();
        }
    }
}

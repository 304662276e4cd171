/*
 * Supplies shared objects to the feed package. A lazily created singleton holds two
 * FeedObjectsHolder instances that live as long as the class is loaded. The remaining static
 * getters pass calls through to BuzzAdBenefit's benefit component.
 */
package com.zenvitec.buzzad.benefit.presentation.feed;

import androidx.annotation.NonNull;

import com.zenvitec.buzzad.benefit.BuzzAdBenefit;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchCpsCategoryUseCase;
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase;
import com.zenvitec.buzzad.benefit.core.unit.UnitManager;
import com.zenvitec.buzzad.benefit.privacy.PrivacyPolicyUseCase;

public class Injection {
    private static Injection instance;
    private FeedObjectsHolder primaryHolder;
    private FeedObjectsHolder secondaryHolder;

    /**
     * Created on first use and reused afterwards.
     */
    @NonNull
    static FeedObjectsHolder getSecondaryHolder() {
        Injection injection = getInstance();
        if (injection.secondaryHolder == null) {
            injection.secondaryHolder = new FeedObjectsHolder();
        }
        return injection.secondaryHolder;
    }

    /**
     * Removes the unit from both holders. A holder that was never requested is skipped rather than
     * created.
     */
    static void clearHolders(@NonNull String unitId) {
        if (getInstance().primaryHolder != null) {
            getInstance().primaryHolder.remove(unitId);
        }
        if (getInstance().secondaryHolder != null) {
            getInstance().secondaryHolder.remove(unitId);
        }
    }

    @NonNull
    static FeedObjectsHolder getPrimaryHolder() {
        Injection injection = getInstance();
        if (injection.primaryHolder == null) {
            injection.primaryHolder = new FeedObjectsHolder();
        }
        return injection.primaryHolder;
    }

    /**
     * Each call goes back to the component, and nothing is cached here.
     */
    static BaseRewardUseCase getBaseRewardUseCase() {
        return BuzzAdBenefit.getInstance().getBenefitComponent().fetchBaseRewardUseCase();
    }

    static FetchCpsCategoryUseCase getFetchCpsCategoryUseCase() {
        return BuzzAdBenefit.getInstance().getBenefitComponent().fetchCpsCategoryUseCase();
    }

    /**
     * The class-level lock makes concurrent first calls share a single instance.
     */
    private static Injection getInstance() {
        synchronized (Injection.class) {
            if (instance == null) instance = new Injection();
        }
        return instance;
    }

    static UnitManager getUnitManager() {
        return BuzzAdBenefit.getInstance().getBenefitComponent().unitManager();
    }

    public static PrivacyPolicyUseCase getPrivacyPolicyUseCase() {
        return BuzzAdBenefit.getInstance().getBenefitComponent().privacyPolicyUseCase();
    }
}

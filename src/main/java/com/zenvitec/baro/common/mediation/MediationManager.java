package com.zenvitec.baro.common.mediation;

import androidx.annotation.NonNull;

import com.zenvitec.core.ad.AdInstance;

import java.util.Collection;
import java.util.List;

/**
 * The mediation ad manager class.
 */
public abstract class MediationManager {

    /**
     * A mediation mode.
     */
    public enum MediationMode {
        SEQUENTIAL,
        PARALLEL
    }

    /**
     * The mediation request interface.
     */
    public interface MediationManagerInterface {
        void onEnd();

        void onStart();

        void onNoFill();

        void onFill(AdInstance ad);

        boolean isMoreAdNeeded();

    }

    final MediationManagerInterface listener;

    @NonNull
    final MediationStrategy strategy;

    /**
     * Both collaborators are fixed at construction; subclasses in this package read them directly
     * and cannot swap them later.
     */
    MediationManager(@NonNull MediationManagerInterface listener,
                     @NonNull MediationStrategy strategy) {
        this.listener = listener;
        this.strategy = strategy;
    }

    /**
     * request ads to mediation network.
     *
     * @param mode         mediation mode.
     * @param ads          mediation ads.
     * @param placementIds placement ids
     */
    public abstract void request(@NonNull MediationMode mode, @NonNull List<AdInstance> ads,
                                 @NonNull Collection<String> placementIds);
}

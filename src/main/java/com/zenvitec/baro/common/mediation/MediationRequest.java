/*
 * Abstract base for one mediation run over a list of ad instances and a set of placement ids;
 * subclasses carry out the run in execute() and report its start, each request, success, failure,
 * no fill and end through MediationRequestInterface.
 */
package com.zenvitec.baro.common.mediation;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.zenvitec.core.ad.AdInstance;

import java.util.Collection;
import java.util.List;

/**
 * The mediation request class.
 */

abstract class MediationRequest {

    public interface MediationRequestInterface {
        void onEnd();

        void onStart();

        void onRequestMediation(AdInstance ad);

        void onFailMediation(AdInstance ad);

        void onNoFill();

        void onSuccessMediation(AdInstance ad);

        boolean isMoreAdNeeded();
    }

    final MediationRequestInterface listener;

    final Handler handler;

    final List<AdInstance> ads;

    final Collection<String> placementIds;

    MediationRequest(@NonNull MediationRequestInterface listener,
                     @NonNull List<AdInstance> ads,
                     @NonNull Collection<String> placementIds) {
        this.listener = listener;
        this.ads = ads;
        this.placementIds = placementIds;
        // Bound to the main looper, so anything a subclass posts through this handler runs on the
        // UI thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * mediation to network.
     */
    abstract void execute();
}

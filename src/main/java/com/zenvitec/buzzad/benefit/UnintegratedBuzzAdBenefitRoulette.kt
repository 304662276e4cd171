/*
 * Stands in for BuzzAdBenefitRoulette when the roulette feature is not integrated. Every member
 * except init throws IllegalStateException with the same message at once. init accepts its
 * configuration and does nothing. Callers can therefore run init during setup, but any other
 * roulette call fails on the calling thread.
 */
package com.zenvitec.buzzad.benefit

import android.app.Activity
import android.content.Context
import com.zenvitec.buzzad.benefit.core.models.UserProfile
import com.zenvitec.buzzad.benefit.externalprofile.domain.usecase.GetExternalProfileUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationAction
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationServiceConfig
import com.zenvitec.buzzad.benefit.roulette.RouletteNotificationStatusListener

class UnintegratedBuzzAdBenefitRoulette(
    private val context: Context,
    appId: String,
    private val buzzRoulette: SdkFeedGame
) : BuzzAdBenefitRoulette {
    /**
     * The throw expression has type Nothing, which satisfies the Boolean return type, so this
     * getter never produces a value.
     */
    override fun getRouletteNotificationStatus(): Boolean =
        throw IllegalStateException("BuzzRoulette is not integrated")

    override fun setRouletteNotificationAction(rouletteNotificationAction: RouletteNotificationAction?): Unit =
        throw IllegalStateException("BuzzRoulette is not integrated")

    override fun setRouletteNotificationServiceConfig(
        rouletteNotificationServiceConfig: RouletteNotificationServiceConfig
    ): Unit =
        throw IllegalStateException("BuzzRoulette is not integrated")

    /**
     * The status listener is never invoked, because the failure reaches the caller as a thrown
     * exception and not through the callback.
     */
    override fun setRouletteNotificationStatus(
        context: Context,
        useNotification: Boolean,
        rouletteNotificationStatusListener: RouletteNotificationStatusListener
    ): Unit =
        throw IllegalStateException("BuzzRoulette is not integrated")

    /**
     * The empty body lets init complete without error even though nothing is integrated. The feed
     * config, profile use case and remote config service are ignored.
     */
    override fun init(
        feedConfig: FeedConfig?,
        getExternalProfileUseCase: GetExternalProfileUseCase,
        buzzAdBenefitRemoteConfigService: BuzzAdBenefitRemoteConfigService,
    ) {
    }

    /**
     * No result is ever delivered to rouletteAvailabilityListener. Callers must catch the
     * exception if they want to treat a missing roulette as unavailable.
     */
    override fun checkRouletteAvailability(
        context: Context,
        userProfile: UserProfile,
        rouletteAvailabilityListener: RouletteAvailabilityListener
    ) {
        throw IllegalStateException("BuzzRoulette is not integrated")
    }

    override fun startRoulette(activity: Activity, rouletteStartListener: RouletteStartListener) {
        throw IllegalStateException("BuzzRoulette is not integrated")
    }

    override fun getAvailableRouletteTicketCount(rouletteAvailableTicketCountListener: RouletteAvailableTicketCountListener) {
        throw IllegalStateException("BuzzRoulette is not integrated")
    }
}

/*
 * Adapts an SdkFeedGame to the notification-count contract by handing each request to that game
 * object.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.roulette

import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.usecase.GetNotificationCountUseCase
import io.reactivex.Single

class RouletteGetNotificationCountUseCase(private val buzzRoulette: SdkFeedGame) : GetNotificationCountUseCase {
    override fun execute(): Single<Int> {
        // The game's Single is returned as is, so its count and errors reach the caller unchanged
        // and this class caches nothing.
        return buzzRoulette.getNotificationCount()
    }
}
